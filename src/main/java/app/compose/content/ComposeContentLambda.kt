package app.compose.content

import androidx.activity.compose.m_2
import androidx.compose.foundation.layout.C0_2
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.G0_2
import androidx.compose.foundation.layout.u_2
import androidx.compose.foundation.layout.v_2
import androidx.compose.foundation.layout.w_2
import androidx.compose.material3.S_2
import androidx.compose.material3.U_2
import androidx.compose.material3.W3_2
import androidx.compose.material3.Y3_2
import androidx.compose.material3.z3_2
import androidx.compose.runtime.a1_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.r0_2
import androidx.compose.ui.graphics.G
import androidx.compose.ui.n_2
import androidx.compose.ui.node.g_2
import androidx.compose.ui.q_2
import androidx.compose.ui.text.K_2
import androidx.compose.ui.text.font.y_2

/**
 * Text content for several composables, chosen by [colorSeed]: 0 elevated button,
 * 1 card (centred column), 2 button, 3 badge, otherwise animated visibility.
 */
class ComposeContentLambda(
    val label: String,
    val colorSeed: Int
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // Any colorSeed outside 0 to 3, negatives included, falls to the last branch.
        when (colorSeed) {
            0 -> {
                // Each branch casts p1, p2 and p3 to fixed types. A value of another type throws
                // ClassCastException, and p3 must be a Number.
                p1 as C0_2
                val composer = p2 as k_2
                val changed = (p3 as Number).toInt()
                // The label is drawn only when this check is false. Otherwise T() is called in its
                // place.
                if ((changed and 0x11) == 16 && (composer as o_2).D()) {
                    (composer as o_2).T()
                } else {
                    z3_2.b(
                        label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070
                    )
                }
            }

            1 -> {
                p1 as w_2
                val composer = p2 as k_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as o_2).D()) {
                    (composer as o_2).T()
                } else {
                    val fillModifier: FillElement = G0_2.c
                    val measurePolicy: v_2 = u_2.a(
                        androidx.compose.foundation.layout.k_2.e,
                        androidx.compose.ui.b_2.n,
                        composer,
                        54
                    )
                    val composerImpl = composer as o_2
                    val compositeKeyHash = composerImpl.P
                    val localMap: r0_2 = composerImpl.m()
                    val materialized: q_2 = androidx.compose.ui.a_2.d(composer, fillModifier)
                    val factory = g_2.b
                    // The same call sequence from e0() to q(true) wraps the content in
                    // WidgetSurface. The label text is emitted between the setup calls and
                    // q(true).
                    composerImpl.e0()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.n0()
                    }
                    androidx.compose.runtime.d_2.P(composer, measurePolicy, g_2.g)
                    androidx.compose.runtime.d_2.P(composer, localMap, g_2.f)
                    val setCompositeKeyHash = g_2.j
                    if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
                        m_2.C(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    androidx.compose.runtime.d_2.P(composer, materialized, g_2.d)
                    z3_2.b(
                        label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070
                    )
                    composerImpl.q(true)
                }
            }

            2 -> {
                p1 as C0_2
                val composer = p2 as k_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as o_2).D()) {
                    (composer as o_2).T()
                } else {
                    val paddedModifier: q_2 = androidx.compose.foundation.layout.b_2.v(n_2.a, 0.0f, 4, 1)
                    val typographyLocal: a1_2 = Y3_2.a
                    val composerImpl = composer as o_2
                    val baseStyle: K_2 = org.bouncycastle.i18n.a_2.u(composerImpl.k(typographyLocal) as W3_2, composer)
                    val fontWeight = y_2(800)
                    val textStyle: K_2 = K_2.a(
                        baseStyle, (composerImpl.k(U_2.a) as S_2).b, 0L, fontWeight, null, null, 0L, null, null,
                        0, 0L, null, null, 16777210
                    )
                    z3_2.b(
                        label, paddedModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        textStyle, composer, 48, 0, 65532
                    )
                }
            }

            3 -> {
                p1 as C0_2
                val composer = p2 as k_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as o_2).D()) {
                    (composer as o_2).T()
                } else {
                    // Only a label of exactly "0" is replaced by "AD". Any other label, the empty
                    // one included, is shown as given.
                    val contentText = if (label == "0") "AD" else label
                    val typographyLocal: a1_2 = Y3_2.a
                    val composerImpl = composer as o_2
                    val baseStyle: K_2 = (composerImpl.k(typographyLocal) as W3_2).o
                    val fontSize = androidx.camera.core.impl.utils.executor.g_2.M(14)
                    z3_2.b(
                        contentText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        K_2.a(
                            baseStyle, (composerImpl.k(U_2.a) as S_2).b, 0L, null, null, null, 0L, null, null, 0,
                            fontSize, null, null, 16646142
                        ),
                        composer, 0, 0, 65534
                    )
                }
            }

            else -> {
                // This branch has no skip check, yet p3 is still cast to Number. A non-number
                // throws even though its value is unused.
                p1 as androidx.compose.animation.n_2
                val composer = p2 as k_2
                (p3 as Number).toInt()
                val paddedModifier: q_2 =
                    androidx.compose.foundation.layout.b_2.x(G0_2.e(n_2.a, 1.0f), 0.0f, 8, 0.0f, 0.0f, 13)
                val typographyLocal: a1_2 = Y3_2.a
                val textStyle: K_2 = K_2.a(
                    ((composer as o_2).k(typographyLocal) as W3_2).k, G.e(4293783536L), 0L, null, null, null, 0L,
                    null, null, 0, 0L, null, null, 16777214
                )
                z3_2.b(
                    label, paddedModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    textStyle, composer, 48, 0, 65532
                )
            }
        }
    }
}
