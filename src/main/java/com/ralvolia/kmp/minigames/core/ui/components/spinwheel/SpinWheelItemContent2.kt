/*
 * Builds one item's UI on a composer. An outer layout node holds a card whose column shows up to
 * three texts and two action buttons, then an optional image and an optional badge. All inputs
 * arrive as constructor values, and the class is invoked as a two-argument function taking a
 * composer and a change mask. Values that must persist between invocations are read back from the
 * composer and rebuilt only when absent or when their key input changes: the selection callback,
 * the two click holders and the image offset calculator. Each invocation that is not skipped also
 * calls update(0) on the state holder.
 */
package com.ralvolia.kmp.minigames.core.ui.components.spinwheel

import androidx.activity.compose.m_2
import androidx.compose.foundation.layout.G0_2
import androidx.compose.foundation.layout.w_2
import androidx.compose.material3.S_2
import androidx.compose.material3.U_2
import androidx.compose.material3.e_2
import androidx.compose.material3.z3_2
import androidx.compose.runtime.d_2
import androidx.compose.runtime.f0_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import androidx.compose.ui.graphics.painter.c_2
import androidx.compose.ui.layout.v_2
import androidx.compose.ui.n_2
import androidx.compose.ui.node.g_2
import androidx.compose.ui.text.K_2
import androidx.compose.ui.text.font.y_2
import app.games.challenge.DelegatingInvoker
import com.ralvolia.feature.remote.presentation.components.StateUpdateLambda
import com.ralvolia.kmp.games.foundation.ui.components.ComposeComponents
import com.ralvolia.kmp.minigames.core.ui.components.OffsetCalculator
import com.ralvolia.kmp.minigames.core.ui.components.PickGamesComponentsKt
import dialogs.AppsLaunchState
import dialogs.ChallengeRepository
import icons.ButtonIcons
import io.ktor.util.pipeline.i
import java.util.Locale
import util.AppUtils

/**
 * Holds every value the item body reads. imageResource is preferred over fallbackPainter for the
 * image, and neither being set means no image is drawn. selectionState feeds both the card's
 * StateUpdateLambda and the image's OffsetCalculator. resourceMap is the key for both click
 * holders. iconWidth sizes the image and iconPadding is the offset calculator's scale input.
 * isEnabled and isHighlighted each choose a top padding and whether an active icon is shown on one
 * of the two buttons.
 */
