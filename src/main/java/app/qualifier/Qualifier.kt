package app.qualifier

/**
 * The name the code uses for Koin's definition qualifier.
 */
typealias Qualifier = org.koin.core.qualifier.Qualifier
