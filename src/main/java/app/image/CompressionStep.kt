package app.image

import android.graphics.Bitmap

/**
 * One step of an image compression: fit within [width] by [height] pixels and write as [format]
 * at [quality] (0 to 100).
 */
class CompressionStep(
    @JvmField val width: Int,
    @JvmField val height: Int,
    @JvmField val format: Bitmap.CompressFormat,
    @JvmField val quality: Int
)
