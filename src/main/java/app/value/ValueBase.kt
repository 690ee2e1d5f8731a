package app.value

/**
 * A collected value; toText() is its text form, getType() its kind and stability.
 */
abstract class ValueBase {
    abstract fun toText(): String
    abstract fun getType(): TypeInfo
}
