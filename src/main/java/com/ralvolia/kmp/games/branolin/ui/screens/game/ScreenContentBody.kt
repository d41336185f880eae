/*
 * Draws the game screen body as a composable lambda and picks one of three layouts: a status panel
 * with retry and back actions while loadingState is true, the game board while dialogState is
 * false, and otherwise a box holding a single progress indicator. The board hands fifteen slot
 * contents, built from shared word, letter, selection, hint, focus and scroll states, to one
 * layout call. It may then add a rewarded ad and a loading overlay, and it always adds a toast
 * host. A theme dialog follows in every layout when showBottomBar is set. Each callback given to a
 * child is read back with P() and is rebuilt and stored with k0 only when its checks, if any, are
 * true or the sentinel j_2.a returns, always between an a0 call and q(false).
 */
package com.ralvolia.kmp.games.branolin.ui.screens.game

import androidx.compose.foundation.layout.G0_2
import androidx.compose.material3.S_2
import androidx.compose.material3.U_2
import androidx.compose.material3.g2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.G
import cafe.adriel.voyager.navigator.Navigator
import com.ralvolia.kmp.games.foundation.data.models.GameAction
import com.ralvolia.kmp.games.foundation.domain.models.ThemeLabel
import com.ralvolia.kmp.games.foundation.ui.components.ComposeComponents
import com.ralvolia.kmp.games.foundation.ui.components.loading.LoadingIndicator
import com.ralvolia.kmp.games.foundation.ui.screens.preferences.PreferencesState
import com.ralvolia.kmp.games.foundation.ui.screens.preferences.PreferencesViewModel
import com.ralvolia.kmp.games.foundation.utils.AdUnitKey
import com.ralvolia.kmp.games.foundation.data.repository.debug.DebugModeState
import com.ralvolia.kmp.games.foundation.ui.components.toast.NoticeData
import com.ralvolia.kmp.games.sudoku.ui.components.ActionsSlotContent
import com.ralvolia.core.ads.di.AdComposables
import com.ralvolia.feature.notes.ui.SharedSlotContent
import com.ralvolia.feature.notes.ui.SharedStateSlotContent
import app.ui.theme2.Dimens
import app.ui.theme2.DimensDefaults.LocalDimens
import app.di.AdUnitIds
import palette.DarkColorScheme
import palette.LightColorScheme
import state.AppsLaunchState
import strings.StringResources
import toast.ToastHost
import kotlinx.coroutines.CoroutineScope

/**
 * Every input arrives through the constructor, so invoke needs only the composer. The same
 * MutableState instances for word, letters, selection, hints, focus and extras are handed to
 * several slots, so those slots all read and write one shared holder. onHint and onSkip each reach
 * LivesCounterContent and the rewarded ad callbacks, and onSkip also handles the toast dismissal,
 * so replacing either one changes several children at once.
 */
