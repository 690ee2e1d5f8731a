@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.work.worker

import androidx.work.CoroutineWorker

private suspend fun doWorkContinuation(worker: CoroutineWorker) {
    try {
        val result = worker.doWork()
        worker.future.set(result)
    } catch (t: Throwable) {
        worker.future.setException(t)
    }
}
