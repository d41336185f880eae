package app.crash

import com.ralvolia.core.analytics.EventParams

/**
 * Fills a failure event's parameters: the error's class and, when it has one, its message. Kind 1
 * is the only one called (the most-used apps widget's "widget_fragment_error").
 */
class ErrorEventLogger(
    private val error: Throwable,
    private val kind: Int,
) : (EventParams) -> Unit {
    override fun invoke(params: EventParams) {
        params["error"] = error.javaClass.name
        params.putIf("message", error.message, true)
    }
}
