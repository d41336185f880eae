package app.callbacks3

import androidx.camera.core.DirectionPad
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.callbacks3.ComposeSlotLambda.Companion.content
import panels.FallbackPanel

/**
 * ComposeSlotLambda's last body (the remote pad's volume pill slot, which RemoteLazyColumnContent
 * builds as kind 14), moved here verbatim: the direction pad it shows is DirectionPad, the plain
 * form of a lowered composable of MiscUtils (MiscComposables, out). capturedA is the key sender,
 * capturedB the state that picks the direction pad (true) or the number pad.
 */
public class RemotePadSlotLambda(
    public val slotIndex: Int,
    public val capturedA: Any?,
    public val capturedB: Any?
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        return when (slotIndex) {
            else -> content(composer, changed) {
                Spacer(Modifier.height(16.dp))
                // capturedB must hold a Boolean state. The two branches use different group
                // keys, so when the value flips the previous panel is replaced instead of
                // updated. The spacers of 16 above and 100 below surround both panels.
                val showPrimary = (capturedB as MutableState<*>).value as Boolean
                val onAction = capturedA as Function1<*, *>
                if (showPrimary) {
                    DirectionPad.RemoteDirectionPad(onAction)
                } else {
                    FallbackPanel.content(onAction)
                }
                Spacer(Modifier.height(100.dp))
            }
        }
    }
}
