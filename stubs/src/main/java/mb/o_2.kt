package mb

/**
 * Ktor's HttpCallValidator configuration (the served one keeps its validators internal) under the
 * name the code uses: [a] the response validators, [c] whether non-success responses fail (null:
 * the client's own setting).
 */
class o_2 {
    @JvmField
    val a: MutableList<Any> = ArrayList()

    @JvmField
    var c: Boolean? = null
}
