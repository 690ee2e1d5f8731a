package vb

/**
 * Ktor's OutgoingContent.NoContent (ktor-http is not served) under the name the code uses:
 * content without a body. [a] is its length, unknown (null) unless a subclass knows it.
 */
abstract class b_2 : d_2() {
    open fun a(): Long? = null
}
