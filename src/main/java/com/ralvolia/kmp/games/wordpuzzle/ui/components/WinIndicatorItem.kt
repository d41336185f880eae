/*
 * Supplies six fixed pieces of a win panel as callable objects that take a scope, a composer and
 * an int of flags, with an integer kind picking which piece is emitted. Kinds 0, 2 and 3 show the
 * title, subtitle and body strings in one shared text style. Kinds 1 and 4, and every other value,
 * emit a box node holding firstIcon, secondIcon or thirdIcon. Each branch first checks the flags
 * and can call T() on the composer in place of emitting anything. The companion keeps one shared
 * instance per kind.
 */
package com.ralvolia.kmp.games.wordpuzzle.ui.components

import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.G0_2
import androidx.compose.foundation.layout.r_2
import androidx.compose.foundation.lazy.c_2
import androidx.compose.material3.S_2
import androidx.compose.material3.U_2
import androidx.compose.material3.W3_2
import androidx.compose.material3.Y3_2
import androidx.compose.material3.z3_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import androidx.compose.ui.text.K_2
import androidx.compose.ui.text.font.y_2
import app.resources10.DrawableResources
import app.resources10.StringResources
import app.ui.theme2.Dimens
import app.ui.theme2.DimensDefaults
import org.jetbrains.compose.resources.B_2
import org.jetbrains.compose.resources.s_2

/**
 * Any kind outside 0 to 4, negatives included, falls to the last branch and shows thirdIcon.
 */
