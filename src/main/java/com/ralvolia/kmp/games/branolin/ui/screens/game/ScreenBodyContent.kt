/*
 * Builds the game screen's body. It makes a modifier from the U_2.a value read through the
 * composer and keeps one LazyColumnContent stored in the composer, reusing it until an input
 * changes. It then hands that list builder, with the modifier combined with p1, to lazy.b_2.a.
 * isWide and the nine slots come from ConstrainedContent and reach the list items unchanged.
 */
package com.ralvolia.kmp.games.branolin.ui.screens.game

import androidx.compose.foundation.f_2
import androidx.compose.foundation.layout.G0_2
import androidx.compose.foundation.layout.r0_2
import androidx.compose.material3.S_2
import androidx.compose.material3.U_2
import androidx.compose.runtime.internal.a_2
import androidx.compose.runtime.o_2
import androidx.compose.ui.graphics.G

class ScreenBodyContent(
    val isWide: Boolean,
    val counterContent: a_2,
    val guessesContent: a_2,
    val lettersContent: a_2,
    val keyboardContent: a_2,
    val deleteContent: a_2,
    val submitContent: a_2,
    val shuffleContent: a_2,
    val nextContent: a_2,
    val bottomBarContent: a_2,
) : Function3<r0_2, androidx.compose.runtime.k_2, Int, Unit> {
    override fun invoke(
        p1: r0_2,
        p2: androidx.compose.runtime.k_2,
        p3: Int
    ) {
        var i = p3
        // This uses the same flag handling as ConstrainedContent: p3 = 0 with f(p1) false gives i
        // = 2, which never skips, while i = 18 skips when D() is true.
        if ((p3 and 6) == 0) {
            i = p3 or if ((p2 as o_2).f(p1)) 4 else 2
        }
        if ((i and 19) == 18 && (p2 as o_2).D()) {
            p2.T()
        } else {
            val composer = p2 as o_2
            val modifierA = f_2.f(
                G0_2.c,
                (composer.k(U_2.a) as S_2).n,
                G.a_5
            )
            composer.a0(1151487312)
            // The list content is rebuilt only when one of its inputs changed
            val changed = composer.g(isWide) or
                    composer.f(counterContent) or
                    composer.f(guessesContent) or
                    composer.f(lettersContent) or
                    composer.f(keyboardContent) or
                    composer.f(deleteContent) or
                    composer.f(submitContent) or
                    composer.f(shuffleContent) or
                    composer.f(nextContent) or
                    composer.f(bottomBarContent)
            var content = composer.P()
            // A new builder is made when any check reported true or the stored value equals j_2.a,
            // and k0 stores it for the next run; otherwise the stored instance is reused as is.
            if (changed || content == androidx.compose.runtime.j_2.a) {
                // Arguments follow LazyColumnContent's parameter order (shuffle and next before
                // delete and submit), not this class's field order.
                content = LazyColumnContent(
                    isWide,
                    counterContent,
                    guessesContent,
                    lettersContent,
                    keyboardContent,
                    shuffleContent,
                    nextContent,
                    deleteContent,
                    submitContent,
                    bottomBarContent
                )
                composer.k0(content)
            }
            val function = content as Function1<androidx.compose.foundation.lazy.o_2, Unit>
            // q(false) closes the block opened by a0, before the list call.
            composer.q(false)
            androidx.compose.foundation.lazy.b_2.a(
                androidx.compose.foundation.layout.b_2.s(
                    modifierA,
                    p1
                ),
                null,
                null,
                false,
                null,
                androidx.compose.ui.b_2.n,
                null,
                false,
                function,
                composer, 196608, 222
            )
        }
    }
}
