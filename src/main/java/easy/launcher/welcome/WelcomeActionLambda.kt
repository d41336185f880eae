package easy.launcher.welcome

import dialogs.DialogBuilder
import io.ktor.util.pipeline.i
import steps.ThemeItem

/**
 * Fills the step info dialogs (kinds 0 and 1) and the parameters of the
 * permission prompt event (any other kind).
 */
class WelcomeActionLambda(
    val target: Any,
    val kind: Int,
) : Function1<Any, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any) {
        // Kinds 0 and 1 differ only in the argument passed to DialogOkListener. Any other kind
        // needs a mutable map as value and a PermissionPage2 as target, or the casts throw.
        when (kind) {
            0 -> {
                val builder = value as DialogBuilder
                builder.setMessage((target as ThemeItem).description)
                i.Q(builder, android.R.string.ok, DialogOkListener(1))
            }
            1 -> {
                val builder = value as DialogBuilder
                builder.setMessage((target as ThemeItem).description)
                i.Q(builder, android.R.string.ok, DialogOkListener(2))
            }
            else -> (value as MutableMap<String, Any?>).put(
                "permission", (target as PermissionPage2).permissions.joinToString { WelcomeMapper(3)(it) as CharSequence }
            )
        }
    }
}
