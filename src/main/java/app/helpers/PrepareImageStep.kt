package app.helpers

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream

/**
 * Makes the copy of a picked or captured image that the app sends or stores: at most maxSize
 * pixels wide (aspect ratio kept, never enlarged), written under cacheDir/images with the source
 * file's name and compressed at the given quality (capped at 100, the most Bitmap.compress
 * takes). The format follows the file's extension: png and webp keep theirs, anything else is
 * JPEG. A file that does not decode as an image is returned as it is.
 */
class PrepareImageStep(
    private val context: Context,
    private val slotFile: File,
    private val maxSize: Int,
    private val quality: Int
) {

    suspend fun execute(): File = withContext(Dispatchers.IO) {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(slotFile.absolutePath, bounds)
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return@withContext slotFile

        // Decodes at the largest power-of-two reduction that still leaves at least maxSize pixels.
        var sampleSize = 1
        while (bounds.outWidth / (sampleSize * 2) >= maxSize) sampleSize *= 2
        val options = BitmapFactory.Options().apply { inSampleSize = sampleSize }
        val decoded = BitmapFactory.decodeFile(slotFile.absolutePath, options) ?: return@withContext slotFile

        val bitmap = if (decoded.width > maxSize) {
            val height = (decoded.height.toLong() * maxSize / decoded.width).toInt().coerceAtLeast(1)
            Bitmap.createScaledBitmap(decoded, maxSize, height, true)
        } else {
            decoded
        }

        val format = when (slotFile.extension.lowercase()) {
            "png" -> Bitmap.CompressFormat.PNG
            "webp" -> Bitmap.CompressFormat.WEBP
            else -> Bitmap.CompressFormat.JPEG
        }
        val folder = File(context.cacheDir, "images").apply { mkdirs() }
        val target = File(folder, slotFile.name)
        FileOutputStream(target).use { out ->
            bitmap.compress(format, quality.coerceIn(0, 100), out)
        }
        target
    }
}
