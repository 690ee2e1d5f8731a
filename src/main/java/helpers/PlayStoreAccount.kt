package helpers

import android.app.Activity
import com.google.android.gms.common.GooglePlayServicesUtil

/**
 * When Google Play services report a problem the user can fix (no Google account, services
 * missing or out of date), shows Play services' own dialog that leads to the fix.
 */
fun Activity.openPlayStoreCheckGoogleAccount() {
    val code = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this)
    if (GooglePlayServicesUtil.isUserRecoverableError(code)) {
        // 1002 is the request code handed to the Play services error dialog, as in BaseActivity.
        GooglePlayServicesUtil.getErrorDialog(code, this, 1002)?.show()
    }
}
