package com.bumptech.glide.manager

import app.callbacks2.DispatchFunction

/**
 * The fingerprinter: u builds its signal provider, once, on the first read of s. A failure to
 * build it is kept in the Result instead of thrown (DispatchFunction kind 5 runs u).
 */
class t_2(@JvmField val u: () -> Any?) {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val s: Lazy<Result<Any?>> = lazy { DispatchFunction(5, this).invoke() as Result<Any?> }
}
