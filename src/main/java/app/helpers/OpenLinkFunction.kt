/*
 * A callable whose mode is chosen by constructor argument order. (activity, url) gives mode 1,
 * which opens url with ACTION_VIEW. (url, activity) gives mode 0, where url holds a permission
 * name. POST_NOTIFICATIONS goes to requestPermissionLauncher, and any other value opens this app's
 * details page in system settings.
 */
package app.helpers

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.FragmentActivity

class OpenLinkFunction private constructor(
    private val mode: Int,
    private val activity: FragmentActivity,
    private val url: String
) : () -> Unit {

    constructor(activity: FragmentActivity, url: String) : this(1, activity, url)
    constructor(url: String, activity: FragmentActivity) : this(0, activity, url)

    override fun invoke() {
        when (mode) {
            0 -> openLink()
            else -> openLink()
        }
    }

    private fun openLink() {
        when (mode) {
            0 -> {
                if (url == Manifest.permission.POST_NOTIFICATIONS) {
                    activity.requestPermissionLauncher()
                } else {
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    // The "package" scheme with the package name selects this app's details page.
                    val uri: Uri = Uri.fromParts("package", activity.packageName, null)
                    intent.data = uri
                    activity.startActivity(intent)
                }
            }
            else -> activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }
}
