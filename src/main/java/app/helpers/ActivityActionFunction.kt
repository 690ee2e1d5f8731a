/*
 * A callable that, depending on mode, either starts the camera to capture a photo into a cache
 * file or opens a Play Store page. Mode 0 creates a temp file, stores it in the shared
 * capturedPhotoFile and hands its content URI to the camera app as the output target. The captured
 * image then arrives through onActivityResult under request code 1963. Every other mode goes
 * through openStore and returns Unit.
 */
package app.helpers

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.FileProvider
import java.io.File

class ActivityActionFunction(private val activity: Activity, private val mode: Int) : () -> Any? {

    override fun invoke(): Any? {
        when (mode) {
            0 -> {
                val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                // When no installed app handles image capture, no file is created and nothing is
                // launched, but the unlaunched intent is still returned.
                if (takePictureIntent.resolveActivity(activity.packageManager) != null) {
                    val timeStamp = System.currentTimeMillis() / 1000
                    // The temp file is named from a seconds timestamp and kept in
                    // capturedPhotoFile so the result handler can read it. It goes in the cache
                    // directory, which the manifest's CameraFileProvider (this authority) serves.
                    val photoFile: File = File.createTempFile(timeStamp.toString(), ".png", activity.cacheDir)
                    capturedPhotoFile = photoFile
                    val photoURI = FileProvider.getUriForFile(
                        activity,
                        "io.n2go.app.provider",
                        photoFile
                    )
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    // The camera writes the full image to photoURI instead of returning a
                    // thumbnail, so the result handler must read capturedPhotoFile rather than the
                    // result intent's data.
                    activity.startActivityForResult(takePictureIntent, 1963)
                }
                return takePictureIntent
            }
            // Mode 1 and every other mode both call openStore, which then branches on mode again.
            1 -> openStore()
            else -> openStore()
        }
        return Unit
    }

    private fun openStore() {
        when (mode) {
            1 -> {
                val uri = Uri.parse("https://play.google.com/store/account")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                // NO_HISTORY keeps the store screen off the back stack, and MULTIPLE_TASK with
                // NEW_DOCUMENT opens it as its own task.
                intent.addFlags(
                    Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_MULTIPLE_TASK or Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                )
                activity.startActivity(intent)
            }
            else -> activity.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=${activity.packageName}"))
            )
        }
    }
}
