package app.util

/**
 * A map key whose [name] is compared and hashed ignoring case (Ktor's CaseInsensitiveString,
 * under the name the code uses).
 */
class EntryKey(val name: String) {
    private val hash = name.lowercase().hashCode()

    override fun equals(other: Any?): Boolean = other is EntryKey && other.name.equals(name, ignoreCase = true)

    override fun hashCode(): Int = hash

    override fun toString(): String = name
}