class ScreenContentBody(
    private val showBottomBar: Boolean,
    private val preferencesState: MutableState<PreferencesState>,
    private val preferencesHolder: PreferencesViewModel,
    private val onExit: (BranoLinGameViewModel) -> Unit,
    private val loadingState: MutableState<Boolean>,
    private val screenState: BranoLinGameViewModel,
    private val navigator: Navigator,
    private val dialogState: MutableState<Boolean>,
    private val showRewardedAd: Boolean,
    private val screen: BranoLinGameScreen,
    private val adsHelper: AdComposables,
    private val onRewardedAdClick: (NoticeData) -> Unit,
    private val onHint: (NoticeData) -> Unit,
    private val onSkip: (NoticeData) -> Unit,
    private val showLoadingOverlay: Boolean,
    private val toastState: NoticeData,
    private val wordState: MutableState<String>,
    private val debugSettings: DebugModeState,
    private val gameAction: GameAction?,
    private val letterState: MutableState<List<Letter>>,
    private val selectedState: MutableState<List<Letter>>,
    private val hintState: MutableState<List<HintState>>,
    private val scope: CoroutineScope,
    private val currentWord: String,
    private val scrollState: AppsLaunchState,
    private val focusState: MutableState<FocusRequester?>,
    private val extraState: MutableState<List<Letter>>
) : (Composer, Int) -> Unit {
    /**
     * The unchecked casts below turn the values read back from P() into the function types each
     * child expects; a stored value of another type fails at its cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val composerImpl = composer as androidx.compose.runtime.o_2
        // The T() path needs the low two bits to equal 2 and D() to be true, and it skips
        // everything below, the theme dialog included. For example, changed 2 with D() true draws
        // nothing new, while changed 0 or 3 always draws.
        if ((changed and 3) == 2 && composerImpl.D()) {
            composerImpl.T()
        } else {
            // loadingState wins over dialogState: while loadingState is true, dialogState is never
            // read.
            val showStatus = loadingState.value
            val center = androidx.compose.ui.b_2.e
            // empty is the sentinel that every cached callback below is compared to by identity
            // with ===; center and rectangle are shared by the status box and the progress box.
            val empty = androidx.compose.runtime.j_2.a
            val rectangle = G.a_5
            if (showStatus) {
                composerImpl.a0(1000481652)
                val fillMaxSize = G0_2.c
                val colorSchemeLocal = U_2.a
                // The status box modifier combines G0_2.c, colour field n of the scheme and
                // rectangle. The progress branch builds the same modifier, while the board box
                // uses G0_2.c alone.
                val boxModifier = androidx.compose.foundation.f_2.f(
                    fillMaxSize,
                    (composerImpl.k(colorSchemeLocal) as S_2).n,
                    rectangle
                )
                // Box layout node
                val measurePolicy = androidx.compose.foundation.layout.o_2.e(center, false)
                val keyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = androidx.compose.ui.a_2.d(composerImpl, boxModifier)
                val factory = androidx.compose.ui.node.g_2.b
                // In all three box branches, the steps from e0 to the final d_2.P run in this
                // fixed order. The code calls l(factory) when O is true and n0() otherwise. Then
                // the measure policy, local map, key hash and materialized modifier are handed to
                // d_2.P or m_2.C against the g_2 fields.
                composerImpl.e0()
                if (composerImpl.O) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.n0()
                }
                androidx.compose.runtime.d_2.P(composerImpl, measurePolicy, androidx.compose.ui.node.g_2.g)
                androidx.compose.runtime.d_2.P(composerImpl, localMap, androidx.compose.ui.node.g_2.f)
                val setKeyHash = androidx.compose.ui.node.g_2.j
                // m_2.C is called only when O is true or P() differs from the keyHash read before
                // e0, so an unchanged key skips it.
                if (composerImpl.O || composerImpl.P() != keyHash) {
                    androidx.activity.compose.m_2.C(keyHash, composerImpl, keyHash, setKeyHash)
                }
                androidx.compose.runtime.d_2.P(composerImpl, materialized, androidx.compose.ui.node.g_2.d)
                // The status colour is field u of the scheme, while the box background uses field
                // n.
                val statusColor = (composerImpl.k(colorSchemeLocal) as S_2).u
                composerImpl.a0(10887947)
                val screenStateChanged = composerImpl.h(screenState)
                var onRetry = composerImpl.P()
                // GameStateAction with tag 0 captures only screenState, so h(screenState) is the
                // only check before it is reused.
                if (screenStateChanged || onRetry === empty) {
                    onRetry = GameStateAction(screenState, 0)
                    composerImpl.k0(onRetry)
                }
                composerImpl.q(false)
                composerImpl.a0(10890110)
                val navigatorChanged = composerImpl.h(navigator)
                var onBack = composerImpl.P()
                if (navigatorChanged || onBack === empty) {
                    // onBack captures navigator and calls d() on it, so its check looks at
                    // navigator instead of screenState.
                    onBack = { navigator.d() }
                    composerImpl.k0(onBack)
                }
                composerImpl.q(false)
                // StatusContent receives the status colour, both colour schemes and the two
                // callbacks; the remaining nulls and zeros, along with 14155776 and 59, are passed
                // through unchanged.
                ComposeComponents.StatusContent(
                    null,
                    0L,
                    statusColor,
                    null,
                    0L,
                    0L,
                    LightColorScheme,
                    DarkColorScheme,
                    onRetry as () -> Unit,
                    onBack as () -> Unit,
                    composerImpl,
                    14155776,
                    59
                )
                // All three box branches open with a0 then e0 and close with q(true) then
                // q(false); new content for a branch has to sit between those calls so they stay
                // paired.
                composerImpl.q(true)
                composerImpl.q(false)
            } else {
                // When dialogState is true, one progress indicator replaces the whole board, ad,
                // overlay and toast.
                val showDialog = dialogState.value
                val modifier = Modifier
                if (!showDialog) {
                    composerImpl.a0(1002099976)
                    val fillMaxSize = G0_2.c
                    // Box layout node
                    val measurePolicy = androidx.compose.foundation.layout.o_2.e(androidx.compose.ui.b_2.a, false)
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = androidx.compose.ui.a_2.d(composerImpl, fillMaxSize)
                    val factory = androidx.compose.ui.node.g_2.b
                    composerImpl.e0()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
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
                    // boxScope is used further down to place the toast inside this box.
                    val boxScope = androidx.compose.foundation.layout.r_2.a
                    // The fifteen slots go to one call in a fixed order, each wrapped by b_2.c
                    // under its own integer key. Same-typed slots differ by an integer argument:
                    // StateSlotContent over wordState appears with 3, 0 and 1, and
                    // SharedSlotContent carries 3, 1 and 2, so reordering or renumbering changes
                    // which slot is which. LivesCounterContent gets onHint as its onAction and
                    // onSkip as its onResult.
                    android.support.v4.media.session.b_2.e(
                        androidx.compose.runtime.internal.b_2.c(
                            131608530, composerImpl, ViewModelSlotContent(screenState, wordState, 0)
                        ),
                        androidx.compose.runtime.internal.b_2.c(
                            1477362737, composerImpl, StateSlotContent(wordState, 3)
                        ),
                        androidx.compose.runtime.internal.b_2.c(
                            -1471850352, composerImpl, ViewModelSlotContent(screenState, debugSettings, 1)
                        ),
                        androidx.compose.runtime.internal.b_2.c(
                            -126096145, composerImpl, StateSlotContent(screenState, 4)
                        ),
                        androidx.compose.runtime.internal.b_2.c(
                            1704952069, composerImpl, WordSlotContent(screenState, wordState)
                        ),
                        androidx.compose.runtime.internal.b_2.c(
                            -1244261020,
                            composerImpl,
                            LivesCounterContent(
                                debugSettings,
                                gameAction,
                                screenState,
                                preferencesState,
                                preferencesHolder,
                                onHint,
                                onSkip
                            )
                        ),
                        androidx.compose.runtime.internal.b_2.c(
                            -383800820, composerImpl, SharedSlotContent(wordState, 3, letterState, selectedState)
                        ),
                        androidx.compose.runtime.internal.b_2.c(
                            961953387,
                            composerImpl,
                            ActionsSlotContent(
                                hintState,
                                scope,
                                screenState,
                                currentWord,
                                navigator,
                                wordState,
                                letterState,
                                selectedState
                            )
                        ),
                        androidx.compose.runtime.internal.b_2.c(
                            -1987259702,
                            composerImpl,
                            SharedStateSlotContent(hintState, screenState, wordState, letterState)
                        ),
                        androidx.compose.runtime.internal.b_2.c(
                            -641505495,
                            composerImpl,
                            ScreenSlotContent(
                                screen,
                                scrollState,
                                screenState,
                                currentWord,
                                navigator,
                                onExit,
                                focusState,
                                hintState,
                                wordState,
                                letterState
                            )
                        ),
                        androidx.compose.runtime.internal.b_2.c(
                            1402706971, composerImpl, SharedSlotContent(scrollState, wordState, extraState, 1)
                        ),
                        androidx.compose.runtime.internal.b_2.c(
                            -1546506118, composerImpl, StateSlotContent(wordState, 0)
                        ),
                        androidx.compose.runtime.internal.b_2.c(
                            -200751911, composerImpl, StateSlotContent(wordState, 1)
                        ),
                        androidx.compose.runtime.internal.b_2.c(
                            1145002296, composerImpl, StateSlotContent(focusState, 2)
                        ),
                        androidx.compose.runtime.internal.b_2.c(
                            -1804210793, composerImpl, SharedSlotContent(scope, extraState, wordState, 2)
                        ),
                        composerImpl,
                        920350134,
                        28086
                    )
                    // This a0 and the q(false) after the if both run whether or not showRewardedAd
                    // is set, so the ad group stays paired in both cases.
                    composerImpl.a0(11354417)
                    if (showRewardedAd) {
                        // The ad is identified by the REWARDED_MINIGAMES unit, the screen's own
                        // name and the fixed placement string "hint".
                        val adUnitId = AdUnitIds.idFor(AdUnitKey.REWARDED_MINIGAMES)
                        val screenName = screen.screenName
                        composerImpl.a0(11410755)
                        val startChanged = composerImpl.f(onRewardedAdClick)
                        var startCallback = composerImpl.P()
                        // startCallback and endCallback are both a CallbackAction over
                        // onRewardedAdClick, told apart only by tags 0 and 1. Each is read with
                        // its own P() call and checked on onRewardedAdClick alone.
                        if (startChanged || startCallback === empty) {
                            startCallback = CallbackAction(onRewardedAdClick, 0)
                            composerImpl.k0(startCallback)
                        }
                        composerImpl.q(false)
                        composerImpl.a0(11364412)
                        // The result callback also captures screenState, so it is rebuilt when
                        // h(screenState) is true as well as when either callback check is true.
                        val resultChanged = composerImpl.f(onHint) or composerImpl.f(onRewardedAdClick) or
                            composerImpl.h(screenState)
                        var resultCallback = composerImpl.P()
                        if (resultChanged || resultCallback === empty) {
                            resultCallback = RewardedResultAction(onHint, onRewardedAdClick, screenState, 0)
                            composerImpl.k0(resultCallback)
                        }
                        composerImpl.q(false)
                        composerImpl.a0(11372515)
                        val eventChanged = composerImpl.f(onHint) or composerImpl.f(onRewardedAdClick) or
                            composerImpl.f(onSkip)
                        var eventCallback = composerImpl.P()
                        if (eventChanged || eventCallback === empty) {
                            // The two event callbacks share the same class and the same three
                            // checks and differ only by tags 0 and 1, which is all that separates
                            // the first and second event handlers passed to RewardedAd.
                            eventCallback = RewardedEventAction(onHint, onRewardedAdClick, onSkip, 0)
                            composerImpl.k0(eventCallback)
                        }
                        composerImpl.q(false)
                        composerImpl.a0(11389951)
                        val secondEventChanged = composerImpl.f(onHint) or composerImpl.f(onRewardedAdClick) or
                            composerImpl.f(onSkip)
                        var secondEventCallback = composerImpl.P()
                        if (secondEventChanged || secondEventCallback === empty) {
                            secondEventCallback = RewardedEventAction(onHint, onRewardedAdClick, onSkip, 1)
                            composerImpl.k0(secondEventCallback)
                        }
                        composerImpl.q(false)
                        composerImpl.a0(11414850)
                        val endChanged = composerImpl.f(onRewardedAdClick)
                        var endCallback = composerImpl.P()
                        if (endChanged || endCallback === empty) {
                            endCallback = CallbackAction(onRewardedAdClick, 1)
                            composerImpl.k0(endCallback)
                        }
                        composerImpl.q(false)
                        // The casts fix the arities RewardedAd receives: no arguments for start
                        // and end, two for the result and one for each event.
                        adsHelper.RewardedAd(
                            modifier,
                            adUnitId,
                            screenName,
                            "hint",
                            startCallback as () -> Unit,
                            resultCallback as (Any?, Any?) -> Unit,
                            eventCallback as (Any?) -> Unit,
                            secondEventCallback as (Any?) -> Unit,
                            endCallback as () -> Unit,
                            composerImpl,
                            3078
                        )
                    }
                    composerImpl.q(false)
                    composerImpl.a0(11420183)
                    // The overlay does not depend on the ad, so both can appear together; its
                    // indicator and track colours are fields a and n of the scheme.
                    if (showLoadingOverlay) {
                        val colorSchemeLocal = U_2.a
                        val indicatorColor = (composerImpl.k(colorSchemeLocal) as S_2).a
                        val trackColor = (composerImpl.k(colorSchemeLocal) as S_2).n
                        composerImpl.a0(11435666)
                        var onFinished = composerImpl.P()
                        // onFinished has no inputs to check, so it is built from j_2(26) only when
                        // the sentinel comes back.
                        if (onFinished === empty) {
                            onFinished = coil3.disk.j_2(26)
                            composerImpl.k0(onFinished)
                        }
                        composerImpl.q(false)
                        LoadingIndicator(
                            null,
                            indicatorColor,
                            trackColor,
                            10,
                            3000,
                            24.0f,
                            8.0f,
                            2.0f,
                            onFinished as () -> Unit,
                            null,
                            composerImpl,
                            115043328,
                            513
                        )
                    }
                    composerImpl.q(false)
                    // The toast is aligned with b_2.h inside boxScope and then padded from Dimens,
                    // so changing mediumSpacing or sizeRegular moves it.
                    val aligned = androidx.compose.foundation.layout.b_2.o(
                        boxScope.a(modifier, androidx.compose.ui.b_2.h)
                    )
                    val padded = androidx.compose.foundation.layout.b_2.x(
                        aligned,
                        (composerImpl.k(LocalDimens) as Dimens).mediumSpacing,
                        0.0f,
                        (composerImpl.k(LocalDimens) as Dimens).mediumSpacing,
                        (composerImpl.k(LocalDimens) as Dimens).sizeRegular,
                        2
                    )
                    composerImpl.a0(11454279)
                    val skipChanged = composerImpl.f(onSkip)
                    var onDismiss = composerImpl.P()
                    // Dismissing the toast goes through onSkip via CallbackAction tag 2, checked
                    // on onSkip alone.
                    if (skipChanged || onDismiss === empty) {
                        onDismiss = CallbackAction(onSkip, 2)
                        composerImpl.k0(onDismiss)
                    }
                    composerImpl.q(false)
                    ToastHost(padded, toastState, onDismiss as () -> Unit, composerImpl, 0)
                    composerImpl.q(true)
                    composerImpl.q(false)
                } else {
                    // In this progress branch, the box is built the same way as the status panel
                    // but holds only a g2_2.c indicator coloured from field a of the scheme.
                    composerImpl.a0(1001128622)
                    val fillMaxSize = G0_2.c
                    val colorSchemeLocal = U_2.a
                    val boxModifier = androidx.compose.foundation.f_2.f(
                        fillMaxSize,
                        (composerImpl.k(colorSchemeLocal) as S_2).n,
                        rectangle
                    )
                    // Box layout node
                    val measurePolicy = androidx.compose.foundation.layout.o_2.e(center, false)
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = androidx.compose.ui.a_2.d(composerImpl, boxModifier)
                    val factory = androidx.compose.ui.node.g_2.b
                    composerImpl.e0()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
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
                    // The indicator modifier is built with G0_2.o and 80 on top of the bare
                    // Modifier.
                    val indicatorModifier = G0_2.o(modifier, 80)
                    g2_2.c(
                        0.0f,
                        0,
                        6,
                        28,
                        (composerImpl.k(colorSchemeLocal) as S_2).a,
                        0L,
                        composerImpl,
                        indicatorModifier
                    )
                    composerImpl.q(true)
                    composerImpl.q(false)
                }
            }
            // This block sits outside the loading and dialog branches, so when showBottomBar is
            // true the theme dialog is composed after the status panel, the board or the progress
            // box alike.
            if (showBottomBar) {
                val themeTitle = StringResources.themeTitle.value
                val themeMessage = StringResources.themeMessage.value
                // The current theme name from preferencesState is mapped through fromDisplayName
                // and passed to the dialog as its label.
                val label = ThemeLabel.fromDisplayName(preferencesState.value.theme)
                composerImpl.a0(448517156)
                val holderChanged = composerImpl.h(preferencesHolder)
                var onThemeSelected = composerImpl.P()
                if (holderChanged || onThemeSelected === empty) {
                    // Theme selection goes to PreferencesAction tag 0 over preferencesHolder,
                    // which is the only input checked for it.
                    onThemeSelected = PreferencesAction(preferencesHolder, 0)
                    composerImpl.k0(onThemeSelected)
                }
                composerImpl.q(false)
                composerImpl.a0(448514766)
                val exitChanged = composerImpl.f(onExit)
                var onDismiss = composerImpl.P()
                if (exitChanged || onDismiss === empty) {
                    // CallbackAction tag 3 wraps onExit, whose parameter is a
                    // BranoLinGameViewModel rather than the NoticeData taken by the callbacks
                    // behind tags 0 to 2.
                    onDismiss = CallbackAction(onExit, 3)
                    composerImpl.k0(onDismiss)
                }
                composerImpl.q(false)
                // showThemeDialog gets the label, the title and message read from StringResources,
                // and two callbacks: a one-argument selection callback and a no-argument dismiss
                // callback.
                ComposeComponents.showThemeDialog(
                    null,
                    LightColorScheme,
                    DarkColorScheme,
                    label,
                    0L,
                    0L,
                    0L,
                    0L,
                    themeTitle,
                    themeMessage,
                    onThemeSelected as (Any?) -> Unit,
                    onDismiss as () -> Unit,
                    composerImpl,
                    432,
                    0,
                    241
                )
            }
        }
    }
}
