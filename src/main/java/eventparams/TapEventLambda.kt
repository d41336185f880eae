package eventparams

/**
 * The parameters of a welcome page's step events: the step's position in the page's list, and for
 * a tap on a step's "more info" button (kinds 3 and 5) the target "more_info".
 */
class TapEventLambda(private val position: Int, private val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?) {
        val map = receiver as MutableMap<String, Any?>
        if (kind == 3 || kind == 5) {
            map["target"] = "more_info"
        }
        map["position"] = position
    }
}
