/*
 * Stands in for the fingerprinting SDK's raw signal parts (not served) that the list values in
 * app/value join into text.
 */
package device.info

class StringPiece(@JvmField val text: String)

class StringPair(@JvmField val first: String, @JvmField val second: String)

class StringTriple(@JvmField val first: String, @JvmField val second: String, @JvmField val third: String)

class StringGroup(@JvmField val label: String, @JvmField val items: List<String>)
