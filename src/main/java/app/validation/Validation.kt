package app.validation

/**
 * Field checks of the contact form. A field counts as filled once it holds any character other
 * than whitespace.
 */
fun isFilled(text: String): Boolean = text.isNotBlank()

/**
 * A name is valid when, trimmed, it is not empty and holds at least one letter, so a name made
 * only of digits or punctuation is refused.
 */
fun isValidName(text: String): Boolean = text.trim().let { it.isNotEmpty() && it.any(Char::isLetter) }
