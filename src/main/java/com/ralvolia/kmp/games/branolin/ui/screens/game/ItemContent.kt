/*
 * Shows one composable slot as a lazy-list item, and variant picks what goes before it. Variant 0
 * shows the slot alone, variant 1 puts a b_2.e element built from Dimens.largeSpacing in front,
 * and any other variant uses Dimens.smallestSpacing instead. LazyColumnContent uses 0 for the
 * guesses, 1 for the keyboard and 2 for the bottom bar. The item scope p1 is never read.
 */
package com.ralvolia.kmp.games.branolin.ui.screens.game

import androidx.compose.foundation.layout.G0_2
import androidx.compose.foundation.layout.b_2
import androidx.compose.runtime.internal.a_2
import androidx.compose.runtime.o_2
import androidx.compose.ui.n_2
import app.ui.theme2.Dimens
import app.ui.theme2.DimensDefaults

class ItemContent(
    val content: a_2,
    val variant: Int,
) : Function3<androidx.compose.foundation.lazy.c_2, androidx.compose.runtime.k_2, Int, Unit> {
    override fun invoke(
        p1: androidx.compose.foundation.lazy.c_2,
        p2: androidx.compose.runtime.k_2,
        p3: Int
    ) {
        when (variant) {
            0 -> {
                val composer = p2
                val composerKey = p3
                // When p3 masked with 17 equals 16 and D() is true, T() runs and content is not
                // invoked; p3 = 0 always invokes it.
                if ((composerKey and 17) == 16 && (composer as o_2).D()) {
                    composer.T()
                } else {
                    content.invoke(composer, 0)
                }
                Unit
            }

            1 -> {
                val composer = p2
                val composerKey = p3
                if ((composerKey and 17) == 16 && (composer as o_2).D()) {
                    composer.T()
                } else {
                    b_2.e(
                        composer,
                        G0_2.f(
                            n_2.a,
                            ((composer as o_2).k(DimensDefaults.LocalDimens) as Dimens).largeSpacing
                        )
                    )
                    content.invoke(composer, 0)
                }
                Unit
            }

            else -> {
                val composer = p2
                val composerKey = p3
                if ((composerKey and 17) == 16 && (composer as o_2).D()) {
                    composer.T()
                } else {
                    // Same order as variant 1 (element first, then the slot), with only the
                    // spacing value changed.
                    b_2.e(
                        composer,
                        G0_2.f(
                            n_2.a,
                            ((composer as o_2).k(DimensDefaults.LocalDimens) as Dimens).smallestSpacing
                        )
                    )
                    content.invoke(composer, 0)
                }
                Unit
            }
        }
    }
}
