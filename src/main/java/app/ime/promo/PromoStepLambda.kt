package app.ime.promo

/**
 * Kinds 0 to 2 write a target step plus extras into the map passed in. Kind 3 and every other
 * value add instruction entries to the scope passed in (moved to PromoStepInstructionRows.kt).
 */
class PromoStepLambda(
    private val kind: Int,
    private val extras: MutableMap<Any?, Any?>,
) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                val map = o as MutableMap<Any?, Any?>
                map["target"] = "step_1"
                // Extras go in after "target", so an extras entry keyed "target" replaces the
                // step.
                map.putAll(extras)
                return Unit
            }

            1 -> {
                val map = o as MutableMap<Any?, Any?>
                map["target"] = "step_2"
                map.putAll(extras)
                return Unit
            }

            2 -> {
                val map = o as MutableMap<Any?, Any?>
                map["target"] = "finish"
                map.putAll(extras)
                return Unit
            }

            // Kinds 3 and else (the word puzzle's instruction rows) are in PromoStepInstructionRows.kt.
            else -> return Unit
        }
    }
}
