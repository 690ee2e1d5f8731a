package app.net.encoding

/**
 * The byte classes of URL encoding, as Ktor's codecs have them (which keep them to themselves):
 * [unreserved] letters and digits, [formSafe] the other unreserved marks kept in a form parameter,
 * [urlSafe] the marks kept in a query component; any other byte is written by [percentEncode].
 */
internal object CharClasses {
    val unreserved: Set<Byte> = (('a'..'z') + ('A'..'Z') + ('0'..'9')).map { it.code.toByte() }.toSet()

    val formSafe: Set<Byte> = listOf('-', '.', '_', '~').map { it.code.toByte() }.toSet()

    val urlSafe: Set<Byte> = listOf(
        ':', '/', '?', '#', '[', ']', '@', '!', '$', '&', '\'', '(', ')', '*', ',', ';', '=', '-', '.', '_', '~', '+'
    ).map { it.code.toByte() }.toSet()

    /** "%" and the byte as two upper-case hex digits. */
    fun percentEncode(b: Byte): String = "%%%02X".format(b.toInt() and 0xff)
}
