package e8

import android.os.Bundle

/**
 * Crashlytics' AnalyticsEventLogger (Crashlytics is not served) under the name the code uses:
 * [f] logs an event with its parameters.
 */
interface o_2 {
    fun f(bundle: Bundle?)
}
