package utils

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.helpers.PickImageFunction
import app.helpers.capturedPhotoFile
import java.io.File

/** Opens the gallery picker (PickImageFunction, request code 1478), then runs [onOpened]. */
fun openGallery(activity: FragmentActivity, onOpened: () -> Unit) {
    PickImageFunction(activity, 1).invoke()
    onOpened()
}

/** Starts the camera capture (PickImageFunction, request code 1963), then runs [onOpened]. */
fun openCamera(activity: FragmentActivity, onOpened: () -> Unit) {
    PickImageFunction(activity, 0).invoke()
    onOpened()
}

/**
 * Hands a successful picker result on: the captured photo file for the camera's request code,
 * [onGalleryResult] for the gallery's (the caller reads the picked uri). Other results are ignored.
 */
fun handleMediaResult(
    requestCode: Int,
    resultCode: Int,
    onCameraFile: (File) -> Unit,
    onGalleryResult: () -> Unit
) {
    if (resultCode != Activity.RESULT_OK) return
    when (requestCode) {
        1963 -> capturedPhotoFile?.let(onCameraFile)
        1478 -> onGalleryResult()
    }
}
