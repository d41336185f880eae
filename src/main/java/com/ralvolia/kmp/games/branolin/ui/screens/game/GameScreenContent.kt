/*
 * Holds five composable bodies in one type and picks one by classId: 0 draws the header, 1 the
 * list of correct guesses, 2 the control buttons, 3 the selected word, and any other value an icon
 * action button. target carries what the chosen body needs: the game state for 0, 1 and 3, a
 * MutableState for 2, and the view model otherwise. Every branch first masks the flags argument
 * with 3, and when the result is 2 and D() returns true it calls T() instead of drawing.
 */
package com.ralvolia.kmp.games.branolin.ui.screens.game

import androidx.compose.foundation.layout.A0_2
import androidx.compose.foundation.layout.G0_2
import androidx.compose.material3.S_2
import androidx.compose.material3.U_2
import androidx.compose.material3.W3_2
import androidx.compose.material3.Y3_2
import androidx.compose.material3.i1_2
import androidx.compose.material3.z3_2
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.K_2
import com.ralvolia.feature.search2_alt.ui.main.SearchMainLambda
import com.ralvolia.kmp.games.foundation.data.models.Letter
import com.ralvolia.kmp.games.branolin.models.BranoLinGame
import com.ralvolia.kmp.games.branolin.ui.components.BranoLinUi
import drawables.DrawableResources
import kotlin.reflect.KFunction
import spacing.Spacing
import spacing.SpacingLocals

