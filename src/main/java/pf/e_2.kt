package pf

/** The name the code uses for Kotlin's ContinuationInterceptor. */
typealias e_2 = kotlin.coroutines.ContinuationInterceptor
