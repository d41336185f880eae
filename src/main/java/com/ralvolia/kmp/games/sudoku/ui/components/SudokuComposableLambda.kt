/*
 * Emits one of four Compose UI bodies from a single class, chosen by the kind value fixed at
 * construction: kind 0 is an instructions button, kind 1 is a column holding a header row (a title
 * string and an icon button) followed by a body string, kind 2 is a box holding a card and a
 * header image, and any other kind is a rounded panel with a title, four bullet lines and a
 * button. Every branch passes the same onAction as its click handler. Each branch first casts
 * rawComposer and tests the low bits of changed. Each branch that opens layout nodes closes them
 * again with composerImpl.q(true) in reverse order.
 */
package com.ralvolia.kmp.games.sudoku.ui.components

import androidx.compose.foundation.layout.A0_2
import androidx.compose.foundation.layout.D0_2
import androidx.compose.foundation.layout.G0_2
import androidx.compose.material3.S_2
import androidx.compose.material3.U_2
import androidx.compose.material3.W3_2
import androidx.compose.material3.Y3_2
import androidx.compose.material3.z3_2
import androidx.compose.ui.graphics.G
import androidx.compose.ui.text.K_2
import buttons.Buttons
import com.ralvolia.feature.remote.presentation.components.GamesSectionContent
import com.ralvolia.kmp.minigames.core.ui.components.MinigameComponentLambdas
import dialogs.ComposableDialogLambdas
import dimens.DimensionLocals
import dimens.Dimensions
import remote.RemoteStrings
import resources.AppDrawables
import resources.AppStrings
import shapes.CornerShapes
import strings.ResourceStrings

/**
 * Composable lambdas sharing one class; [kind] selects which content is emitted.
 */
