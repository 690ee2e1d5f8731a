package app.helpers

import android.app.Activity

/** Runs [onResult] for a successful result of the request [expectedCode]; other results are ignored. */
fun handle(requestCode: Int, resultCode: Int, expectedCode: Int, onResult: () -> Any?) {
    if (requestCode == expectedCode && resultCode == Activity.RESULT_OK) onResult()
}
