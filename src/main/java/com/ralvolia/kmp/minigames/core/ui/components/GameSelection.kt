package com.ralvolia.kmp.minigames.core.ui.components

import androidx.compose.foundation.layout.G0_2
import androidx.compose.foundation.layout.u_2
import androidx.compose.material3.S_2
import androidx.compose.material3.U_2
import androidx.compose.material3.W3_2
import androidx.compose.material3.Y3_2
import androidx.compose.material3.i1_2
import androidx.compose.material3.z3_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import androidx.compose.ui.graphics.G
import androidx.compose.ui.graphics.x_2
import androidx.compose.ui.layout.Q
import androidx.compose.ui.n_2
import androidx.compose.ui.q_2

import com.ralvolia.core.ads.nativead.RestartLambda
import com.ralvolia.kmp.games.foundation.data.models.Game
import com.ralvolia.kmp.games.branolin.ui.components.ChipLambda

import org.jetbrains.compose.resources.B_2

import drawables.DrawableResources
import app.minigames.strings.StringResources
import app.ui.theme2.Dimens
import theme.LocalDimens

/**
 * Builds the games card for a fixed list of three games; gamesPlayed only decides which ones show
 * as played.
 */
fun GamesPlayedSection(gamesPlayed: Set<Game.ID>, modifier: q_2?, compose: k_2?, changed: Int) {
    var currentModifier = modifier
    val composer = compose as o_2
    composer.c0(-1063379845)
    // the modifier slot is always marked as static
    val dirty = (if ((changed and 6) == 0) (if (composer.h(gamesPlayed)) 4 else 2) or changed else changed) or 0x30
    if ((dirty and 0x13) == 18 && composer.D()) {
        composer.T()
    } else {
        // After this, the restart lambda receives n_2.a. Only a call that takes the T() branch
        // passes the caller's modifier on.
        currentModifier = n_2.a
        // List order is the entry order in the row: sudoku, word puzzle, word jumble.
        val map = listOf(
            Game.ID.SUDOKU to (StringResources.sudoku.value as B_2),
            Game.ID.WORD_PUZZLE to (StringResources.wordPuzzle.value as B_2),
            Game.ID.WORD_JUMBLE to (StringResources.branoLin.value as B_2)
        )
        val shape = N.j_2.a(8)
        val elevation = androidx.compose.material3.e_2.A(1.7f, 62)
        val colorScheme = U_2.a
        androidx.compose.material3.e_2.d(
            currentModifier,
            shape,
            androidx.compose.material3.e_2.q(
                (composer.k(colorScheme) as S_2).p,
                (composer.k(colorScheme) as S_2).q,
                composer,
                12
            ),
            elevation,
            null,
            androidx.compose.runtime.internal.b_2.c(1457794377, composer, GamePickerCard(map, gamesPlayed)),
            composer,
            ((dirty shr 3) and 0xe) or 0x30000,
            16
        )
    }
    val scope = composer.u()
    if (scope != null) {
        // This captures the caller's changed, not dirty, so a restart recomputes the flags.
        scope.d = RestartLambda(gamesPlayed, currentModifier, changed, 5)
    }
}

/**
 * Builds a column with an icon box above the title. isPlayed picks the background, tint and text
 * colors.
 */
