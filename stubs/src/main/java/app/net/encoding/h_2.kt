package app.net.encoding

/**
 * Ktor's ContentType (with the fields that the code reads) under the name the code uses: type [c],
 * subtype [d] and the parameters [b] as name/value pairs. [b] with another content type tells
 * whether this one matches it as a pattern.
 */
class h_2 @JvmOverloads constructor(
    @JvmField val c: String,
    @JvmField val d: String,
    @JvmField val b: List<Pair<String, String>> = emptyList()
) {

    /**
     * A "*" type or subtype in [pattern] matches any; every parameter of [pattern] must be present
     * here with the same value, or with any value when the pattern's value is "*".
     */
    fun b(pattern: h_2): Boolean {
        if (pattern.c != "*" && !pattern.c.equals(c, ignoreCase = true)) return false
        if (pattern.d != "*" && !pattern.d.equals(d, ignoreCase = true)) return false
        return pattern.b.all { (name, value) ->
            b.any { it.first.equals(name, ignoreCase = true) && (value == "*" || it.second.equals(value, ignoreCase = true)) }
        }
    }

    override fun toString(): String =
        if (b.isEmpty()) "$c/$d" else "$c/$d" + b.joinToString("") { "; ${it.first}=${it.second}" }
}
