package executors

/** Runs task when an executor runs it; kind 0 is the only kind startup submits. */
class TaskRunnable(@JvmField val task: () -> Unit, @JvmField val kind: Int) : Runnable {
    override fun run() {
        task()
    }
}
