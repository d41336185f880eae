package easy.launcher.news.ui

import app.firestore.proto.DimensionUtils
import com.ralvolia.core.ui.recyclerview.loop.layout.TextBindingAdapters
import com.ralvolia.kmp.minigames.core.ui.components.spinwheel.SpinWheelActions
import id.ActivityLauncher
import app.resources17.ResStrings
import serializers.AcceptAllPredicate

/**
 * NewsScreenLambda's kinds 2 (an action button whose click is SpinWheelActions(21)), 3 and 5 (two
 * icons, g_2.J() and DimensionUtils.toolbarIcon()) and its last branch (a row of two icons, i.L(),
 * around "swipe to browse"), moved verbatim in session 55 so that the rest of NewsScreenLambda comes
 * in: SpinWheelActions, DimensionUtils.actionButton and toolbarIcon, g_2.J and i.L exist nowhere, and
 * nothing shows what they draw or do. Only NewsComposableCache's unread lambdas build kinds 2, 3
 * and 5; nothing builds the last branch.
 */
internal class NewsScreenLambdaKinds(val kind: Int) : Function2<Any, Any, Any> {
    override fun invoke(arg1: Any, arg2: Any): Any {
        val modifier = androidx.compose.ui.n_2.a
        val composer = arg1 as androidx.compose.runtime.k_2
        val changed = arg2
        when (kind) {
            2 -> {
                val value = (changed as Number).toInt()
                if ((value and 3) != 2 || !(composer as androidx.compose.runtime.o_2).D()) {
                    val composerImpl = composer as androidx.compose.runtime.o_2
                    // A new SpinWheelActions(21) is built only when P() returns the j_2.a value,
                    // and it is then handed to k0. On other passes whatever P() returns is used
                    // instead. The block opens with a0(-2143428120) and closes with q(false).
                    composerImpl.a0(-2143428120)
                    var rememberedValue = composerImpl.P()
                    if (rememberedValue == androidx.compose.runtime.j_2.a) {
                        rememberedValue = SpinWheelActions(21)
                        composerImpl.k0(rememberedValue)
                    }
                    val invoke = rememberedValue as kotlin.jvm.functions.Function0<*>?
                    composerImpl.q(false)
                    DimensionUtils.actionButton(
                        48,
                        0L,
                        composerImpl,
                        invoke as kotlin.jvm.functions.Function0<Unit?>?
                    )
                } else {
                    (composer as androidx.compose.runtime.o_2).T()
                }
                return Unit
            }

            3 -> {
                val value = (changed as Number).toInt()
                if ((value and 3) != 2 || !(composer as androidx.compose.runtime.o_2).D()) {
                    // Kind 3 is the only icon branch that uses g_2.J(). Kinds 0, 8 and 10 use
                    // navigationIcon(), and kind 5 uses toolbarIcon().
                    androidx.compose.material3.i1_2.b(
                        androidx.camera.core.impl.utils.executor.g_2.J(),
                        null,
                        null,
                        0L,
                        composer,
                        48,
                        12
                    )
                } else {
                    (composer as androidx.compose.runtime.o_2).T()
                }
                return Unit
            }

            5 -> {
                val value = (changed as Number).toInt()
                if ((value and 3) != 2 || !(composer as androidx.compose.runtime.o_2).D()) {
                    androidx.compose.material3.i1_2.b(
                        DimensionUtils.toolbarIcon(),
                        null,
                        null,
                        0L,
                        composer,
                        48,
                        12
                    )
                } else {
                    (composer as androidx.compose.runtime.o_2).T()
                }
                return Unit
            }

            else -> {
                val value = (changed as Number).toInt()
                if ((value and 3) != 2 || !(composer as androidx.compose.runtime.o_2).D()) {
                    // This is the body for every kind outside 0 to 11, including the case where a
                    // kind has no companion instance.
                    val columnModifier = androidx.compose.foundation.layout.b_2.t(modifier, 16)
                    val h = androidx.compose.ui.b_2.h
                    val q2 = androidx.compose.foundation.layout.r_2.a.a(columnModifier, h)
                    val b0 = androidx.compose.foundation.layout.A0_2.b(
                        androidx.compose.foundation.layout.k_2.g(8),
                        androidx.compose.ui.b_2.k,
                        composer,
                        54
                    )
                    val composerImpl = composer as androidx.compose.runtime.o_2
                    val i1 = composerImpl.P
                    val compositionLocal = composerImpl.m()
                    val q3 = androidx.compose.ui.a_2.d(composer, q2)
                    val b = androidx.compose.ui.node.g_2.b
                    composerImpl.e0()
                    // Create the layout node on first composition, reuse it afterwards
                    if (composerImpl.O) {
                        composerImpl.l(b)
                    } else {
                        composerImpl.n0()
                    }
                    androidx.compose.runtime.d_2.P(
                        composer,
                        b0,
                        androidx.compose.ui.node.g_2.g
                    )
                    androidx.compose.runtime.d_2.P(
                        composer,
                        compositionLocal,
                        androidx.compose.ui.node.g_2.f
                    )
                    val j1 = androidx.compose.ui.node.g_2.j
                    if (composerImpl.O || composerImpl.P() != i1) {
                        androidx.activity.compose.m_2.C(i1, composerImpl, i1, j1)
                    }
                    androidx.compose.runtime.d_2.P(composer, q3, androidx.compose.ui.node.g_2.d)
                    // One value sizes both icons, so the icon before the text and the one after it
                    // always match.
                    val f1 = 20f
                    val q4 = androidx.compose.foundation.layout.G0_2.o(modifier, f1)
                    androidx.compose.material3.i1_2.b(
                        io.ktor.util.pipeline.i.L(),
                        null,
                        q4,
                        0L,
                        composer,
                        432,
                        8
                    )
                    val s = ActivityLauncher.stringResource(composer, ResStrings.news_swipe_to_browse)
                    // The text style is the l field of the W3_2 returned by k(a2). It is read on
                    // every pass that runs the body.
                    val a2 = androidx.compose.material3.Y3_2.a
                    androidx.compose.material3.z3_2.b(
                        s,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        (composerImpl.k(a2) as androidx.compose.material3.W3_2).l,
                        composer,
                        0,
                        0,
                        65534
                    )
                    val q5 = androidx.compose.foundation.layout.G0_2.o(modifier, f1)
                    androidx.compose.material3.i1_2.b(
                        io.ktor.util.pipeline.i.L(),
                        null,
                        q5,
                        0L,
                        composer,
                        432,
                        8
                    )
                    composerImpl.q(true)
                } else {
                    (composer as androidx.compose.runtime.o_2).T()
                }
                return Unit
            }
        }
    }
}
