package io.n2go.data.common

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import app.conversations.ErrorResult
import app.conversations.LoadingResult

/**
 * Emits LoadingResult first. Upstream failures become an ErrorResult value instead of being
 * thrown.
 */
fun <T> Flow<T>.onFlowStarts(): Flow<Any?> {
    return this
        .onStart<Any?> { emit(LoadingResult.INSTANCE) }
        .catch { emit(ErrorResult<Any?>(RequestErrorHandler.INSTANCE.getRequestError(it))) }
}

/**
 * The same, for callers that pass the flow as the argument.
 */
@JvmName("onFlowStartsOf")
fun <T> onFlowStarts(flow: Flow<T>): Flow<Any?> = flow.onFlowStarts()
