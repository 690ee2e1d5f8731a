package app.setup

/**
 * A preferences file by [name]; DeferredTask id 0 resolves its path.
 */
class PreferenceConfig(@JvmField val name: String)
