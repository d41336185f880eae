/*
 * Packs several unrelated two-argument callbacks into one class: the integer tag picks which body
 * invoke runs, and target is cast to the type that body needs. Tags 0 to 6 treat p1 as a composer
 * and p2 as an int whose low two bits can skip the body. Their bodies draw a screen, call another
 * two-argument function, show a sudoku title or board, build an image-and-disclaimer layout, load
 * a thumbnail, or wrap a welcome page in AppTheme. Every other tag, including the 7 set by the
 * secondary constructor, treats p1 as a Boolean and, when it is true, may call a on the m_2
 * target.
 */
package com.ralvolia.kmp.core.ui.components

import androidx.compose.foundation.layout.G0_2
import androidx.compose.foundation.layout.r_2
import androidx.compose.foundation.layout.u_2
import androidx.compose.material3.W3_2
import androidx.compose.material3.Y3_2
import androidx.compose.material3.z3_2
import androidx.compose.runtime.o_2
import androidx.compose.ui.graphics.x_2
import androidx.compose.ui.n_2

import com.ralvolia.feature.mru.appwidget.MruWidgetLambda
import com.ralvolia.feature.search2_alt.ui.main.MainScreenLambda
import com.ralvolia.kmp.games.sudoku.model.GameInputMode
import com.ralvolia.kmp.games.sudoku.model.SudokuGame
import com.ralvolia.kmp.games.sudoku.ui.components.SudokuComponents
import com.rudderstack.android.ruddermetricsreporterandroid.internal.m_2

import dimens.Dimensions
import dimens.DimensionsKt
import easy.launcher.welcome.WelcomePageFragment
import shape.ImageShapes
import theme.ThemeKt

/**
 * Shared lambda class; [tag] selects which body [invoke] runs for the captured [target].
 */
