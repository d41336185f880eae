/*
 * Implements composable bodies as a two-argument function that takes the composer and an int of
 * changed flags; variant picks one of five bodies. Those bodies are the category tabs, a column
 * with the title bar and tab row, the BranoLin board, the survey submit button, and a top bar. The
 * five generic fields hold different inputs in each variant. Variant 1 builds a variant 0 instance
 * from its own fields and hands it to the tab row, so both read the same selected-category state.
 * Each body reads a stored lambda with P() and stores a new one with k0 only when an input flag is
 * set or P() returned the empty value.
 */
package com.ralvolia.feature.wallpapers.ui

import androidx.compose.foundation.layout.G0_2
import androidx.compose.material.F_2
import androidx.compose.material.a0_2
import androidx.compose.material3.R3
import androidx.compose.material3.S3
import androidx.compose.material3.S_2
import androidx.compose.material3.U_2
import androidx.compose.material3.e2_2
import androidx.compose.material3.m3_2
import androidx.compose.material3.t3_2
import androidx.compose.runtime.Z0_2
import androidx.compose.runtime.a1_2
import androidx.compose.runtime.f0_2
import androidx.compose.runtime.g0_2
import androidx.compose.runtime.r0_2
import androidx.compose.ui.graphics.M_2
import androidx.compose.ui.text.K_2
import com.ralvolia.core.network.NetworkLoading
import com.ralvolia.core.network.NetworkResult
import com.ralvolia.core.network.NetworkSuccess
import com.ralvolia.kmp.core.ui.models.ComponentColors
import com.ralvolia.kmp.games.foundation.ui.components.GameComponents
import com.ralvolia.kmp.games.branolin.ui.screens.game.BranoLinActionLambda
import com.ralvolia.kmp.games.branolin.ui.screens.game.BranoLinCallbackLambda
import com.ralvolia.kmp.games.branolin.ui.screens.game.BranoLinController
import com.ralvolia.kmp.games.branolin.ui.screens.game.BranoLinGameScreen
import com.ralvolia.kmp.minigames.core.ui.components.SurveyCallbacksLambda
import com.ralvolia.kmp.minigames.core.ui.components.SurveyComposables
import com.ralvolia.kmp.minigames.core.ui.components.SurveySubmitLambda
import dimens.DimensionLocals
import dimens.Dimensions
import input.BoardInput
import kotlinx.coroutines.CoroutineScope
import shape.CornerShape
import shape.CornerShapes
import styles.GameStyles
import toolbar.ToolbarTextLambda

