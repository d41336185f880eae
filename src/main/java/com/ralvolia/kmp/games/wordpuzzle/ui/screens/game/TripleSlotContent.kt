/*
 * Lays out three slot lambdas inside one padded, full-width box, placing them with three different
 * alignments. The content is drawn in order: start, then center, then end. Each slot gets only its
 * aligned modifier, the composer and 0, and the box is built with the same node-opening sequence
 * as the branches of ScreenContentLambda.
 */
package com.ralvolia.kmp.games.wordpuzzle.ui.screens.game

import androidx.compose.foundation.layout.G0_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2

import app.ui.theme2.Dimens
import app.ui.theme2.DimensDefaults.LocalDimens

// Box with three slots aligned at the start, center and end.
class TripleSlotContent(
    val startContent: androidx.compose.runtime.internal.a_2,
    val centerContent: androidx.compose.runtime.internal.a_2,
    val endContent: androidx.compose.runtime.internal.a_2
) : Function2<k_2, Int, Unit> {
    override fun invoke(composer: k_2, changed: Int) {
        if ((changed and 3) == 2 && (composer as o_2).D()) {
            (composer as o_2).T()
        } else {
            val modifierCompanion = androidx.compose.ui.n_2.a
            // The width fraction 1.0f fills the full width before padding is applied.
            val fillMaxWidth = G0_2.e(modifierCompanion, 1.0f)
            val localDimens = LocalDimens
            val composerImpl = composer as o_2
            val verticalPadding = (composerImpl.k(localDimens) as Dimens).spacingMedium
            // The horizontal padding is spacingLarge and the vertical padding is spacingMedium,
            // both read from LocalDimens.
            val paddedModifier = androidx.compose.foundation.layout.b_2.u(fillMaxWidth, (composerImpl.k(localDimens) as Dimens).spacingLarge, verticalPadding)
            val measurePolicy = androidx.compose.foundation.layout.o_2.e(androidx.compose.ui.b_2.a, false)
            val keyHash = composerImpl.P
            val localMap = composerImpl.m()
            val modifier = androidx.compose.ui.a_2.d(composer, paddedModifier)
            val constructor = androidx.compose.ui.node.g_2.b
            composerImpl.e0()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.n0()
            }
            androidx.compose.runtime.d_2.P(composer, measurePolicy, androidx.compose.ui.node.g_2.g)
            androidx.compose.runtime.d_2.P(composer, localMap, androidx.compose.ui.node.g_2.f)
            val setKeyHash = androidx.compose.ui.node.g_2.j
            if (composerImpl.O || composerImpl.P() != keyHash) {
                androidx.activity.compose.m_2.C(keyHash, composerImpl, keyHash, setKeyHash)
            }
            androidx.compose.runtime.d_2.P(composer, modifier, androidx.compose.ui.node.g_2.d)
            val boxScope = androidx.compose.foundation.layout.r_2.a
            // Each slot's modifier starts from modifierCompanion, not from paddedModifier, so only
            // the alignment applies to the slot.
            val startModifier = boxScope.a(modifierCompanion, androidx.compose.ui.b_2.d)
            startContent.invoke(startModifier, composer, 0)
            val centerModifier = boxScope.a(modifierCompanion, androidx.compose.ui.b_2.e)
            centerContent.invoke(centerModifier, composer, 0)
            val endModifier = boxScope.a(modifierCompanion, androidx.compose.ui.b_2.f)
            endContent.invoke(endModifier, composer, 0)
            // q(true) closes the box opened at e0 and must follow the last slot.
            composerImpl.q(true)
        }
    }
}
