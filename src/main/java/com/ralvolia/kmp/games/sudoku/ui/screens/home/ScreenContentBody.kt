package com.ralvolia.kmp.games.sudoku.ui.screens.home

import androidx.compose.ui.unit.sp
import ui.actions.SwitchLambda
import androidx.compose.foundation.layout.G0_2
import androidx.compose.material3.S_2
import androidx.compose.material3.U_2
import androidx.compose.material3.W3_2
import androidx.compose.material3.Y3_2
import androidx.compose.material3.g2_2
import androidx.compose.runtime.f0_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import androidx.compose.ui.graphics.G
import androidx.compose.ui.n_2
import androidx.compose.ui.text.K_2
import androidx.compose.ui.text.font.y_2
import appstate.AppsLaunchState
import cafe.adriel.voyager.navigator.b_2
import com.ralvolia.kmp.core.ui.models.ComponentDefaults
import com.ralvolia.kmp.core.utils.DateUtils2
import com.ralvolia.kmp.games.foundation.data.models.Challenge
import com.ralvolia.kmp.games.foundation.data.models.Game
import com.ralvolia.kmp.games.foundation.domain.models.ThemeLabel
import com.ralvolia.kmp.games.foundation.ui.components.ComposeComponents
import com.ralvolia.kmp.games.foundation.ui.screens.preferences.PreferencesState
import com.ralvolia.kmp.games.foundation.ui.screens.preferences.PreferencesViewModel
import com.ralvolia.kmp.games.sudoku.ui.screens.board.BoardAction
import commonres.CommonStrings
import gamehome.GameHomeLayouts
import gameres.GameStrings
import java.util.Locale
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import org.jetbrains.compose.resources.B_2
import org.jetbrains.compose.resources.e_2
import org.jetbrains.compose.resources.s_2
import sudokures.SudokuDrawables
import sudokures.SudokuStrings
import app.ui.theme.MaterialColorSchemes
import result.ErrorResult
import result.UiResult
import result.SuccessResult
import result.LoadingResult
import units.Spacing

/**
 * Draws the sudoku home screen for the current uiState, then the theme dialog when showPreferences
 * is set; the three State holders are read on each pass.
 */
