package pager

/**
 * A pager whose update is posted once: [updatePending] is set while an update waits, and
 * app.callbacks.TaskRunnable's kind 4 clears it before it calls [update].
 */
interface PagerController {
    var updatePending: Boolean

    fun update()
}
