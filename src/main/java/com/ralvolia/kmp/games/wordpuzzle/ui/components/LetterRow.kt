package com.ralvolia.kmp.games.wordpuzzle.ui.components

import androidx.compose.foundation.layout.A0_2
import androidx.compose.foundation.layout.G0_2
import androidx.compose.foundation.layout.s_2
import androidx.compose.foundation.layout.t_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import androidx.compose.ui.graphics.f0_2
import androidx.compose.ui.text.K_2
import com.ralvolia.kmp.games.foundation.data.models.Letter

/**
 * Draws at most five tiles. Letters past the fifth are never shown, and missing positions pass
 * null to LetterTile.
 */
class LetterRow(
    val spacing: Float,
    val letters: List<Letter>,
    val highlighted: Boolean,
    val revealed: Boolean,
    val textStyle: K_2,
    val color: f0_2,
) : Function3<s_2, k_2, Int, Unit> {
    override fun invoke(scope: s_2, composer: k_2, flags: Int) {
        // When bits 0x06 are clear, 4 is added if f(scope) is true and 2 otherwise, so the skip
        // test below always has one of them.
        val currentFlags = if ((flags and 6) == 0) {
            flags or if ((composer as o_2).f(scope)) 4 else 2
        } else {
            flags
        }
        // The body is skipped only when the masked flags equal 18 (0x10 and 0x02 set, 0x01 clear)
        // and D() is true.
        if ((currentFlags and 0x13) == 18 && (composer as o_2).D()) {
            composer.T()
        } else {
            // Five tiles share the width left after four spacers
            val tileWidth = ((scope as t_2).d() - 4 * spacing) / 5
            val modifier = androidx.compose.ui.n_2.a
            val measurePolicy = A0_2.b(androidx.compose.foundation.layout.k_2.a, androidx.compose.ui.b_2.j, composer, 0)
            val composerImpl = composer as o_2
            val compoundKeyHash = composerImpl.P
            val localMap = composerImpl.m()
            val materialized = androidx.compose.ui.a_2.d(composer, modifier)
            val constructor = androidx.compose.ui.node.g_2.b
            // Row node: create or reuse, then apply policy, locals and modifier
            composerImpl.e0()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.n0()
            }
            androidx.compose.runtime.d_2.P(composer, measurePolicy, androidx.compose.ui.node.g_2.g)
            androidx.compose.runtime.d_2.P(composer, localMap, androidx.compose.ui.node.g_2.f)
            val setKeyHash = androidx.compose.ui.node.g_2.j
            if (composerImpl.O || composerImpl.P() != compoundKeyHash) {
                androidx.activity.compose.m_2.C(compoundKeyHash, composerImpl, compoundKeyHash, setKeyHash)
            }
            androidx.compose.runtime.d_2.P(composer, materialized, androidx.compose.ui.node.g_2.d)
            // highlighted and revealed go to every tile alike. Only the letter index changes
            // between tiles.
            LetterTile(
                letter = letters.getOrNull(0),
                tileWidth = tileWidth,
                tileSpacer = highlighted,
                tileSpacerEnd = revealed,
                textStyle = textStyle,
                color = color,
                composer = composer,
                changed = Letter.`$stable`,
            )
            // Spacers sit only between tiles, four in all, which matches the 4 * spacing taken out
            // of the tile width.
            androidx.compose.foundation.layout.b_2.e(composer, G0_2.s(modifier, spacing))
            LetterTile(
                letter = letters.getOrNull(1),
                tileWidth = tileWidth,
                tileSpacer = highlighted,
                tileSpacerEnd = revealed,
                textStyle = textStyle,
                color = color,
                composer = composer,
                changed = Letter.`$stable`,
            )
            androidx.compose.foundation.layout.b_2.e(composer, G0_2.s(modifier, spacing))
            LetterTile(
                letter = letters.getOrNull(2),
                tileWidth = tileWidth,
                tileSpacer = highlighted,
                tileSpacerEnd = revealed,
                textStyle = textStyle,
                color = color,
                composer = composer,
                changed = Letter.`$stable`,
            )
            androidx.compose.foundation.layout.b_2.e(composer, G0_2.s(modifier, spacing))
            LetterTile(
                letter = letters.getOrNull(3),
                tileWidth = tileWidth,
                tileSpacer = highlighted,
                tileSpacerEnd = revealed,
                textStyle = textStyle,
                color = color,
                composer = composer,
                changed = Letter.`$stable`,
            )
            androidx.compose.foundation.layout.b_2.e(composer, G0_2.s(modifier, spacing))
            LetterTile(
                letter = letters.getOrNull(4),
                tileWidth = tileWidth,
                tileSpacer = highlighted,
                tileSpacerEnd = revealed,
                textStyle = textStyle,
                color = color,
                composer = composer,
                changed = Letter.`$stable`,
            )
            composerImpl.q(true)
        }
    }
}
