/*
 * Renders the word puzzle screen by choosing one of three branches: an error screen when
 * errorState reads true, a loading indicator when loadingState reads true, and otherwise the full
 * game layout. ScreenContentLambda holds every value the branches need and reads the f0_2 holders
 * through WordPuzzleScreen helpers each time invoke runs. The game branch wraps each part of the
 * board, keyboard and buttons in its own slot lambda and hands them all to d_2.j, then adds an
 * optional rewarded ad, an optional ad loading dialog and a notice host. After any branch, the
 * theme dialog may be drawn as well. Callbacks are kept in composer slots and rebuilt only when
 * the values they capture change.
 */
package com.ralvolia.kmp.games.wordpuzzle.ui.screens.game

import androidx.compose.foundation.layout.G0_2
import androidx.compose.material3.S_2
import androidx.compose.material3.U_2
import androidx.compose.material3.g2_2
import androidx.compose.runtime.f0_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import androidx.compose.ui.graphics.G
import androidx.compose.ui.graphics.x_2

import ads.AdUnits
import colors.GameColorSchemes
import com.ralvolia.core.ads.di.AdComposables
import com.ralvolia.feature.mru.appwidget.LetterRowsLambda
import com.ralvolia.kmp.games.foundation.data.models.GameAction
import com.ralvolia.kmp.games.foundation.data.repository.debug.DebugModeState
import com.ralvolia.kmp.games.foundation.domain.models.ThemeLabel
import com.ralvolia.kmp.games.foundation.ui.components.ComposeComponents
import com.ralvolia.kmp.games.foundation.ui.components.loading.AdLoadingDialogKt
import com.ralvolia.kmp.games.foundation.ui.screens.preferences.PreferencesState
import com.ralvolia.kmp.games.foundation.ui.screens.preferences.PreferencesViewModel
import com.ralvolia.kmp.games.foundation.utils.AdUnitKey
import com.ralvolia.kmp.games.sudoku.ui.screens.board.RewardEarnedCallback
import com.ralvolia.kmp.games.wordpuzzle.ui.components.WordPuzzleLambda
import app.ui.theme2.Dimens
import app.ui.theme2.DimensDefaults.LocalDimens
import notice.NoticeHost
import strings.StringResources

import cafe.adriel.voyager.navigator.Navigator
import dialogs.AppsLaunchState

import kotlinx.coroutines.CoroutineScope

