/*
 * Sends each log level to the matching android.util.Log call, passing tag, message and throwable
 * unchanged. The message defaults to empty and the throwable to null.
 */
package com.twilio.conversations.util

import android.util.Log

internal object LogWriterImpl {
    fun v(tag: String, msg: String = "", e: Throwable? = null) {
        Log.v(tag, msg, e)
    }

    fun d(tag: String, msg: String = "", e: Throwable? = null) {
        Log.d(tag, msg, e)
    }

    fun i(tag: String, msg: String = "", e: Throwable? = null) {
        Log.i(tag, msg, e)
    }

    fun w(tag: String, msg: String = "", e: Throwable? = null) {
        Log.w(tag, msg, e)
    }

    fun e(tag: String, msg: String = "", e: Throwable? = null) {
        Log.e(tag, msg, e)
    }
}
