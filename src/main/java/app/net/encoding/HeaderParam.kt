/*
 * Holds a parameter name and value, compares both through l_2.K, and hashes both after lowercasing
 * them with the default locale.
 */
package app.net.encoding

import eg.l_2
import java.util.Locale

public class HeaderParam(
    public val name: String,
    public val value: String,
) {
    override fun equals(other: Any?): Boolean {
        return other is HeaderParam &&
            l_2.K(other.name, name) &&
            l_2.K(other.value, value)
    }

    override fun hashCode(): Int {
        var result = name.lowercase(Locale.getDefault()).hashCode()
        // The += makes the result 32 times the name hash plus the value hash, so a name hash of 1
        // and a value hash of 2 give 34.
        result += 31 * result + value.lowercase(Locale.getDefault()).hashCode()
        return result
    }

    override fun toString(): String {
        return "HeaderValueParam(name=$name, value=$value)"
    }
}