// Content of the word puzzle screen, with the theme dialog drawn on top when requested.
class ScreenContentLambda(
    val showThemeDialog: Boolean,
    val preferencesState: f0_2<*>,
    val preferencesViewModel: PreferencesViewModel,
    val onScreenEvent: Function1<Any?, Unit>,
    val errorState: f0_2<*>,
    val viewModel: WordPuzzleScreenViewModel,
    val navigator: Navigator,
    val loadingState: f0_2<*>,
    val showRewardedAd: Boolean,
    val screen: WordPuzzleScreen,
    val adComposables: AdComposables,
    val onAdEvent: Function1<Any?, Unit>,
    val onGameEvent: Function1<Any?, Unit>,
    val showAdLoading: Boolean,
    val appsLaunchState: AppsLaunchState,
    val headerState: f0_2<*>,
    val letterBoxSize: Float,
    val boardState: f0_2<*>,
    val keySize: Float,
    val debugModeState: DebugModeState,
    val primaryItemAction: GameAction,
    val rewardTypeState: f0_2<*>,
    val noticeState: f0_2<*>,
    val letters: List<*>,
    val submitState: f0_2<*>,
    val secondaryItemAction: GameAction,
    val scope: CoroutineScope,
    val winState: f0_2<*>
) : Function2<k_2, Int, Unit> {
    override fun invoke(composer: k_2, changed: Int) {
        // When the low two bits of changed equal 2 and D() returns true, only T() runs and nothing
        // below is emitted.
        if ((changed and 3) == 2 && (composer as o_2).D()) {
            (composer as o_2).T()
        } else {
            // Error is checked first, so if errorState and loadingState both read true, the error
            // screen is shown and the loading indicator is not.
            val hasError = WordPuzzleScreen.`ScreenContent$lambda$5`(errorState)
            val center = androidx.compose.ui.b_2.e
            val empty = androidx.compose.runtime.j_2.a
            val rectangleShape = G.a_5
            if (hasError) {
                val composerImpl = composer as o_2
                // In this branch, e0 pairs with the q(true) near its end and a0 pairs with the
                // final q(false); keep both pairs balanced when editing, as in the other two
                // branches.
                composerImpl.a0(1617699262)
                val fillMaxSize = G0_2.c
                val localColorScheme = U_2.a
                // The background fills the screen with field n of the S_2 read through
                // k(localColorScheme), clipped to rectangleShape.
                val background = androidx.compose.foundation.f_2.f(fillMaxSize, (composerImpl.k(localColorScheme) as S_2).n, rectangleShape)
                val measurePolicy = androidx.compose.foundation.layout.o_2.e(center, false)
                val keyHash = composerImpl.P
                val localMap = composerImpl.m()
                val modifier = androidx.compose.ui.a_2.d(composerImpl, background)
                val constructor = androidx.compose.ui.node.g_2.b
                composerImpl.e0()
                // O decides between l(constructor) and n0(); this same block appears unchanged in
                // all three branches and in TripleSlotContent.
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.n0()
                }
                androidx.compose.runtime.d_2.P(composerImpl, measurePolicy, androidx.compose.ui.node.g_2.g)
                androidx.compose.runtime.d_2.P(composerImpl, localMap, androidx.compose.ui.node.g_2.f)
                val setKeyHash = androidx.compose.ui.node.g_2.j
                // The keyHash setter runs only when O is set or P() no longer equals the keyHash
                // captured before the node was opened.
                if (composerImpl.O || composerImpl.P() != keyHash) {
                    androidx.activity.compose.m_2.C(keyHash, composerImpl, keyHash, setKeyHash)
                }
                androidx.compose.runtime.d_2.P(composerImpl, modifier, androidx.compose.ui.node.g_2.d)
                // f_2.k(composerImpl) picks between two fixed colors; the first goes through x_2.b
                // with 0.0f and 15 before being wrapped in x_2.
                val color = if (androidx.compose.foundation.f_2.k(composerImpl)) x_2.b(G.e(4281873973L), 0.0f, 15) else G.e(4290754224L)
                val containerColor = x_2(color)
                val contentColor = (composerImpl.k(localColorScheme) as S_2).q
                val lightScheme = GameColorSchemes.LightColorScheme
                val darkScheme = GameColorSchemes.DarkColorScheme
                composerImpl.a0(-347143463)
                // The retry callback is rebuilt only when h(viewModel) is true or the value read
                // back equals empty; otherwise the object read back is reused, so the same
                // ViewModelCallback survives repeated calls.
                val viewModelChanged = composerImpl.h(viewModel)
                var retry = composerImpl.P()
                if (viewModelChanged || retry == empty) {
                    retry = ViewModelCallback(viewModel, 0)
                    composerImpl.k0(retry)
                }
                val onRetry = retry as Function0<*>
                composerImpl.q(false)
                composerImpl.a0(-347141300)
                // The back callback follows the same rule, keyed on navigator alone.
                val navigatorChanged = composerImpl.h(navigator)
                var back = composerImpl.P()
                if (navigatorChanged || back == empty) {
                    back = `WordPuzzleScreen$ScreenContent$5$1$2$1`(navigator)
                    composerImpl.k0(back)
                }
                val onBack = back as Function0<*>
                composerImpl.q(false)
                // ErrorScreen receives the light and dark game schemes, the cached retry and back
                // callbacks, and the fixed integers 14155776 and 23 as they stand.
                ComposeComponents.ErrorScreen(null, 0L, 0L, containerColor, 0L, contentColor, lightScheme, darkScheme, onRetry, onBack, composerImpl, 14155776, 23)
                composerImpl.q(true)
                composerImpl.q(false)
            } else {
                // Loading is only read once hasError is false.
                val isLoading = WordPuzzleScreen.`ScreenContent$lambda$4`(loadingState)
                val modifierCompanion = androidx.compose.ui.n_2.a
                if (isLoading) {
                    val composerImpl = composer as o_2
                    composerImpl.a0(1618507897)
                    val fillMaxSize = G0_2.c
                    val localColorScheme = U_2.a
                    val background = androidx.compose.foundation.f_2.f(fillMaxSize, (composerImpl.k(localColorScheme) as S_2).n, rectangleShape)
                    val measurePolicy = androidx.compose.foundation.layout.o_2.e(center, false)
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val modifier = androidx.compose.ui.a_2.d(composerImpl, background)
                    val constructor = androidx.compose.ui.node.g_2.b
                    composerImpl.e0()
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.n0()
                    }
                    androidx.compose.runtime.d_2.P(composerImpl, measurePolicy, androidx.compose.ui.node.g_2.g)
                    androidx.compose.runtime.d_2.P(composerImpl, localMap, androidx.compose.ui.node.g_2.f)
                    val setKeyHash = androidx.compose.ui.node.g_2.j
                    if (composerImpl.O || composerImpl.P() != keyHash) {
                        androidx.activity.compose.m_2.C(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.d_2.P(composerImpl, modifier, androidx.compose.ui.node.g_2.d)
                    // The progress indicator is sized 80 from modifierCompanion, not from
                    // fillMaxSize, so it stays small inside the full-screen box.
                    val progressModifier = G0_2.o(modifierCompanion, 80.0f)
                    // Its color comes from field u of the same S_2.
                    g2_2.c(0.0f, 0, 6, 28, (composerImpl.k(localColorScheme) as S_2).u, 0L, composerImpl, progressModifier)
                    composerImpl.q(true)
                    composerImpl.q(false)
                } else {
                    val composerImpl = composer as o_2
                    composerImpl.a0(1619481297)
                    val fillMaxSize = G0_2.c
                    // Unlike the other two branches, this box has no background and uses b_2.a for
                    // alignment.
                    val measurePolicy = androidx.compose.foundation.layout.o_2.e(androidx.compose.ui.b_2.a, false)
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val modifier = androidx.compose.ui.a_2.d(composerImpl, fillMaxSize)
                    val constructor = androidx.compose.ui.node.g_2.b
                    composerImpl.e0()
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.n0()
                    }
                    androidx.compose.runtime.d_2.P(composerImpl, measurePolicy, androidx.compose.ui.node.g_2.g)
                    androidx.compose.runtime.d_2.P(composerImpl, localMap, androidx.compose.ui.node.g_2.f)
                    val setKeyHash = androidx.compose.ui.node.g_2.j
                    if (composerImpl.O || composerImpl.P() != keyHash) {
                        androidx.activity.compose.m_2.C(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.d_2.P(composerImpl, modifier, androidx.compose.ui.node.g_2.d)
                    val boxScope = androidx.compose.foundation.layout.r_2.a
                    // Every slot is wrapped by b_2.c with its own fixed integer key and the
                    // composer; reusing a key for another slot would tie two slots to the same
                    // entry.
                    val topBar = androidx.compose.runtime.internal.b_2.c(-804732909, composerImpl,
                        WordPuzzleLambda(screen, appsLaunchState, navigator, viewModel, onScreenEvent, headerState, 1))
                    val header = androidx.compose.runtime.internal.b_2.c(1617020850, composerImpl,
                        HeaderContent(headerState, 0))
                    // The six board rows share letterBoxSize and boardState and differ only in the
                    // index 0 to 5 given to LetterRowsContent.
                    val row1 = androidx.compose.runtime.internal.b_2.c(-256192687, composerImpl,
                        LetterRowsContent(letterBoxSize, boardState, 0))
                    val row2 = androidx.compose.runtime.internal.b_2.c(-2129406224, composerImpl,
                        LetterRowsContent(letterBoxSize, boardState, 1))
                    val row3 = androidx.compose.runtime.internal.b_2.c(292347535, composerImpl,
                        LetterRowsContent(letterBoxSize, boardState, 2))
                    val row4 = androidx.compose.runtime.internal.b_2.c(-1580866002, composerImpl,
                        LetterRowsContent(letterBoxSize, boardState, 3))
                    val row5 = androidx.compose.runtime.internal.b_2.c(840887757, composerImpl,
                        LetterRowsContent(letterBoxSize, boardState, 4))
                    val row6 = androidx.compose.runtime.internal.b_2.c(-1032325780, composerImpl,
                        LetterRowsContent(letterBoxSize, boardState, 5))
                    val keyboard = androidx.compose.runtime.internal.b_2.c(1389427979, composerImpl,
                        KeyboardContent(viewModel, keySize, boardState))
                    // Both item action slots capture the same eight values and differ in the
                    // GameAction they get and in the class used: ItemActionButton for the primary
                    // action and ItemActionButtonContent for the secondary one.
                    val primaryActionButton = androidx.compose.runtime.internal.b_2.c(-152905311, composerImpl,
                        ItemActionButton(preferencesState, rewardTypeState, noticeState, primaryItemAction, debugModeState, preferencesViewModel, viewModel, onGameEvent))
                    val submitButton = androidx.compose.runtime.internal.b_2.c(1076044037, composerImpl,
                        SubmitButtonContent(letters, viewModel, submitState))
                    val secondaryActionButton = androidx.compose.runtime.internal.b_2.c(-797169500, composerImpl,
                        ItemActionButtonContent(preferencesState, rewardTypeState, noticeState, secondaryItemAction, debugModeState, preferencesViewModel, viewModel, onGameEvent))
                    // All fifteen slots are passed together, with the win content, letters content
                    // and LetterRowsLambda built inline.
                    androidx.camera.core.d_2.j(topBar, header, row1, row2, row3, row4, row5, row6, keyboard, primaryActionButton, submitButton, secondaryActionButton,
                        androidx.compose.runtime.internal.b_2.c(-42768806, composerImpl, WinContentRenderer(navigator, scope, boardState, winState)),
                        androidx.compose.runtime.internal.b_2.c(-1915982343, composerImpl, LettersContent(navigator, onGameEvent, boardState, rewardTypeState)),
                        androidx.compose.runtime.internal.b_2.c(505771416, composerImpl, LetterRowsLambda(3, boardState, winState)),
                        composerImpl, 920350134, 28086)
                    // This a0 and the q(false) after the if both run whether or not showRewardedAd
                    // is true, so the pair must stay outside the condition.
                    composerImpl.a0(-346692148)
                    if (showRewardedAd) {
                        // The ad unit comes from the REWARDED_MINIGAMES key, and rewardType is
                        // read from rewardTypeState once per pass.
                        val adUnitId = AdUnits.adUnitId(AdUnitKey.REWARDED_MINIGAMES)
                        val screenName = screen.screenName
                        val rewardType = WordPuzzleScreen.`ScreenContent$getRewardType`(rewardTypeState)
                        composerImpl.a0(-346625487)
                        // onLoaded is a BoundCallback tagged 1 and is rebuilt only when
                        // f(onAdEvent) is true or the value read back is empty.
                        val adEventChanged = composerImpl.f(onAdEvent)
                        var loaded = composerImpl.P()
                        if (adEventChanged || loaded == empty) {
                            loaded = BoundCallback(onAdEvent, 1)
                            composerImpl.k0(loaded)
                        }
                        val onLoaded = loaded as Function0<*>
                        composerImpl.q(false)
                        composerImpl.a0(-346681914)
                        // The non-short-circuit or makes all three checks run on every pass, even
                        // after the first returns true.
                        val rewardChanged = composerImpl.f(onGameEvent) or composerImpl.f(onAdEvent) or composerImpl.h(viewModel)
                        var earned = composerImpl.P()
                        if (rewardChanged || earned == empty) {
                            // RewardEarnedCallback also captures rewardTypeState itself, not the
                            // rewardType value read above.
                            earned = RewardEarnedCallback(1, onGameEvent, onAdEvent, viewModel, rewardTypeState)
                            composerImpl.k0(earned)
                        }
                        val onEarned = earned as Function2<*, *, *>
                        composerImpl.q(false)
                        composerImpl.a0(-346658147)
                        val firstResultChanged = composerImpl.f(onGameEvent) or composerImpl.f(onAdEvent)
                        var firstResult = composerImpl.P()
                        if (firstResultChanged || firstResult == empty) {
                            // Both result callbacks capture the same values and differ only in the
                            // trailing 0 or 1; they go to RewardAd as separate arguments, in that
                            // order.
                            firstResult = RewardResultCallback(onGameEvent, onAdEvent, noticeState, 0)
                            composerImpl.k0(firstResult)
                        }
                        val onFirstResult = firstResult as Function1<*, *>
                        composerImpl.q(false)
                        composerImpl.a0(-346643408)
                        val secondResultChanged = composerImpl.f(onGameEvent) or composerImpl.f(onAdEvent)
                        var secondResult = composerImpl.P()
                        if (secondResultChanged || secondResult == empty) {
                            secondResult = RewardResultCallback(onGameEvent, onAdEvent, noticeState, 1)
                            composerImpl.k0(secondResult)
                        }
                        val onSecondResult = secondResult as Function1<*, *>
                        composerImpl.q(false)
                        composerImpl.a0(-346621392)
                        val closeChanged = composerImpl.f(onAdEvent)
                        var closed = composerImpl.P()
                        if (closeChanged || closed == empty) {
                            // onClosed is the same BoundCallback type tagged 2, keyed on onAdEvent
                            // only.
                            closed = BoundCallback(onAdEvent, 2)
                            composerImpl.k0(closed)
                        }
                        val onClosed = closed as Function0<*>
                        composerImpl.q(false)
                        // RewardAd gets fillMaxSize as its modifier.
                        adComposables.RewardAd(fillMaxSize, adUnitId, screenName, rewardType, onLoaded, onEarned, onFirstResult, onSecondResult, onClosed, composerImpl, 6)
                    }
                    composerImpl.q(false)
                    composerImpl.a0(-346616050)
                    if (showAdLoading) {
                        composerImpl.a0(-346610110)
                        var blockClicks = composerImpl.P()
                        // blockClicks has no key check: it is made once, when the value read back
                        // is empty, and is reused from then on.
                        if (blockClicks == empty) {
                            blockClicks = coil3.disk.j_2(27)
                            composerImpl.k0(blockClicks)
                        }
                        val onClick = blockClicks as Function0<*>
                        composerImpl.q(false)
                        // The clickable modifier spans the whole screen, with false as its second
                        // argument and blockClicks as the handler.
                        val clickableModifier = androidx.compose.foundation.o_2.c(fillMaxSize, false, null, onClick, 7)
                        val color2 = G.e(4287349578L)
                        val color3 = G.e(4292927712L)
                        composerImpl.a0(-346600288)
                        var timeout = composerImpl.P()
                        if (timeout == empty) {
                            timeout = coil3.disk.j_2(28)
                            composerImpl.k0(timeout)
                        }
                        val onTimeout = timeout as Function0<*>
                        composerImpl.q(false)
                        // AdLoadingDialog gets the two fixed colors, the integers 10 and 3000,
                        // zeros for the three floats, the cached onTimeout and
                        // ComposableSingletons.loadingContent.
                        AdLoadingDialogKt.AdLoadingDialog(clickableModifier, color2, color3, 10, 3000, 0.0f, 0.0f,
                            0.0f, onTimeout, ComposableSingletons.loadingContent, composerImpl, 905997744, 224)
                    }
                    composerImpl.q(false)
                    // The notice is aligned within the box by boxScope with b_2.h.
                    val alignedModifier = androidx.compose.foundation.layout.b_2.o(boxScope.a(modifierCompanion,
                        androidx.compose.ui.b_2.h))
                    val localDimens = LocalDimens
                    // Its padding uses spacingMedium twice and spacingSmall once, all read from
                    // LocalDimens.
                    val noticeModifier = androidx.compose.foundation.layout.b_2.x(alignedModifier, (composerImpl.k(localDimens) as Dimens).spacingMedium,
                        0.0f, (composerImpl.k(localDimens) as Dimens).spacingMedium, (composerImpl.k(localDimens) as Dimens).spacingSmall, 2)
                    // The notice value is read from noticeState on each pass, while its dismiss
                    // callback is built once and captures only noticeState.
                    val notice = WordPuzzleScreen.`ScreenContent$lambda$8`(noticeState)
                    composerImpl.a0(-346581677)
                    var dismiss = composerImpl.P()
                    if (dismiss == empty) {
                        dismiss = DismissNotice(noticeState, 0)
                        composerImpl.k0(dismiss)
                    }
                    val onDismiss = dismiss as Function0<*>
                    composerImpl.q(false)
                    NoticeHost.Notice(noticeModifier, notice, onDismiss, composerImpl, 384)
                    // These two q calls close the game box and the branch a0.
                    composerImpl.q(true)
                    composerImpl.q(false)
                }
            }
            // This check follows the whole if/else, so the theme dialog can appear above the
            // error, loading or game content.
            if (showThemeDialog) {
                val lightScheme = GameColorSchemes.LightColorScheme
                val darkScheme = GameColorSchemes.DarkColorScheme
                val themeDialogTitle = StringResources.themeDialogTitle.value as org.jetbrains.compose.resources.e_2
                val themeDialogMessage = StringResources.themeDialogMessage.value as org.jetbrains.compose.resources.e_2
                // preferencesState must hold a PreferencesState or this cast throws; its theme
                // string is turned into a ThemeLabel through fromDisplayName.
                val themeLabel = ThemeLabel.fromDisplayName((preferencesState.value as PreferencesState).theme)
                val composerImpl = composer as o_2
                composerImpl.a0(1022617291)
                val preferencesChanged = composerImpl.h(preferencesViewModel)
                var select = composerImpl.P()
                if (preferencesChanged || select == empty) {
                    // onSelect is rebuilt only when h(preferencesViewModel) is true or the value
                    // read back is empty.
                    select = PreferencesCallback(preferencesViewModel, 0)
                    composerImpl.k0(select)
                }
                val onSelect = select as Function1<*, *>
                composerImpl.q(false)
                composerImpl.a0(1022614972)
                val screenEventChanged = composerImpl.f(onScreenEvent)
                var dismiss = composerImpl.P()
                if (screenEventChanged || dismiss == empty) {
                    // The dismiss callback is a BoundCallback tagged 0, keyed on onScreenEvent.
                    dismiss = BoundCallback(onScreenEvent, 0)
                    composerImpl.k0(dismiss)
                }
                val onDismiss = dismiss as Function0<*>
                composerImpl.q(false)
                ComposeComponents.ThemeDialog(null, lightScheme, darkScheme, themeLabel, 0L, 0L, 0L, 0L, themeDialogTitle, themeDialogMessage, onSelect, onDismiss, composerImpl, 432, 0, 241)
            }
        }
    }
}
