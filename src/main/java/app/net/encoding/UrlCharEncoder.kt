/*
 * Writes each byte into the builder: a space as '+' or %20, unreserved bytes as themselves,
 * urlSafe bytes too unless strictUnreserved is set, and every other byte as a percent escape.
 */
package app.net.encoding

import java.lang.StringBuilder

class UrlCharEncoder(
    private val spaceAsPlus: Boolean,
    private val builder: StringBuilder,
    private val strictUnreserved: Boolean,
) : (Byte) -> Unit {
    override fun invoke(b: Byte) {
        // Space is checked first, so the character classes never decide how it is written.
        if (b == ' '.code.toByte()) {
            if (spaceAsPlus) builder.append('+') else builder.append("%20")
            return
        }

        if (b in CharClasses.unreserved || (!strictUnreserved && (b in CharClasses.urlSafe))) {
            builder.append(b.toInt().toChar())
        } else {
            builder.append(CharClasses.percentEncode(b))
        }
    }
}
