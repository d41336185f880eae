/*
 * Wraps GameButtons.GameButton as a composable called with its Composer and change bits passed by
 * hand, filling every argument except onClick with its own defaults. A call opens a restart group,
 * folds the caller's change bits into a dirty mask, and either skips when nothing changed or
 * resolves the defaults between startDefaults and endDefaults and draws the button. Closing the
 * group registers a scope that reruns this function on recomposition with the values it last used.
 */
package util

import androidx.compose.material3.D_2
import androidx.compose.material3.x_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.G
import androidx.compose.ui.n_2
import com.ralvolia.kmp.minigames.core.ui.components.GameButtons
import gameres.GameDrawables
import gameres.GameStrings
import java.util.Locale
import org.jetbrains.compose.resources.B_2
import org.jetbrains.compose.resources.j_2
import org.jetbrains.compose.resources.s_2

/** AppUtils' MinigameActionButton, a lowered composable, apart so that the rest of AppUtils compiles. */
object MinigameButtons {

    // The button with its default look; only onClick comes from the caller
    @JvmStatic
    fun MinigameActionButton(
        modifier: androidx.compose.ui.q_2,
        buttonStyle: D_2,
        text: String,
        icon: androidx.compose.ui.graphics.painter.c_2,
        color: Long,
        colors: x_2,
        onClick: () -> Unit,
        composer: Composer,
        changed: Int
    ) {
        val composerImpl = composer
        // The key must be the same on every composition, so that the runtime matches this call to
        // its slot in the previous composition.
        composerImpl.startRestartGroup(-1173645896)
        var dirty = changed or 6
        if ((changed and 0x30) == 0) {
            dirty = changed or 0x16
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or 0x80
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or 0x400
        }
        var dirtyWithColor = dirty or 0x6000
        if ((0x30000 and changed) == 0) {
            dirtyWithColor = 0x16000 or dirty
        }
        // onClick is the only argument compared here with changedInstance, which sets one of two
        // bits according to whether the lambda instance differs from last time.
        val dirtyAll = if ((0x180000 and changed) == 0) {
            dirtyWithColor or (if (composerImpl.changedInstance(onClick)) 1048576 else 524288)
        } else {
            dirtyWithColor
        }
        val currentModifier: androidx.compose.ui.q_2
        val currentStyle: D_2
        val currentText: String
        val currentIcon: androidx.compose.ui.graphics.painter.c_2
        val currentColor: Long
        val currentColors: x_2
        // 599186 is 0x92493 with its lowest bit cleared, so the call skips only when every checked
        // argument reads unchanged, that bit is clear and the composer allows skipping.
        if ((0x92493 and dirtyAll) == 599186 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
            currentModifier = modifier
            currentStyle = buttonStyle
            currentText = text
            currentIcon = icon
            currentColor = color
            currentColors = colors
        } else {
            composerImpl.startDefaults()
            val passedDirty: Int
            // A restart passes changed with bit 1 set, and while the defaults are still valid the
            // values passed in are reused instead of being read again.
            if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                composerImpl.skipToGroupEnd()
                passedDirty = dirtyAll and 0x71ff0.inv()
                currentModifier = modifier
                currentStyle = buttonStyle
                currentText = text
                currentIcon = icon
                currentColor = color
                currentColors = colors
            } else {
                currentModifier = n_2.a
                currentStyle = androidx.compose.material3.e_2.r()
                // Upper-casing with Locale.ROOT keeps the label's casing the same whatever the
                // device's locale.
                currentText = s_2.i(GameStrings.buttonLabel.value as B_2, composerImpl).uppercase(Locale.ROOT)
                currentIcon = j_2.a(
                    GameDrawables.buttonIcon.value as org.jetbrains.compose.resources.e_2,
                    composerImpl,
                    0
                )
                currentColor = G.e(4294309365L)
                val contentPadding = androidx.compose.material3.y_2.a
                val contentColor = G.e(4294737160L)
                currentColors = androidx.compose.material3.y_2.b(G.e(3221028092L), contentColor, 0L, 0L, composerImpl, 12)
                passedDirty = dirtyAll and 0x71ff0.inv()
            }
            composerImpl.endDefaults()
            GameButtons.GameButton(
                currentModifier, currentStyle, currentText, currentIcon, currentColor, currentColors, onClick,
                composerImpl, passedDirty and 0x3ffffe
            )
        }
        // When endRestartGroup returns a scope, the scope reruns this call with the values
        // resolved above and bit 1 set, so those values are not replaced by fresh defaults.
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope { nextComposer: Composer, _: Int ->
                MinigameActionButton(
                    currentModifier, currentStyle, currentText, currentIcon, currentColor, currentColors, onClick,
                    nextComposer, changed or 1
                )
            }
        }
    }
}
