/*
 * Builds the letter bottom sheet when invoked as a three-argument function with a scope, a
 * composer and a change mask. It emits a full-size column with `backgroundColor`, then a top bar
 * box with the title and a close button, then a pager filled by `LetterPage(letters)`, then a
 * bottom bar box with `PageIndicator` and page-dependent buttons. `pagerState` is the shared
 * state: it is given to the pager, the indicator and every click action, and its `j()` value
 * decides which bottom buttons appear. Each click lambda is stored in the composer and rebuilt
 * only when one of its captured inputs is reported changed. Across the shown code each `a0` call
 * is later matched by a `q(false)` and each `e0` by a `q(true)`, so adding or moving a block means
 * keeping that pairing.
 */
package com.ralvolia.kmp.games.foundation.ui.components

import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.G0_2
import androidx.compose.material3.i1_2
import androidx.compose.material3.z3_2
import androidx.compose.runtime.r0_2
import com.ralvolia.core.ui.recyclerview.loop.layout.BackArrowIcon
import com.ralvolia.core.ui.recyclerview.loop.layout.ForwardArrowIcon
import com.ralvolia.kmp.games.foundation.data.models.Letter
import kotlinx.coroutines.CoroutineScope

/**
 * Content of the letter bottom sheet: a top bar with the title and a close button,
 * a pager with one page per letter and a bottom bar with the page indicator and
 * previous / next (or finish) buttons.
 */
