package easy.launcher.workspace

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.games.challenge.DispatchingLambda
import easy.launcher.SpokenEmojiIds
import app.util3.PositiveDialogListener

/**
 * Dialog that asks to remove the emergency slider.
 * Variant 0 opens the dialog when a view is clicked; other variants fill in the dialog builder.
 */
class RemoveEmergencySliderDialog(
    private val owner: PositiveOne,
    private val variant: Int,
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (variant) {
            // Variant 0 ignores p1; every other variant needs p1 to be the dialog builder or the cast
            // throws.
            0 -> openRemoveEmergencySliderDialog()
            else -> buildRemoveEmergencySliderDialog(p1 as MaterialAlertDialogBuilder)
        }
    }

    private fun openRemoveEmergencySliderDialog() {
        val context = owner.context
        val title = owner.context.getString(SpokenEmojiIds.dialog_remove_emergency_slider_title)
        // The builder step passed here is a variant-1 instance on the same owner.
        io.ktor.util.pipeline.i.h(context, title, RemoveEmergencySliderDialog(owner, 1)).show()
    }

    private fun buildRemoveEmergencySliderDialog(builder: MaterialAlertDialogBuilder) {
        builder.setMessage(builder.context.getString(SpokenEmojiIds.dialog_remove_emergency_slider_message))
        io.ktor.util.pipeline.i.Q(builder, SpokenEmojiIds.remove, DispatchingLambda(16, builder, owner))
        // The cancel label is a platform string, so it follows the system locale.
        builder.setNegativeButton(android.R.string.cancel, PositiveDialogListener(null, 0))
    }
}