class SudokuComposableLambda(val onAction: () -> Unit, val kind: Int) :
    Function2<Any?, Any?, Unit> {

    /**
     * Both arguments arrive untyped and are cast inside each branch. A rawComposer of another
     * type, or a changed value that is not a Number, throws ClassCastException before anything is
     * emitted.
     */
    override fun invoke(rawComposer: Any?, changed: Any?) {
        // Only 0, 1 and 2 have their own branch, so a negative kind or any value above 2 falls
        // through to the device panel.
        when (kind) {
            0 -> {
                val composer = rawComposer as androidx.compose.runtime.k_2
                // Nothing changed and skipping is allowed: skip this group
                if (((changed as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.o_2).D()) {
                    composer.T()
                } else {
                    val modifier = androidx.compose.ui.n_2.a
                    val dimensionsLocal = DimensionLocals.LocalDimensions
                    // The button modifier takes the buttonSize of the Dimensions read through
                    // composer.k with DimensionLocals.LocalDimensions. If that local holds any
                    // other type, the cast throws.
                    val buttonModifier = G0_2.o(
                        modifier,
                        ((composer as androidx.compose.runtime.o_2).k(dimensionsLocal) as Dimensions).buttonSize
                    )
                    val content = SudokuComposables.instructionsButtonContent
                    // The button is tagged "instructions" and gets onAction as its action and the
                    // shared instructionsButtonContent as its content. The two trailing ints are
                    // passed through unchanged.
                    Buttons.TaggedButton(
                        "instructions", null, onAction, buttonModifier, false, null, null, content, composer,
                        12582918, 114
                    )
                }
            }

            1 -> {
                val composer = rawComposer as androidx.compose.runtime.k_2
                // This is the same low-bit test as in branch 0. For example, changed = 6 gives 6
                // and 3 = 2, so composer.D() is consulted. changed = 1 gives 1, so the else path
                // always runs.
                if (((changed as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.o_2).D()) {
                    composer.T()
                } else {
                    val modifier = androidx.compose.ui.n_2.a
                    val columnPolicy = androidx.compose.foundation.layout.u_2.a(
                        androidx.compose.foundation.layout.k_2.c,
                        androidx.compose.ui.b_2.m, composer, 0
                    )
                    val composerImpl = composer as androidx.compose.runtime.o_2
                    val columnKeyHash = composerImpl.P
                    val columnLocals = composerImpl.m()
                    val columnModifier = androidx.compose.ui.a_2.d(composer, modifier)
                    val constructor = androidx.compose.ui.node.g_2.b
                    // Emit the column layout node
                    composerImpl.e0()
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.n0()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.g_2.g
                    androidx.compose.runtime.d_2.P(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = androidx.compose.ui.node.g_2.f
                    androidx.compose.runtime.d_2.P(composer, columnLocals, setLocals)
                    val setKeyHash = androidx.compose.ui.node.g_2.j
                    if (composerImpl.O || composerImpl.P() != columnKeyHash) {
                        androidx.activity.compose.m_2.C(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    val setModifier = androidx.compose.ui.node.g_2.d
                    androidx.compose.runtime.d_2.P(composer, columnModifier, setModifier)
                    // The row's modifier starts from the bare modifier and passes K(composer).f
                    // and 1f to a_2.d.
                    val rowModifier = androidx.media3.common.a_2.d(
                        modifier, io.ktor.util.pipeline.i.K(composer).f,
                        composer, modifier, 1f
                    )
                    val rowArrangement = androidx.compose.foundation.layout.k_2.a
                    val centerVertically = androidx.compose.ui.b_2.j
                    val rowPolicy = A0_2.b(rowArrangement, centerVertically, composer, 0)
                    val rowKeyHash = composerImpl.P
                    val rowLocals = composerImpl.m()
                    val rowMaterialized = androidx.compose.ui.a_2.d(composer, rowModifier)
                    // Emit the header row layout node
                    composerImpl.e0()
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.n0()
                    }
                    androidx.compose.runtime.d_2.P(composer, rowPolicy, setMeasurePolicy)
                    androidx.compose.runtime.d_2.P(composer, rowLocals, setLocals)
                    if (composerImpl.O || composerImpl.P() != rowKeyHash) {
                        androidx.activity.compose.m_2.C(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.d_2.P(composer, rowMaterialized, setModifier)
                    val rowScope = D0_2.a
                    // titleStartPadding and the two values before it are all the same
                    // K(composer).f. The fourth value is 0.0f, and 8 is passed last.
                    val titleStartPadding = io.ktor.util.pipeline.i.K(composer).f
                    // The padded title modifier goes through rowScope.a with 1f and true.
                    val titleModifier = rowScope.a(
                        androidx.compose.foundation.layout.b_2.x(
                            modifier, io.ktor.util.pipeline.i.K(composer).f,
                            io.ktor.util.pipeline.i.K(composer).f, titleStartPadding, 0.0f, 8
                        ), 1f,
                        true
                    )
                    // The title string comes from AppStrings.cardTitle, resolved through s_2.i
                    // with the composer.
                    val title = org.jetbrains.compose.resources.s_2.i(
                        AppStrings.cardTitle.value,
                        composer
                    )
                    val typographyLocal = Y3_2.a
                    val themeComposer = composer as androidx.compose.runtime.o_2
                    val titleStyle = (themeComposer.k(typographyLocal) as W3_2).g
                    val colorsLocal = U_2.a
                    z3_2.b(
                        title, titleModifier, 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, K_2.a(
                            titleStyle, (themeComposer.k(colorsLocal) as S_2).q, 0L, null,
                            null, null, 0L, null, null, 0,
                            0L, null, null, 16777214
                        ), composer, 0, 0,
                        65532
                    )
                    // This b_2.e call sits between the title and the icon button. It gets a G0_2.s
                    // modifier sized by K(composer).i.
                    androidx.compose.foundation.layout.b_2.e(
                        composer,
                        G0_2.s(
                            modifier,
                            io.ktor.util.pipeline.i.K(composer).i
                        )
                    )
                    val iconButtonModifier = rowScope.b(modifier, centerVertically)
                    val iconContent = MinigameComponentLambdas.iconContent
                    // The icon button fires onAction and shows
                    // MinigameComponentLambdas.iconContent.
                    androidx.compose.material3.e_2.k(
                        onAction, iconButtonModifier, false, null, null, iconContent, composer, 196608, 28
                    )
                    // This closes the row node, so everything emitted after it is a sibling of the
                    // row inside the column.
                    composerImpl.q(true)
                    androidx.compose.foundation.layout.b_2.e(
                        composer,
                        G0_2.f(
                            modifier,
                            io.ktor.util.pipeline.i.K(composer).e
                        )
                    )
                    // The body modifier passes K(composer).f, 0.0f and 2 to b_2.v.
                    val bodyModifier = androidx.compose.foundation.layout.b_2.v(
                        modifier,
                        io.ktor.util.pipeline.i.K(composer).f, 0.0f, 2
                    )
                    z3_2.b(
                        org.jetbrains.compose.resources.s_2.i(
                            AppStrings.cardBody.value,
                            composer
                        ),
                        bodyModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        K_2.a(
                            (themeComposer.k(typographyLocal) as W3_2).l,
                            (themeComposer.k(colorsLocal) as S_2).s,
                            0L, null, null, null, 0L, null, null, 0, 0L, null, null, 16777214
                        ), composer, 0, 0,
                        65532
                    )
                    androidx.compose.foundation.layout.b_2.e(
                        composer,
                        G0_2.f(
                            modifier,
                            io.ktor.util.pipeline.i.K(composer).e
                        )
                    )
                    composerImpl.q(true)
                }
            }

            2 -> {
                val composer = rawComposer as androidx.compose.runtime.k_2
                if (((changed as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.o_2).D()) {
                    composer.T()
                } else {
                    val modifier = androidx.compose.ui.n_2.a
                    val fillMaxSize = G0_2.c
                    // The box policy is built from b_2.e and false. The box's own modifier is the
                    // fixed G0_2.c rather than the bare modifier.
                    val boxPolicy = androidx.compose.foundation.layout.o_2.e(
                        androidx.compose.ui.b_2.e,
                        false
                    )
                    val composerImpl = composer as androidx.compose.runtime.o_2
                    val keyHash = composerImpl.P
                    val locals = composerImpl.m()
                    val materialized = androidx.compose.ui.a_2.d(composer, fillMaxSize)
                    val constructor = androidx.compose.ui.node.g_2.b
                    // Emit the box layout node
                    composerImpl.e0()
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.n0()
                    }
                    androidx.compose.runtime.d_2.P(composer, boxPolicy, androidx.compose.ui.node.g_2.g)
                    androidx.compose.runtime.d_2.P(composer, locals, androidx.compose.ui.node.g_2.f)
                    val setKeyHash = androidx.compose.ui.node.g_2.j
                    if (composerImpl.O || composerImpl.P() != keyHash) {
                        androidx.activity.compose.m_2.C(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.d_2.P(composer, materialized, androidx.compose.ui.node.g_2.d)
                    // The card modifier is built in two steps: G0_2.e with 1f, then G0_2.f with
                    // 230f.
                    val cardModifier = G0_2.f(
                        G0_2.e(modifier, 1f),
                        230f
                    )
                    // Only the first color slot is replaced, by field p of the themed S_2. Fields
                    // b, c and d of defaultColors are passed back unchanged.
                    val defaultColors = androidx.compose.material3.e_2.p(composer)
                    val colorsLocal = U_2.a
                    val containerColor = ((composer as androidx.compose.runtime.o_2).k(colorsLocal) as S_2).p
                    val disabledContainerColor = defaultColors.c
                    val disabledContentColor = defaultColors.d
                    val cardColors = defaultColors.a(
                        containerColor, defaultColors.b, disabledContainerColor, disabledContentColor
                    )
                    // The card's content is a lambda created under key 1513105881 around
                    // GamesSectionContent(onAction, 3). This passes onAction on into the card.
                    androidx.compose.material3.e_2.d(
                        cardModifier, CornerShapes.rounded(20f),
                        cardColors, null, null,
                        androidx.compose.runtime.internal.b_2.c(
                            1513105881, composer, GamesSectionContent(onAction, 3)
                        ), composer, 196614, 24
                    )
                    // The image is emitted after the card inside the same box. Its modifier passes
                    // 0f, -128f and 1 to b_2.r.
                    val imageModifier = androidx.compose.foundation.layout.b_2.r(modifier, 0f, -128f, 1)
                    // The image comes from AppDrawables.headerImage through j_2.a. null is passed
                    // right after the painter.
                    androidx.compose.foundation.f_2.c(
                        org.jetbrains.compose.resources.j_2.a(
                            AppDrawables.headerImage.value,
                            composer,
                            0
                        ),
                        null, imageModifier, null, null, 0.0f, null, composer, 432, 120
                    )
                    composerImpl.q(true)
                }
            }

            else -> {
                val composer = rawComposer as androidx.compose.runtime.k_2
                if (((changed as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.o_2).D()) {
                    composer.T()
                } else {
                    val modifier = androidx.compose.ui.n_2.a
                    // The background is built inside out. First a_2.c is applied with a 24f
                    // rounded shape, then G0_2.e with 1f, then G0_2.f with 240f, and finally f_2.f
                    // with a fixed G.e color and G.a_5.
                    val background = androidx.compose.foundation.f_2.f(
                        G0_2.f(
                            G0_2.e(
                                androidx.compose.ui.draw.a_2.c(
                                    modifier,
                                    CornerShapes.rounded(24f)
                                ), 1f
                            ), 240f
                        ), G.e(
                            4279900698L
                        ), G.a_5
                    )
                    // This 16f value is used twice: as the panel padding in b_2.t and as the first
                    // b_2.v argument on every bullet line.
                    val contentPadding = 16f
                    val paddedModifier = androidx.compose.foundation.layout.b_2.t(background, contentPadding)
                    // Unlike branch 1, this column uses arrangement k_2.e and passes 6 as the last
                    // argument.
                    val columnPolicy = androidx.compose.foundation.layout.u_2.a(
                        androidx.compose.foundation.layout.k_2.e,
                        androidx.compose.ui.b_2.m, composer, 6
                    )
                    val composerImpl = composer as androidx.compose.runtime.o_2
                    val keyHash = composerImpl.P
                    val locals = composerImpl.m()
                    val materialized = androidx.compose.ui.a_2.d(composer, paddedModifier)
                    val constructor = androidx.compose.ui.node.g_2.b
                    // Emit the column layout node
                    composerImpl.e0()
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.n0()
                    }
                    androidx.compose.runtime.d_2.P(composer, columnPolicy, androidx.compose.ui.node.g_2.g)
                    androidx.compose.runtime.d_2.P(composer, locals, androidx.compose.ui.node.g_2.f)
                    val setKeyHash = androidx.compose.ui.node.g_2.j
                    if (composerImpl.O || composerImpl.P() != keyHash) {
                        androidx.activity.compose.m_2.C(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.d_2.P(composer, materialized, androidx.compose.ui.node.g_2.d)
                    // The title is taken from RemoteStrings through ResourceStrings.text, not from
                    // AppStrings.
                    val title = ResourceStrings.text(composer, RemoteStrings.feature_remote_supported_devices)
                    val typographyLocal = Y3_2.a
                    val themeComposer = composer as androidx.compose.runtime.o_2
                    // The title style starts from field g of W3_2 and sets x_2.f, 3 and 16744446
                    // in place of the defaults used by the other texts.
                    val titleStyle = K_2.a(
                        (themeComposer.k(typographyLocal) as W3_2).g, androidx.compose.ui.graphics.x_2.f, 0L, null,
                        null, null, 0L, null, null, 3, 0L, null, null, 16744446
                    )
                    z3_2.b(
                        title,
                        G0_2.e(androidx.compose.foundation.layout.b_2.x(modifier, 0.0f, 0.0f, 0.0f, 8f, 7), 1f),
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0,
                        65532
                    )
                    androidx.compose.foundation.layout.b_2.e(
                        composer,
                        G0_2.f(modifier, 4f)
                    )
                    // The four bullet lines are fixed literals that share one modifier shape,
                    // style and flags. Adding or removing a line means copying or deleting a whole
                    // block.
                    z3_2.b(
                        "• Roku", androidx.compose.foundation.layout.b_2.v(modifier, contentPadding, 0.0f, 2), 0L, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        K_2.a(
                            (themeComposer.k(typographyLocal) as W3_2).j, G.e(4293783536L), 0L, null,
                            null, null, 0L, null, null, 0, 0L, null, null, 16777214
                        ), composer, 54, 0, 65532
                    )
                    z3_2.b(
                        "• Samsung", androidx.compose.foundation.layout.b_2.v(modifier, contentPadding, 0.0f, 2), 0L, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        K_2.a(
                            (themeComposer.k(typographyLocal) as W3_2).j, G.e(4293783536L), 0L, null,
                            null, null, 0L, null, null, 0, 0L, null, null, 16777214
                        ), composer, 54, 0, 65532
                    )
                    z3_2.b(
                        "• LG", androidx.compose.foundation.layout.b_2.v(modifier, contentPadding, 0.0f, 2), 0L, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        K_2.a(
                            (themeComposer.k(typographyLocal) as W3_2).j, G.e(4293783536L), 0L, null,
                            null, null, 0L, null, null, 0, 0L, null, null, 16777214
                        ), composer, 54, 0, 65532
                    )
                    z3_2.b(
                        "• Vizio", androidx.compose.foundation.layout.b_2.v(modifier, contentPadding, 0.0f, 2), 0L, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        K_2.a(
                            (themeComposer.k(typographyLocal) as W3_2).j, G.e(4293783536L), 0L, null,
                            null, null, 0L, null, null, 0, 0L, null, null, 16777214
                        ), composer, 54, 0, 65532
                    )
                    // This 12f value feeds both the button's a_2.d modifier and its rounded shape,
                    // so changing it changes both.
                    val cornerRadius = 12f
                    val buttonModifier = androidx.media3.common.a_2.d(modifier, cornerRadius, composer, modifier, 1f)
                    // Only the container color is replaced, with a fixed G.e value. Fields b, c
                    // and d of the y_2.a defaults are kept.
                    val defaultColors = androidx.compose.material3.y_2.a(composer)
                    val containerColor = G.e(4287247797L)
                    val disabledContainerColor = defaultColors.c
                    val disabledContentColor = defaultColors.d
                    val buttonColors = defaultColors.a(
                        containerColor, defaultColors.b, disabledContainerColor, disabledContentColor
                    )
                    val buttonShape = CornerShapes.rounded(cornerRadius)
                    val buttonContent = ComposableDialogLambdas.buttonContent
                    // The button runs onAction and shows ComposableDialogLambdas.buttonContent
                    // with buttonShape and buttonColors.
                    androidx.compose.material3.e_2.c(
                        onAction, buttonModifier, false, buttonShape, buttonColors, null, null, null, null,
                        buttonContent, composer, 805306416, 484
                    )
                    composerImpl.q(true)
                }
            }
        }
    }
}