class LetterSheetContent(
    val backgroundColor: Long,
    val pagerState: androidx.compose.foundation.pager.b_2,
    val title: String,
    val titleStyle: androidx.compose.ui.text.K_2,
    val isEnabled: Boolean,
    val stateHolder: c0.a_2,
    val onDismiss: () -> Unit,
    val scope: CoroutineScope,
    val letters: List<Letter>,
    val tintColor: Long,
    val highlightColor: Long,
) : Function3<androidx.compose.foundation.layout.w_2, androidx.compose.runtime.k_2, Int, Unit> {
    /**
     * Every argument is taken from the constructor fields, so the sheet reads no other state apart
     * from what the composer and `pagerState` return.
     */
    override fun invoke(
        sheetScope: androidx.compose.foundation.layout.w_2,
        composer: androidx.compose.runtime.k_2,
        changed: Int,
    ) {
        // The mask 0x11 keeps bits 0x10 and 0x01, and the test holds only when 0x10 is set and
        // 0x01 is clear: changed = 16 gives 16 and passes, while 17 gives 17 and fails. When it
        // passes and `D()` is true, only `T()` runs and none of the layout below is emitted.
        if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.o_2).D()) {
            (composer as androidx.compose.runtime.o_2).T()
        } else {
            // This is the base for the child modifiers built below; the column itself starts from
            // `fillMaxSize` instead.
            val modifierCompanion = androidx.compose.ui.n_2.a
            val fillMaxSize: FillElement = G0_2.c
            // This shape is reused as the background shape of the previous, finish and next
            // buttons.
            val rectangleShape = androidx.compose.ui.graphics.G.a_5
            // The column modifier pairs the full-size element with `backgroundColor` and
            // `rectangleShape`.
            val columnModifier = androidx.compose.foundation.f_2.f(fillMaxSize, backgroundColor, rectangleShape)
            // The measure policy is computed before the node starts so that it can be passed with
            // `setMeasurePolicy` right after.
            val columnMeasurePolicy = androidx.compose.foundation.layout.u_2.a(
                androidx.compose.foundation.layout.k_2.c,
                androidx.compose.ui.b_2.m,
                composer,
                0,
            )
            val composerImpl = composer as androidx.compose.runtime.o_2

            // Column node
            val columnKey = composerImpl.P
            val columnLocalMap: r0_2 = composerImpl.m()
            val columnMaterialized = androidx.compose.ui.a_2.d(composer, columnModifier)
            // These node setters are read once here and reused by all five later node blocks: top
            // bar, bottom bar, previous, finish and next.
            val createNode = androidx.compose.ui.node.g_2.b
            composerImpl.e0()
            // Either `createNode` goes to `l` or `n0` is called, never both; every node block in
            // this method repeats this branch.
            if (composerImpl.O) {
                composerImpl.l(createNode)
            } else {
                composerImpl.n0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.g_2.g
            androidx.compose.runtime.d_2.P(composer, columnMeasurePolicy, setMeasurePolicy)
            val setLocalMap = androidx.compose.ui.node.g_2.f
            androidx.compose.runtime.d_2.P(composer, columnLocalMap, setLocalMap)
            val setCompositeKeyHash = androidx.compose.ui.node.g_2.j
            // `m_2.C` runs when `O` is set or when `P()` no longer equals the key captured before
            // the node started.
            if (composerImpl.O || composerImpl.P() != columnKey) {
                androidx.activity.compose.m_2.C(columnKey, composerImpl, columnKey, setCompositeKeyHash)
            }
            val setModifier = androidx.compose.ui.node.g_2.d
            // The materialized modifier is applied after the policy, local map and key hash, the
            // same order every block here uses.
            androidx.compose.runtime.d_2.P(composer, columnMaterialized, setModifier)
            // This scope is used only once, for the pager modifier built from 1.0f and true.
            val columnScope = androidx.compose.foundation.layout.x_2.b

            // Top bar: title and close button
            val topBarModifier = androidx.compose.foundation.layout.b_2.x(
                androidx.media3.common.a_2.d(
                    modifierCompanion,
                    io.ktor.util.pipeline.i.K(composer).f,
                    composer,
                    modifierCompanion,
                    1.0f,
                ),
                0.0f,
                0.0f,
                io.ktor.util.pipeline.i.K(composer).f,
                0.0f,
                11,
            )
            // `topStart` with false builds the policy for every box in this method, so child
            // placement comes only from the alignments given to `boxScope.a`.
            val topStart = androidx.compose.ui.b_2.a
            val topBarPolicy = androidx.compose.foundation.layout.o_2.e(topStart, false)
            val topBarKey = composerImpl.P
            val topBarLocalMap: r0_2 = composerImpl.m()
            val topBarMaterialized = androidx.compose.ui.a_2.d(composer, topBarModifier)
            composerImpl.e0()
            if (composerImpl.O) {
                composerImpl.l(createNode)
            } else {
                composerImpl.n0()
            }
            androidx.compose.runtime.d_2.P(composer, topBarPolicy, setMeasurePolicy)
            androidx.compose.runtime.d_2.P(composer, topBarLocalMap, setLocalMap)
            if (composerImpl.O || composerImpl.P() != topBarKey) {
                androidx.activity.compose.m_2.C(topBarKey, composerImpl, topBarKey, setCompositeKeyHash)
            }
            androidx.compose.runtime.d_2.P(composer, topBarMaterialized, setModifier)
            // The same box scope places the top bar children and, later, the bottom bar children.
            val boxScope = androidx.compose.foundation.layout.r_2.a
            val center = androidx.compose.ui.b_2.e
            val titleModifier = boxScope.a(modifierCompanion, center)
            // Only `title`, `titleModifier` and `titleStyle` carry data here; the other arguments
            // are zeros, nulls or false.
            z3_2.b(
                title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                titleStyle, composer, 0, 0, 65532,
            )
            // `centerEnd` is shared by the close button and by the finish or next button, so those
            // buttons line up on the same side.
            val centerEnd = androidx.compose.ui.b_2.f
            val closeModifier = boxScope.a(modifierCompanion, centerEnd)
            // This group wraps only the cached close action and is closed by the `q(false)` just
            // before the button call.
            composerImpl.a0(670144721)
            // The check ORs one `g`, `h` or `f` result for each of the five values captured by
            // `DismissAction`, so a change to any captured value makes the action get rebuilt.
            val closeInvalid = composerImpl.g(isEnabled) or composerImpl.h(stateHolder) or
                composerImpl.f(onDismiss) or composerImpl.h(scope) or composerImpl.f(pagerState)
            // `P()` returns the stored slot; a stale action is replaced only through the `k0` call
            // below.
            var closeAction = composerImpl.P()
            val emptySlot = androidx.compose.runtime.j_2.a
            // A fresh `DismissAction` is built when an input changed or when the slot still holds
            // `emptySlot`, as on the first pass.
            if (closeInvalid || closeAction === emptySlot) {
                closeAction = DismissAction(isEnabled, stateHolder, onDismiss, scope, pagerState, 0)
                composerImpl.k0(closeAction)
            }
            // The slot value is untyped, so it is cast back to the no-argument lambda that was
            // stored.
            @Suppress("UNCHECKED_CAST")
            val closeClick = closeAction as Function0<Unit>
            composerImpl.q(false)
            // The close button receives the cached click, its centre-end modifier and
            // `ThemeLambdas.SmallContent` as content.
            androidx.compose.material3.e_2.k(
                closeClick, closeModifier, false, null, null, ThemeLambdas.SmallContent, composer, 196608, 28,
            )
            // This closes the top bar node started by its `e0`.
            composerImpl.q(true)

            // One page per letter
            androidx.compose.foundation.pager.c_2.a(
                pagerState,
                columnScope.a(modifierCompanion, 1.0f, true),
                null,
                null,
                0,
                0.0f,
                null,
                null,
                false,
                false,
                null,
                null,
                null,
                androidx.compose.runtime.internal.b_2.c(131015451, composer, LetterPage(letters)),
                composer,
                0,
                3072,
                8188,
            )

            // Bottom bar: page indicator with previous and next / finish buttons
            val bottomBarModifier = androidx.compose.foundation.layout.b_2.x(
                G0_2.e(modifierCompanion, 1.0f),
                0.0f,
                0.0f,
                0.0f,
                io.ktor.util.pipeline.i.K(composer).f,
                7,
            )
            // The bottom bar is another `topStart` box; the indicator and the buttons get their
            // positions from `boxScope.a` below.
            val bottomBarPolicy = androidx.compose.foundation.layout.o_2.e(topStart, false)
            val bottomBarKey = composerImpl.P
            val bottomBarLocalMap: r0_2 = composerImpl.m()
            val bottomBarMaterialized = androidx.compose.ui.a_2.d(composer, bottomBarModifier)
            composerImpl.e0()
            if (composerImpl.O) {
                composerImpl.l(createNode)
            } else {
                composerImpl.n0()
            }
            androidx.compose.runtime.d_2.P(composer, bottomBarPolicy, setMeasurePolicy)
            androidx.compose.runtime.d_2.P(composer, bottomBarLocalMap, setLocalMap)
            if (composerImpl.O || composerImpl.P() != bottomBarKey) {
                androidx.activity.compose.m_2.C(bottomBarKey, composerImpl, bottomBarKey, setCompositeKeyHash)
            }
            androidx.compose.runtime.d_2.P(composer, bottomBarMaterialized, setModifier)
            // Centring the indicator leaves the start and end edges free for the previous and next
            // or finish buttons.
            val indicatorModifier = boxScope.a(modifierCompanion, center)
            // The indicator gets `tintColor` plus a second colour that `x_2.b` derives from
            // `tintColor` with 0.3f.
            PageIndicator.render(
                pagerState,
                indicatorModifier,
                tintColor,
                androidx.compose.ui.graphics.x_2.b(tintColor, 0.3f, 14),
                0.0f,
                0.0f,
                0.0f,
                composer,
                0,
            )
            // This group opens whether or not the previous button shows, and the `q(false)` after
            // the `if` closes it on both paths.
            composerImpl.a0(670195378)
            // The previous button appears only when `j()` is above zero. With three letters, `j()`
            // = 0 shows no previous button, while 1 and 2 both show it.
            if (pagerState.j() > 0) {
                val previousModifier = boxScope.a(
                    androidx.compose.ui.draw.a_2.c(
                        G0_2.o(
                            androidx.compose.foundation.layout.b_2.x(
                                modifierCompanion,
                                io.ktor.util.pipeline.i.K(composer).f,
                                0.0f,
                                0.0f,
                                0.0f,
                                14,
                            ),
                            io.ktor.util.pipeline.i.K(composer).w,
                        ),
                        N.j_2.a,
                    ),
                    androidx.compose.ui.b_2.d,
                )
                // Nested group that holds only the cached previous action.
                composerImpl.a0(670207871)
                // Unlike the close check, this one leaves out `onDismiss`, because
                // `PageScrollAction` does not capture it.
                val previousInvalid = composerImpl.g(isEnabled) or composerImpl.h(stateHolder) or
                    composerImpl.h(scope) or composerImpl.f(pagerState)
                var previousAction = composerImpl.P()
                if (previousInvalid || previousAction === emptySlot) {
                    // The previous and next actions differ only in the final argument, 0 here and
                    // 1 for next.
                    previousAction = PageScrollAction(isEnabled, stateHolder, scope, pagerState, 0)
                    composerImpl.k0(previousAction)
                }
                @Suppress("UNCHECKED_CAST")
                val previousClick = previousAction as Function0<Unit>
                composerImpl.q(false)
                // The click is attached before the `highlightColor` background on the same
                // rectangle shape, and the result becomes the button box modifier.
                val previousButtonModifier = androidx.compose.foundation.f_2.f(
                    androidx.compose.foundation.o_2.c(previousModifier, false, null, previousClick, 7),
                    highlightColor,
                    rectangleShape,
                )
                val previousPolicy = androidx.compose.foundation.layout.o_2.e(topStart, false)
                val previousKey = composerImpl.P
                val previousLocalMap: r0_2 = composerImpl.m()
                val previousMaterialized = androidx.compose.ui.a_2.d(composer, previousButtonModifier)
                composerImpl.e0()
                if (composerImpl.O) {
                    composerImpl.l(createNode)
                } else {
                    composerImpl.n0()
                }
                androidx.compose.runtime.d_2.P(composer, previousPolicy, setMeasurePolicy)
                androidx.compose.runtime.d_2.P(composer, previousLocalMap, setLocalMap)
                if (composerImpl.O || composerImpl.P() != previousKey) {
                    androidx.activity.compose.m_2.C(previousKey, composerImpl, previousKey, setCompositeKeyHash)
                }
                androidx.compose.runtime.d_2.P(composer, previousMaterialized, setModifier)
                val previousIconModifier = androidx.compose.foundation.layout.b_2.t(
                    modifierCompanion,
                    io.ktor.util.pipeline.i.K(composer).a,
                )
                // The arrow is drawn with `backgroundColor`, the same colour as the sheet column.
                i1_2.b(BackArrowIcon.getBackArrow(), null, previousIconModifier, backgroundColor, composer, 48, 0)
                // This ends the previous button node; the `q(false)` after the `if` then ends the
                // group opened before the check.
                composerImpl.q(true)
            }
            composerImpl.q(false)
            // The finish branch runs only when `j()` equals `letters.lastIndex`. With three
            // letters, `j()` = 2 shows finish, while 0 and 1 show next. For an empty list,
            // `lastIndex` is -1, so this branch would need `j()` to return -1.
            if (pagerState.j() == letters.lastIndex) {
                // Last page: finish button
                composerImpl.a0(-697331254)
                // The end padding and `centerEnd` alignment match the next button, so one of the
                // two buttons sits in the same spot on every page.
                val finishModifier = boxScope.a(
                    androidx.compose.ui.draw.a_2.c(
                        G0_2.o(
                            androidx.compose.foundation.layout.b_2.x(
                                modifierCompanion,
                                0.0f,
                                0.0f,
                                io.ktor.util.pipeline.i.K(composer).f,
                                0.0f,
                                11,
                            ),
                            io.ktor.util.pipeline.i.K(composer).w,
                        ),
                        N.j_2.a,
                    ),
                    centerEnd,
                )
                composerImpl.a0(670253505)
                // This check covers the same five inputs as the close button, because it builds
                // the same action type.
                val finishInvalid = composerImpl.g(isEnabled) or composerImpl.h(stateHolder) or
                    composerImpl.f(onDismiss) or composerImpl.h(scope) or composerImpl.f(pagerState)
                var finishAction = composerImpl.P()
                if (finishInvalid || finishAction === emptySlot) {
                    // The finish button reuses `DismissAction` with `onDismiss`; it differs from
                    // the close button's action only in the last argument, 1 instead of 0.
                    finishAction = DismissAction(isEnabled, stateHolder, onDismiss, scope, pagerState, 1)
                    composerImpl.k0(finishAction)
                }
                @Suppress("UNCHECKED_CAST")
                val finishClick = finishAction as Function0<Unit>
                composerImpl.q(false)
                // The modifier chain matches the previous button: click handling first, then the
                // `highlightColor` rectangle background.
                val finishButtonModifier = androidx.compose.foundation.f_2.f(
                    androidx.compose.foundation.o_2.c(finishModifier, false, null, finishClick, 7),
                    highlightColor,
                    rectangleShape,
                )
                val finishPolicy = androidx.compose.foundation.layout.o_2.e(topStart, false)
                val finishKey = composerImpl.P
                val finishLocalMap: r0_2 = composerImpl.m()
                val finishMaterialized = androidx.compose.ui.a_2.d(composer, finishButtonModifier)
                composerImpl.e0()
                if (composerImpl.O) {
                    composerImpl.l(createNode)
                } else {
                    composerImpl.n0()
                }
                androidx.compose.runtime.d_2.P(composer, finishPolicy, setMeasurePolicy)
                androidx.compose.runtime.d_2.P(composer, finishLocalMap, setLocalMap)
                if (composerImpl.O || composerImpl.P() != finishKey) {
                    androidx.activity.compose.m_2.C(finishKey, composerImpl, finishKey, setCompositeKeyHash)
                }
                androidx.compose.runtime.d_2.P(composer, finishMaterialized, setModifier)
                val finishIconModifier = androidx.compose.foundation.layout.b_2.t(
                    modifierCompanion,
                    io.ktor.util.pipeline.i.K(composer).a,
                )
                // Unlike the arrow buttons, this icon comes from `b_2.n()`, and it is drawn in
                // `backgroundColor`.
                i1_2.b(android.support.v4.media.session.b_2.n(), null, finishIconModifier, backgroundColor, composer, 48, 0)
                composerImpl.q(true)
                // This closes the finish branch group; the `q(true)` before it closes the finish
                // node.
                composerImpl.q(false)
            } else {
                // Other pages: next button
                composerImpl.a0(-696120301)
                val nextModifier = boxScope.a(
                    androidx.compose.ui.draw.a_2.c(
                        G0_2.o(
                            androidx.compose.foundation.layout.b_2.x(
                                modifierCompanion,
                                0.0f,
                                0.0f,
                                io.ktor.util.pipeline.i.K(composer).f,
                                0.0f,
                                11,
                            ),
                            io.ktor.util.pipeline.i.K(composer).w,
                        ),
                        N.j_2.a,
                    ),
                    centerEnd,
                )
                composerImpl.a0(670292543)
                // This covers exactly the four values passed to `PageScrollAction`, matching the
                // previous button check.
                val nextInvalid = composerImpl.g(isEnabled) or composerImpl.h(stateHolder) or
                    composerImpl.h(scope) or composerImpl.f(pagerState)
                var nextAction = composerImpl.P()
                if (nextInvalid || nextAction === emptySlot) {
                    // Final argument 1 is the only difference from the previous button's action.
                    nextAction = PageScrollAction(isEnabled, stateHolder, scope, pagerState, 1)
                    composerImpl.k0(nextAction)
                }
                @Suppress("UNCHECKED_CAST")
                val nextClick = nextAction as Function0<Unit>
                composerImpl.q(false)
                val nextButtonModifier = androidx.compose.foundation.f_2.f(
                    androidx.compose.foundation.o_2.c(nextModifier, false, null, nextClick, 7),
                    highlightColor,
                    rectangleShape,
                )
                val nextPolicy = androidx.compose.foundation.layout.o_2.e(topStart, false)
                val nextKey = composerImpl.P
                val nextLocalMap: r0_2 = composerImpl.m()
                val nextMaterialized = androidx.compose.ui.a_2.d(composer, nextButtonModifier)
                composerImpl.e0()
                if (composerImpl.O) {
                    composerImpl.l(createNode)
                } else {
                    composerImpl.n0()
                }
                androidx.compose.runtime.d_2.P(composer, nextPolicy, setMeasurePolicy)
                androidx.compose.runtime.d_2.P(composer, nextLocalMap, setLocalMap)
                if (composerImpl.O || composerImpl.P() != nextKey) {
                    androidx.activity.compose.m_2.C(nextKey, composerImpl, nextKey, setCompositeKeyHash)
                }
                androidx.compose.runtime.d_2.P(composer, nextMaterialized, setModifier)
                val nextIconModifier = androidx.compose.foundation.layout.b_2.t(
                    modifierCompanion,
                    io.ktor.util.pipeline.i.K(composer).a,
                )
                // The forward arrow mirrors the back arrow's size modifier and colour.
                i1_2.b(ForwardArrowIcon.getForwardArrow(), null, nextIconModifier, backgroundColor, composer, 48, 0)
                composerImpl.q(true)
                // This closes the next branch group, keeping both sides of the last-page check
                // balanced.
                composerImpl.q(false)
            }
            // Closes the bottom bar node.
            composerImpl.q(true)
            // Closes the column node started before the top bar, which ends the sheet.
            composerImpl.q(true)
        }
    }
}
