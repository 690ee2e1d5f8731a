package app.helpers

/**
 * Splits a phone book display name at its first space: "Ana Maria Souza" gives ("Ana",
 * "Maria Souza"); a name without a space gives (name, ""). Surrounding blanks are trimmed first.
 */
fun String.splitDisplayName(): Pair<String, String> {
    val name = trim()
    val firstName = name.substringBefore(' ')
    val lastName = name.substringAfter(' ', "").trim()
    return Pair(firstName, lastName)
}

/**
 * Upper-cases the first character by the default locale's rules, e.g. "ana" gives "Ana"; an empty
 * string stays empty.
 */
fun String.capitalizeFirstLetter(): String = replaceFirstChar { it.uppercase() }
