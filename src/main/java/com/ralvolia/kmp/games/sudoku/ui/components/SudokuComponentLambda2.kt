package com.ralvolia.kmp.games.sudoku.ui.components

import androidx.compose.foundation.layout.G0_2
import androidx.compose.material3.S_2
import androidx.compose.material3.U_2
import androidx.compose.material3.W3_2
import androidx.compose.material3.Y3_2
import androidx.compose.material3.i1_2
import androidx.compose.material3.z3_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import androidx.compose.ui.graphics.G
import androidx.compose.ui.n_2
import androidx.compose.ui.text.K_2
import com.ralvolia.core.ui.recyclerview.loop.layout.ChevronIcons
import app.resources3.ResourceSet
import shapes.RoundShapes
import resource.items.StringScope
import app.ui.theme2.Dimens
import app.ui.theme2.DimensDefaults
import app.util.AppUtils

/**
 * Function2 whose kind chooses one of four composable bodies, so one class serves every slot
 * below; kind is fixed at construction.
 */
class SudokuComponentLambda2(
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        // Only 0, 1 and 2 have their own bodies; 3 and any other value render the label text.
        when (kind) {
            0 -> {
                val composer = p1 as k_2
                // Only the low two bits of p2 are examined below.
                val it = (p2 as Number).toInt()
                // Skip when nothing changed and the composer allows skipping
                if ((it and 0x3) == 2 && (composer as o_2).D()) {
                    (composer as o_2).T()
                } else {
                    val base = n_2.a
                    val outerSpotColor = G.c(1078362068)
                    val outerShadow =
                        androidx.compose.ui.draw.a_2.j(base, 8f, null, false, G.c(1078362068), outerSpotColor, 6)
                    val innerSpotColor = G.c(642154452)
                    // Takes the 8f layer as its base, so both the 8f and 16f layers apply, in that
                    // order.
                    val innerShadow =
                        androidx.compose.ui.draw.a_2.j(outerShadow, 16f, null, false, G.c(642154452), innerSpotColor, 6)
                    val colors = U_2.a
                    val impl = composer as o_2
                    // Both colour lookups read the same U_2.a local, so the background and icon
                    // tint follow one colour scheme.
                    val boxModifier =
                        androidx.compose.foundation.layout.b_2.t(
                            androidx.compose.foundation.f_2.f(innerShadow, (impl.k(colors) as S_2).a, RoundShapes.circle),
                            (impl.k(DimensDefaults.LocalDimens) as Dimens).xSmallSpacing,
                        )
                    // Emit the Box layout node
                    val measurePolicy = androidx.compose.foundation.layout.o_2.e(androidx.compose.ui.b_2.a, false)
                    val keyHash = impl.P
                    val localMap = impl.m()
                    val materialized = androidx.compose.ui.a_2.d(composer, boxModifier)
                    val factory = androidx.compose.ui.node.g_2.b
                    // Must pair with impl.q(true) at the end of this branch; the skip branch calls
                    // neither.
                    impl.e0()
                    // The factory is used only when impl.O is set.
                    if (impl.O) {
                        impl.l(factory)
                    } else {
                        impl.n0()
                    }
                    androidx.compose.runtime.d_2.P(composer, measurePolicy, androidx.compose.ui.node.g_2.g)
                    androidx.compose.runtime.d_2.P(composer, localMap, androidx.compose.ui.node.g_2.f)
                    val setKeyHash = androidx.compose.ui.node.g_2.j
                    // Writes keyHash when impl.O is set or when impl.P() differs from the value
                    // read before the node was opened.
                    if (impl.O || impl.P() != keyHash) {
                        androidx.activity.compose.m_2.C(keyHash, impl, keyHash, setKeyHash)
                    }
                    // Materialized modifier is set after measure policy, locals and key hash, the
                    // same order in every kind that emits a node.
                    androidx.compose.runtime.d_2.P(composer, materialized, androidx.compose.ui.node.g_2.d)
                    i1_2.a(
                        org.jetbrains.compose.resources.j_2.a(ResourceSet.lazyResource13.value, composer, 0),
                        "ic_help",
                        null,
                        (impl.k(colors) as S_2).b,
                        composer,
                        48,
                        4,
                    )
                    impl.q(true)
                }
                // Unit is returned on both the skip path and the render path.
                return Unit
            }

            1 -> {
                val composer = p1 as k_2
                val it = (p2 as Number).toInt()
                if ((it and 0x3) == 2 && (composer as o_2).D()) {
                    (composer as o_2).T()
                } else {
                    val base = n_2.a
                    val dimens = DimensDefaults.LocalDimens
                    val impl = composer as o_2
                    // Size and inner spacing come from LocalDimens, so they follow the theme; kind
                    // 2 uses a fixed 40f instead.
                    val sized = G0_2.o(base, (impl.k(dimens) as Dimens).sizeMediumLarge)
                    val shape = RoundShapes.circle
                    val clipped = androidx.compose.ui.draw.a_2.c(sized, shape)
                    val colors = U_2.a
                    // Stroke width 2f; its colour field A is read separately from tint field d
                    // below.
                    val stroke = androidx.compose.foundation.f_2.a(2f, (impl.k(colors) as S_2).A)
                    val brush = stroke.b
                    val boxModifier = androidx.compose.foundation.f_2.g(clipped, stroke.a, brush, shape)
                    // Emit the Box layout node
                    val measurePolicy = androidx.compose.foundation.layout.o_2.e(androidx.compose.ui.b_2.a, false)
                    val keyHash = impl.P
                    val localMap = impl.m()
                    val materialized = androidx.compose.ui.a_2.d(composer, boxModifier)
                    val factory = androidx.compose.ui.node.g_2.b
                    impl.e0()
                    if (impl.O) {
                        impl.l(factory)
                    } else {
                        impl.n0()
                    }
                    androidx.compose.runtime.d_2.P(composer, measurePolicy, androidx.compose.ui.node.g_2.g)
                    androidx.compose.runtime.d_2.P(composer, localMap, androidx.compose.ui.node.g_2.f)
                    val setKeyHash = androidx.compose.ui.node.g_2.j
                    if (impl.O || impl.P() != keyHash) {
                        androidx.activity.compose.m_2.C(keyHash, impl, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.d_2.P(composer, materialized, androidx.compose.ui.node.g_2.d)
                    val icon = ChevronIcons.leftChevron()
                    val iconComposer = composer as o_2
                    val tint = (iconComposer.k(colors) as S_2).d
                    i1_2.b(
                        icon,
                        "left_chevron",
                        androidx.compose.foundation.layout.b_2.t(G0_2.c, (iconComposer.k(dimens) as Dimens).microSpacing),
                        tint,
                        composer,
                        48,
                        0,
                    )
                    impl.q(true)
                }
                return Unit
            }

            2 -> {
                val composer = p1 as k_2
                val it = (p2 as Number).toInt()
                if ((it and 0x3) == 2 && (composer as o_2).D()) {
                    (composer as o_2).T()
                } else {
                    // Literal 40f, unlike the dimens-based sizes in the other kinds.
                    val boxModifier = G0_2.o(n_2.a, 40f)
                    // Emit the Box layout node
                    val measurePolicy = androidx.compose.foundation.layout.o_2.e(androidx.compose.ui.b_2.a, false)
                    val impl = composer as o_2
                    val keyHash = impl.P
                    val localMap = impl.m()
                    val materialized = androidx.compose.ui.a_2.d(composer, boxModifier)
                    val factory = androidx.compose.ui.node.g_2.b
                    impl.e0()
                    if (impl.O) {
                        impl.l(factory)
                    } else {
                        impl.n0()
                    }
                    androidx.compose.runtime.d_2.P(composer, measurePolicy, androidx.compose.ui.node.g_2.g)
                    androidx.compose.runtime.d_2.P(composer, localMap, androidx.compose.ui.node.g_2.f)
                    val setKeyHash = androidx.compose.ui.node.g_2.j
                    if (impl.O || impl.P() != keyHash) {
                        androidx.activity.compose.m_2.C(keyHash, impl, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.d_2.P(composer, materialized, androidx.compose.ui.node.g_2.d)
                    val iconModifier = androidx.compose.foundation.layout.b_2.t(G0_2.c, 8f)
                    val painter = org.jetbrains.compose.resources.j_2.a(AppUtils.listRes(), composer, 0)
                    val colors = U_2.a
                    i1_2.a(painter, "ic_theme", iconModifier, (impl.k(colors) as S_2).o, composer, 432, 0)
                    impl.q(true)
                }
                return Unit
            }

            else -> {
                // This branch emits no node of its own, so it has no e0 or q(true) pair.
                val composer = p1 as k_2
                val it = (p2 as Number).toInt()
                if ((it and 0x3) == 2 && (composer as o_2).D()) {
                    (composer as o_2).T()
                } else {
                    val base = n_2.a
                    val dimens = DimensDefaults.LocalDimens
                    val impl = composer as o_2
                    // Only the second spacing value comes from dimens; the other three are zero.
                    val padded =
                        androidx.compose.foundation.layout.b_2.x(
                            base,
                            0.0f,
                            (impl.k(dimens) as Dimens).smallerSpacing,
                            0.0f,
                            0.0f,
                            13,
                        )
                    z3_2.b(
                        org.jetbrains.compose.resources.s_2.i(StringScope.labelText.value, composer),
                        padded, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        K_2.a(
                            (impl.k(Y3_2.a) as W3_2).l, (impl.k(U_2.a) as S_2).q, 0L, null, null, null, 0L, null,
                            null, 3, 0L, null, null, 16744446,
                        ),
                        composer, 0, 0, 65532,
                    )
                }
                return Unit
            }
        }
    }

    /**
     * Instances hold nothing but kind, so these four are shared rather than recreated.
     */
    companion object {
        @JvmField val helpIcon = SudokuComponentLambda2(0)
        @JvmField val chevronLeft = SudokuComponentLambda2(1)
        @JvmField val themeIcon = SudokuComponentLambda2(2)
        @JvmField val labelText = SudokuComponentLambda2(3)
    }
}
