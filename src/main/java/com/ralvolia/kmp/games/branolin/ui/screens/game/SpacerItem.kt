/*
 * Shows one lazy-list slot with a b_2.e element in front, whose Dimens spacing depends on isWide
 * and variant. Variant 0 adds Dimens.smallerSpacing only in the wide layout. Any other variant
 * always adds an element, using smallestSpacing when wide and smallerSpacing when narrow. The slot
 * is invoked last, and the item scope p1 is never read.
 */
package com.ralvolia.kmp.games.branolin.ui.screens.game

import androidx.compose.foundation.layout.G0_2
import androidx.compose.foundation.layout.b_2
import androidx.compose.runtime.internal.a_2
import androidx.compose.runtime.o_2
import androidx.compose.ui.n_2
import app.ui.theme2.Dimens
import app.ui.theme2.DimensDefaults

class SpacerItem(
    val isWide: Boolean,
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
                // When p3 masked with 17 equals 16 and D() is true, only T() runs; p3 = 0 always
                // builds.
                if ((composerKey and 17) == 16 && (composer as o_2).D()) {
                    composer.T()
                } else {
                    val composerImpl = composer as o_2
                    // The a0 call and the q(false) below surround the optional element, so the
                    // same calls happen whether or not isWide adds it.
                    composerImpl.a0(1158081267)
                    if (isWide) b_2.e(
                        composerImpl,
                        G0_2.f(
                            n_2.a,
                            (composerImpl.k(DimensDefaults.LocalDimens) as Dimens).smallerSpacing
                        )
                    )
                    composerImpl.q(false)
                    content.invoke(composerImpl, 0)
                }
                Unit
            }

            else -> {
                val composer = p2
                val composerKey = p3
                if ((composerKey and 17) == 16 && (composer as o_2).D()) {
                    composer.T()
                } else {
                    val obj = n_2.a
                    val composerImpl = composer as o_2
                    // Each branch opens a0 with its own key, and both are closed by the single
                    // q(false) after the branch.
                    val spacing = if (isWide) {
                        composerImpl.a0(1158094812)
                        (composerImpl.k(DimensDefaults.LocalDimens) as Dimens).smallestSpacing
                    } else {
                        composerImpl.a0(1158096027)
                        (composerImpl.k(DimensDefaults.LocalDimens) as Dimens).smallerSpacing
                    }
                    composerImpl.q(false)
                    b_2.e(
                        composer,
                        G0_2.f(obj, spacing)
                    )
                    // For example, narrow selected letters get a smallerSpacing element first,
                    // then the letters.
                    content.invoke(composer, 0)
                }
                Unit
            }
        }
    }
}
