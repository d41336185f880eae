package easy.launcher.news.ui

import com.ralvolia.core.ads.compose.NativeAdComposables
import id.ActivityLauncher
import app.resources17.ResStrings

/** Composable bodies of the news settings screen; [kind] selects which one runs. */
internal class NewsSettingsContentLambda(val activity: easy.launcher.news.ui.EetNewsSettingsActivity, val kind: Int) : Function3<Any, Any, Any, Any> {
    override fun invoke(arg1: Any, arg2: Any, arg3: Any): Any {
        when (kind) {
            0 -> {
                val itemScope = arg1 as androidx.compose.foundation.lazy.c_2
                val composer = arg2 as androidx.compose.runtime.k_2
                val changed = (arg3 as Number).toInt()
                // The mask 17 keeps bits 16 and 1. Only when those bits read exactly 16 can T()
                // replace the body, and then only if D() is true. For example, changed 17 or 0
                // always builds the row.
                if ((changed and 17) != 16 || !(composer as androidx.compose.runtime.o_2).D()) {
                    val q2 = androidx.compose.foundation.layout.G0_2.e(
                        androidx.compose.ui.n_2.a,
                        1.0F
                    )
                    val composerImpl = composer as androidx.compose.runtime.o_2
                    composerImpl.a0(-2134523055)
                    val activity = this.activity
                    // The click action is rebuilt whenever h(activity) returns true, not only when
                    // P() gives the j_2.a value. This keeps the stored action tied to the current
                    // activity argument.
                    val changedActivity = composerImpl.h(activity)
                    var rememberedClickAction = composerImpl.P()
                    if (changedActivity || rememberedClickAction == androidx.compose.runtime.j_2.a) {
                        // Kind 1 takes the else path of NewsSettingsClickAction, which starts
                        // EetNewsBlockedSourcesActivity.
                        rememberedClickAction = easy.launcher.news.ui.NewsSettingsClickAction(
                            activity,
                            1
                        )
                        composerImpl.k0(rememberedClickAction)
                    }
                    val invoke = rememberedClickAction as kotlin.jvm.functions.Function0<*>?
                    composerImpl.q(false)
                    val q1 = androidx.compose.foundation.o_2.c(
                        q2,
                        false,
                        null,
                        invoke as kotlin.jvm.functions.Function0<Unit?>?,
                        7
                    )
                    androidx.compose.material3.q1_2.a(
                        SponsoredPostViewModel.headlineContent,
                        q1,
                        null,
                        null,
                        null,
                        null,
                        null,
                        0.0F,
                        0.0F,
                        composerImpl,
                        6,
                        508
                    )
                } else {
                    (composer as androidx.compose.runtime.o_2).T()
                }
                return Unit
            }

            else -> {
                val innerPadding = arg1 as androidx.compose.foundation.layout.r0_2
                val composer = arg2 as androidx.compose.runtime.k_2
                val changed = (arg3 as Number).toInt()
                // Record whether the padding changed before deciding to skip
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as androidx.compose.runtime.o_2).f(innerPadding)) 4 else 2)
                } else {
                    changed
                }
                // The mask 19 keeps bits 16, 2 and 1. A dirty value of 18 may skip, depending on
                // D(), but 20 gives 16 and always runs the body. So a padding reported by f()
                // always re-runs the body.
                if ((dirty and 19) != 18 || !(composer as androidx.compose.runtime.o_2).D()) {
                    val modifier = androidx.compose.ui.n_2.a
                    val paddedModifier = androidx.compose.foundation.layout.b_2.s(
                        androidx.compose.foundation.layout.G0_2.c,
                        innerPadding
                    )
                    val c = androidx.compose.foundation.layout.k_2.c
                    val m = androidx.compose.ui.b_2.m
                    val columnPolicy = androidx.compose.foundation.layout.u_2.a(c, m, composer, 0)
                    val composerImpl = composer as androidx.compose.runtime.o_2
                    val i = composerImpl.P
                    val compositionLocal = composerImpl.m()
                    val q1 = androidx.compose.ui.a_2.d(composer, paddedModifier)
                    val b = androidx.compose.ui.node.g_2.b
                    composerImpl.e0()
                    // Create the layout node on first composition, reuse it afterwards
                    if (composerImpl.O) {
                        composerImpl.l(b)
                    } else {
                        composerImpl.n0()
                    }
                    androidx.compose.runtime.d_2.P(composer, columnPolicy, androidx.compose.ui.node.g_2.g)
                    androidx.compose.runtime.d_2.P(composer, compositionLocal, androidx.compose.ui.node.g_2.f)
                    val j = androidx.compose.ui.node.g_2.j
                    if (composerImpl.O || composerImpl.P() != i) {
                        androidx.activity.compose.m_2.C(i, composerImpl, i, j)
                    }
                    androidx.compose.runtime.d_2.P(composer, q1, androidx.compose.ui.node.g_2.d)
                    // f1 sets all four content padding sides and the item spacing, so changing it
                    // changes both.
                    val q2 = androidx.compose.foundation.layout.x_2.b.a(modifier, 1.0F, true)
                    val f1 = 8f
                    val contentPadding = androidx.compose.foundation.layout.t0_2(f1, f1, f1, f1)
                    val spacing = androidx.compose.foundation.layout.k_2.g(f1)
                    composerImpl.a0(122816156)
                    val activity = this.activity
                    val changedActivity = composerImpl.h(activity)
                    var rememberedContent = composerImpl.P()
                    // NewsSettingsListLambda(activity, 6) is rebuilt under the same rule as the
                    // click action above: when h(activity) is true, or when P() returns the j_2.a
                    // value.
                    if (changedActivity || rememberedContent == androidx.compose.runtime.j_2.a) {
                        rememberedContent = NewsSettingsListLambda(activity, 6)
                        composerImpl.k0(rememberedContent)
                    }
                    val content = rememberedContent as kotlin.jvm.functions.Function1<*, *>?
                    composerImpl.q(false)
                    androidx.compose.foundation.lazy.b_2.a(
                        q2,
                        null,
                        contentPadding,
                        false,
                        spacing,
                        m,
                        null,
                        false,
                        content,
                        composer,
                        221568,
                        202
                    )
                    // The list, this e_2.j call and the native banner are emitted in that order
                    // inside the same node opened by e0().
                    androidx.compose.material3.e_2.j(null, 0.0F, 0L, composer, 0, 7)
                    NativeAdComposables.nativeBanner(
                        null,
                        ActivityLauncher.stringResource(composer, ResStrings.native_banner_headline_news),
                        ActivityLauncher.adHost(activity),
                        -1,
                        null,
                        0L,
                        0L,
                        false,
                        composer,
                        3072,
                        241
                    )
                    // This q(true) closes the e0() opened in this branch. The q(false) calls above
                    // belong to the remembered-value blocks.
                    composerImpl.q(true)
                } else {
                    (composer as androidx.compose.runtime.o_2).T()
                }
                return Unit
            }
        }
    }
}
