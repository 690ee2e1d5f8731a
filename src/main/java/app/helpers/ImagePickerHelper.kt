package app.helpers

import android.Manifest
import androidx.fragment.app.FragmentActivity

/**
 * Photo sources of the contact screen: each asks for its permission first, then opens the camera
 * capture or the gallery picker (PickImageFunction); a denial runs [onDenied].
 */
object ImagePickerHelper {
    @JvmStatic
    fun takePhoto(activity: FragmentActivity, onDenied: () -> Any?) =
        activity.requestPermission(Manifest.permission.CAMERA, { PickImageFunction(activity, 0)() }, { onDenied() })

    @JvmStatic
    fun pickImage(activity: FragmentActivity, onDenied: () -> Any?) =
        activity.requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE, { PickImageFunction(activity, 1)() }, { onDenied() })
}
