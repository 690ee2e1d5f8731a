package ub

/**
 * Ktor's UrlEncodingOption (Ktor 1.x; the served 2.3.7 has none) under the name the code uses:
 * whether keys ([r]) and values ([s]) of a query string are encoded.
 */
enum class d0_2(@JvmField val r: Boolean, @JvmField val s: Boolean) {
    DEFAULT(true, true),
    KEY_ONLY(true, false),
    VALUE_ONLY(false, true),
    NO_ENCODING(false, false)
}