fun SectionTitle(modifier: q_2?, title: String, isPlayed: Boolean, compose: k_2?, changed: Int) {
    val composer = compose as o_2
    composer.c0(18766654)
    // Each parameter adds a bit pair only when the caller left its bits zero: modifier 4 or 2,
    // title 32 or 16, isPlayed 256 or 128.
    var dirty = if ((changed and 6) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(title)) 32 else 16)
    }
    val dirtyFlags = if ((changed and 0x180) == 0) dirty or (if (composer.g(isPlayed)) 256 else 128) else dirty
    // Example: changed 0, with no parameter reported changed, gives 2+16+128 = 146, which reaches
    // T().
    if ((dirtyFlags and 0x93) == 146 && composer.D()) {
        composer.T()
    } else {
        val localDimens = LocalDimens
        val spacing = (composer.k(localDimens) as Dimens).itemSpacing
        val startAlignment = androidx.compose.ui.b_2.k
        val columnArrangement = androidx.compose.foundation.layout.k_2.i(spacing, startAlignment)
        val columnAlignment = androidx.compose.ui.b_2.n
        val columnModifier = androidx.compose.foundation.layout.b_2.t(
            androidx.compose.ui.draw.a_2.c(modifier, N.j_2.a(8)),
            (composer.k(localDimens) as Dimens).itemSpacing
        )
        val columnPolicy = u_2.a(columnArrangement, columnAlignment, composer, 48)
        val columnKeyHash = composer.P
        val columnLocals = composer.m()
        val materializedColumn = androidx.compose.ui.a_2.d(composer, columnModifier)
        val constructor = androidx.compose.ui.node.g_2.b
        // column layout node
        composer.e0()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.n0()
        }
        val setMeasurePolicy = androidx.compose.ui.node.g_2.g
        androidx.compose.runtime.d_2.P(composer, columnPolicy, setMeasurePolicy)
        val setLocals = androidx.compose.ui.node.g_2.f
        androidx.compose.runtime.d_2.P(composer, columnLocals, setLocals)
        val setKeyHash = androidx.compose.ui.node.g_2.j
        if (composer.O || composer.P() != columnKeyHash) {
            androidx.activity.compose.m_2.C(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        val setModifier = androidx.compose.ui.node.g_2.d
        androidx.compose.runtime.d_2.P(composer, materializedColumn, setModifier)

        val centerAlignment = androidx.compose.ui.b_2.e
        val baseModifier = n_2.a
        val iconClip = androidx.compose.ui.draw.a_2.c(G0_2.o(baseModifier, 36), N.j_2.a)
        val iconBackground: Long
        // Each branch opens its own a0 group and closes it with q(false), so both paths leave the
        // groups balanced.
        if (isPlayed) {
            composer.a0(527760483)
            iconBackground = x_2.b((composer.k(U_2.a) as S_2).u, 0.1f, 14)
            composer.q(false)
        } else {
            composer.a0(527763139)
            iconBackground = x_2.b((composer.k(U_2.a) as S_2).j, 0.1f, 14)
            composer.q(false)
        }
        val boxModifier = androidx.compose.foundation.layout.b_2.t(
            androidx.compose.foundation.f_2.f(iconClip, iconBackground, G.a_5),
            (composer.k(localDimens) as Dimens).itemSpacing
        )
        val boxPolicy: Q = androidx.compose.foundation.layout.o_2.e(centerAlignment, false)
        val boxKeyHash = composer.P
        val boxLocals = composer.m()
        val materializedBox = androidx.compose.ui.a_2.d(composer, boxModifier)
        // icon box node
        composer.e0()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.n0()
        }
        androidx.compose.runtime.d_2.P(composer, boxPolicy, setMeasurePolicy)
        androidx.compose.runtime.d_2.P(composer, boxLocals, setLocals)
        if (composer.O || composer.P() != boxKeyHash) {
            androidx.activity.compose.m_2.C(boxKeyHash, composer, boxKeyHash, setKeyHash)
        }
        androidx.compose.runtime.d_2.P(composer, materializedBox, setModifier)
        val iconModifier = G0_2.o(baseModifier, 24)
        val painter = org.jetbrains.compose.resources.j_2.a(
            DrawableResources.drawableStreakStar.value as org.jetbrains.compose.resources.e_2,
            composer,
            0
        )
        val iconTint: Long
        if (isPlayed) {
            composer.a0(602928032)
            iconTint = (composer.k(U_2.a) as S_2).v
            composer.q(false)
        } else {
            composer.a0(602929569)
            iconTint = (composer.k(U_2.a) as S_2).l
            composer.q(false)
        }
        i1_2.a(painter, null, iconModifier, iconTint, composer, 432, 0)
        // This matches the icon box's e0(), so the text below is added to the column instead.
        composer.q(true)

        // A single q(false) after this branch closes whichever a0 group was opened.
        val textColor: Long
        if (isPlayed) {
            composer.a0(527780577)
            textColor = (composer.k(U_2.a) as S_2).v
        } else {
            composer.a0(527782113)
            textColor = (composer.k(U_2.a) as S_2).s
        }
        composer.q(false)
        val textStyle = (composer.k(Y3_2.a) as W3_2).n
        // The title's 16/32 bits shifted by 3 become 2/4 (for example, 32 shr 3 = 4), then they
        // are ORed with 0x30.
        z3_2.b(
            title, G0_2.u(G0_2.e(baseModifier, 1.0f), startAlignment, 2), textColor, 0L, null, null, null, 0L, null,
            androidx.compose.ui.text.style.h_2(3), 0L, 0, false, 0, 0, null, textStyle, composer,
            ((dirtyFlags shr 3) and 0xe) or 0x30, 0, 65016
        )
        composer.q(true)
    }
    val scope = composer.u()
    if (scope != null) {
        // This also passes the original changed, so the restart recomputes every bit pair.
        scope.d = ChipLambda(modifier, title, isPlayed, changed, 1)
    }
}
