package com.ralvolia.kmp.games.wordpuzzle.ui.components

import androidx.compose.foundation.layout.G0_2
import androidx.compose.material3.C0_2
import androidx.compose.material3.S_2
import androidx.compose.material3.U_2
import androidx.compose.material3.W3_2
import androidx.compose.material3.Y3_2
import androidx.compose.material3.z3_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import androidx.compose.ui.q_2
import androidx.compose.ui.graphics.G
import androidx.compose.ui.graphics.f0_2
import androidx.compose.ui.graphics.h0
import androidx.compose.ui.graphics.x_2
import androidx.compose.ui.text.K_2
import androidx.compose.ui.text.font.y_2

import app.ui.theme2.Dimens
import app.ui.theme2.DimensDefaults

import com.ralvolia.kmp.games.foundation.data.models.KeyState
import com.ralvolia.kmp.games.foundation.data.models.Letter

public fun LetterTile(letter: Letter?, size: Float, revealed: Boolean, dimmed: Boolean, textStyle: K_2, shape: f0_2, composer: k_2?, changed: Int) {
    val composerImpl = composer as o_2
    composerImpl.c0(1476235137)
    var dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composerImpl.f(letter) else composerImpl.h(letter)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.c(size)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.g(revealed)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.g(dimmed)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.f(textStyle)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composerImpl.f(shape)) 131072 else 65536)
    }
    // Each parameter owns a slot in dirty: letter 0x6, size 0x30, revealed 0x180, dimmed 0xc00,
    // textStyle 0x6000, shape 0x30000. The mask 0x12493 keeps bit 0 plus the low bit of each slot.
    // The group is skipped only when the result is 74898 (0x12492): every slot holds its smaller
    // value (2, 16, 128, 1024, 8192, 65536) and bit 0 is clear.
    if ((dirty and 0x12493) == 74898 && composerImpl.D()) {
        composerImpl.T()
    } else {
        val alignment = androidx.compose.ui.b_2.e
        val modifier = androidx.compose.ui.n_2.a
        if (letter != null) {
            composerImpl.a0(-1734367623)
            // Ordinals 0 to 3 each pick their own scheme color. Any later state reuses the first
            // state's color after x_2.b with 0.7f.
            var backgroundColor = when (letter.keyState.ordinal + 1) {
                1 -> {
                    composerImpl.a0(-333040099)
                    val colors = (composerImpl.k(U_2.a) as S_2).j
                    composerImpl.q(false)
                    colors
                }
                2 -> {
                    composerImpl.a0(-333038018)
                    val colors = (composerImpl.k(U_2.a) as S_2).f
                    composerImpl.q(false)
                    colors
                }
                3 -> {
                    composerImpl.a0(-333035780)
                    val colors = (composerImpl.k(U_2.a) as S_2).a
                    composerImpl.q(false)
                    colors
                }
                4 -> {
                    composerImpl.a0(-333033793)
                    val colors = (composerImpl.k(U_2.a) as S_2).n
                    composerImpl.q(false)
                    colors
                }
                else -> {
                    composerImpl.a0(-333031649)
                    val colors = x_2.b((composerImpl.k(U_2.a) as S_2).j, 0.7f, 14)
                    composerImpl.q(false)
                    colors
                }
            }
            // The mapping must stay in step with backgroundColor so each state keeps its pairing
            // of text and fill.
            var textColor = when (letter.keyState.ordinal + 1) {
                1 -> {
                    composerImpl.a0(-333027489)
                    val colors = (composerImpl.k(U_2.a) as S_2).k
                    composerImpl.q(false)
                    colors
                }
                2 -> {
                    composerImpl.a0(-333025344)
                    val colors = (composerImpl.k(U_2.a) as S_2).g
                    composerImpl.q(false)
                    colors
                }
                3 -> {
                    composerImpl.a0(-333023042)
                    val colors = (composerImpl.k(U_2.a) as S_2).b
                    composerImpl.q(false)
                    colors
                }
                4 -> {
                    composerImpl.a0(-333020991)
                    val colors = (composerImpl.k(U_2.a) as S_2).o
                    composerImpl.q(false)
                    colors
                }
                else -> {
                    composerImpl.a0(-333018753)
                    val colors = x_2.b((composerImpl.k(U_2.a) as S_2).k, 0.7f, 14)
                    composerImpl.q(false)
                    colors
                }
            }
            // This is applied on top of the state color, so a state from the else branch goes
            // through x_2.b twice.
            if (dimmed) {
                backgroundColor = x_2.b(backgroundColor, 0.7f, 14)
                textColor = x_2.b(textColor, 0.7f, 14)
            }
            val tileModifier = androidx.compose.foundation.f_2.f(G0_2.o(androidx.compose.ui.draw.a_2.c(modifier, shape), size), backgroundColor, G.a_5)
            composerImpl.a0(-333008501)
            // Keys get an outline in addition to the background.
            val borderModifier = if (letter.keyState == KeyState.KEY) androidx.compose.foundation.f_2.g(modifier, 2, h0((composerImpl.k(U_2.a) as S_2).A), shape) else modifier
            composerImpl.q(false)
            // For any state other than KEY, borderModifier is the bare modifier, so chaining it
            // adds nothing.
            val cardModifier = tileModifier.d0(borderModifier)

            val measurePolicy = androidx.compose.foundation.layout.o_2.e(alignment, false)
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.m()
            val materialized = androidx.compose.ui.a_2.d(composerImpl, cardModifier)
            val factory = androidx.compose.ui.node.g_2.b
            composerImpl.e0()
            if (composerImpl.O) {
                composerImpl.l(factory)
            } else {
                composerImpl.n0()
            }
            androidx.compose.runtime.d_2.P(composerImpl, measurePolicy, androidx.compose.ui.node.g_2.g)
            androidx.compose.runtime.d_2.P(composerImpl, localMap, androidx.compose.ui.node.g_2.f)
            val setCompositeKeyHash = androidx.compose.ui.node.g_2.j
            // The hash is written only for a newly created node or when it differs from the stored
            // one.
            if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
                androidx.activity.compose.m_2.C(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            androidx.compose.runtime.d_2.P(composerImpl, materialized, androidx.compose.ui.node.g_2.d)
            composerImpl.a0(-819947342)
            // Hidden letters still draw their colored tile; only the character is left out.
            if (revealed) {
                // The text uses weight 700 over the given style and is colored with textColor, so
                // dimming reaches the glyph as well.
                z3_2.b(letter.char.toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, K_2.a(textStyle, textColor, 0L, y_2(700), null, null, 0L, null, null, 0, 0L, null, null, 16777210), /* composer = */ composerImpl, 0, 0, 65534)
            }
            C0_2.v(composerImpl, false, true, false)
        } else {
            composerImpl.a0(-1732796202)
            // An empty slot is drawn as an outline only.
            val cardModifier = G0_2.o(androidx.compose.foundation.f_2.g(androidx.compose.ui.draw.a_2.c(modifier, shape), 2, h0((composerImpl.k(U_2.a) as S_2).A), shape), size)
            val measurePolicy = androidx.compose.foundation.layout.o_2.e(alignment, false)
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.m()
            val materialized = androidx.compose.ui.a_2.d(composerImpl, cardModifier)
            val factory = androidx.compose.ui.node.g_2.b
            composerImpl.e0()
            if (composerImpl.O) {
                composerImpl.l(factory)
            } else {
                composerImpl.n0()
            }
            androidx.compose.runtime.d_2.P(composerImpl, measurePolicy, androidx.compose.ui.node.g_2.g)
            androidx.compose.runtime.d_2.P(composerImpl, localMap, androidx.compose.ui.node.g_2.f)
            val setCompositeKeyHash = androidx.compose.ui.node.g_2.j
            if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
                androidx.activity.compose.m_2.C(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            androidx.compose.runtime.d_2.P(composerImpl, materialized, androidx.compose.ui.node.g_2.d)
            composerImpl.q(true)
            composerImpl.q(false)
        }
    }
    val endRestartGroup = composerImpl.u()
    if (endRestartGroup != null) {
        // Passing changed or 1 sets bit 0, so the check above never matches on a restart and the
        // body always runs again.
        endRestartGroup.d = { restartComposer: k_2, _: Int ->
            LetterTile(letter, size, revealed, dimmed, textStyle, shape, restartComposer, changed or 1)
        }
    }
}

public fun KeyLabel(modifier: q_2, revealed: Boolean, dimmed: Boolean, textStyle: K_2?, tileSize: Float, shape: f0_2?, letters: List<Letter>, composer: k_2?, changed: Int, defaults: Int) {
    var isRevealed = revealed
    var isDimmed = dimmed
    var style = textStyle
    var size = tileSize
    var tileShape = shape
    val composerImpl = composer as o_2
    composerImpl.c0(-183762538)
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.f(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    // Defaults bits: 2 is revealed, 8 is textStyle, 0x10 is tileSize, and 0x20 is shape. A
    // defaulted slot is not checked against the composer. Style, size and shape record the smaller
    // value; revealed fills its whole slot (0x30).
    val revealedDefault = defaults and 2
    if (revealedDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.g(isRevealed)) 32 else 16)
    }
    // The slot at 0x180 is always filled, so the dimmed argument never takes part in the skip
    // check.
    var dirty2 = dirty or 0x180
    if ((changed and 0xc00) == 0) {
        dirty2 = dirty2 or (if ((defaults and 8) == 0 && composerImpl.f(style)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty2 = dirty2 or (if ((defaults and 0x10) == 0 && composerImpl.c(size)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty2 = dirty2 or (if ((defaults and 0x20) == 0 && composerImpl.f(tileShape)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty2 = dirty2 or (if (composerImpl.h(letters)) 1048576 else 524288)
    }
    // The same rule applies with seven slots. 599186 is 0x92492, which is mask 0x92493 without bit
    // 0.
    if ((dirty2 and 0x92493) == 599186 && composerImpl.D()) {
        composerImpl.T()
    } else {
        composerImpl.V()
        // When bit 0 of changed is set and B() is false, the stored values are kept and the
        // defaults below are not resolved again.
        if ((changed and 1) != 0 && !composerImpl.B()) {
            composerImpl.T()
        } else {
            if (revealedDefault != 0) {
                isRevealed = true
            }
            if ((defaults and 8) != 0) {
                style = (composerImpl.k(Y3_2.a) as W3_2).e
            }
            if ((defaults and 0x10) != 0) {
                size = (composerImpl.k(DimensDefaults.LocalDimens) as Dimens).tileSize
            }
            if ((defaults and 0x20) != 0) {
                tileShape = N.j_2.a(8)
                isDimmed = false
            } else {
                isDimmed = false
            }
        }
        composerImpl.r()
        // One tile per letter inside the constrained box.
        val content = { _: Any?, contentComposer: k_2, _: Int ->
            for (letter in letters) {
                // When defaults bits 8 or 0x20 are clear, the caller must pass a non-null style
                // and shape, or these !! throw a NullPointerException.
                LetterTile(letter, size, isRevealed, isDimmed, style!!, tileShape!!, contentComposer, 0)
            }
        }
        androidx.compose.foundation.layout.b_2.a(G0_2.e(modifier, 1.0f), androidx.compose.ui.b_2.e, false, androidx.compose.runtime.internal.b_2.c(-1529895424, composerImpl, content), composerImpl, 3120, 4)
    }
    val endRestartGroup = composerImpl.u()
    if (endRestartGroup != null) {
        // The resolved values are passed back with the same defaults mask, so any defaulted
        // parameter is resolved again on the next full run.
        endRestartGroup.d = { restartComposer: k_2, _: Int ->
            KeyLabel(modifier, isRevealed, isDimmed, style, size, tileShape, letters, restartComposer, changed or 1, defaults)
        }
    }
}
