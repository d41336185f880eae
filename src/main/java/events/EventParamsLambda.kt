package events

import ui.actions.SwitchLambda

/**
 * Fills an event's parameters; [kind] 5 is a quick link's tap (SearchActivity's quicklink_click:
 * the screen name, the link's brand and [id], where the link was shown), which
 * ui.actions.SwitchLambda's kind 5 writes.
 */
class EventParamsLambda(
    private val target: Any?,
    private val kind: Int,
    private val firstArg: Any?,
    private val id: String,
) : (LinkedHashMap<String, Any>) -> Unit {

    override fun invoke(params: LinkedHashMap<String, Any>) {
        SwitchLambda(target, kind, firstArg, id).invoke(params)
    }
}
