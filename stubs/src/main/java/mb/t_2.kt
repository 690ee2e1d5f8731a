package mb

/**
 * Ktor's HttpClientPlugin (installing into the client stand-in above) under the name the code uses:
 * [key] names the plugin, [a] builds it from a configuration block, [b] installs it into a client.
 */
interface t_2<TConfig, TPlugin> {
    val key: xb.a_2<*>

    fun a(block: Function1<TConfig, Any?>): TPlugin

    fun b(plugin: TPlugin, scope: hb.d_2)
}
