package text

/** The text without leading or trailing whitespace. */
fun String.normalized(): String = trim()

/** The text as a decimal Int, or null when it isn't one. */
fun String.parseIntOrNull(): Int? = toIntOrNull()
