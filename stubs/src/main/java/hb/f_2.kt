package hb

/**
 * Ktor's HttpClientConfig (the served one keeps its plugin configurations private) under the name
 * the code uses: [b] holds each plugin's configuration block by plugin key; [expectSuccess] makes
 * non-success responses fail.
 */
class f_2 {
    @JvmField
    val b: MutableMap<xb.a_2<*>, Function1<Any?, Any?>> = LinkedHashMap()

    var expectSuccess: Boolean = true
}
