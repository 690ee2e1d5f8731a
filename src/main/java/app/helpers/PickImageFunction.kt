/*
 * Mode 0 launches camera capture through ActivityActionFunction inside runSafely, so failures are
 * logged rather than thrown. Every other mode opens the gallery picker with request code 1478. The
 * outer and inner whens test the same mode, so both outer branches behave alike.
 */
package app.helpers

import android.content.Intent
import android.provider.MediaStore
import androidx.fragment.app.FragmentActivity

class PickImageFunction(private val activity: FragmentActivity, private val mode: Int) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                when (mode) {
                    0 -> runSafely(ActivityActionFunction(activity, 0))
                    else -> {
                        val pickIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                        // The picked image arrives in onActivityResult under request code 1478, as
                        // a content URI that getPathFromUri can resolve.
                        activity.startActivityForResult(pickIntent, 1478)
                    }
                }
            }
            else -> {
                when (mode) {
                    0 -> runSafely(ActivityActionFunction(activity, 0))
                    else -> {
                        val pickIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                        activity.startActivityForResult(pickIntent, 1478)
                    }
                }
            }
        }
    }
}
