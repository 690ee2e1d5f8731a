package xb

/**
 * Ktor's AttributeKey (as the client stand-ins use it) under the name the code uses: a key of an
 * attribute map, named [name].
 */
class a_2<T>(@JvmField val name: String) {
    override fun toString(): String = "AttributeKey: $name"
}
