package app.work.worker

import androidx.work.CoroutineWorker

private suspend fun setForegroundLambda(holder: LongValueCopy, worker: CoroutineWorker) {
  // The worker supplies no foreground info of its own, so this always fails.
  val info: Any = throw IllegalStateException("Not implemented")
  // This function never sets holder.future, because the throw ends it first.
  holder.future.set(info)
}
