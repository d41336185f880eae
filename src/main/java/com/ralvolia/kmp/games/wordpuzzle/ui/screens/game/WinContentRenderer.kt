/*
 * Shows the win indicator once the game state reports hasWon and draws nothing otherwise. It
 * remembers two callbacks, one that exits through the navigator and one that shares the session
 * image with the win message as its text. It then passes both, together with the uppercased word
 * and six row values, to WinIndicator.
 */
package com.ralvolia.kmp.games.wordpuzzle.ui.screens.game

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import cafe.adriel.voyager.navigator.Navigator
import com.ralvolia.kmp.games.wordpuzzle.ui.components.WinIndicator
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.compose.resources.stringResource
import resources.StringResources

internal class WinContentRenderer(private val navigator: Navigator, private val scope: CoroutineScope, private val gameState: MutableState<*>, private val sessionState: MutableState<*>) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) != 2 || !composer.skipping) {
            if (WordPuzzleScreen.`ScreenContent$lambda$2`(gameState).hasWon) {
                val message = stringResource(StringResources.winMessage.value, composer)
                composer.startReplaceableGroup(-409444885)
                // onExit is rebuilt whenever the navigator instance changes, so the callback never
                // holds an outdated navigator.
                val navigatorChanged = composer.changed(navigator)
                var onExit = composer.rememberedValue()
                if (navigatorChanged || onExit === Composer.Empty) {
                    onExit = ExitWinScreen(navigator)
                    composer.updateRememberedValue(onExit)
                }
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(-409442122)
                // Uses or rather than || so both changed calls run on every pass and keep their
                // slots in step; the callback is rebuilt only when scope or message differs, not
                // when sessionState does.
                val scopeChanged = composer.changed(scope) or composer.changed(message)
                var onShowMessage = composer.rememberedValue()
                if (scopeChanged || onShowMessage === Composer.Empty) {
                    onShowMessage = GameScreenCallback(scope, 0, sessionState, message)
                    composer.updateRememberedValue(onShowMessage)
                }
                composer.endReplaceableGroup()
                // Every argument is read through the same accessor on gameState, so the word and
                // rows shown all come from its value at this composition.
                WinIndicator(WordPuzzleScreen.`ScreenContent$lambda$2`(gameState).word.uppercase(), WordPuzzleScreen.`ScreenContent$lambda$2`(gameState).firstRow, WordPuzzleScreen.`ScreenContent$lambda$2`(gameState).secondRow, WordPuzzleScreen.`ScreenContent$lambda$2`(gameState).thirdRow, WordPuzzleScreen.`ScreenContent$lambda$2`(gameState).fourthRow, WordPuzzleScreen.`ScreenContent$lambda$2`(gameState).fifthRow, WordPuzzleScreen.`ScreenContent$lambda$2`(gameState).sixthRow, onExit as Function0<Unit>, onShowMessage as Function0<Unit>, composer, 0)
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
