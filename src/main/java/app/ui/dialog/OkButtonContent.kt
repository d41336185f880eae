package app.ui.dialog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import org.bouncycastle.i18n.a_2

/** Content of a button that shows an "OK" label. */
object OkButtonContent : (RowScope, Composer, Int) -> Unit {

    /**
     * The button scope is not used; only the "OK" text is emitted.
     */
    override fun invoke(buttonScope: RowScope, composer: Composer, changed: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The text style is derived from the typography that MaterialTheme provides, so the
            // label follows that value wherever the button is placed.
            val label: @Composable () -> Unit = {
                Text("OK", style = a_2.v(MaterialTheme.typography, currentComposer).copy(color = Color.White))
            }
            @Suppress("UNCHECKED_CAST")
            (label as (Composer, Int) -> Unit)(composer, 0)
        }
    }
}
