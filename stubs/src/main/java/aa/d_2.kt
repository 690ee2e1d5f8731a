package aa

/**
 * Picasso's Utils (Picasso is not served) under the name the code uses: [F] is the per-thread
 * builder of worker thread names, holding the 8-character name prefix.
 */
object d_2 {
    @JvmField
    val F: ThreadLocal<StringBuilder> = ThreadLocal.withInitial { StringBuilder("Picasso-") }
}
