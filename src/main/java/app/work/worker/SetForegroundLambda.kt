package app.work.worker

import androidx.work.CoroutineWorker
import androidx.work.impl.utils.futures.SettableFuture

private suspend fun setForegroundLambda(holder: SettableFuture<Any>, worker: CoroutineWorker) {
  // The worker supplies no foreground info of its own, so this always fails.
  val info: Any = throw IllegalStateException("Not implemented")
  // This function never sets holder, because the throw ends it first.
  holder.set(info)
}