/** Composable content lambda; [variant] selects which body [invoke] composes. */
class WallpapersScreenLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val variant: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Swaps the first two arguments, so the leading f0_2 lands in second and the next argument in
     * first; the other arguments keep their positions.
     */
    constructor(state: f0_2, first: Any?, third: Any?, fourth: Any?, fifth: Any?, variant: Int) :
        this(first, state, third, fourth, fifth, variant)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val modifier = androidx.compose.ui.n_2.a
        val empty: g0_2 = androidx.compose.runtime.j_2.a
        val composer = p1 as androidx.compose.runtime.k_2
        // Only the low two bits of changed are tested below.
        val changed = (p2 as Number).toInt()
        return when (variant) {
            // In every variant, when the low two bits of changed equal 2 and D() returns true, the
            // body only calls T() and composes nothing; otherwise the full body runs.
            0 -> {
                // One tab per category; clicking selects it.
                if ((changed and 3) == 2 && (composer as androidx.compose.runtime.o_2).D()) {
                    (composer as androidx.compose.runtime.o_2).T()
                } else {
                    for (category in first as List<String>) {
                        val selectedCategory = second as f0_2
                        // Categories are compared as strings, so a null selection matches no tab
                        // and every tab shows as not selected.
                        val isSelected = (selectedCategory.value as String?) == category
                        val composerImpl = composer as androidx.compose.runtime.o_2
                        // Each a0 call with a constant key is matched by a q(false) call once the
                        // lambda is resolved, and the same pairing appears in every body.
                        composerImpl.a0(1983652183)
                        // f is used for the state and the category, and h for the activity and the
                        // scope; the results are OR-ed, so a change in any one input counts.
                        val stateChanged = composerImpl.f(selectedCategory) or composerImpl.f(category)
                        val activity = third as TabbedWallpapersActivity
                        val activityChanged = stateChanged or composerImpl.h(activity)
                        val scope = fourth as CoroutineScope
                        val scopeChanged = activityChanged or composerImpl.h(scope)
                        val gridState = fifth as androidx.compose.foundation.lazy.grid.A_2
                        val anyChanged = scopeChanged or composerImpl.f(gridState)
                        var onClick = composerImpl.P()
                        // A new WallpaperGridLambdaItemAction is built only when one of the four
                        // inputs changed or P() returned the empty value; otherwise the lambda
                        // from P() is reused across passes.
                        if (anyChanged || onClick == empty) {
                            onClick = WallpaperGridLambdaItemAction(category, activity, scope, selectedCategory, gridState)
                            composerImpl.k0(onClick)
                        }
                        val onTabClick = onClick as Function0<*>
                        composerImpl.q(false)
                        // isSelected and onTabClick go first to m3_2.b, and the label is a
                        // TabTextLambda for this category, wrapped by b_2.c under a fixed key.
                        m3_2.b(isSelected, onTabClick, null, false,
                            androidx.compose.runtime.internal.b_2.c(1051313345, composerImpl, TabTextLambda(category, 0)), null, 0L, 0L,
                            null, composerImpl, 24576, 492)
                    }
                }
                Unit
            }
            1 -> {
                // Column with the top bar and, once categories are available, the category tab row.
                if ((changed and 3) == 2 && (composer as androidx.compose.runtime.o_2).D()) {
                    (composer as androidx.compose.runtime.o_2).T()
                } else {
                    // A loading result that carries data is used the same way as a success, so a
                    // list can still produce tabs while loading; any other result gives null and
                    // no tab row.
                    val value = (second as f0_2).value as NetworkResult?
                    val list = (if (value is NetworkLoading)
                        value.data
                    else if (value is NetworkSuccess) value.data
                    else null) as List<Any?>?
                    val columnPolicy = androidx.compose.foundation.layout.u_2.a(androidx.compose.foundation.layout.k_2.c,
                        androidx.compose.ui.b_2.m, composer, 0)
                    val composerImpl = composer as androidx.compose.runtime.o_2
                    // This hash is compared with a fresh P() call below, and C receives it when
                    // the two differ or O is true.
                    val hash = composerImpl.P
                    val locals: r0_2 = composerImpl.m()
                    val materialized = androidx.compose.ui.a_2.d(composer, modifier)
                    val factory = androidx.compose.ui.node.g_2.b
                    composerImpl.e0()
                    // O picks l(factory) over n0(); after either call the column policy, the
                    // locals and the materialized modifier are passed to d_2.P in that order.
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.n0()
                    }
                    androidx.compose.runtime.d_2.P(composer, columnPolicy, androidx.compose.ui.node.g_2.g)
                    androidx.compose.runtime.d_2.P(composer, locals, androidx.compose.ui.node.g_2.f)
                    val setHash = androidx.compose.ui.node.g_2.j
                    if (composerImpl.O || composerImpl.P() != hash) {
                        androidx.activity.compose.m_2.C(hash, composerImpl, hash, setHash)
                    }
                    androidx.compose.runtime.d_2.P(composer, materialized, androidx.compose.ui.node.g_2.d)
                    androidx.compose.material3.j_2.c(WallpapersComposables.title, null, null, null, 0.0f, null, null, null, composer, 6, 254)
                    composerImpl.a0(-401286426)
                    // The tab row is skipped when the list is null or empty, and also when no
                    // category is selected.
                    if (list != null && !list.isEmpty()) {
                        val selectedCategory: Z0_2 = first as f0_2
                        if ((selectedCategory.value as String?) != null) {
                            // indexOf gives -1 when the selection is not in the list, and that
                            // value is passed on as it is; for the list [A, B, C] with B selected
                            // it is 1.
                            val indexOf = list.indexOf(selectedCategory.value as String?)
                            val gridState = fifth as androidx.compose.foundation.lazy.grid.A_2
                            // The arguments fill first through fifth of variant 0 in this order:
                            // list, selected state, activity, scope and grid state.
                            val tabs = WallpapersScreenLambda(list, selectedCategory, third as TabbedWallpapersActivity,
                                fourth as CoroutineScope, gridState, 0)
                            t3_2.a(indexOf, null, 0L, 0L, 0, null, null,
                                androidx.compose.runtime.internal.b_2.c(170209195, composer, tabs), composer, 12607488, 110)
                        }
                    }
                    // q(false) closes the a0 group with key -401286426, and q(true) follows the e0
                    // call made before the column content.
                    composerImpl.q(false)
                    composerImpl.q(true)
                }
                Unit
            }
            2 -> {
                // Word jumble game board.
                if ((changed and 3) == 2 && (composer as androidx.compose.runtime.o_2).D()) {
                    (composer as androidx.compose.runtime.o_2).T()
                } else {
                    val boardModifier = androidx.compose.foundation.layout.b_2.x(androidx.compose.ui.n_2.a,
                        0.0f, 0.0f, 12.0f, 0.0f, 11)
                    val flagState: Z0_2 = second as f0_2
                    val booleanValue = flagState.value as Boolean
                    val style: M_2 = GameStyles.primary
                    // hasWon and count are read from the fourth and fifth states through lambda
                    // helpers on BranoLinGameScreen.
                    val hasWon = BranoLinGameScreen.`ScreenContent$lambda$2`(fourth as f0_2).hasWon
                    val count = BranoLinGameScreen.`ScreenContent$lambda$3`(fifth as f0_2)
                    val composerImpl = composer as androidx.compose.runtime.o_2
                    composerImpl.a0(1256726348)
                    val boardInput = first as BoardInput
                    val inputChanged = composerImpl.h(boardInput)
                    val controller = third as BranoLinController
                    val anyChanged = inputChanged or composerImpl.h(controller)
                    var action = composerImpl.P()
                    // The action is rebuilt only when the board input or the controller changed;
                    // flagState is captured but takes no part in this check.
                    if (anyChanged || action == empty) {
                        action = BranoLinActionLambda(boardInput, flagState, controller, 1)
                        composerImpl.k0(action)
                    }
                    val function2 = action as Function2<*, *, *>
                    composerImpl.q(false)
                    composerImpl.a0(1256752248)
                    // Both callbacks depend only on the controller and differ only by the variant
                    // number 0 or 1 and by their group keys.
                    val controllerChanged = composerImpl.h(controller)
                    var firstCallback = composerImpl.P()
                    if (controllerChanged || firstCallback == empty) {
                        firstCallback = BranoLinCallbackLambda(controller, 0)
                        composerImpl.k0(firstCallback)
                    }
                    val function1 = firstCallback as Function1<*, *>
                    composerImpl.q(false)
                    composerImpl.a0(1256743416)
                    val controllerChangedAgain = composerImpl.h(controller)
                    var secondCallback = composerImpl.P()
                    if (controllerChangedAgain || secondCallback == empty) {
                        secondCallback = BranoLinCallbackLambda(controller, 1)
                        composerImpl.k0(secondCallback)
                    }
                    val function12 = secondCallback as Function1<*, *>
                    composerImpl.q(false)
                    // count, the flag value and hasWon are passed along with the action and both
                    // callbacks; 24582, 0 and 46 are passed unchanged.
                    GameComponents.board(boardModifier, null, 0L, 0L, style, null, count, booleanValue,
                        hasWon, function2, function1, function12, composerImpl, 24582, 0, 46)
                }
                Unit
            }
            3 -> {
                // Survey submit button, enabled once at least one answer exists.
                if ((changed and 3) == 2 && (composer as androidx.compose.runtime.o_2).D()) {
                    (composer as androidx.compose.runtime.o_2).T()
                } else {
                    // A new mutable copy of first is made on every pass, so adding the custom
                    // answer below never changes first itself.
                    val answers = (first as androidx.compose.runtime.snapshots.n_2).toMutableList()
                    val customAnswer: Z0_2 = second as f0_2
                    // The custom answer is added only if it is neither empty nor blank: three
                    // spaces are dropped, while "other" is appended.
                    if ((customAnswer.value as CharSequence).length > 0
                        && !(customAnswer.value as CharSequence).isBlank()) {
                        answers.add(customAnswer.value)
                    }
                    val fillWidth = G0_2.e(modifier, 1.0f)
                    val localDimensions = DimensionLocals.localDimensions
                    val composerImpl = composer as androidx.compose.runtime.o_2
                    // The padding from the local Dimensions is read three times and fills three of
                    // the four float slots, with 0.0f in the second slot and mask 2.
                    val buttonModifier = androidx.compose.foundation.layout.b_2.x(fillWidth,
                        (composerImpl.k(localDimensions) as Dimensions).padding, 0.0f,
                        (composerImpl.k(localDimensions) as Dimensions).padding,
                        (composerImpl.k(localDimensions) as Dimensions).padding, 2)
                    composerImpl.a0(-2026592383)
                    val answersChanged = composerImpl.h(answers)
                    var submit = composerImpl.P()
                    if (answersChanged || submit == empty) {
                        submit = SurveySubmitLambda(answers, 1)
                        composerImpl.k0(submit)
                    }
                    val function02 = submit as Function0<*>
                    composerImpl.q(false)
                    composerImpl.a0(-2026584565)
                    // The third, fourth and fifth functions are merged into one
                    // SurveyCallbacksLambda, which is rebuilt when f reports a change in any of
                    // them.
                    val function0 = third as Function0<*>
                    val firstChanged = composerImpl.f(function0)
                    val secondFunction = fourth as Function0<*>
                    val secondChanged = firstChanged or composerImpl.f(secondFunction)
                    val thirdFunction = fifth as Function0<*>
                    val anyChanged = secondChanged or composerImpl.f(thirdFunction)
                    var callbacks = composerImpl.P()
                    if (anyChanged || callbacks == empty) {
                        callbacks = SurveyCallbacksLambda(function0, secondFunction, thirdFunction, 0)
                        composerImpl.k0(callbacks)
                    }
                    val onSubmitted = callbacks as Function0<*>
                    composerImpl.q(false)
                    // Y receives the event name, the submit lambda and the merged callbacks, and
                    // its result becomes the button's click handler.
                    val onClick = androidx.camera.core.impl.utils.executor.g_2.Y("minigames_survey_submit",
                        function02, onSubmitted, composerImpl, 6, 0)
                    val buttonColors: a0_2 = F_2.a((composerImpl.k(U_2.a) as S_2).e, composerImpl, 0, 14)
                    val buttonShape: CornerShape = CornerShapes.rounded(24)
                    // With no chosen answers and a blank custom answer the list is empty, so false
                    // is passed as the third argument.
                    androidx.compose.material.f_2.b(onClick, buttonModifier, !answers.isEmpty(), null, null, buttonShape,
                        null, buttonColors, null, SurveyComposables.buttonContent, composerImpl, 805306368, 344)
                }
                Unit
            }
            else -> {
                // Top bar with a text title.
                if ((changed and 3) == 2 && (composer as androidx.compose.runtime.o_2).D()) {
                    (composer as androidx.compose.runtime.o_2).T()
                } else {
                    val j = androidx.compose.ui.graphics.x_2.j
                    val colorScheme: a1_2 = U_2.a
                    val colors: R3 = S3.g(j, ((composer as androidx.compose.runtime.o_2).k(colorScheme) as S_2).p, 0L, 0L, 0L, composer, 28)
                    // The title is a ToolbarTextLambda with variant 1, built from third as the
                    // text, fourth as ComponentColors and fifth as K_2.
                    val title = androidx.compose.runtime.internal.b_2.c(865681237,
                        composer, ToolbarTextLambda(third as String, fourth as ComponentColors, fifth as K_2, 1))
                    val scrollBehavior = second as e2_2
                    // In this variant first holds a three-argument lambda passed in the fourth
                    // slot, and second holds the e2_2 scroll behavior, not a state.
                    androidx.compose.material3.j_2.g(title, null, null, first as Function3<*, *, *, *>, 0.0f, null, colors, scrollBehavior, composer, 6, 54)
                }
                Unit
            }
        }
    }
}
