package items

/**
 * A pair of values under the name the code uses (kotlin.Pair is final, so it can't be extended):
 * the last-message preview of a conversation is (text or media type, has media).
 */
data class AttachedImageItem<out A, out B>(val first: A, val second: B)
