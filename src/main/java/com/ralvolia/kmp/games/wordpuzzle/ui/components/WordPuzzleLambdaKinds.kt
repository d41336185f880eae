/*
 * Builds one of two Compose bodies by variant, taking the composer from the first argument and an
 * Int flags value from the second. It casts the six untyped fields to what that variant needs: six
 * row lists for variant 0, or the screen, controller, navigator, view model, theme callback and
 * info state for variant 1. Variant 0 lays out a column with a spacer, a fixed title and the
 * result grid. Variant 1 builds three callbacks and hands them to topBar. Every path returns Unit.
 */
package com.ralvolia.kmp.games.wordpuzzle.ui.components

import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.G0_2
import androidx.compose.foundation.layout.u_2
import androidx.compose.material3.S_2
import androidx.compose.material3.U_2
import androidx.compose.material3.W3_2
import androidx.compose.material3.Y3_2
import androidx.compose.material3.z3_2
import androidx.compose.runtime.f0_2
import androidx.compose.ui.text.K_2
import androidx.compose.ui.text.font.y_2
import com.ralvolia.kmp.games.sudoku.ui.screens.board.ScreenToggleAction
import com.ralvolia.kmp.games.branolin.ui.screens.game.ToggleCallback
import com.ralvolia.kmp.games.wordpuzzle.ui.screens.game.GameScreenCallback
import com.ralvolia.kmp.games.wordpuzzle.ui.screens.game.WordPuzzleScreen
import com.ralvolia.kmp.games.wordpuzzle.ui.screens.game.WordPuzzleScreenViewModel
import controller.GameController
import shapes.CornerShapes
import app.ui.theme2.Dimens
import theme.ThemeLocals

/**
 * WordPuzzleLambda's kinds 0 (the game-over content: the title over the result grid) and 1 (the
 * word puzzle's top bar), verbatim, apart from WordPuzzleLambda so that its last kind, the news list bar's
 * title or search field, comes in. They stay out with games-wordpuzzle: theme.ThemeLocals,
 * resultGrid and GameController exist nowhere, and topBar (WordPuzzleTopBarKt) is out. Nothing
 * builds kind 0; the word puzzle's ScreenContentLambda (out) builds kind 1 as WordPuzzleLambda.
 */
