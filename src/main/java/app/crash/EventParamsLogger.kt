package app.crash

import com.ralvolia.core.analytics.EventParams

/**
 * Fills an event's parameters for a wizard page: the page's position, logged 1-based as
 * WelcomePageChangeListener logs it, and the page itself. Kind 3 is the only one called (the
 * wizard's first "welcome_page_selected").
 */
class EventParamsLogger(
    private val position: Int,
    private val page: Any,
    private val kind: Int,
) : (EventParams) -> Unit {
    override fun invoke(params: EventParams) {
        params["position"] = position + 1
        params["page"] = page
    }
}
