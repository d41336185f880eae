package com.ralvolia.kmp.games.wordpuzzle.ui.screens.home

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import com.ralvolia.kmp.games.foundation.domain.models.ThemeLabel
import com.ralvolia.kmp.games.foundation.ui.components.ThemeSelectionDialog
import com.ralvolia.kmp.games.foundation.ui.screens.preferences.PreferencesState
import com.ralvolia.kmp.games.foundation.ui.screens.preferences.PreferencesViewModel
import com.ralvolia.kmp.games.wordpuzzle.data.WordPuzzleSavedGameRepository
import com.ralvolia.kmp.games.wordpuzzle.ui.screens.game.WordPuzzleScreen
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import theme.ColorSchemes
import wordpuzzleresources.Res
import wordpuzzleresources.theme_dark
import wordpuzzleresources.theme_light

// What WordPuzzleHomeScreen calls in its own package and nothing in the tree holds, written from
// its calls.

/**
 * The game screen that the home's buttons open: the daily game, or (classic and resume) the random
 * game, resumed when one is saved and else a new one (the screen loads nothing when asked to resume
 * a random game that is not saved). It is WordPuzzleScreen, whose flags are random, new random word
 * and retry.
 */
internal fun WordPuzzleGameScreen(isDaily: Boolean): WordPuzzleScreen {
    val saved = !isDaily && runBlocking {
        GlobalContext.get().get<WordPuzzleSavedGameRepository>(named("word_puzzle_saved_game_repository")).getGame("random_game").firstOrNull()
    } != null
    return WordPuzzleScreen(!isDaily, !isDaily && !saved, false)
}

/** The dialog manager a host may provide to the home screen; nothing provides one, so it reads null. */
internal val LocalDialogManager = staticCompositionLocalOf<Any?> { null }

/** Fills the element with a top-to-bottom gradient from [top] to [bottom]. */
internal fun Modifier.verticalGradient(top: Color, bottom: Color): Modifier =
    background(Brush.verticalGradient(listOf(top, bottom)))

/** The games' theme picker, shown while [visible]; the current theme is the one [preferencesState] holds. */
@Composable
internal fun KmpThemeSelectorDialog(
    visible: Boolean,
    onDismissRequest: () -> Unit,
    preferencesState: PreferencesState,
    preferencesViewModel: PreferencesViewModel,
    onThemeSelected: (ThemeLabel) -> Unit,
) {
    if (visible) {
        ThemeSelectionDialog(
            lightColorScheme = ColorSchemes.lightScheme,
            darkColorScheme = ColorSchemes.darkScheme,
            currentTheme = ThemeLabel.fromDisplayName(preferencesState.theme),
            lightThemeImage = Res.drawable.theme_light,
            darkThemeImage = Res.drawable.theme_dark,
            onThemeSelected = onThemeSelected,
            onDismiss = onDismissRequest,
        )
    }
}
