package com.ralvolia.kmp.games.foundation.ui.components.spinwheel

import androidx.compose.foundation.layout.G0_2
import androidx.compose.material3.S_2
import androidx.compose.material3.U_2
import androidx.compose.material3.i1_2
import androidx.compose.runtime.k_2
import androidx.compose.ui.node.g_2
import app.resources3.ResourceSet
import app.ui.theme2.Dimens
import app.ui.theme2.DimensDefaults.LocalDimens

// Box layout holding two stacked images sized from the theme dimensions
internal val spinWheel_lambda_1: (k_2, Int) -> Unit = { composer: k_2, changed: Int ->
    if ((changed and 3) != 2 || !(composer as androidx.compose.runtime.o_2).D()) {
        // The body runs unless the low two bits of changed equal 2 and D() returns true. In that
        // case T() is called instead.
        val alignment = androidx.compose.ui.b_2.e
        val modifier = androidx.compose.ui.n_2.a
        val measurePolicy = androidx.compose.foundation.layout.o_2.e(alignment, false)
        val composerImpl = composer as androidx.compose.runtime.o_2
        // Read before e0(), so the check further down compares P() against the value from entry.
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.m()
        val materializedModifier = androidx.compose.ui.a_2.d(composer, modifier)
        val constructor = g_2.b

        composerImpl.e0()

        // When O is true, l(constructor) is called here and the hash update below is forced.
        if (composerImpl.O) {
            composerImpl.l(constructor)
        } else {
            composerImpl.n0()
        }
        androidx.compose.runtime.d_2.P(composer, measurePolicy, g_2.g)
        androidx.compose.runtime.d_2.P(composer, localMap, g_2.f)
        val setCompositeKeyHash = g_2.j

        if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
            androidx.activity.compose.m_2.C(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        androidx.compose.runtime.d_2.P(composer, materializedModifier, g_2.d)

        val painter = org.jetbrains.compose.resources.j_2.a(ResourceSet.lazyResource19.value, composer, 0)

        val dimensLocal = LocalDimens

        // Both images take their size from LocalDimens: sizeSmaller for the first and sizeMini for
        // the second.
        androidx.compose.foundation.f_2.c(
            painter,
            "",
            G0_2.o(modifier, (composerImpl.k(dimensLocal) as Dimens).sizeSmaller),
            null,
            null,
            0.0f,
            null,
            composer,
            48,
            120
        )

        // Only the second image is given alignment, the same value passed to o_2.e above.
        androidx.compose.foundation.f_2.c(
            org.jetbrains.compose.resources.j_2.a(ResourceSet.lazyResource20.value, composer, 0),
            "",
            G0_2.o(modifier, (composerImpl.k(dimensLocal) as Dimens).sizeMini),
            alignment,
            null,
            0.0f,
            null,
            composer,
            3120,
            112
        )

        composerImpl.q(true)

    } else {
        (composer as androidx.compose.runtime.o_2).T()
    }
}

/**
 * Uses the same guard as the first lambda, falling back to T() when the body is skipped.
 */
internal val spinWheel_lambda_2: (k_2, Int) -> Unit =
    { composer: k_2, changed: Int ->
        if ((changed and 3) != 2 || !(composer as androidx.compose.runtime.o_2).D()) {
            i1_2.b(
                androidx.camera.core.impl.utils.m_2.z(),
                null,
                null,
                ((composer as androidx.compose.runtime.o_2).k(U_2.a) as S_2).o,
                composer,
                48,
                4
            )
        } else {
            (composer as androidx.compose.runtime.o_2).T()
        }
    }
