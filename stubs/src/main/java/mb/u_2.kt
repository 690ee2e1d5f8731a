package mb

/**
 * Ktor's plugin registry key (as the client stand-in above keys it): [a] keys a client's map of
 * installed plugins.
 */
object u_2 {
    @JvmField
    val a = xb.a_2<xb.b_2>("ApplicationPluginRegistry")
}
