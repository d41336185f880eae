package app.tasks

/**
 * A task that a list's scroll listener runs on every scroll callback (ListScrollListener kind 4).
 */
interface OnScrolledTask {
    fun run()
}
