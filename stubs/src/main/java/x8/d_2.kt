package x8

import org.json.JSONObject

/**
 * Crashlytics' SettingsJsonTransform (Crashlytics is not served) under the name the code uses:
 * [d] builds the settings from their JSON form.
 */
interface d_2 {
    fun d(timeProvider: t5.h_2, json: JSONObject?): b_2
}
