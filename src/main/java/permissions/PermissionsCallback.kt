package permissions

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.lifecycle.ViewModelProvider
import binding.ActivityPermissionsBinding
import io.n2go.app.features.permissions.PermissionsActivity

/**
 * The permissions screen's lazy values and permission answers as one function object: kind 0
 * inflates the binding; 1 and 2 (microphone granted or denied) move on to the notification step;
 * 3 and 4 (notifications granted or denied) leave the screen; 5 (confirm of the enable-
 * notifications dialog) opens this app's settings page; any other kind gives the view model.
 */
class PermissionsCallback(private val activity: PermissionsActivity, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> ActivityPermissionsBinding.inflate(activity.layoutInflater)
        1, 2 -> activity.showNotificationPermission()
        3, 4 -> activity.navigateAfterPermissions()
        5 -> activity.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        )
        else -> ViewModelProvider(activity)[PermissionsViewModel::class.java]
    }
}
