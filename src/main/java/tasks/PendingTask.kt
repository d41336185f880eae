package tasks

/** A task that app.callbacks.TaskRunnable's kind 7 runs when it is posted. */
fun interface PendingTask {
    fun execute()
}
