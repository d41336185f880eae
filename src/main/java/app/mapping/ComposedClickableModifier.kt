/*
 * Applies clickable to the incoming modifier when invoked during composition, using a remembered
 * MutableInteractionSource so the same source survives recompositions.
 */
package app.mapping

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

class ComposedClickableModifier(private val enabled: Boolean, private val label: String?, private val semantics: Role?, private val onClick: () -> Unit) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(
        p1: Modifier,
        composer: Composer,
        p3: Int
    ): Modifier {
        // The start and end group calls must stay paired and nested in this order so the
        // remembered slot is found again on recomposition.
        composer.startReplaceGroup(1892432128)
        composer.startReplaceGroup(-1253852811)
        // Remembered interaction source, created on first composition
        val interactionSource = composer.rememberedValue().let {
            // Composer.Empty means no value is stored yet, so a new source is created and stored
            // for later compositions.
            if (it == Composer.Empty) MutableInteractionSource().also { created -> composer.updateRememberedValue(created) } else it
        } as MutableInteractionSource
        composer.endReplaceGroup()
        // No indication is passed.
        val modifier = p1.clickable(interactionSource, null, enabled, label, semantics, onClick)
        composer.endReplaceGroup()
        return modifier
    }

}
