/*
 * Writes each byte into the builder as itself, as '+' for a space when spaceAsPlus is set, or as a
 * percent escape.
 */
package app.net.encoding

import java.lang.StringBuilder

internal class FormCharEncoder(
    private val builder: StringBuilder,
    private val spaceAsPlus: Boolean,
) : (Byte) -> Unit {
    override fun invoke(b: Byte) {
        when {
            b in CharClasses.unreserved || b in CharClasses.formSafe -> builder.append(b.toInt().toChar())
            // Reached only if the space byte is in neither class.
            b == ' '.code.toByte() && spaceAsPlus -> builder.append('+')
            else -> builder.append(CharClasses.percentEncode(b))
        }
    }
}
