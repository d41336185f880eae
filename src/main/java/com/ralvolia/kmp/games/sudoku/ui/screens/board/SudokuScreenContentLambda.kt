/*
 * Draws the Sudoku game screen body as a two-argument function object that takes a composer and an
 * integer value. It picks exactly one of three views in priority order by reading
 * errorVisibleState and then loadingVisibleState. Those views are an error view with retry and
 * back actions, a progress indicator, or the game board. The board comes with a rewarded-ad sheet,
 * an ad-loading overlay, a toast host and an info dialog. After that choice, every non-skipped
 * pass sets up back-press handling and, when showThemeDialog is true, a theme selection dialog.
 * Every callback handed to a child follows one slot pattern: the value from P() is reused unless
 * it is the empty marker or one of the callback's checked inputs trips its h or f test, in which
 * case a new object is built and passed to k0.
 */
package com.ralvolia.kmp.games.sudoku.ui.screens.board

import app.di.AdUnitIds
import androidx.compose.foundation.layout.G0_2
import androidx.compose.material3.S_2
import androidx.compose.material3.U_2
import androidx.compose.material3.g2_2
import androidx.compose.runtime.f0_2
import androidx.compose.ui.graphics.G
import com.ralvolia.core.ads.di.AdComposables
import com.ralvolia.feature.remote.presentation.components.BottomSheetBackCallback
import com.ralvolia.kmp.games.foundation.data.repository.debug.DebugModeState
import com.ralvolia.kmp.games.foundation.domain.models.ThemeLabel
import com.ralvolia.kmp.games.foundation.ui.components.ComposeComponents
import com.ralvolia.kmp.games.foundation.ui.components.loading.AdLoadingDialog
import com.ralvolia.kmp.games.foundation.ui.components.toast.NoticeData
import com.ralvolia.kmp.games.foundation.ui.screens.preferences.PreferencesState
import com.ralvolia.kmp.games.foundation.ui.screens.preferences.PreferencesViewModel
import com.ralvolia.kmp.games.foundation.utils.AdUnitKey
import com.ralvolia.kmp.games.sudoku.model.SudokuGame
import com.ralvolia.kmp.games.sudoku.ui.components.SudokuGameBoard
import controller.BoardController
import app.ui.theme2.Dimens
import app.ui.theme2.DimensDefaults
import kotlin.reflect.KFunction
import overlays.Overlays
import resources.Strings
import theme.ColorSchemes

/**
 * All inputs arrive as constructor vals. Plain flags and callbacks such as showThemeDialog,
 * showRewardedAd, showAdLoading and toast are fixed for this instance. The f0_2-typed values
 * (errorVisibleState, loadingVisibleState, gameState, rewardTypeState, infoDialogState,
 * preferencesState) have their contents read during invoke, through SudokuGameScreen helpers or
 * .value. The class implements Function2 so the screen can pass it wherever a two-argument
 * function is expected, and it always returns Unit.
 */
