package hb

/**
 * Ktor's HttpClient (ktor-client is not served) under the name the code uses: [A] is its
 * configuration, [z] its attributes (e.g. the installed plugins).
 */
class d_2(@JvmField val A: f_2) {
    @JvmField
    val z = xb.b_2()
}