internal class WordPuzzleLambdaKinds(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val sixth: Any?,
    @JvmField val variant: Int,
) : (Any?, Any?) -> Any? {

    /**
     * A field holding another type than its variant casts it to fails with ClassCastException; in
     * variant 1 the sixth field is read only when the info callback is rebuilt.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        when (this.variant) {
            0 -> {
                val composer = o as androidx.compose.runtime.k_2
                // Only flags whose low two bits are 2 (2, 6, 10 and so on), together with a true
                // D(), call just T() and build nothing; flags ending in 0, 1 or 3 always build the
                // column, whatever D() returns.
                if (((o1 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.o_2).D()) {
                    (composer as androidx.compose.runtime.o_2).T()
                } else {
                    val horizontalAlignment = androidx.compose.ui.b_2.n
                    val modifier = androidx.compose.ui.n_2.a
                    // The column's policy comes from k_2.c and b_2.n; the policy, the locals and
                    // the materialized modifier are all read before e0 is called.
                    val columnPolicy = u_2.a(androidx.compose.foundation.layout.k_2.c, horizontalAlignment, composer, 48)
                    val composerImpl = composer as androidx.compose.runtime.o_2
                    val columnHash = composerImpl.P
                    val columnLocals = composerImpl.m()
                    val columnMaterialized = androidx.compose.ui.a_2.d(composer, modifier)
                    val constructor = androidx.compose.ui.node.g_2.b
                    composerImpl.e0()
                    // When O is set, l receives g_2.b; otherwise n0 is called instead.
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.n0()
                    }
                    // The policy, the locals, the hash and the modifier are handed over in this
                    // order, each with its own g_2 member as target.
                    androidx.compose.runtime.d_2.P(composer, columnPolicy, androidx.compose.ui.node.g_2.g)
                    androidx.compose.runtime.d_2.P(composer, columnLocals, androidx.compose.ui.node.g_2.f)
                    val setHash = androidx.compose.ui.node.g_2.j
                    // The hash goes through m_2.C only when O is set or P() no longer equals the
                    // columnHash read before e0.
                    if (composerImpl.O || composerImpl.P() != columnHash) {
                        androidx.activity.compose.m_2.C(columnHash, composerImpl, columnHash, setHash)
                    }
                    androidx.compose.runtime.d_2.P(composer, columnMaterialized, androidx.compose.ui.node.g_2.d)
                    val dimensLocal = ThemeLocals.localDimens
                    // A gap of the theme's smallestSpacing from Dimens sits above the title.
                    androidx.compose.foundation.layout.b_2.e(composer, G0_2.f(modifier, (composerImpl.k(dimensLocal) as Dimens).smallestSpacing))
                    val typographyLocal = Y3_2.a
                    val baseStyle = (composerImpl.k(typographyLocal) as W3_2).g
                    // The title keeps baseStyle, which is the typography's g, but takes weight
                    // 800, a 20sp size, a 28sp line height and the color S_2.a from U_2.a.
                    val fontWeight = y_2(800)
                    val fontSize = 20.sp
                    val lineHeight = 28.sp
                    z3_2.b("Oops! Better Luck Next Time!", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null,
                        K_2.a(baseStyle, (composerImpl.k(U_2.a) as S_2).a, fontSize, fontWeight, null, null, 0L, null, null, 3, lineHeight, null, null,
                            16613368), composer, 6, 0, 65534)
                    // The grid's modifier takes smallestSpacing again and a factor of 0.6f.
                    val gridModifier = androidx.media3.common.a_2.d(modifier, (composerImpl.k(dimensLocal) as Dimens).smallestSpacing, composer, modifier,
                        0.6f)
                    val gridStyle = (composerImpl.k(typographyLocal) as W3_2).l
                    val cellShape = CornerShapes.rounded(4)
                    val fifthList = this.fifth as List<*>
                    // The rows go to resultGrid in order, first through sixth, after rounded
                    // corners of 4 and the values 3, 8 and true.
                    resultGrid(gridModifier, gridStyle, cellShape, 3, 8, true, this.first as List<*>, this.second as List<*>, this.third as List<*>, this.fourth as List<*>, fifthList,
                        this.sixth as List<*>, composer, 224262, 0)
                    // q(true) is called once, after the grid, to end the branch that began with
                    // e0.
                    composerImpl.q(true)
                }
                return Unit
            }
            1 -> {
                val composer = o as androidx.compose.runtime.k_2
                // This is the same skip test as in variant 0: flags ending in 2 with D() true call
                // only T(), so no callback is checked or rebuilt and topBar is not called.
                if (((o1 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.o_2).D()) {
                    (composer as androidx.compose.runtime.o_2).T()
                } else {
                    // Only isRandom is taken from the screen, and it becomes topBar's first
                    // argument.
                    val isRandom = (this.first as WordPuzzleScreen).isRandom
                    val composerImpl = composer as androidx.compose.runtime.o_2
                    // Each of the three callbacks sits between an a0 call with its own key and a
                    // q(false). The value from P() is reused unless a dependency check reports a
                    // change or P() returned the sentinel j_2.a. In that case a new callback is
                    // built and handed to k0.
                    composerImpl.a0(-409785898)
                    val controller = this.second as GameController
                    val controllerChanged = composerImpl.h(controller)
                    val navigator = this.third as cafe.adriel.voyager.navigator.b_2
                    val navigatorChanged = controllerChanged or composerImpl.h(navigator)
                    val viewModel = this.fourth as WordPuzzleScreenViewModel
                    // The back callback depends on the controller, the navigator and the view
                    // model; a change in any one of them rebuilds it.
                    val backChanged = navigatorChanged or composerImpl.h(viewModel)
                    var navigateBack = composerImpl.P()
                    val empty = androidx.compose.runtime.j_2.a
                    if (backChanged || navigateBack === empty) {
                        // GameScreenCallback kind 2 holds the controller, the navigator and the
                        // view model.
                        navigateBack = GameScreenCallback(controller, 2, navigator, viewModel)
                        composerImpl.k0(navigateBack)
                    }
                    val navigateBackFunction = navigateBack as () -> Unit
                    composerImpl.q(false)
                    composerImpl.a0(-409777212)
                    val themeControllerChanged = composerImpl.h(controller)
                    val onThemeDialog = this.fifth as Function1<*, *>
                    // The theme callback checks the controller through h but the callback function
                    // through f.
                    val themeChanged = themeControllerChanged or composerImpl.f(onThemeDialog)
                    var showThemeDialog = composerImpl.P()
                    if (themeChanged || showThemeDialog === empty) {
                        // ToggleCallback kind 1 pairs the controller with the fifth field's
                        // function.
                        showThemeDialog = ToggleCallback(controller, onThemeDialog, 1)
                        composerImpl.k0(showThemeDialog)
                    }
                    val showThemeDialogFunction = showThemeDialog as () -> Unit
                    composerImpl.q(false)
                    composerImpl.a0(-409769119)
                    val infoControllerChanged = composerImpl.h(controller)
                    var showInfoScreen = composerImpl.P()
                    // Only a change of controller rebuilds this callback, so a new sixth state
                    // with the same controller keeps the ScreenToggleAction made with the earlier
                    // state.
                    if (infoControllerChanged || showInfoScreen === empty) {
                        val infoState = this.sixth as f0_2
                        // ScreenToggleAction kind 4 sets infoState's value to true after its
                        // haptic call on the controller.
                        showInfoScreen = ScreenToggleAction(controller, infoState, 4)
                        composerImpl.k0(showInfoScreen)
                    }
                    val showInfoScreenFunction = showInfoScreen as () -> Unit
                    composerImpl.q(false)
                    // topBar takes isRandom, then the back, theme and info callbacks, then the
                    // composer and 0.
                    topBar(isRandom, navigateBackFunction, showThemeDialogFunction, showInfoScreenFunction, composerImpl, 0)
                }
                return Unit
            }
        }
        // Any variant other than 0 and 1 reaches here without drawing anything.
        return Unit
    }
}
