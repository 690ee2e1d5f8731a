package app.helpers

import android.app.Activity
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import io.n2go.app.BaseApp

/**
 * Logs that this activity shows the screen [screenName] (a Firebase screen_view event); a failure
 * to log is caught, as runSafely does.
 */
fun Activity.trackScreen(screenName: String) {
    runSafely {
        val params = Bundle()
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, javaClass.simpleName)
        BaseApp.firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)
    }
}
