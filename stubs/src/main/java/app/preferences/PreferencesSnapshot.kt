package app.preferences

import java.util.concurrent.atomic.AtomicBoolean

/**
 * DataStore's MutablePreferences (DataStore is not served) under the name the code uses: the
 * values by key in [preferences]; [completed] is set once the edit that built it has finished.
 */
class PreferencesSnapshot(
    val preferences: MutableMap<PreferenceKey, Any>,
    startCompleted: Boolean
) : BasePreferences() {
    val completed = AtomicBoolean(startCompleted)

    operator fun set(key: PreferenceKey, value: Any) {
        check(!completed.get()) { "Do not mutate preferences once returned to DataStore." }
        preferences[key] = value
    }
}
