package aa

import app.net.encoding.h_2

/**
 * Ktor's ContentType.Companion (ktor-http is not served) under the name the code uses: [c] parses
 * a header value such as "application/json; charset=UTF-8".
 */
object f0_2 {
    fun c(value: String): h_2 {
        val parts = value.split(';')
        val type = parts[0].trim()
        if (type.isEmpty() || type == "*") return h_2("*", "*")
        val slash = type.indexOf('/')
        require(slash > 0 && slash < type.length - 1) { "Bad Content-Type format: $value" }
        val parameters = parts.drop(1).map { it.trim() }.filter { it.isNotEmpty() }.map {
            val eq = it.indexOf('=')
            if (eq < 0) it to "" else it.substring(0, eq).trim() to it.substring(eq + 1).trim().removeSurrounding("\"")
        }
        return h_2(type.substring(0, slash).trim(), type.substring(slash + 1).trim(), parameters)
    }
}
