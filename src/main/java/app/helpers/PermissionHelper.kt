package app.helpers

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

/** Runtime permission checks and requests of the screens. */
object PermissionHelper {
    /** Whether POST_NOTIFICATIONS is granted. */
    @JvmStatic
    fun hasNotificationPermission(activity: FragmentActivity): Boolean =
        ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) ==
            PackageManager.PERMISSION_GRANTED

    /** Whether the user lets this app post notifications (on every API level). */
    @JvmStatic
    fun areNotificationsEnabled(activity: FragmentActivity): Boolean =
        NotificationManagerCompat.from(activity).areNotificationsEnabled()

    /** Asks for [permission] and runs [onGranted] or [onDenied] with the answer. */
    @JvmStatic
    fun requestPermission(activity: FragmentActivity, permission: String, onGranted: () -> Any?, onDenied: () -> Any?) =
        activity.requestPermission(permission, { onGranted() }, { onDenied() })
}

/** The same helper under the name the recents screen uses. */
typealias PermissionUtils = PermissionHelper
