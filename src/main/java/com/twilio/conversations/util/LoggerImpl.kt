package com.twilio.conversations.util

import kotlin.reflect.KClass

/** The SDK's class logger: messages go to android.util.Log (LogWriterImpl) under the class name. */
internal class Logger private constructor(private val tag: String) {

    fun e(msg: String, e: Throwable? = null) = LogWriterImpl.e(tag, msg, e)

    companion object {
        fun getLogger(kClass: KClass<*>): Logger = Logger(kClass.java.simpleName)
    }
}