class ScreenContentBody(
    val scope: AppsLaunchState,
    val navigator: b_2,
    val homeScreen: SudokuHomeScreen,
    val showPreferences: Boolean,
    val preferencesState: f0_2<*>,
    val preferencesController: PreferencesViewModel,
    val onDismiss: (Any?) -> Unit,
    val uiState: f0_2<*>,
    val showDifficultyDialog: f0_2<*>
) : Function2<k_2, Int, Unit> {
    override fun invoke(composer: k_2, flags: Int) {
        // Same skip test as the slot content, but on the low two bits: flags 2 skips, while 0, 1
        // and 3 always draw.
        if ((flags and 3) == 2 && (composer as o_2).D()) {
            composer.T()
        } else {
            val state = uiState.value as UiResult
            val composer1 = composer as o_2
            val empty = j_2.a
            when (state) {
                is SuccessResult<*> -> {
                    composer1.a0(1201151198)
                    // Locale.ROOT keeps the uppercase title the same on every device locale, e.g.
                    // a Turkish locale would otherwise turn "i" into a dotted capital.
                    val title = s_2.i(SudokuStrings.gameTitle.value as B_2, composer1).uppercase(Locale.ROOT)
                    val gameType = Game.Type.PUZZLE
                    val baseStyle = (composer1.k(Y3_2.a) as W3_2).d
                    val fontWeight = y_2(900)
                    val letterSpacing = 0.4.sp
                    val colorRole = U_2.a
                    val titleStyle = K_2.a(baseStyle, (composer1.k(colorRole) as S_2).d, 0L, fontWeight, null, null,
                        letterSpacing, null, null, 0, 0L, null, null, 16777082)
                    val primaryImage = SudokuDrawables.homePrimaryImage.value as e_2
                    val secondaryImage = SudokuDrawables.homeSecondaryImage.value as e_2
                    val defaults = ComponentDefaults
                    val contentColor = (composer1.k(colorRole) as S_2).u
                    val colors = defaults.componentColors_5tl4gsc((composer1.k(colorRole) as S_2).p, contentColor, 0L,
                        (composer1.k(colorRole) as S_2).s, 0L, 0L, composer1, ComponentDefaults.`$stable` shl 18, 52)
                    val challengeTitle = s_2.i(GameStrings.dailyChallengeTitle.value as B_2, composer1)
                    val challengeType = Challenge.Type.DAILY
                    // LocalDate.toString gives ISO yyyy-MM-dd in the device's current time zone;
                    // the date is read again on every pass through this branch, so it follows
                    // local midnight.
                    val challengeDate = DateUtils2.formatDate(
                        Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date.toString()
                    )
                    val homeState = state.data as SudokuHomeState
                    val challengeIcon = if (homeState.dailyCompleted) {
                        SudokuDrawables.dailyChallengeCompletedIcon.value as e_2
                    } else {
                        SudokuDrawables.dailyChallengeIcon.value as e_2
                    }
                    // Order matters: locked wins over started, and started over not yet started,
                    // so a locked challenge never shows the start label.
                    val actionLabel = if (homeState.dailyLocked) {
                        CommonStrings.dailyLockedAction()
                    } else if (homeState.dailyStarted) {
                        GameStrings.dailyStartedAction.value as B_2
                    } else {
                        GameStrings.dailyStartAction.value as B_2
                    }
                    val actionText = s_2.i(actionLabel, composer1)
                    composer1.a0(-792433736)
                    // A badge exists only for a completed challenge; otherwise null is passed in
                    // the Challenge.
                    val badge = if (homeState.dailyCompleted) {
                        androidx.activity.compose.m_2.D(s_2.i(GameStrings.dailyCompletedBadge.value as B_2, composer1), "!")
                    } else {
                        null
                    }
                    composer1.q(false)
                    // Exactly one challenge, the daily one, is ever listed here.
                    val challenges = listOf(Challenge(challengeType, challengeTitle, challengeDate, challengeIcon, actionText, badge))
                    composer1.a0(-792400811)
                    // With no saved game the continue action is null rather than a no-op lambda.
                    val onContinue = if (homeState.hasSavedGame) {
                        composer1.a0(-792398801)
                        val changed = composer1.h(scope) or composer1.h(navigator)
                        var rememberedValue = composer1.P()
                        if (changed || rememberedValue == empty) {
                            rememberedValue = HomeNavigationAction(scope, navigator, 0)
                            composer1.k0(rememberedValue)
                        }
                        val action = rememberedValue as () -> Unit
                        composer1.q(false)
                        action
                    } else {
                        null
                    }
                    composer1.q(false)
                    val spacing = Pair(Spacing(0), Spacing(-48))
                    val themeButton = androidx.compose.runtime.internal.b_2.c(148602308, composer1,
                        HomeScreenSlotContent(onDismiss, 0))
                    composer1.a0(-792426280)
                    val changedPlay = composer1.h(scope) or composer1.h(navigator)
                    var rememberedPlay = composer1.P()
                    if (changedPlay || rememberedPlay == empty) {
                        rememberedPlay = HomeNavigationAction(scope, navigator, 1)
                        composer1.k0(rememberedPlay)
                    }
                    val onPlay = rememberedPlay as () -> Unit
                    composer1.q(false)
                    composer1.a0(-792419359)
                    // Keyed also on state, so a new loaded state object yields a new challenge
                    // handler holding that state.
                    val changedChallenge = composer1.h(scope) or composer1.h(navigator) or composer1.f(state)
                    var rememberedChallenge = composer1.P()
                    if (changedChallenge || rememberedChallenge == empty) {
                        rememberedChallenge = HomeChallengeAction(scope, navigator, state, 0)
                        composer1.k0(rememberedChallenge)
                    }
                    val onChallengeClick = rememberedChallenge as (Any?) -> Unit
                    composer1.q(false)
                    composer1.a0(-792408381)
                    // Keyed only on scope; showDifficultyDialog is captured but is not part of the
                    // key.
                    val changedNewGame = composer1.h(scope)
                    var rememberedNewGame = composer1.P()
                    if (changedNewGame || rememberedNewGame == empty) {
                        rememberedNewGame = BoardAction(scope, showDifficultyDialog, 1)
                        composer1.k0(rememberedNewGame)
                    }
                    val onNewGame = rememberedNewGame as () -> Unit
                    composer1.q(false)
                    GameHomeLayouts.GameHomeScreen(null, title, gameType, titleStyle, spacing, primaryImage, secondaryImage,
                        null, null, themeButton, onPlay, null, colors, challenges, onChallengeClick, 0L, onContinue,
                        onNewGame, composer1, 805306752, Challenge.`$stable` shl 9, 35201)
                    // The difficulty dialog is composed only while showDifficultyDialog holds
                    // true.
                    if (showDifficultyDialog.value as Boolean) {
                        composer1.a0(-792377487)
                        var rememberedDismiss = composer1.P()
                        // No key is checked, so this dismiss action is created once while the slot
                        // holds the marker and then reused.
                        if (rememberedDismiss == empty) {
                            rememberedDismiss = HomeDifficultyAction(showDifficultyDialog, 5)
                            composer1.k0(rememberedDismiss)
                        }
                        val onDismissDialog = rememberedDismiss as () -> Unit
                        composer1.q(false)
                        composer1.a0(-792374372)
                        val changedDifficulty = composer1.h(scope) or composer1.h(navigator)
                        var rememberedDifficulty = composer1.P()
                        if (changedDifficulty || rememberedDifficulty == empty) {
                            // The id 7 picks the SwitchLambda behaviour; it receives scope,
                            // navigator and the dialog flag.
                            rememberedDifficulty = SwitchLambda(scope, 7, navigator, showDifficultyDialog)
                            composer1.k0(rememberedDifficulty)
                        }
                        val onDifficultySelected = rememberedDifficulty as (Any?) -> Unit
                        composer1.q(false)
                        homeScreen.GameDifficultyDialog(onDismissDialog, onDifficultySelected, composer1, 6)
                    }
                    composer1.q(false)
                }

                is LoadingResult -> {
                    composer1.a0(1206728408)
                    val modifier = n_2.a
                    val fill = G0_2.c
                    val colorRole = U_2.a
                    val background = androidx.compose.foundation.f_2.f(
                        fill,
                        (composer1.k(colorRole) as S_2).n,
                        G.a_5
                    )
                    val columnPolicy = androidx.compose.foundation.layout.o_2.e(androidx.compose.ui.b_2.e, false)
                    // The value read here is compared below, so the id is rewritten only when
                    // inserting or when the stored value differs.
                    val compositionId = composer1.P
                    val provider = composer1.m()
                    val modifier2 = androidx.compose.ui.a_2.d(composer1, background)
                    val ctor0 = androidx.compose.ui.node.g_2.b
                    composer1.e0()
                    if (composer1.O) {
                        composer1.l(ctor0)
                    } else {
                        composer1.n0()
                    }
                    androidx.compose.runtime.d_2.P(composer1, columnPolicy, androidx.compose.ui.node.g_2.g)
                    androidx.compose.runtime.d_2.P(composer1, provider, androidx.compose.ui.node.g_2.f)
                    val setCompositionId = androidx.compose.ui.node.g_2.j
                    if (composer1.O || composer1.P() != compositionId) {
                        androidx.activity.compose.m_2.C(compositionId, composer1, compositionId, setCompositionId)
                    }
                    androidx.compose.runtime.d_2.P(composer1, modifier2, androidx.compose.ui.node.g_2.d)
                    // The child inside the full-size box is fixed at 80 units.
                    val sized = G0_2.o(modifier, 80f)
                    val track = (composer1.k(colorRole) as S_2).u
                    g2_2.c(0.0F, 0, 6, 28, track, 0L, composer1, sized)
                    composer1.q(true)
                    composer1.q(false)
                }

                is ErrorResult -> {
                    // An error opens and closes an empty group and draws nothing, so only the
                    // preferences dialog can still show.
                    composer1.a0(1207221277)
                    composer1.q(false)
                }

                else -> {
                    composer1.a0(-792538672)
                    composer1.q(false)
                    // Any state other than loaded, loading or error ends the pass with
                    // NoWhenBranchMatchedException before the preferences dialog.
                    throw NoWhenBranchMatchedException()
                }
            }

            // This runs after the state branch, so the theme dialog can appear over the loading or
            // error view as well.
            if (showPreferences) {
                val lightColorScheme = MaterialColorSchemes.light
                val darkColorScheme = MaterialColorSchemes.dark
                val light = SudokuDrawables.lightThemePreview.value as e_2
                val dark = SudokuDrawables.darkThemePreview.value as e_2
                // The stored theme is a display-name string, turned back into a ThemeLabel for the
                // dialog.
                val themeLabel = ThemeLabel.fromDisplayName((preferencesState.value as PreferencesState).theme)
                composer1.a0(-792323260)
                val controller = preferencesController
                val changed = composer1.h(controller)
                var rememberedSelect = composer1.P()
                if (changed || rememberedSelect == empty) {
                    rememberedSelect = SudokuHomeSelectionHandler(controller, 1)
                    composer1.k0(rememberedSelect)
                }
                val onThemeSelected = rememberedSelect as (ThemeLabel?) -> Unit
                composer1.q(false)
                composer1.a0(-792325650)
                val dismiss = onDismiss
                val changed2 = composer1.f(dismiss)
                var rememberedDismiss = composer1.P()
                if (changed2 || rememberedDismiss == empty) {
                    // Id 3 wraps onDismiss for the theme dialog; it is rebuilt when onDismiss
                    // changes.
                    rememberedDismiss = HomeDifficultyAction(dismiss, 3)
                    composer1.k0(rememberedDismiss)
                }
                val onDismissTheme = rememberedDismiss as () -> Unit
                composer1.q(false)
                ComposeComponents.showThemeDialog(
                    null,
                    lightColorScheme,
                    darkColorScheme,
                    themeLabel,
                    0L,
                    0L,
                    0L,
                    0L,
                    light,
                    dark,
                    onThemeSelected,
                    onDismissTheme,
                    composer1, 432, 0, 241
                )
            }
        }
    }
}
