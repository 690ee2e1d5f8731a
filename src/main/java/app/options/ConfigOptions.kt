package app.options

/**
 * Options for copying a map: [ordered] keeps the entries in insertion order.
 */
class ConfigOptions(@JvmField val ordered: Boolean)
