package mb

/** Ktor's ResponseException (served) under the name the code uses. */
typealias n0_2 = io.ktor.client.plugins.ResponseException
