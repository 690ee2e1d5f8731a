package app.work.worker

import androidx.work.CoroutineWorker

private suspend fun doWorkContinuation(worker: CoroutineWorker) {
    try {
        val result = worker.doWork()
        worker.w.set(result)
    } catch (t: Throwable) {
        worker.w.setException(t)
    }
}
