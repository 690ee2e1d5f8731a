package app.crash

import android.os.Handler
import kotlinx.coroutines.android.asCoroutineDispatcher

/** The coroutines dispatcher over an Android Handler, under the name this package uses. */
typealias HandlerDispatcher = kotlinx.coroutines.android.HandlerDispatcher

/** Builds it through the served factory (HandlerDispatcher's own constructor is internal). */
fun HandlerDispatcher(handler: Handler): HandlerDispatcher = handler.asCoroutineDispatcher()