/** Composable parts of the game screen; [classId] selects which one [target] belongs to. */
class GameScreenContent(val target: Any?, val classId: Int) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // classId is fixed at construction, so a target of the wrong type makes the cast in the
        // chosen branch throw ClassCastException.
        when (classId) {
            0 -> {
                val composer = p1 as androidx.compose.runtime.k_2
                // Flags of 6 (binary 110) mask to 2, so D() is consulted; flags of 0 or 1 mask to
                // 0 or 1, and the body is always drawn.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.o_2).D()) {
                    composer.T()
                } else {
                    // Header: theme icon and name, with the guess counter at the end.
                    val modifier = androidx.compose.ui.n_2.a
                    val boxModifier = G0_2.e(modifier, 1.0f)
                    val boxPolicy = androidx.compose.foundation.layout.o_2.e(androidx.compose.ui.b_2.a, false)
                    val composerImpl = composer as androidx.compose.runtime.o_2
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val boxMaterialized = androidx.compose.ui.a_2.d(composer, boxModifier)
                    val factory = androidx.compose.ui.node.g_2.b
                    // The steps from e0 through the modifier write must run in this order for each
                    // node, and the row below repeats them. Each node is matched by a later
                    // q(true): the row's comes right after the theme text, and the box's comes
                    // after the counter.
                    composerImpl.e0()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.n0()
                    }
                    val setPolicy = androidx.compose.ui.node.g_2.g
                    androidx.compose.runtime.d_2.P(composer, boxPolicy, setPolicy)
                    val setLocals = androidx.compose.ui.node.g_2.f
                    androidx.compose.runtime.d_2.P(composer, localMap, setLocals)
                    val setKeyHash = androidx.compose.ui.node.g_2.j
                    // The key hash is written only when O is true or when the value returned by
                    // P() differs from the hash read at the start of this node.
                    if (composerImpl.O || composerImpl.P() != keyHash) {
                        androidx.activity.compose.m_2.C(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    val setModifier = androidx.compose.ui.node.g_2.d
                    androidx.compose.runtime.d_2.P(composer, boxMaterialized, setModifier)
                    val boxScope = androidx.compose.foundation.layout.r_2.a
                    val rowModifier = boxScope.a(modifier, androidx.compose.ui.b_2.e)
                    val verticalAlignment = androidx.compose.ui.b_2.k
                    val rowPolicy = A0_2.b(androidx.compose.foundation.layout.k_2.e, verticalAlignment, composer, 54)
                    val rowKeyHash = composerImpl.P
                    val rowLocalMap = composerImpl.m()
                    val rowMaterialized = androidx.compose.ui.a_2.d(composer, rowModifier)
                    composerImpl.e0()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.n0()
                    }
                    androidx.compose.runtime.d_2.P(composer, rowPolicy, setPolicy)
                    androidx.compose.runtime.d_2.P(composer, rowLocalMap, setLocals)
                    if (composerImpl.O || composerImpl.P() != rowKeyHash) {
                        androidx.activity.compose.m_2.C(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.d_2.P(composer, rowMaterialized, setModifier)
                    // Only the third of the four spacing values is nonzero here (4.0f). The
                    // counter below uses the same call shape, with the spacing's horizontalPadding
                    // in that position.
                    val iconModifier = androidx.compose.foundation.layout.b_2.x(modifier, 0.0f, 0.0f, 4.0f, 0.0f, 11)
                    val painter = org.jetbrains.compose.resources.j_2.a(
                            DrawableResources.themeIcon.value as org.jetbrains.compose.resources.e_2, composer, 0)
                    val colorSchemeLocal = U_2.a
                    // The icon's color is field a of the S_2 read through U_2.a. The theme text
                    // below takes field o of that same S_2 and field h of the W3_2 read through
                    // Y3_2.a.
                    i1_2.a(painter, null, iconModifier, (composerImpl.k(colorSchemeLocal) as S_2).a, composer, 432, 0)
                    val gameState = target as MutableState<BranoLinGame>
                    // The state is read through ScreenContent$lambda$2 each time this body runs,
                    // so the header shows the theme of whatever game value the state holds at that
                    // moment.
                    z3_2.b(BranoLinGameScreen.`ScreenContent$lambda$2`(gameState).theme, null, 0L, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            K_2.a((composerImpl.k(Y3_2.a) as W3_2).h, (composerImpl.k(colorSchemeLocal) as S_2).o, 0L, null, null, null, 0L, null,
                            null, 0, 0L, null, null, 16777214), composer, 0, 0, 65534)
                    composerImpl.q(true)
                    val counterModifier = androidx.compose.foundation.layout.b_2.x(boxScope.a(modifier,
                            androidx.compose.ui.b_2.f), 0.0f, 0.0f, (composerImpl.k(SpacingLocals.LocalSpacing) as Spacing).horizontalPadding, 0.0f, 11)
                    // The size of correctGuesses is what gets passed, so three recorded guesses
                    // pass 3 and an empty list passes 0.
                    BranoLinUi.GuessCounter(BranoLinGameScreen.`ScreenContent$lambda$2`(gameState)
                            .correctGuesses.size, 0, composer, counterModifier)
                    composerImpl.q(true)
                }
                return Unit
            }
            1 -> {
                val composer = p1 as androidx.compose.runtime.k_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.o_2).D()) {
                    composer.T()
                } else {
                    // The whole correctGuesses collection is handed over unchanged; how it is laid
                    // out is decided inside GuessList.
                    BranoLinUi.GuessList(BranoLinGameScreen.`ScreenContent$lambda$2`(target as MutableState<BranoLinGame>)
                            .correctGuesses, composer, 0)
                }
                return Unit
            }
            2 -> {
                val composer = p1 as androidx.compose.runtime.k_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.o_2).D()) {
                    composer.T()
                } else {
                    val composerImpl = composer as androidx.compose.runtime.o_2
                    composerImpl.a0(-1497340927)
                    var remembered = composerImpl.P()
                    val empty = androidx.compose.runtime.j_2.a
                    val state = target as MutableState<*>
                    // Unlike the other cached callbacks, these two are keyed on nothing. Once
                    // stored, they keep the MutableState captured on the first run even if a later
                    // instance carries a different target.
                    if (remembered === empty) {
                        remembered = MutableStateAction(state, 0)
                        composerImpl.k0(remembered)
                    }
                    val function = remembered as Function0<*>
                    // The second callback is stored under the key -1497338935. It differs from the
                    // first only in the index 1 passed to MutableStateAction.
                    var remembered1 = com.mbridge.msdk.advanced.manager.e_2.h(composerImpl, false, -1497338935)
                    if (remembered1 === empty) {
                        remembered1 = MutableStateAction(state, 1)
                        composerImpl.k0(remembered1)
                    }
                    val function1 = remembered1 as Function0<*>
                    composerImpl.q(false)
                    // The index-0 action goes first and the index-1 action second, so swapping the
                    // arguments swaps the two buttons' actions.
                    BranoLinUi.ControlButtons(function, function1, composerImpl, 54)
                }
                return Unit
            }
            3 -> {
                val composer = p1 as androidx.compose.runtime.k_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.o_2).D()) {
                    composer.T()
                } else {
                    val selectedLetters = BranoLinGameScreen.`ScreenContent$lambda$2`(target as MutableState<BranoLinGame>)
                            .selectedLetters
                    val composerImpl = composer as androidx.compose.runtime.o_2
                    composerImpl.a0(-1497749403)
                    var remembered = composerImpl.P()
                    // The transform captures nothing, so it is created on the first run only and
                    // never replaced.
                    if (remembered === androidx.compose.runtime.j_2.a) {
                        remembered = SearchMainLambda(10)
                        composerImpl.k0(remembered)
                    }
                    val function = remembered as (Letter) -> CharSequence
                    composerImpl.q(false)
                    // Each selected letter is turned into text by the stored transform and joined
                    // with no separator. Three letters yield one unbroken string, and an empty
                    // selection yields an empty string.
                    BranoLinUi.SelectedWordText(selectedLetters.joinToString("", transform = function), composerImpl, 0)
                }
                return Unit
            }
            else -> {
                val composer = p1 as androidx.compose.runtime.k_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.o_2).D()) {
                    composer.T()
                } else {
                    val composerImpl = composer as androidx.compose.runtime.o_2
                    composerImpl.a0(-1497733982)
                    // The cached callback is a function reference built from the view model and
                    // rebuilt only when h(viewModel) reports a change. It is the only argument to
                    // IconActionButton that carries a real value; the leading ones are null, zero
                    // or false.
                    val viewModel = target as BranoLinGameViewModel
                    val changed = composerImpl.h(viewModel)
                    var remembered = composerImpl.P()
                    if (changed || remembered === androidx.compose.runtime.j_2.a) {
                        remembered = `BranoLinGameScreen$ScreenContent$7$3$4$1$1`(viewModel)
                        composerImpl.k0(remembered)
                    }
                    val function = remembered as KFunction<*>
                    composerImpl.q(false)
                    BranoLinUi.IconActionButton(null, 0.0f, 0.0f, 0.0f, false,
                            function as Function0<*>, composerImpl, 0, 31)
                }
                return Unit
            }
        }
    }
}
