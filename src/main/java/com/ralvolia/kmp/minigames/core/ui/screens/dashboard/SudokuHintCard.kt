package com.ralvolia.kmp.minigames.core.ui.screens.dashboard

import androidx.compose.material3.W3_2
import androidx.compose.material3.Y3_2
import androidx.compose.material3.z3_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import androidx.compose.ui.n_2
import androidx.compose.ui.text.K_2
import androidx.compose.ui.text.font.y_2
import com.ralvolia.kmp.games.foundation.data.models.Game
import theme.ColorTokens

class SudokuHintCard : Function2<k_2, Any?, Unit> {
    companion object {
        @JvmField
        val instance = SudokuHintCard()
    }

    override fun invoke(composer: k_2, changed: Any?) {
        // The body runs unless the low two bits of changed equal 2 and D() returns true; otherwise
        // only T() is called.
        if (((changed as Number).toInt() and 3) != 2 || !(composer as o_2).D()) {
            val horizontalAlignment = androidx.compose.ui.b_2.n
            val modifier = n_2.a
            val measurePolicy = androidx.compose.foundation.layout.u_2.a(androidx.compose.foundation.layout.k_2.c,
                horizontalAlignment, composer, 48)
            val composerImpl = composer as o_2
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.m()
            val materializedModifier = androidx.compose.ui.a_2.d(composer, modifier)
            val constructor = androidx.compose.ui.node.g_2.b
            // Emit the layout node and set its measure policy, locals and modifier
            composerImpl.e0()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.n0()
            }
            androidx.compose.runtime.d_2.P(composer, measurePolicy, androidx.compose.ui.node.g_2.g)
            androidx.compose.runtime.d_2.P(composer, localMap, androidx.compose.ui.node.g_2.f)
            val setCompositeKeyHash = androidx.compose.ui.node.g_2.j
            if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
                androidx.activity.compose.m_2.C(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            androidx.compose.runtime.d_2.P(composer, materializedModifier, androidx.compose.ui.node.g_2.d)
            val theme = Y3_2.a
            val titleStyle = (composerImpl.k(theme) as W3_2).e
            val fontWeight = y_2(800)
            // This card uses highlightColor, like the prize slot, while the other two hint cards
            // use accentColor.
            val color = ColorTokens.highlightColor
            val countStyle = K_2.a(titleStyle,
                color,
                0L,
                fontWeight,
                null, null, 0L, null, null, 0, 0L, null, null, 16777210)
            z3_2.b("1", null,
                0L,
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                countStyle,
                composer, 6, 0, 65534)
            // This passes the declared name "SUDOKU", so renaming the constant changes this
            // argument; "\nHint" is passed with it.
            val theSudokuHint = androidx.activity.compose.m_2.D(Game.ID.SUDOKU.name, "\nHint")
            // This style passes 3 in the tenth slot with mask 16744442 (16777210 minus 32768); the
            // count keeps 0 and 16777210. Its changed argument is 0, against 6 for the count.
            z3_2.b(theSudokuHint, null,
                0L,
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                K_2.a((composerImpl.k(theme) as W3_2).n,
                    color,
                    0L,
                    y_2(800),
                    null, null, 0L,
                    null, null, 3, 0L, null, null, 16744442),
                composer, 0, 0, 65534)
            // This closes what e0() opened. A return added between the two would skip it.
            composerImpl.q(true)
        } else {
            (composer as o_2).T()
        }
    }
}
