package xb

/**
 * Ktor's AttributeKey (ktor-utils is not served) under the name the code uses: a key of an
 * attribute map, named [name].
 */
class a_2<T>(@JvmField val name: String) {
    override fun toString(): String = "AttributeKey: $name"
}
