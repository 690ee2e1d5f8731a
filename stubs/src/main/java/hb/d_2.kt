package hb

/**
 * Ktor's HttpClient (the served one keeps its config internal) under the name the code uses: [A] is
 * its configuration, [z] its attributes (e.g. the installed plugins).
 */
class d_2(@JvmField val A: f_2) {
    @JvmField
    val z = xb.b_2()
}
