package com.bumptech.glide

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import java.util.concurrent.ExecutionException
import java.util.concurrent.FutureTask
import java.util.concurrent.TimeUnit
import result.FailureResult

/**
 * An owner's lifecycleScope under the name the code uses: s(owner) gives it, and b(block) is its
 * launchWhenCreated; F and E are the fingerprinting SDK's guarded reads that come under this name.
 */
class d_2 private constructor(private val scope: LifecycleCoroutineScope) : CoroutineScope by scope {

    @Suppress("DEPRECATION")
    fun b(block: suspend CoroutineScope.() -> Unit): Job = scope.launchWhenCreated(block)

    companion object {
        @JvmStatic
        fun s(owner: LifecycleOwner): d_2 = d_2(owner.lifecycleScope)

        /** The fingerprinting SDK's safe read: block's value, or a FailureResult if it throws. */
        @JvmStatic
        fun F(block: () -> Any?): Any? = try {
            block()
        } catch (t: Throwable) {
            FailureResult(t)
        }

        /** F with a time limit: a read that takes longer than timeoutMillis is a FailureResult. */
        @JvmStatic
        fun E(timeoutMillis: Long, block: () -> Any?): Any? {
            val task = FutureTask(block)
            Thread(task).apply { isDaemon = true }.start()
            return try {
                task.get(timeoutMillis, TimeUnit.MILLISECONDS)
            } catch (e: ExecutionException) {
                FailureResult(e.cause ?: e)
            } catch (t: Throwable) {
                task.cancel(true)
                FailureResult(t)
            }
        }
    }
}
