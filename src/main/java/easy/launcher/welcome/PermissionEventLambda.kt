/*
 * Fills an analytics map, or sets up the page's alert builder, chosen by kind. Kinds 0 and 1 map
 * each of the page's permissions through WelcomeMapper and join them with commas; kind 1 also sets
 * more_info as the target. Other kinds set the page description as the builder's message and pass
 * the builder, the OK string and a DialogOkListener to a helper.
 */
package easy.launcher.welcome

class PermissionEventLambda(
    private val page: PermissionPage,
    private val kind: Int,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?) {
        when (kind) {
            0 -> {
                // For kinds 0 and 1 the receiver must be a mutable map; any other receiver throws
                // ClassCastException.
                val map = receiver as MutableMap<String, Any?>
                map["permission"] =
                    page.permissions.joinToString { WelcomeMapper(2)(it) as CharSequence }
            }

            1 -> {
                val map = receiver as MutableMap<String, Any?>
                map["target"] = "more_info"
                map["permission"] =
                    page.permissions.joinToString { WelcomeMapper(1)(it) as CharSequence }
            }

            else -> {
                // Builds the "more info" alert for the page.
                val alertDialogBuilder = receiver as h.i
                alertDialogBuilder.setMessage(page.description)
                io.ktor.util.pipeline.i.Q(
                    alertDialogBuilder,
                    android.R.string.ok,
                    DialogOkListener(0)
                )
            }
        }
    }
}
