package app.image

/**
 * How an image is compressed: its [steps], applied in order.
 */
class ImageOptions {
    @JvmField
    val steps: MutableList<CompressionStep> = ArrayList()
}
