@file:Suppress("INVISIBLE_REFERENCE") // BoxScopeInstance (internal): the Row's place in its caller's Box

package easy.launcher.news.ui

import app.firestore.proto.DimensionUtils
import com.ralvolia.core.ui.recyclerview.loop.layout.TextBindingAdapters
import com.ralvolia.kmp.minigames.core.ui.components.spinwheel.SpinWheelActions
import id.ActivityLauncher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import app.resources17.ResStrings

/**
 * NewsScreenLambda's kinds 2 (an action button whose click is SpinWheelActions(21)), 3 and 5 (two
 * icons: g_2's search icon and DimensionUtils.toolbarIcon(), the drawer's Following icon) and its last
 * branch (a row of two icons, i.L(), around "swipe to browse"), verbatim;
 * NewsScreenLambda hands these kinds here. Only NewsComposableCache's unread lambdas build kinds 2, 3
 * and 5; nothing builds the last branch.
 */
internal class NewsScreenLambdaKinds(val kind: Int) : Function2<Any, Any, Any> {
    override fun invoke(arg1: Any, arg2: Any): Any {
        val modifier = androidx.compose.ui.Modifier
        val composer = arg1 as androidx.compose.runtime.Composer
        val changed = arg2
        when (kind) {
            2 -> {
                val value = (changed as Number).toInt()
                if ((value and 3) != 2 || !composer.skipping) {
                    val composerImpl = composer
                    // A new SpinWheelActions(21) is built only when P() returns the j_2.a value,
                    // and it is then handed to k0. On other passes whatever P() returns is used
                    // instead. The block opens with a0(-2143428120) and closes with q(false).
                    composerImpl.startReplaceGroup(-2143428120)
                    var rememberedValue = composerImpl.rememberedValue()
                    if (rememberedValue == androidx.compose.runtime.Composer.Empty) {
                        rememberedValue = SpinWheelActions(21)
                        composerImpl.updateRememberedValue(rememberedValue)
                    }
                    val invoke = rememberedValue as kotlin.jvm.functions.Function0<*>?
                    composerImpl.endReplaceGroup()
                    DimensionUtils.actionButton(
                        48,
                        0L,
                        composerImpl,
                        invoke as kotlin.jvm.functions.Function0<Unit?>?
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            3 -> {
                val value = (changed as Number).toInt()
                if ((value and 3) != 2 || !composer.skipping) {
                    // Kind 3 is the only icon branch that uses g_2.J(). Kinds 0, 8 and 10 use
                    // navigationIcon(), and kind 5 uses toolbarIcon().
                    loweredIcon(
                        androidx.camera.core.impl.utils.executor.g_2.searchIcon,
                        null,
                        null,
                        0L,
                        composer,
                        48,
                        12
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            5 -> {
                val value = (changed as Number).toInt()
                if ((value and 3) != 2 || !composer.skipping) {
                    loweredIcon(
                        DimensionUtils.toolbarIcon(),
                        null,
                        null,
                        0L,
                        composer,
                        48,
                        12
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                val value = (changed as Number).toInt()
                if ((value and 3) != 2 || !composer.skipping) {
                    // This is the body for every kind outside 0 to 11, including the case where a
                    // kind has no companion instance.
                    /* Left out: foundation-layout's inline Row (its measure policy through rowMeasurePolicy, the node
                     * through runtime's internal Updater), which Row itself runs: the Row below, 16 dp in, at the
                     * bottom centre of the caller's Box, its items 8 dp apart and centred vertically.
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
                    */
                    compose(composer) {
                    Row(with(BoxScopeInstance) { modifier.padding(16.dp).align(Alignment.BottomCenter) }, Arrangement.spacedBy(8.dp), Alignment.CenterVertically) {
                    // One value sizes both icons, so the icon before the text and the one after it
                    // always match.
                    val f1 = 20f
                    val q4 = modifier.size(f1.dp)
                    loweredIcon(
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
                    val typography = androidx.compose.material3.MaterialTheme.typography
                    loweredText(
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
                        typography.bodySmall,
                        composer,
                        0,
                        0,
                        65534
                    )
                    val q5 = modifier.size(f1.dp)
                    loweredIcon(
                        io.ktor.util.pipeline.i.L(),
                        null,
                        q5,
                        0L,
                        composer,
                        432,
                        8
                    )
                    }
                    }
                    /* Left out: the inline Row's end (see above).
                    composerImpl.q(true)
                    */
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
