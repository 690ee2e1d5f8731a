package app.net.encoding

/**
 * Ktor's Headers (with the value map that the code reads) under the name the code uses: each header
 * name with its values; [get] gives the first value of a name, whatever its case.
 */
open class n_2(@JvmField val values: Map<String, List<String>> = emptyMap()) {
    operator fun get(name: String): String? =
        values.entries.firstOrNull { it.key.equals(name, ignoreCase = true) }?.value?.firstOrNull()
}
