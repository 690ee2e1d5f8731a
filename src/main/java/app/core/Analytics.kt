package app.core

/** Kotlin's lazy(mode, initializer) under the name the code calls it by. */
object Analytics {
    @JvmStatic
    fun <T> createLazy(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = lazy(mode, initializer)
}