class SwitchedComposeLambda(
    @JvmField val target: Any?,
    @JvmField val tag: Int
) : (Any?, Any?) -> Any? {

    /**
     * Tag 7 matches none of the numbered arms, so instances built this way always run the else
     * branch.
     */
    constructor(syncer: m_2) : this(syncer, 7)

    /**
     * At runtime, casts to function types check only the function interface and not the parameter
     * types, which is why tags 1 and 3 need this suppression.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Tag and target must agree: each arm casts target to its own type, so a mismatched pair
        // throws ClassCastException on invoke. Only the else branch catches its target cast.
        when (tag) {
            0 -> {
                // Example of the skip test: p2 = 2 gives 2 and 3 = 2, so the skip path is
                // possible. p2 = 0 or 3 gives 0 or 3, and the body always runs. Arms 1 to 6 repeat
                // this same test.
                val composer = p1 as androidx.compose.runtime.k_2
                // skip when nothing changed and the composer can skip
                if (((p2 as Number).toInt() and 3) == 2 && (composer as o_2).D()) {
                    (composer as o_2).T()
                } else {
                    (target as BaseKmpScreen).ScreenContent(composer, 0)
                }
            }
            // Forwards the composer and a zero second argument to target, which must itself be a
            // two-argument function.
            1 -> {
                val composer = p1 as androidx.compose.runtime.k_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as o_2).D()) {
                    (composer as o_2).T()
                } else {
                    (target as (Any?, Any?) -> Any?).invoke(composer, 0)
                }
            }
            2 -> {
                val composer = p1 as androidx.compose.runtime.k_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as o_2).D()) {
                    (composer as o_2).T()
                } else {
                    // The flag is true only when target is GameInputMode.NoteTaking; every other
                    // mode passes false.
                    SudokuComponents.UpperCaseTitle(
                        null,
                        (target as GameInputMode) == GameInputMode.NoteTaking,
                        composer,
                        0
                    )
                }
            }
            3 -> {
                val composer = p1 as androidx.compose.runtime.k_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as o_2).D()) {
                    (composer as o_2).T()
                } else {
                    val boardModifier = androidx.compose.foundation.layout.b_2.t(n_2.a, 44f)
                    val composerImpl = composer as o_2
                    val textStyle = (composerImpl.k(Y3_2.a) as W3_2).n
                    // remembered callback, created once per composition slot
                    composerImpl.a0(-2052992483)
                    var remembered = composerImpl.P()
                    if (remembered == androidx.compose.runtime.j_2.a) {
                        remembered = MainScreenLambda(8)
                        composerImpl.k0(remembered)
                    }
                    // The cast is unchecked. Whichever object P() returned, or the new
                    // MainScreenLambda(8), is what SudokuBoard receives as its callback, and the
                    // a0 call above is paired with the q(false) that follows.
                    val callback = remembered as (Any?) -> Any?
                    composerImpl.q(false)
                    // target must be a SudokuGame. It is the only argument in this arm taken from
                    // the instance; the rest are the padded modifier, the looked-up text style and
                    // fixed values.
                    SudokuComponents.SudokuBoard(
                        boardModifier,
                        textStyle,
                        target as SudokuGame,
                        2.0f,
                        0.0f,
                        callback,
                        composerImpl,
                        224262,
                        0
                    )
                }
            }
            4 -> {
                val composer = p1 as androidx.compose.runtime.k_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as o_2).D()) {
                    (composer as o_2).T()
                } else {
                    // Builds three layout nodes. Each of the three e0() calls is matched by one
                    // q(true): the image box closes right after the image, then the disclaimer box
                    // and the outer node close at the end. As a result, both boxes nest in the
                    // outer node rather than in each other.
                    val modifier = n_2.a
                    // outer layout node
                    val columnPolicy = u_2.a(androidx.compose.foundation.layout.k_2.c, androidx.compose.ui.b_2.m, composer, 0)
                    val composerImpl = composer as o_2
                    val columnHash = composerImpl.P
                    val columnLocals = composerImpl.m()
                    val columnModifier = androidx.compose.ui.a_2.d(composer, modifier)
                    // The node factory and the four setters fetched in this block are reused
                    // unchanged for the two inner boxes.
                    val nodeFactory = androidx.compose.ui.node.g_2.b
                    composerImpl.e0()
                    // This branch on O, followed by the policy, locals, hash and modifier writes,
                    // repeats in the same order for each box below.
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.n0()
                    }
                    val setPolicy = androidx.compose.ui.node.g_2.g
                    androidx.compose.runtime.d_2.P(composer, columnPolicy, setPolicy)
                    val setLocals = androidx.compose.ui.node.g_2.f
                    androidx.compose.runtime.d_2.P(composer, columnLocals, setLocals)
                    val setHash = androidx.compose.ui.node.g_2.j
                    // C runs only when O is set or P() no longer equals the hash read before this
                    // node was opened.
                    if (composerImpl.O || composerImpl.P() != columnHash) {
                        androidx.activity.compose.m_2.C(columnHash, composerImpl, columnHash, setHash)
                    }
                    val setModifier = androidx.compose.ui.node.g_2.d
                    androidx.compose.runtime.d_2.P(composer, columnModifier, setModifier)

                    // image container
                    val imageBoxModifier = G0_2.f(G0_2.e(modifier, 1.0f), 200f)
                    val topStart = androidx.compose.ui.b_2.a
                    val imageBoxPolicy = androidx.compose.foundation.layout.o_2.e(topStart, false)
                    val imageBoxHash = composerImpl.P
                    val imageBoxLocals = composerImpl.m()
                    val imageBoxMaterialized = androidx.compose.ui.a_2.d(composer, imageBoxModifier)
                    composerImpl.e0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.n0()
                    }
                    androidx.compose.runtime.d_2.P(composer, imageBoxPolicy, setPolicy)
                    androidx.compose.runtime.d_2.P(composer, imageBoxLocals, setLocals)
                    if (composerImpl.O || composerImpl.P() != imageBoxHash) {
                        androidx.activity.compose.m_2.C(imageBoxHash, composerImpl, imageBoxHash, setHash)
                    }
                    androidx.compose.runtime.d_2.P(composer, imageBoxMaterialized, setModifier)
                    val boxScope = r_2.a
                    // target must be an e_2 resource. The painter built from it is the only input
                    // this arm takes from the instance.
                    val painter = org.jetbrains.compose.resources.j_2.a(
                        target as org.jetbrains.compose.resources.e_2,
                        composer,
                        6
                    )
                    val contentScale = androidx.compose.ui.layout.m_2.b
                    val center = androidx.compose.ui.b_2.e
                    androidx.compose.foundation.f_2.c(painter, "Meme Image", boxScope.a(modifier, center).d0(G0_2.c), null, contentScale, 0.0f, null, composer, 24624, 104)
                    // Closing the image box here, before the disclaimer box is opened, is what
                    // keeps the two boxes from nesting.
                    composerImpl.q(true)

                    // disclaimer container
                    val fillWidth = G0_2.e(modifier, 1.0f)
                    val dimensionsLocal = DimensionsKt.LocalDimensions
                    // The padding is Dimensions.padding read from LocalDimensions during
                    // composition, so it follows whatever Dimensions the surrounding tree
                    // provides.
                    val paddedModifier = androidx.compose.foundation.layout.b_2.t(fillWidth, (composerImpl.k(dimensionsLocal) as Dimensions).padding)
                    val disclaimerPolicy = androidx.compose.foundation.layout.o_2.e(topStart, false)
                    val disclaimerHash = composerImpl.P
                    val disclaimerLocals = composerImpl.m()
                    val disclaimerMaterialized = androidx.compose.ui.a_2.d(composer, paddedModifier)
                    composerImpl.e0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.n0()
                    }
                    androidx.compose.runtime.d_2.P(composer, disclaimerPolicy, setPolicy)
                    androidx.compose.runtime.d_2.P(composer, disclaimerLocals, setLocals)
                    if (composerImpl.O || composerImpl.P() != disclaimerHash) {
                        androidx.activity.compose.m_2.C(disclaimerHash, composerImpl, disclaimerHash, setHash)
                    }
                    androidx.compose.runtime.d_2.P(composer, disclaimerMaterialized, setModifier)
                    // This arm uses field l of the W3_2 value, while tag 3 takes field n from the
                    // same lookup.
                    val textStyle = (composerImpl.k(Y3_2.a) as W3_2).l
                    val textColor = x_2.d
                    z3_2.b(
                        "Disclaimer: Cheating responsibly is a superpower!", boxScope.a(modifier, center), textColor, 0L, null, null, null, 0L, null, androidx.compose.ui.text.style.h_2(3), 0L, 0, false, 0, 0, null, textStyle, composer, 390, 0, 65016)
                    // Closes the disclaimer box; the next call closes the outer node opened first.
                    composerImpl.q(true)
                    composerImpl.q(true)
                }
            }
            5 -> {
                val composer = p1 as androidx.compose.runtime.k_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as o_2).D()) {
                    (composer as o_2).T()
                } else {
                    // A 48f size is applied to n_2.a, and the result is clipped to
                    // ImageShapes.thumbnail before the image call.
                    val clipped = androidx.compose.ui.draw.a_2.c(G0_2.o(n_2.a, 48f), ImageShapes.thumbnail)
                    val contentScale = androidx.compose.ui.layout.m_2.a
                    // target goes in untyped as the first argument, so this arm accepts whatever
                    // model b_2.a takes.
                    coil.compose.b_2.a(target, null, clipped, null, null, null, contentScale, 0.0f, null, 0, composer, 1572912, 952)
                }
            }
            6 -> {
                val composer = p1 as androidx.compose.runtime.k_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as o_2).D()) {
                    (composer as o_2).T()
                } else {
                    val welcomePageFragment = target as WelcomePageFragment
                    // The result of reading doneFlow is captured, together with the fragment, by
                    // MruWidgetLambda(7, ...), which becomes AppTheme's content.
                    val doneState = androidx.lifecycle.compose.a_2.e(welcomePageFragment.doneFlow, composer)
                    ThemeKt.AppTheme(
                        false,
                        false,
                        androidx.compose.runtime.internal.b_2.c(
                            891952925,
                            composer,
                            MruWidgetLambda(7, welcomePageFragment, doneState)
                        ),
                        composer,
                        384,
                        3
                    )
                }
            }
            else -> {
                // Reached by tag 7 and by any tag outside 0 to 6. p1 must be a Boolean and p2 a
                // String, or these casts throw before the try.
                val isConnected = p1 as Boolean
                p2 as String
                // once the network is available, start the syncer unless it is flagged or already started
                if (isConnected) {
                    try {
                        val syncer = target as m_2
                        // && short-circuits: when d reads true, compareAndSet on e is not
                        // attempted. A later call with a true p1 can therefore still reach a once
                        // d reads false.
                        if (!syncer.d.get() && syncer.e.compareAndSet(false, true)) {
                            // a is called with 0L and the syncer's own f field, only on a call
                            // where compareAndSet(false, true) returned true.
                            syncer.a(0L, syncer.f)
                        }
                    } catch (e: Exception) {
                        // Any Exception here, including a failed cast of target or one thrown by
                        // a, is printed and swallowed, and invoke still returns normally.
                        e.printStackTrace()
                    }
                }
            }
        }
        // Unit is returned for every tag, so callers get no result from any body.
        return Unit
    }
}
