package vb

/**
 * Ktor's OutgoingContent (ktor-http is not served) under the name the code uses: [c] is the
 * content's own headers, none unless a subclass has some.
 */
abstract class d_2 {
    open fun c(): ub.n_2 = ub.n_2()
}
