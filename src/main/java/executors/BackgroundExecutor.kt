package executors

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** The one background thread that device fingerprinting runs on, so startup never waits for it. */
object BackgroundExecutor {
    @JvmField
    val executor: ExecutorService = Executors.newSingleThreadExecutor()
}
