package app.value

/**
 * A collected value; toText() is its text form.
 */
abstract class ValueBase {
    abstract fun toText(): String
}