class SpinWheelItemContent2(
    val imageResource: org.jetbrains.compose.resources.e_2?,
    val fallbackPainter: c_2?,
    val stateHolder: AppsLaunchState,
    val showBadge: Boolean,
    val selectionState: f0_2,
    val primaryLabel: String,
    val secondaryLabel: String,
    val labelColor: Long,
    val primaryText: String,
    val isEnabled: Boolean,
    val secondaryText: String,
    val resourceMap: Map<*, *>,
    val onClick: () -> Unit,
    val isHighlighted: Boolean,
    val badgeText: String,
    val onSecondaryClick: () -> Unit,
    val iconWidth: Float,
    val iconPadding: Float
) : Function2<k_2, Int, Unit> {
    /**
     * Either skips all emission or emits the whole item in a fixed order: outer node, card, image,
     * state update, badge, then the closing q(true).
     */
    override fun invoke(
        composer: k_2,
        changed: Int
    ) {
        // Skipping needs both conditions. The low two bits of changed must equal 2 and D() must
        // return true. For example, changed = 6 gives 6 and 3 = 2, so D() is consulted; changed =
        // 7 gives 3, so the body always runs.
        if ((changed and 3) == 2 && (composer as o_2).D()) {
            composer.T()
        } else {
            composer as o_2
            val modifier = n_2.a
            val fillElement = G0_2.c
            // The measure policy for the outer node is built from a fixed alignment with false as
            // its second argument. The card and the image are both emitted into this node.
            val measurePolicy = androidx.compose.foundation.layout.o_2.e(
                androidx.compose.ui.b_2.e,
                false
            )
            // Emit the outer layout node
            val pOld = composer.P
            // Previous hash P, locals and the modifier chain are captured before e0. The composer
            // then either creates the node with constructor when O is true, or calls n0 to reuse
            // the existing one.
            val compositionLocals = composer.m()
            val modifierChain = androidx.compose.ui.a_2.d(composer, fillElement)
            val constructor = g_2.b
            composer.e0()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.n0()
            }
            d_2.P(composer, measurePolicy, g_2.g)
            d_2.P(composer, compositionLocals, g_2.f)
            val setCompositeKeyHash = g_2.j
            // The key-hash setter runs only when the node is new or the composer's P() no longer
            // matches the value captured before the node began. This avoids rewriting an unchanged
            // hash.
            if (composer.O || composer.P() != pOld) {
                m_2.C(pOld, composer, pOld, setCompositeKeyHash)
            }
            d_2.P(composer, modifierChain, g_2.d)
            val fillModifier = G0_2.u(G0_2.e(modifier, 1.0f), null, 3)
            composer.a0(1456848564)
            // Persistence pattern: P() returns the stored slot value, and j_2.a marks an empty
            // slot. With no key check, StateUpdateLambda is built once from selectionState and
            // then reused by every later invocation.
            var selectableModifier = composer.P()
            val emptyState = j_2.a
            if (selectableModifier == emptyState) {
                selectableModifier = StateUpdateLambda(selectionState, 6)
                composer.k0(selectableModifier)
            }
            composer.q(false)
            // The card modifier combines the size modifiers with the stored selection callback, so
            // selectionState receives whatever that callback reports.
            val cardModifier = v_2.r(fillModifier, selectableModifier as Function1<*, *>)
            val cardColors = e_2.p(composer)
            val colorsKey = U_2.a
            // The surface color comes from the composition local at U_2.a, read as S_2 field p. It
            // replaces only the first color slot; the other three slots come from the default card
            // colors.
            val surfaceColor = (composer.k(colorsKey) as S_2).p
            val contentColorA = cardColors.c
            val contentColorB = cardColors.d
            val surfaceColors = cardColors.a(surfaceColor, cardColors.b, contentColorA, contentColorB)
            // The card's content is the lambda below, wrapped with its own composer and mask. The
            // card modifier and the merged colors are the only non-null settings passed.
            e_2.d(
                cardModifier,
                null,
                surfaceColors,
                null,
                null,
                androidx.compose.runtime.internal.b_2.c(
                    -1150007331,
                    composer,
                    { scope: w_2, innerComposer: k_2, changed2: Int ->
                        val inner = innerComposer as o_2
                        // Same skip rule as the outer body, using mask 0x11. The value 16 (0x10)
                        // can skip when D() is true; 17 or 1 always emit.
                        if ((changed2 and 0x11) == 16 && inner.D()) {
                            inner.T()
                        } else {
                            val innerModifier = n_2.a
                            // Spacing is read repeatedly through i.K. The same i value fills two
                            // padding slots, and o and f fill the other two.
                            val spacing = i.K(innerComposer).i
                            val spacing2 = i.K(innerComposer).i
                            val paddedModifier = androidx.compose.foundation.layout.b_2.w(
                                innerModifier,
                                spacing,
                                i.K(innerComposer).o,
                                spacing2,
                                i.K(innerComposer).f
                            )
                            val alignment = androidx.compose.ui.b_2.n
                            // The column policy pairs a fixed arrangement with alignment n. The
                            // column node that follows repeats the outer node's create-or-reuse
                            // and hash steps.
                            val columnPolicy = androidx.compose.foundation.layout.u_2.a(
                                androidx.compose.foundation.layout.k_2.e,
                                alignment,
                                innerComposer,
                                54
                            )
                            // Emit the card's column layout node
                            val innerPOld = inner.P
                            val innerLocals = inner.m()
                            val innerChain = androidx.compose.ui.a_2.d(innerComposer, paddedModifier)
                            val innerConstructor = g_2.b
                            inner.e0()
                            if (inner.O) {
                                inner.l(innerConstructor)
                            } else {
                                inner.n0()
                            }
                            d_2.P(innerComposer, columnPolicy, g_2.g)
                            d_2.P(innerComposer, innerLocals, g_2.f)
                            val innerSetHash = g_2.j
                            if (inner.O || inner.P() != innerPOld) {
                                m_2.C(innerPOld, inner, innerPOld, innerSetHash)
                            }
                            d_2.P(innerComposer, innerChain, g_2.d)
                            // Only the second padding slot is non-zero, taken from spacing e. The
                            // primary label is the only text that gets this modifier.
                            val spacerModifier = androidx.compose.foundation.layout.b_2.x(
                                innerModifier,
                                0f,
                                i.K(innerComposer).e,
                                0f,
                                0f,
                                13
                            )
                            // The title style combines typography g with color q. The fixed
                            // integers after the color select which style fields are applied.
                            val titleStyle = K_2.a(
                                e_2.E(innerComposer).g,
                                e_2.B(innerComposer).q,
                                0L,
                                null,
                                null,
                                null,
                                0L,
                                null,
                                null,
                                3,
                                0L,
                                null,
                                null,
                                16744446
                            )
                            // primaryLabel is always drawn, even when empty; unlike the two texts
                            // below, it is not guarded by a length check.
                            z3_2.b(
                                primaryLabel,
                                spacerModifier,
                                0L,
                                0L,
                                null,
                                null,
                                null,
                                0L,
                                null,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                titleStyle,
                                innerComposer,
                                0,
                                0,
                                65532
                            )
                            // Spacing of height f separates the title from whatever follows.
                            androidx.compose.foundation.layout.b_2.e(
                                innerComposer,
                                G0_2.f(
                                    innerModifier,
                                    i.K(innerComposer).f
                                )
                            )
                            inner.a0(1044695110)
                            // The subtitle and its trailing spacer are emitted only for a
                            // non-empty secondaryLabel. The group around this check opens and
                            // closes in both cases.
                            if (secondaryLabel.length > 0) {
                                // The subtitle uses the caller's labelColor rather than a theme
                                // color, at weight value 700.
                                val subtitleStyle = K_2.a(
                                    e_2.E(innerComposer).g,
                                    labelColor,
                                    0L,
                                    y_2(700),
                                    null,
                                    null,
                                    0L,
                                    null,
                                    null,
                                    3,
                                    0L,
                                    null,
                                    null,
                                    16744442
                                )
                                z3_2.b(
                                    secondaryLabel,
                                    null,
                                    0L,
                                    0L,
                                    null,
                                    null,
                                    null,
                                    0L,
                                    null,
                                    null,
                                    0L,
                                    0,
                                    false,
                                    0,
                                    0,
                                    null,
                                    subtitleStyle,
                                    innerComposer,
                                    0,
                                    0,
                                    65534
                                )
                                androidx.compose.foundation.layout.b_2.e(
                                    innerComposer,
                                    G0_2.f(
                                        innerModifier,
                                        i.K(innerComposer).f
                                    )
                                )
                            }
                            inner.q(false)
                            inner.a0(1044714315)
                            // primaryText is shown at weight value 500 with typography l, only
                            // when non-empty, and no spacer follows it.
                            if (primaryText.length > 0) {
                                val primaryStyle = K_2.a(
                                    e_2.E(innerComposer).l,
                                    e_2.B(innerComposer).q,
                                    0L,
                                    y_2(500),
                                    null,
                                    null,
                                    0L,
                                    null,
                                    null,
                                    3,
                                    0L,
                                    null,
                                    null,
                                    16744442
                                )
                                z3_2.b(
                                    primaryText,
                                    null,
                                    0L,
                                    0L,
                                    null,
                                    null,
                                    null,
                                    0L,
                                    null,
                                    null,
                                    0L,
                                    0,
                                    false,
                                    0,
                                    0,
                                    null,
                                    primaryStyle,
                                    innerComposer,
                                    0,
                                    0,
                                    65534
                                )
                            }
                            inner.q(false)
                            // The first button's modifier is built from the base modifier with
                            // spacing i and a factor of 1.0f.
                            val weightedModifier = androidx.media3.common.a_2.d(
                                innerModifier,
                                i.K(innerComposer).i,
                                innerComposer,
                                innerModifier,
                                1.0f
                            )
                            inner.a0(1044738696)
                            // An enabled item gets zero top padding; a disabled item is pushed
                            // down by spacing d. The same flag decides whether the button shows
                            // the active icon.
                            val topPadding = if (isEnabled) {
                                0f
                            } else {
                                i.K(innerComposer).d
                            }
                            inner.q(false)
                            val paddedTop = androidx.compose.foundation.layout.b_2.v(
                                weightedModifier,
                                0f,
                                topPadding,
                                1
                            )
                            // Text style, background b and foreground e for the first button all
                            // come from the current theme values.
                            val labelStyle = AppUtils.createTitleTextStyle(
                                e_2.E(innerComposer),
                                innerComposer
                            )
                            val labelBg = e_2.B(innerComposer).b
                            val labelFg = e_2.B(innerComposer).e
                            // The button text becomes an identifier by replacing spaces with
                            // underscores and lowercasing with Locale.ROOT, so the result does not
                            // vary with device locale. For example, "Play Now" becomes "play_now".
                            val lowerLabel = secondaryText.replace(
                                " ",
                                "_"
                            ).lowercase(Locale.ROOT)
                            inner.a0(1044756859)
                            // The click holder is rebuilt when h reports that resourceMap differs
                            // from the stored key, or when the slot is still empty. Otherwise the
                            // stored DelegatingInvoker is reused.
                            val keyChanged = inner.h(resourceMap)
                            var clickHolder = inner.P()
                            val emptyHolder = j_2.a
                            if (keyChanged || clickHolder == emptyHolder) {
                                clickHolder = DelegatingInvoker(resourceMap, 21)
                                inner.k0(clickHolder)
                            }
                            inner.q(false)
                            // The identifier, the stored holder and onClick are combined into the
                            // handler the first button invokes.
                            val clickHandler = androidx.camera.core.impl.utils.executor.g_2.Y(
                                lowerLabel,
                                clickHolder as Function0<*>,
                                onClick,
                                innerComposer,
                                0,
                                0
                            )
                            // The first button shows secondaryText on background labelBg, with
                            // false for both boolean flags.
                            ComposeComponents.actionButton(
                                paddedTop,
                                secondaryText,
                                labelBg,
                                labelStyle,
                                false,
                                false,
                                if (isEnabled) ButtonIcons.activeIcon() else null,
                                labelFg,
                                clickHandler,
                                innerComposer,
                                0,
                                48
                            )
                            // The second button's modifier uses spacing c in place of i, with the
                            // same 1.0f factor.
                            val actionModifier = androidx.media3.common.a_2.d(
                                innerModifier,
                                i.K(innerComposer).c,
                                innerComposer,
                                innerModifier,
                                1.0f
                            )
                            inner.a0(1044777386)
                            // isHighlighted plays the role for the second button that isEnabled
                            // plays for the first: zero top padding and the active icon when true,
                            // spacing d and no icon when false.
                            val secondaryTop = if (isHighlighted) {
                                0f
                            } else {
                                i.K(innerComposer).d
                            }
                            inner.q(false)
                            val paddedSecondary = androidx.compose.foundation.layout.b_2.v(
                                actionModifier,
                                0f,
                                secondaryTop,
                                1
                            )
                            val secondaryStyle = e_2.E(innerComposer).h
                            val secondaryColor = e_2.B(innerComposer).s
                            // badgeText is turned into an identifier the same way, for example
                            // "Try Again" becomes "try_again".
                            val lowerSecondary = badgeText.replace(
                                " ",
                                "_"
                            ).lowercase(Locale.ROOT)
                            inner.a0(1044794715)
                            val keyChanged2 = inner.h(resourceMap)
                            var clickHolder2 = inner.P()
                            // A second holder, built the same way and keyed on the same
                            // resourceMap, is kept in its own slot.
                            if (keyChanged2 || clickHolder2 == emptyHolder) {
                                clickHolder2 = DelegatingInvoker(resourceMap, 21)
                                inner.k0(clickHolder2)
                            }
                            inner.q(false)
                            val secondaryHandler = androidx.camera.core.impl.utils.executor.g_2.Y(
                                lowerSecondary,
                                clickHolder2 as Function0<*>,
                                onSecondaryClick,
                                innerComposer,
                                0,
                                0
                            )
                            // The second button shows badgeText with background 0L, true as its
                            // first flag, style h and color s, and calls onSecondaryClick through
                            // its handler.
                            ComposeComponents.actionButton(
                                paddedSecondary,
                                badgeText,
                                0L,
                                secondaryStyle,
                                true,
                                false,
                                if (isHighlighted) ButtonIcons.activeIcon() else null,
                                secondaryColor,
                                secondaryHandler,
                                innerComposer,
                                24576,
                                36
                            )
                            // Closes the column node opened inside the card.
                            inner.q(true)
                        }
                    }
                ),
                composer,
                196614,
                26
            )
            composer.a0(1457007440)
            // A non-null imageResource is resolved into a painter and takes precedence; otherwise
            // fallbackPainter is used as given.
            val painter: c_2? = if (imageResource != null) {
                org.jetbrains.compose.resources.j_2.a(imageResource, composer, 0)
            } else {
                fallbackPainter
            }
            composer.q(false)
            composer.a0(1457012021)
            // With no painter, neither the size modifier nor the offset holder is created, and
            // nothing is drawn.
            if (painter != null) {
                // The image is sized from iconWidth alone.
                val iconSize = G0_2.o(modifier, iconWidth)
                composer.a0(2047778640)
                val scale = iconPadding
                // The offset holder is rebuilt when c reports that iconPadding differs from the
                // stored value. selectionState is not a key, so a changed selectionState instance
                // alone does not rebuild the calculator.
                val scaleChanged = composer.c(scale)
                var offsetHolder = composer.P()
                if (scaleChanged || offsetHolder == emptyState) {
                    offsetHolder = OffsetCalculator(scale, selectionState, 1)
                    composer.k0(offsetHolder)
                }
                composer.q(false)
                // The image is drawn with the sized and offset modifier and null as its second
                // argument. Because it comes after the card in the same outer node, it is emitted
                // later than the card.
                androidx.compose.foundation.f_2.c(
                    painter,
                    null,
                    androidx.compose.foundation.layout.b_2.p(iconSize, offsetHolder as Function1<*, *>),
                    null,
                    null,
                    0f,
                    null,
                    composer,
                    48,
                    120
                )
            }
            // After the image group closes, stateHolder is cast to ChallengeRepository and
            // update(0) is called. Any stateHolder of another type throws ClassCastException on
            // every non-skipped invocation.
            composer.q(false)
            (stateHolder as ChallengeRepository).update(0)
            composer.a0(1457029651)
            // The badge overlay is emitted last, only when showBadge is true, inside its own
            // group.
            if (showBadge) {
                PickGamesComponentsKt.badgeOverlay(composer, 0)
            }
            composer.q(false)
            // Closes the outer layout node opened at the start of the body.
            composer.q(true)
        }
    }
}
