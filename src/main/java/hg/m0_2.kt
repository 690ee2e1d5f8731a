package hg

/** The name the code uses for kotlinx.coroutines' DisposableHandle. */
typealias m0_2 = kotlinx.coroutines.DisposableHandle
