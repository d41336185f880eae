package com.ralvolia.kmp.games.sudoku.ui.screens.home

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.util.AppUtils
import com.ralvolia.core.ui.recyclerview.loop.layout.TextBindingAdapters
import com.ralvolia.feature.remote.presentation.screens.settings.SettingsCallbackInvoker
import com.ralvolia.kmp.games.branolin.ui.screens.home.HomeScreenLambdaHolder
import com.ralvolia.kmp.games.wordpuzzle.ui.screens.home.HomeScreenComposables
import app.ui.theme2.DimensDefaults
import org.jetbrains.compose.resources.painterResource
import tracking.TrackedButtons

// selector: 0 = sudoku theme button, 1 = word jumble theme button, 2 = word puzzle theme button, otherwise a list item
class HomeScreenSlotContent(val onSelect: (Any?) -> Unit, val selector: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * The Unit returned here is ignored by callers; the scope is not read, and the content is
     * composed with no changed flags, so it never skips on its own.
     */
    override fun invoke(scope: Any?, composer: Any?, flags: Any?): Any? {
        val content: @Composable () -> Unit = { Content() }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer as Composer, 0)
        return Unit
    }

    /** The slot's body, for callers that compose it as a plain composable. */
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun Content() {
        // Cases 0 to 2 differ only in the tracking tag, the id given to the wrapping action and
        // the icon content; keep them in step when editing one.
        when (selector) {
            0 -> {
                val modifier = Modifier.size(DimensDefaults.LocalDimens.current.navButtonHeight.dp)
                // The wrapper is rebuilt only when the callback changes, so the click target keeps
                // its identity across passes. The id 4 selects which behaviour HomeDifficultyAction
                // runs with the callback; the other cases use ids 8 and 10 on SettingsCallbackInvoker.
                val onClick = remember(onSelect) { HomeDifficultyAction(onSelect, 4) } as () -> Unit
                TrackedButtons.trackedIconButton("sudoku_homescreen_theme_dialog", onClick = onClick, modifier = modifier) {
                    // The tint is read during each composition from the colour scheme.
                    Icon(painterResource(AppUtils.getResourceValueS()), null, Modifier, MaterialTheme.colorScheme.inverseSurface)
                }
            }
            1 -> {
                val modifier = Modifier.size(DimensDefaults.LocalDimens.current.navButtonHeight.dp)
                val onClick = remember(onSelect) { SettingsCallbackInvoker(onSelect, 8) } as () -> Unit
                TrackedButtons.trackedIconButton("word_jumble_homescreen_theme_dialog", onClick = onClick, modifier = modifier,
                    content = HomeScreenLambdaHolder.lambda as @Composable () -> Unit)
            }
            2 -> {
                val modifier = Modifier.size(DimensDefaults.LocalDimens.current.navButtonHeight.dp)
                val onClick = remember(onSelect) { SettingsCallbackInvoker(onSelect, 10) } as () -> Unit
                TrackedButtons.trackedIconButton("word_puzzle_homescreen_theme_dialog", onClick = onClick, modifier = modifier,
                    content = HomeScreenComposables.homeContent as @Composable () -> Unit)
            }
            else -> {
                // The fallback case adds a fixed 16-unit element before rendering onSelect,
                // with no remembered click wrapper.
                Spacer(Modifier.height(16.dp))
                TextBindingAdapters.render(onSelect)
            }
        }
    }
}
