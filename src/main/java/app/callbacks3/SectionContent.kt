/*
 * Creates lambdas for a collapsible section. headerSection renders a ToggleSection with a title
 * and three slots from SectionSlots, and visibleContent shows its body only while the same
 * selected flag is true. The flag is not stored here; callers pass it in on each call.
 */
package app.callbacks3

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import com.ralvolia.kmp.games.foundation.ui.components.ToggleSection
import foundationresources.FoundationStrings
import org.jetbrains.compose.resources.stringResource

object SectionContent {

    fun headerSection(
        selected: Boolean,
        onClick: () -> Unit,
    ): @Composable () -> Unit = {
        ToggleSection(
            stringResource(FoundationStrings.sectionTitle.value),
            listOf(SectionSlots.leadingSlot, SectionSlots.centerSlot, SectionSlots.trailingSlot),
            selected,
            MaterialTheme.colorScheme.surface,
            null,
            MaterialTheme.colorScheme.primary,
            MaterialTheme.colorScheme.primary,
            false,
            onClick
        )
    }

    fun visibleContent(
        selected: Boolean,
        content: @Composable () -> Unit,
    ): @Composable () -> Unit = {
        if (selected) {
            // When selected is false nothing is emitted, so content leaves composition and any
            // state it remembered is dropped.
            content()
        }
    }
}