class WinIndicatorItem(val kind: Int) : Function3<c_2, k_2, Int, Unit> {
    /**
     * Every branch casts the composer to o_2, so passing a k_2 that is not an o_2 throws
     * ClassCastException.
     */
    override fun invoke(scope: c_2, composer: k_2, flags: Int) {
        when (kind) {
            // Masking with 0x11 keeps bits 0 and 4; flags 0x12 gives 0x10 = 16, so T() runs if D()
            // is true, while flags 0x13 gives 0x11 and always draws.
            0 -> if ((flags and 0x11) == 16 && (composer as o_2).D()) {
                composer.T()
            } else {
                // The string is resolved through the composer, so it follows whatever resource
                // environment that composer provides.
                val text = s_2.i(StringResources.titleText.value as B_2, composer)
                val composerImpl = composer as o_2
                // The base style comes from the composer's value for Y3_2.a, field l, so these
                // texts track that shared value and do not fix their own.
                val baseStyle = (composerImpl.k(Y3_2.a) as W3_2).l
                // Title, subtitle and body use this same style call, built from the base style,
                // colour q and the values 14.sp and 20.sp. Change all three together to
                // keep them matching.
                z3_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, K_2.a(baseStyle, (composerImpl.k(U_2.a) as S_2).q, 14.sp, y_2.o, null, null, 0L, null, null, 0, 20.sp, null, null, 16646136), composer, 0, 0, 65534)
            }
            1 -> if ((flags and 0x11) == 16 && (composer as o_2).D()) {
                composer.T()
            } else {
                // The bare modifier is used twice: once wrapped with spacing for the box and once
                // for the icon, so the spacing applies to the box only.
                val modifier = androidx.compose.ui.n_2.a
                // Spacing comes from smallerSpacing in the Dimens supplied through LocalDimens, so
                // a different Dimens changes the box without code changes here.
                val boxModifier = androidx.media3.common.a_2.d(modifier, ((composer as o_2).k(DimensDefaults.LocalDimens) as Dimens).smallerSpacing, composer, modifier, 1.0f)
                val measurePolicy = androidx.compose.foundation.layout.o_2.e(androidx.compose.ui.b_2.a, false)
                val composerImpl = composer as o_2
                // The hash is read before the node is emitted so it can be compared with P() after
                // policy and locals are set.
                val compoundKeyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = androidx.compose.ui.a_2.d(composer, boxModifier)
                val constructor = androidx.compose.ui.node.g_2.b
                // Box node: create or reuse, then apply policy, locals and modifier
                composerImpl.e0()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.n0()
                }
                // Three d_2.P calls apply, in order, the measure policy, the local map and, after
                // the key-hash step, the materialized modifier, each through a setter from g_2.
                androidx.compose.runtime.d_2.P(composer, measurePolicy, androidx.compose.ui.node.g_2.g)
                androidx.compose.runtime.d_2.P(composer, localMap, androidx.compose.ui.node.g_2.f)
                val setKeyHash = androidx.compose.ui.node.g_2.j
                // The key-hash setter runs when O is true or when P() no longer equals the hash
                // read above; otherwise that step is skipped.
                if (composerImpl.O || composerImpl.P() != compoundKeyHash) {
                    androidx.activity.compose.m_2.C(compoundKeyHash, composerImpl, compoundKeyHash, setKeyHash)
                }
                androidx.compose.runtime.d_2.P(composer, materialized, androidx.compose.ui.node.g_2.d)
                // Built from the bare modifier with b_2.e, not from boxModifier, so the icon does
                // not repeat the box's spacing.
                val iconModifier = r_2.a.a(modifier, androidx.compose.ui.b_2.e)
                // The painter is loaded from DrawableResources.firstIcon through the composer; the
                // content description argument is null.
                androidx.compose.foundation.f_2.c(org.jetbrains.compose.resources.j_2.a(DrawableResources.firstIcon.value as org.jetbrains.compose.resources.e_2, composer, 0), null, iconModifier, null, null, 0.0f, null, composer, 48, 120)
                // Runs after the icon, so the icon is emitted between e0() and this call, inside
                // the box node set up here.
                composerImpl.q(true)
            }
            2 -> if ((flags and 0x11) == 16 && (composer as o_2).D()) {
                composer.T()
            } else {
                val modifier = androidx.compose.ui.n_2.a
                // This branch emits an extra b_2.e call, with a modifier G0_2.f builds from
                // smallerSpacing, before the subtitle text; title and body have no such call.
                androidx.compose.foundation.layout.b_2.e(composer, G0_2.f(modifier, ((composer as o_2).k(DimensDefaults.LocalDimens) as Dimens).smallerSpacing))
                val text = s_2.i(StringResources.subtitleText.value as B_2, composer)
                val composerImpl = composer as o_2
                val baseStyle = (composerImpl.k(Y3_2.a) as W3_2).l
                // Same style call as the title and body, so a change to sizes or colour here must
                // be copied to both.
                z3_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, K_2.a(baseStyle, (composerImpl.k(U_2.a) as S_2).q, 14.sp, y_2.o, null, null, 0L, null, null, 0, 20.sp, null, null, 16646136), composer, 0, 0, 65534)
            }
            3 -> if ((flags and 0x11) == 16 && (composer as o_2).D()) {
                composer.T()
            } else {
                val text = s_2.i(StringResources.bodyText.value as B_2, composer)
                val composerImpl = composer as o_2
                val baseStyle = (composerImpl.k(Y3_2.a) as W3_2).l
                z3_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, K_2.a(baseStyle, (composerImpl.k(U_2.a) as S_2).q, 14.sp, y_2.o, null, null, 0L, null, null, 0, 20.sp, null, null, 16646136), composer, 0, 0, 65534)
            }
            // Same box-and-icon steps as kind 1, differing only in loading
            // DrawableResources.secondIcon.
            4 -> if ((flags and 0x11) == 16 && (composer as o_2).D()) {
                composer.T()
            } else {
                val modifier = androidx.compose.ui.n_2.a
                val boxModifier = androidx.media3.common.a_2.d(modifier, ((composer as o_2).k(DimensDefaults.LocalDimens) as Dimens).smallerSpacing, composer, modifier, 1.0f)
                val measurePolicy = androidx.compose.foundation.layout.o_2.e(androidx.compose.ui.b_2.a, false)
                val composerImpl = composer as o_2
                val compoundKeyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = androidx.compose.ui.a_2.d(composer, boxModifier)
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
                if (composerImpl.O || composerImpl.P() != compoundKeyHash) {
                    androidx.activity.compose.m_2.C(compoundKeyHash, composerImpl, compoundKeyHash, setKeyHash)
                }
                androidx.compose.runtime.d_2.P(composer, materialized, androidx.compose.ui.node.g_2.d)
                val iconModifier = r_2.a.a(modifier, androidx.compose.ui.b_2.e)
                androidx.compose.foundation.f_2.c(org.jetbrains.compose.resources.j_2.a(DrawableResources.secondIcon.value as org.jetbrains.compose.resources.e_2, composer, 0), null, iconModifier, null, null, 0.0f, null, composer, 48, 120)
                composerImpl.q(true)
            }
            else -> if ((flags and 0x11) == 16 && (composer as o_2).D()) {
                composer.T()
            } else {
                val modifier = androidx.compose.ui.n_2.a
                val boxModifier = androidx.media3.common.a_2.d(modifier, ((composer as o_2).k(DimensDefaults.LocalDimens) as Dimens).smallerSpacing, composer, modifier, 1.0f)
                val measurePolicy = androidx.compose.foundation.layout.o_2.e(androidx.compose.ui.b_2.a, false)
                val composerImpl = composer as o_2
                val compoundKeyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = androidx.compose.ui.a_2.d(composer, boxModifier)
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
                if (composerImpl.O || composerImpl.P() != compoundKeyHash) {
                    androidx.activity.compose.m_2.C(compoundKeyHash, composerImpl, compoundKeyHash, setKeyHash)
                }
                androidx.compose.runtime.d_2.P(composer, materialized, androidx.compose.ui.node.g_2.d)
                val iconModifier = r_2.a.a(modifier, androidx.compose.ui.b_2.e)
                androidx.compose.foundation.f_2.c(org.jetbrains.compose.resources.j_2.a(DrawableResources.thirdIcon.value as org.jetbrains.compose.resources.e_2, composer, 0), null, iconModifier, null, null, 0.0f, null, composer, 48, 120)
                composerImpl.q(true)
            }
        }
    }

    /**
     * Each instance keeps only its kind, so one shared object per kind can be passed to any
     * caller.
     */
    companion object {
        val titleText = WinIndicatorItem(0)
        val iconOne = WinIndicatorItem(1)
        val subtitleText = WinIndicatorItem(2)
        val bodyText = WinIndicatorItem(3)
        val iconTwo = WinIndicatorItem(4)
        val iconThree = WinIndicatorItem(5)
    }
}
