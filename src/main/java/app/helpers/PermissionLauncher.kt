package app.helpers

import android.Manifest
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity

/**
 * Asks for one runtime permission through the activity's result registry, which unlike
 * registerForActivityResult can be used after onCreate, and calls onGranted or onDenied with the
 * answer. The launcher is dropped once the answer arrives.
 */
fun FragmentActivity.requestPermission(permission: String, onGranted: () -> Unit, onDenied: () -> Unit) {
    var launcher: ActivityResultLauncher<String>? = null
    launcher = activityResultRegistry.register(
        "request_permission_$permission",
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        launcher?.unregister()
        if (granted) onGranted() else onDenied()
    }
    launcher.launch(permission)
}

/**
 * Asks for POST_NOTIFICATIONS; the answer is read later through the permission state.
 */
fun FragmentActivity.requestPermissionLauncher() {
    requestPermission(Manifest.permission.POST_NOTIFICATIONS, {}, {})
}
