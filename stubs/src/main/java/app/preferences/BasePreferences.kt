package app.preferences

/**
 * DataStore's Preferences (DataStore is not served) under the name the code uses: the stored
 * values, read-only; [PreferencesSnapshot] is the kind that can be edited.
 */
abstract class BasePreferences
