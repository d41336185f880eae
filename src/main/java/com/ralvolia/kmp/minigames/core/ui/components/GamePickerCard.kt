package com.ralvolia.kmp.minigames.core.ui.components

import androidx.compose.foundation.layout.A0_2
import androidx.compose.foundation.layout.D0_2
import androidx.compose.foundation.layout.G0_2
import androidx.compose.foundation.layout.u_2
import androidx.compose.foundation.layout.w_2
import androidx.compose.material3.C0_2
import androidx.compose.material3.S_2
import androidx.compose.material3.U_2
import androidx.compose.material3.W3_2
import androidx.compose.material3.Y3_2
import androidx.compose.material3.z3_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import androidx.compose.ui.n_2

import com.ralvolia.kmp.games.foundation.data.models.Game

import org.jetbrains.compose.resources.B_2
import org.jetbrains.compose.resources.s_2

import app.minigames.strings.StringResources
import app.ui.theme2.Dimens
import theme.LocalDimens

/**
 * Card content is a title, then one row entry per games pair, marked played when its id is in
 * playedGames.
 */
class GamePickerCard(
    val games: List<Pair<Game.ID, B_2>>,
    val playedGames: Set<Game.ID>
) : Function3<w_2, k_2?, Int, Unit> {
    override fun invoke(
        p1: w_2,
        compose: k_2?,
        flags: Int
    ) {
        // Only flags whose 0x11 bits equal 16 can reach T(); any other value rebuilds the whole
        // layout.
        if ((flags and 0x11) == 16 && (compose as o_2).D()) {
            compose.T()
        } else {
            // This is shared by the column arrangement and by the row's alignment below.
            val spacingAlignment = androidx.compose.ui.b_2.j
            val columnArrangement = androidx.compose.foundation.layout.k_2.i(8f, spacingAlignment)
            val modifier = n_2.a
            val fillModifier = G0_2.e(modifier, 1.0f)
            val localDimens = LocalDimens
            val composer = compose as o_2
            // The padding comes from the current Dimens, so it follows whatever LocalDimens
            // provides.
            val paddedModifier = androidx.compose.foundation.layout.b_2.u(
                fillModifier,
                (composer.k(localDimens) as Dimens).sectionPadding,
                (composer.k(localDimens) as Dimens).verticalPadding
            )
            val crossAlignment = androidx.compose.ui.b_2.m
            val columnPolicy = u_2.a(columnArrangement, crossAlignment, compose, 6)
            // This is read before e0() so that the later P() comparison can detect a changed hash.
            val columnKeyHash = composer.P
            val columnLocals = composer.m()
            val columnModifier = androidx.compose.ui.a_2.d(compose, paddedModifier)
            val constructor = androidx.compose.ui.node.g_2.b
            // column layout node
            composer.e0()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.n0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.g_2.g
            androidx.compose.runtime.d_2.P(compose, columnPolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.g_2.f
            androidx.compose.runtime.d_2.P(compose, columnLocals, setLocals)
            val setKeyHash = androidx.compose.ui.node.g_2.j
            // The hash is written on the O path, or when P() differs from the value read before
            // the node was started.
            if (composer.O || composer.P() != columnKeyHash) {
                androidx.activity.compose.m_2.C(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            val setModifier = androidx.compose.ui.node.g_2.d
            androidx.compose.runtime.d_2.P(compose, columnModifier, setModifier)

            val title = s_2.i(StringResources.dailyChallenge.value as B_2, compose)
            val typography = Y3_2.a
            val titleStyle = (composer.k(typography) as W3_2).i
            val titleColor = (composer.k(U_2.a) as S_2).q
            z3_2.b(
                title, G0_2.u(modifier, androidx.compose.ui.b_2.k, 2), titleColor, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, titleStyle, compose, 48, 0, 65528
            )

            val rowArrangement = androidx.compose.foundation.layout.k_2.h(
                (composer.k(localDimens) as Dimens).itemSpacing,
                crossAlignment
            )
            val rowFill = G0_2.e(modifier, 1.0f)
            val rowPolicy = A0_2.b(rowArrangement, spacingAlignment, compose, 0)
            val rowKeyHash = composer.P
            val rowLocals = composer.m()
            val rowModifier = androidx.compose.ui.a_2.d(compose, rowFill)
            // row layout node holding one entry per game
            composer.e0()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.n0()
            }
            androidx.compose.runtime.d_2.P(compose, rowPolicy, setMeasurePolicy)
            androidx.compose.runtime.d_2.P(compose, rowLocals, setLocals)
            if (composer.O || composer.P() != rowKeyHash) {
                androidx.activity.compose.m_2.C(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            androidx.compose.runtime.d_2.P(compose, rowModifier, setModifier)
            val rowScope = D0_2.a
            composer.a0(-1072402382)
            // Entries follow list order and all receive the same 0.33f argument. An empty list
            // leaves the row with no children under the title.
            for ((id, label) in games) {
                SectionTitle(
                    rowScope.a(modifier, 0.33f, true),
                    s_2.i(label, compose),
                    playedGames.contains(id),
                    compose,
                    0
                )
            }
            C0_2.v(composer, false, true, true)
        }
    }
}
