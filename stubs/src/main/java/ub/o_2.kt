package ub

/**
 * Ktor's HeadersBuilder (ktor-http is not served) under the name the code uses: [c] appends every
 * value of the given headers.
 */
class o_2 {
    @JvmField
    val values = LinkedHashMap<String, MutableList<String>>()

    fun c(headers: n_2) {
        headers.values.forEach { (name, list) -> values.getOrPut(name) { mutableListOf() }.addAll(list) }
    }
}
