package ub

import app.net.encoding.h_2

/**
 * Ktor's ContentType.Application (as the ContentType stand-in h_2) under the name the code uses:
 * [a] is application/json.
 */
object e_2 {
    @JvmField
    val a = h_2("application", "json")
}