class SudokuScreenContentLambda(
    val navigator: cafe.adriel.voyager.navigator.b_2,
    val screen: SudokuGameScreen,
    val viewModel: GameViewModel,
    val showThemeDialog: Boolean,
    val preferencesState: f0_2<PreferencesState>,
    val preferencesViewModel: PreferencesViewModel,
    val onShowThemeDialogChange: (Boolean) -> Unit,
    val errorVisibleState: f0_2<Boolean>,
    val loadingVisibleState: f0_2<Boolean>,
    val debugModeState: DebugModeState,
    val onGameEvent: (Any?) -> Unit,
    val boardController: BoardController,
    val showRewardedAd: Boolean,
    val adManager: AdComposables,
    val onShowRewardedAdChange: (Boolean) -> Unit,
    val onToastChange: (NoticeData?) -> Unit,
    val showAdLoading: Boolean,
    val toast: NoticeData?,
    val gameState: f0_2<SudokuGame>,
    val rewardTypeState: f0_2<Any?>,
    val infoDialogState: f0_2<Boolean>,
) : Function2<Any?, Any?, Unit> {
    /**
     * p1 must be a k_2 and p2 a Number; any other argument type throws ClassCastException at the
     * casts below. Nothing is returned, and all output goes through calls that receive the
     * composer.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as androidx.compose.runtime.k_2
        // Only the low two bits of p2 are tested: p2 = 2 or 6 gives 2 and may skip, while p2 = 3
        // gives 3 and always runs the body. Because && short-circuits, the o_2 cast and D() run
        // only when the bits equal 2. When D() is also true, T() runs instead of the whole body,
        // including the back-press and theme-dialog parts.
        if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.o_2).D()) {
            composer.T()
        } else {
            // The error flag is read first, so if errorVisibleState and loadingVisibleState both
            // report true, the error view wins and the loading flag is not read on that pass.
            val isError = SudokuGameScreen.screenContentIsError(errorVisibleState)
            val center = androidx.compose.ui.b_2.e
            // empty is compared by identity (===) against the values P() returns below. Getting
            // this exact object back triggers building and storing a new callback.
            val empty = androidx.compose.runtime.j_2.a
            val rectangleShape = G.a_5
            if (isError) {
                // Full-screen error view with retry and back actions
                val composerImpl = composer as androidx.compose.runtime.o_2
                // Each branch opens with its own a0 key (660901453 here, 661547679 for loading,
                // 662208940 for the board) and closes with q(true) followed by q(false). Every
                // inner a0 is closed by a q(false) before the next one opens. Keep this pairing
                // intact when adding or removing calls.
                composerImpl.a0(660901453)
                val fillMaxSize = G0_2.c
                val localColorScheme = U_2.a
                // The container setup is the same in all three branches: build a modifier, a
                // measure policy, keyHash and the local map, then call e0. Next comes
                // l(constructor) when O is true or n0() otherwise, followed by three d_2.P writes.
                // The error and loading containers get the scheme's n color with rectangleShape,
                // while the board container uses fillMaxSize alone.
                val boxModifier = androidx.compose.foundation.f_2.f(
                    fillMaxSize,
                    (composerImpl.k(localColorScheme) as S_2).n,
                    rectangleShape,
                )
                val measurePolicy = androidx.compose.foundation.layout.o_2.e(center, false)
                val keyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = androidx.compose.ui.a_2.d(composerImpl, boxModifier)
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
                // The keyHash write runs only when O is true or P() no longer equals the keyHash
                // saved before e0; otherwise it is skipped.
                if (composerImpl.O || composerImpl.P() != keyHash) {
                    androidx.activity.compose.m_2.C(keyHash, composerImpl, keyHash, setKeyHash)
                }
                androidx.compose.runtime.d_2.P(composerImpl, materialized, androidx.compose.ui.node.g_2.d)
                val errorColor = (composerImpl.k(localColorScheme) as S_2).x
                val lightColors = ColorSchemes.light
                val darkColors = ColorSchemes.dark
                composerImpl.a0(713989171)
                // Whether h(viewModel) is true, or P() returns empty, decides if a new
                // SudokuScreenAction(viewModel, 0) is built and handed to k0; otherwise the value
                // P() returned is used as it is.
                val viewModelChanged = composerImpl.h(viewModel)
                var rememberedRetry = composerImpl.P()
                if (viewModelChanged || rememberedRetry === empty) {
                    rememberedRetry = SudokuScreenAction(viewModel, 0)
                    composerImpl.k0(rememberedRetry)
                }
                // The cast assumes whatever P() returned is a zero-argument function; a stored
                // value of any other type fails here with ClassCastException.
                val onRetry = rememberedRetry as () -> Unit
                composerImpl.q(false)
                composerImpl.a0(713991340)
                // The back action uses the same pattern, checked only on navigator, and wraps it
                // as SudokuScreenAction(navigator, 3).
                val navigatorChanged = composerImpl.h(navigator)
                var rememberedBack = composerImpl.P()
                if (navigatorChanged || rememberedBack === empty) {
                    rememberedBack = SudokuScreenAction(navigator, 3)
                    composerImpl.k0(rememberedBack)
                }
                val onBack = rememberedBack as () -> Unit
                composerImpl.q(false)
                // ErrorView receives null and 0L in its other slots, errorColor, the light and
                // dark schemes, then onRetry and onBack in that order.
                ComposeComponents.ErrorView(
                    null, 0L, errorColor, null, 0L, 0L, lightColors, darkColors, onRetry, onBack,
                    composerImpl, 14155776, 59,
                )
                composerImpl.q(true)
                composerImpl.q(false)
            } else {
                // This is reached only when the error flag is false, so loadingVisibleState has no
                // effect while the error view is showing.
                val isLoading = SudokuGameScreen.screenContentIsLoading(loadingVisibleState)
                val modifier = androidx.compose.ui.n_2.a
                if (isLoading) {
                    // Centered progress indicator while the game loads
                    val composerImpl = composer as androidx.compose.runtime.o_2
                    composerImpl.a0(661547679)
                    val fillMaxSize = G0_2.c
                    val localColorScheme = U_2.a
                    val boxModifier = androidx.compose.foundation.f_2.f(
                        fillMaxSize,
                        (composerImpl.k(localColorScheme) as S_2).n,
                        rectangleShape,
                    )
                    val measurePolicy = androidx.compose.foundation.layout.o_2.e(center, false)
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = androidx.compose.ui.a_2.d(composerImpl, boxModifier)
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
                    androidx.compose.runtime.d_2.P(composerImpl, materialized, androidx.compose.ui.node.g_2.d)
                    // The indicator modifier starts from the bare modifier rather than
                    // boxModifier, and g2_2.c receives the scheme's u color.
                    val indicatorModifier = G0_2.o(modifier, 80)
                    g2_2.c(
                        0.0f, 0, 6, 28, (composerImpl.k(localColorScheme) as S_2).u, 0L, composerImpl,
                        indicatorModifier,
                    )
                    composerImpl.q(true)
                    composerImpl.q(false)
                } else {
                    // Game board with its overlays
                    val composerImpl = composer as androidx.compose.runtime.o_2
                    composerImpl.a0(662208940)
                    val fillMaxSize = G0_2.c
                    // The board container has no background or shape, and its measure policy gets
                    // b_2.a in place of the center value used by the other two branches.
                    val measurePolicy = androidx.compose.foundation.layout.o_2.e(androidx.compose.ui.b_2.a, false)
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = androidx.compose.ui.a_2.d(composerImpl, fillMaxSize)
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
                    androidx.compose.runtime.d_2.P(composerImpl, materialized, androidx.compose.ui.node.g_2.d)
                    val boxScope = androidx.compose.foundation.layout.r_2.a
                    // game is read from gameState once per pass and handed straight to
                    // SudokuBoard; isDaily is taken from the screen instance, not from any f0_2
                    // value.
                    val game = SudokuGameScreen.screenContentGame(gameState)
                    val isDaily = screen.isDaily
                    // Two function references to viewModel are built the same way, each checked
                    // only on viewModel. They are held as KFunction and later cast to (Any?) ->
                    // Unit and () -> Unit, so the referenced members must take one argument and
                    // none respectively, or those casts throw.
                    composerImpl.a0(714095627)
                    val viewModelChanged = composerImpl.h(viewModel)
                    var rememberedFirstReference = composerImpl.P()
                    if (viewModelChanged || rememberedFirstReference === empty) {
                        rememberedFirstReference = `SudokuGameScreen$ScreenContent$5$3$1$1`(viewModel)
                        composerImpl.k0(rememberedFirstReference)
                    }
                    val firstReference = rememberedFirstReference as KFunction<*>
                    composerImpl.q(false)
                    composerImpl.a0(714097419)
                    val viewModelChangedAgain = composerImpl.h(viewModel)
                    var rememberedSecondReference = composerImpl.P()
                    if (viewModelChangedAgain || rememberedSecondReference === empty) {
                        rememberedSecondReference = `SudokuGameScreen$ScreenContent$5$3$2$1`(viewModel)
                        composerImpl.k0(rememberedSecondReference)
                    }
                    val secondReference = rememberedSecondReference as KFunction<*>
                    composerImpl.q(false)
                    composerImpl.a0(714018443)
                    // The board event handler is rebuilt when any of preferencesState,
                    // debugModeState, preferencesViewModel, viewModel or onGameEvent trips its
                    // check, or on the empty marker. rewardTypeState is captured too but is not
                    // among the checked inputs. Kotlin's infix or does not short-circuit, so every
                    // f and h call here runs on every pass, whatever the earlier results.
                    val preferencesChanged = composerImpl.f(preferencesState)
                    val handlerInputsChanged = preferencesChanged or composerImpl.h(debugModeState) or
                        composerImpl.h(preferencesViewModel) or composerImpl.h(viewModel)
                    val boardHandlerChanged = handlerInputsChanged or composerImpl.f(onGameEvent)
                    var rememberedBoardHandler = composerImpl.P()
                    if (boardHandlerChanged || rememberedBoardHandler === empty) {
                        val boardEventHandler = SudokuBoardLambda(
                            preferencesState, onGameEvent, viewModel, debugModeState, preferencesViewModel,
                            rewardTypeState,
                        )
                        composerImpl.k0(boardEventHandler)
                        rememberedBoardHandler = boardEventHandler
                    }
                    val onBoardEvent = rememberedBoardHandler as (Any?) -> Unit
                    composerImpl.q(false)
                    // These casts reinterpret the stored KFunction objects as plain function types
                    // with one and zero parameters.
                    val onFirstAction = firstReference as (Any?) -> Unit
                    val onSecondAction = secondReference as () -> Unit
                    composerImpl.a0(714102020)
                    val controllerChanged = composerImpl.h(boardController)
                    var rememberedControllerAction = composerImpl.P()
                    if (controllerChanged || rememberedControllerAction === empty) {
                        // boardController is wrapped together with infoDialogState, but only
                        // boardController is checked, so a new infoDialogState object on its own
                        // does not rebuild this action.
                        rememberedControllerAction = ScreenToggleAction(boardController, infoDialogState, 0)
                        composerImpl.k0(rememberedControllerAction)
                    }
                    val onControllerAction = rememberedControllerAction as () -> Unit
                    composerImpl.q(false)
                    composerImpl.a0(714099540)
                    val themeCallbackChanged = composerImpl.f(onShowThemeDialogChange)
                    var rememberedThemeAction = composerImpl.P()
                    if (themeCallbackChanged || rememberedThemeAction === empty) {
                        // onShowThemeDialogChange is wrapped here with 0, and again with 4 for the
                        // theme dialog's dismiss further down; the two wrappers live in separate
                        // slots and are rebuilt independently.
                        rememberedThemeAction = BooleanCallbackAction(onShowThemeDialogChange, 0)
                        composerImpl.k0(rememberedThemeAction)
                    }
                    val onThemeAction = rememberedThemeAction as () -> Unit
                    composerImpl.q(false)
                    // The board receives the five callbacks in order: event handler, the two
                    // viewModel references, the controller action and the theme action.
                    SudokuGameBoard.SudokuBoard(
                        game, isDaily, onBoardEvent, onFirstAction, onSecondAction, onControllerAction,
                        onThemeAction, composerImpl, 0,
                    )
                    // a0 opens before the showRewardedAd test and q(false) closes after it, so the
                    // pairing holds whether or not the sheet is emitted. The ad-loading block
                    // below is wrapped the same way.
                    composerImpl.a0(714111308)
                    if (showRewardedAd) {
                        // Rewarded ad sheet
                        val adUnitId = AdUnitIds.adUnitId(AdUnitKey.REWARDED_MINIGAMES)
                        val screenName = screen.screenName
                        // The ad unit id is looked up by AdUnitKey.REWARDED_MINIGAMES each pass
                        // the sheet is shown, and the reward type is read fresh from
                        // rewardTypeState.
                        val rewardType = SudokuGameScreen.screenContentRewardType(rewardTypeState)
                        composerImpl.a0(714186187)
                        val rewardedAdCallbackChanged = composerImpl.f(onShowRewardedAdChange)
                        var rememberedAdDismiss = composerImpl.P()
                        if (rewardedAdCallbackChanged || rememberedAdDismiss === empty) {
                            rememberedAdDismiss = BooleanCallbackAction(onShowRewardedAdChange, 1)
                            composerImpl.k0(rememberedAdDismiss)
                        }
                        val onAdDismiss = rememberedAdDismiss as () -> Unit
                        composerImpl.q(false)
                        composerImpl.a0(714121396)
                        // The result callback is the only ad callback with two parameters. It is
                        // rebuilt when onGameEvent, onShowRewardedAdChange or viewModel trips its
                        // check, while rewardTypeState is captured without a check.
                        val resultInputsChanged = composerImpl.f(onGameEvent) or
                            composerImpl.f(onShowRewardedAdChange) or composerImpl.h(viewModel)
                        var rememberedAdResult = composerImpl.P()
                        if (resultInputsChanged || rememberedAdResult === empty) {
                            val resultCallback = WordPuzzleScreenAction(
                                0, onGameEvent, onShowRewardedAdChange, viewModel, rewardTypeState,
                            )
                            composerImpl.k0(resultCallback)
                            rememberedAdResult = resultCallback
                        }
                        val onAdResult = rememberedAdResult as (Any?, Any?) -> Unit
                        composerImpl.q(false)
                        composerImpl.a0(714143883)
                        // The two ToastAction callbacks share the same three checked inputs and
                        // differ only in the trailing 0 or 1, so a change to any of those
                        // callbacks rebuilds both on the same pass.
                        val firstEventInputsChanged = composerImpl.f(onGameEvent) or
                            composerImpl.f(onShowRewardedAdChange) or composerImpl.f(onToastChange)
                        var rememberedFirstAdEvent = composerImpl.P()
                        if (firstEventInputsChanged || rememberedFirstAdEvent === empty) {
                            rememberedFirstAdEvent = ToastAction(
                                onGameEvent, onShowRewardedAdChange, onToastChange, 0,
                            )
                            composerImpl.k0(rememberedFirstAdEvent)
                        }
                        val onFirstAdEvent = rememberedFirstAdEvent as (Any?) -> Unit
                        composerImpl.q(false)
                        composerImpl.a0(714161319)
                        val secondEventInputsChanged = composerImpl.f(onGameEvent) or
                            composerImpl.f(onShowRewardedAdChange) or composerImpl.f(onToastChange)
                        var rememberedSecondAdEvent = composerImpl.P()
                        if (secondEventInputsChanged || rememberedSecondAdEvent === empty) {
                            rememberedSecondAdEvent = ToastAction(
                                onGameEvent, onShowRewardedAdChange, onToastChange, 1,
                            )
                            composerImpl.k0(rememberedSecondAdEvent)
                        }
                        val onSecondAdEvent = rememberedSecondAdEvent as (Any?) -> Unit
                        composerImpl.q(false)
                        composerImpl.a0(714182154)
                        val closeCallbackChanged = composerImpl.f(onShowRewardedAdChange)
                        var rememberedAdClose = composerImpl.P()
                        if (closeCallbackChanged || rememberedAdClose === empty) {
                            rememberedAdClose = BooleanCallbackAction(onShowRewardedAdChange, 2)
                            composerImpl.k0(rememberedAdClose)
                        }
                        val onAdClose = rememberedAdClose as () -> Unit
                        composerImpl.q(false)
                        // RewardedAdSheet gets fillMaxSize plus the five callbacks in the order
                        // dismiss, result, first event, second event, close; the trailing 6 is
                        // passed as it stands.
                        adManager.RewardedAdSheet(
                            fillMaxSize, adUnitId, screenName, rewardType, onAdDismiss, onAdResult,
                            onFirstAdEvent, onSecondAdEvent, onAdClose, composerImpl, 6,
                        )
                    }
                    composerImpl.q(false)
                    composerImpl.a0(714191560)
                    // showAdLoading is independent of showRewardedAd, so the sheet and the loading
                    // overlay can both be emitted in one pass, the overlay after the sheet.
                    if (showAdLoading) {
                        // Blocking overlay while an ad is loading
                        composerImpl.a0(714197500)
                        var rememberedBlockClick = composerImpl.P()
                        // This value is built only when P() returns empty, with no inputs checked.
                        // The j_2(21) value, and j_2(22) below, are therefore created on the first
                        // pass and used for as long as P() hands them back.
                        if (rememberedBlockClick === empty) {
                            rememberedBlockClick = coil3.disk.j_2(21)
                            composerImpl.k0(rememberedBlockClick)
                        }
                        val onBlockClick = rememberedBlockClick as () -> Unit
                        composerImpl.q(false)
                        val clickableModifier =
                            androidx.compose.foundation.o_2.c(fillMaxSize, false, null, onBlockClick, 7)
                        // These two colors come from fixed long constants passed to G.e, unlike
                        // every other color here, which is read from the scheme. Switching between
                        // light and dark schemes leaves them unchanged.
                        val progressColor = G.e(4287349578L)
                        val trackColor = G.e(4292927712L)
                        composerImpl.a0(714207322)
                        var rememberedTimeout = composerImpl.P()
                        if (rememberedTimeout === empty) {
                            rememberedTimeout = coil3.disk.j_2(22)
                            composerImpl.k0(rememberedTimeout)
                        }
                        val onTimeout = rememberedTimeout as () -> Unit
                        composerImpl.q(false)
                        // Content gets the click-blocking modifier, the two fixed colors, the
                        // cached onTimeout and SudokuGameScreenSingletons.loadingContent.
                        AdLoadingDialog.Content(
                            clickableModifier, progressColor, trackColor, 10, 3000, 0.0f, 0.0f, 0.0f,
                            onTimeout, SudokuGameScreenSingletons.loadingContent, composerImpl, 905997744, 224,
                        )
                    }
                    composerImpl.q(false)
                    // The toast host is set up on every board pass, including when toast is null.
                    // Its modifier is placed through boxScope with b_2.h, then given
                    // horizontalPadding twice, 0 and bottomPadding from LocalDimens.
                    val toastModifier = androidx.compose.foundation.layout.b_2.o(
                        boxScope.a(modifier, androidx.compose.ui.b_2.h),
                    )
                    val localDimens = DimensDefaults.LocalDimens
                    val paddedToastModifier = androidx.compose.foundation.layout.b_2.x(
                        toastModifier,
                        (composerImpl.k(localDimens) as Dimens).horizontalPadding,
                        0.0f,
                        (composerImpl.k(localDimens) as Dimens).horizontalPadding,
                        (composerImpl.k(localDimens) as Dimens).bottomPadding,
                        2,
                    )
                    // The toast dismiss wraps onToastChange with 3 and is rebuilt only when
                    // onToastChange trips its f check.
                    composerImpl.a0(714225935)
                    val toastCallbackChanged = composerImpl.f(onToastChange)
                    var rememberedToastDismiss = composerImpl.P()
                    if (toastCallbackChanged || rememberedToastDismiss === empty) {
                        rememberedToastDismiss = BooleanCallbackAction(onToastChange, 3)
                        composerImpl.k0(rememberedToastDismiss)
                    }
                    val onToastDismiss = rememberedToastDismiss as () -> Unit
                    composerImpl.q(false)
                    Overlays.ToastHost(paddedToastModifier, toast, onToastDismiss, composerImpl, 0)
                    // InfoDialog is called on every board pass and receives the current flag as a
                    // plain Boolean, rather than being wrapped in an if like the ad blocks.
                    val showInfoDialog = SudokuGameScreen.screenContentShowInfoDialog(infoDialogState)
                    composerImpl.a0(714229458)
                    // This action is built once, when P() returns empty, and is never rechecked,
                    // so it keeps the infoDialogState object captured on that first pass.
                    var rememberedInfoDismiss = composerImpl.P()
                    if (rememberedInfoDismiss === empty) {
                        rememberedInfoDismiss = SudokuScreenAction(infoDialogState, 2)
                        composerImpl.k0(rememberedInfoDismiss)
                    }
                    val onInfoDismiss = rememberedInfoDismiss as () -> Unit
                    composerImpl.q(false)
                    Overlays.InfoDialog(showInfoDialog, onInfoDismiss, composerImpl, 48)
                    composerImpl.q(true)
                    composerImpl.q(false)
                }
            }
            // Back press handling
            val composerImpl = composer as androidx.compose.runtime.o_2
            // This runs on every non-skipped pass after whichever branch was taken, so the back
            // callback is set up on the error, loading and board views alike.
            composerImpl.a0(-671158400)
            // The callback is rebuilt when navigator, screen or viewModel trips its check;
            // BottomSheetBackCallback receives navigator, 2, screen and viewModel in that order.
            val backInputsChanged = composerImpl.h(navigator) or composerImpl.f(screen) or composerImpl.h(viewModel)
            var rememberedBack = composerImpl.P()
            if (backInputsChanged || rememberedBack === empty) {
                rememberedBack = BottomSheetBackCallback(navigator, 2, screen, viewModel)
                composerImpl.k0(rememberedBack)
            }
            val onBackPressed = rememberedBack as () -> Unit
            composerImpl.q(false)
            cafe.adriel.voyager.navigator.internal.a_2.a(true, onBackPressed, composerImpl, 6)
            // The theme dialog sits outside the three branches, so it is emitted on the error and
            // loading views as well as the board whenever showThemeDialog is true.
            if (showThemeDialog) {
                // Theme selection dialog
                val lightColors = ColorSchemes.light
                val darkColors = ColorSchemes.dark
                val titleResource = Strings.themeTitle.value
                val messageResource = Strings.themeMessage.value
                // preferencesState.value is read here directly on each pass the dialog is shown,
                // outside any cached callback, and its theme name is mapped through
                // ThemeLabel.fromDisplayName.
                val themeLabel = ThemeLabel.fromDisplayName(preferencesState.value.theme)
                composerImpl.a0(-671136251)
                val preferencesViewModelChanged = composerImpl.h(preferencesViewModel)
                var rememberedThemeSelected = composerImpl.P()
                // The selection handler is checked only on preferencesViewModel, and the dismiss
                // below wraps onShowThemeDialogChange with 4.
                if (preferencesViewModelChanged || rememberedThemeSelected === empty) {
                    rememberedThemeSelected = ThemeSelectedHandler(preferencesViewModel)
                    composerImpl.k0(rememberedThemeSelected)
                }
                val onThemeSelected = rememberedThemeSelected as (Any?) -> Unit
                composerImpl.q(false)
                composerImpl.a0(-671138570)
                val themeCallbackChanged = composerImpl.f(onShowThemeDialogChange)
                var rememberedThemeDismiss = composerImpl.P()
                if (themeCallbackChanged || rememberedThemeDismiss === empty) {
                    rememberedThemeDismiss = BooleanCallbackAction(onShowThemeDialogChange, 4)
                    composerImpl.k0(rememberedThemeDismiss)
                }
                val onThemeDismiss = rememberedThemeDismiss as () -> Unit
                composerImpl.q(false)
                // ThemeSelectionDialog receives the mapped label, both title and message strings,
                // and the two cached callbacks; the unset color slots are passed as 0L.
                ComposeComponents.ThemeSelectionDialog(
                    null, lightColors, darkColors, themeLabel, 0L, 0L, 0L, 0L, titleResource, messageResource,
                    onThemeSelected, onThemeDismiss, composerImpl, 432, 0, 241,
                )
            }
        }
    }
}
