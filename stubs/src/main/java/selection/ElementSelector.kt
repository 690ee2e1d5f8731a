/*
 * Stands in for the fingerprinting SDK's element filter (not served) that app/value's list values
 * hand to CollectionOps.filter: kind 1 keeps the string pieces with text, kind 2 the joined
 * strings that aren't blank.
 */
package selection

import device.info.StringPiece

class ElementSelector(val kind: Int) : (Any?) -> Boolean {
    override fun invoke(element: Any?): Boolean = when (kind) {
        1 -> (element as StringPiece).text.isNotEmpty()
        else -> !(element as String).isBlank()
    }
}
