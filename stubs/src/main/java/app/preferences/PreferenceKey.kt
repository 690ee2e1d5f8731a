package app.preferences

/**
 * The key of one stored preference, by [name] (DataStore's Preferences.Key; DataStore is not
 * served).
 */
class PreferenceKey(val name: String) {
    override fun equals(other: Any?): Boolean = other is PreferenceKey && other.name == name

    override fun hashCode(): Int = name.hashCode()

    override fun toString(): String = name
}
