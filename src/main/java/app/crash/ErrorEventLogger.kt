package app.crash

import com.ralvolia.core.analytics.EventParams

/**
 * Fills an error event's parameters with the failure's message, under the "error_message" key
 * that the other error events use. Kind 1 is the only one called (the most-used apps widget's
 * "widget_fragment_error").
 */
class ErrorEventLogger(
    private val error: Throwable,
    private val kind: Int,
) : (EventParams) -> Unit {
    override fun invoke(params: EventParams) {
        params["error_message"] = error.message.orEmpty()
    }
}
