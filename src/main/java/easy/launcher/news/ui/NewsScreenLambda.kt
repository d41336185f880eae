package easy.launcher.news.ui

import app.firestore.proto.DimensionUtils
import com.ralvolia.core.ui.recyclerview.loop.layout.TextBindingAdapters
import id.ActivityLauncher
import app.resources17.ResStrings
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

/**
 * Composable bodies of the news screens; [kind] selects which one runs.
 * Each body skips its work when nothing changed and the composer allows skipping.
 */
internal class NewsScreenLambda(val kind: Int) : Function2<Any, Any, Any> {
    /**
     * Only kinds 0 to 11 get a shared instance here. Any other kind value reaches the final else
     * body.
     */
    companion object {
        /**
         * Icon0, Icon3 and Icon4 (kinds 0, 8 and 10) all draw the same navigationIcon() with the
         * same arguments.
         */
        val Icon0 = easy.launcher.news.ui.NewsScreenLambda(0)
        val SearchTitle = easy.launcher.news.ui.NewsScreenLambda(1)
        val ActionButton = easy.launcher.news.ui.NewsScreenLambda(2)
        val Icon1 = easy.launcher.news.ui.NewsScreenLambda(3)
        val FollowingTitle = easy.launcher.news.ui.NewsScreenLambda(4)
        val Icon2 = easy.launcher.news.ui.NewsScreenLambda(5)
        val SettingsTitle = easy.launcher.news.ui.NewsScreenLambda(6)
        val SettingsIcon = easy.launcher.news.ui.NewsScreenLambda(7)
        val Icon3 = easy.launcher.news.ui.NewsScreenLambda(8)
        val HiddenSourcesTitle = easy.launcher.news.ui.NewsScreenLambda(9)
        val Icon4 = easy.launcher.news.ui.NewsScreenLambda(10)
        val ColumnContent = easy.launcher.news.ui.NewsScreenLambda(11)
    }

    /**
     * Every branch casts arg1 to Composer and arg2 to Number. Any other argument types throw
     * ClassCastException before anything is drawn.
     */
    override fun invoke(arg1: Any, arg2: Any): Any {
        // This is read once before the when, so kind 11 and the else body share it. The other
        // kinds never use it.
        val modifier = androidx.compose.ui.Modifier
        val composer = arg1 as androidx.compose.runtime.Composer
        val changed = arg2
        when (kind) {
            0 -> {
                val value = (changed as Number).toInt()
                // The body runs unless the low two bits of changed equal 2 and the composer is
                // skipping. With changed 0, 1 or 3 it always runs. With changed 2 it runs only when
                // it is not, and otherwise skipToGroupEnd() is the only call made.
                if ((value and 3) != 2 || !composer.skipping) {
                    loweredIcon(
                        Icons.AutoMirrored.Filled.ArrowBack,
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

            1 -> {
                val value = (changed as Number).toInt()
                if ((value and 3) != 2 || !composer.skipping) {
                    // The title branches (kinds 1, 4, 6 and 9) pass identical trailing arguments,
                    // ending in 0, 0, 131070. Only the string resource differs between them.
                    loweredText(
                        ActivityLauncher.stringResource(composer, ResStrings.news_search_the_news),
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
                        null,
                        composer,
                        0,
                        0,
                        131070
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            4 -> {
                val value = (changed as Number).toInt()
                if ((value and 3) != 2 || !composer.skipping) {
                    loweredText(
                        ActivityLauncher.stringResource(composer, ResStrings.following),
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
                        null,
                        composer,
                        0,
                        0,
                        131070
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            6 -> {
                val value = (changed as Number).toInt()
                if ((value and 3) != 2 || !composer.skipping) {
                    loweredText(
                        ActivityLauncher.stringResource(composer, ResStrings.settings),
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
                        null,
                        composer,
                        0,
                        0,
                        131070
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            7 -> {
                val value = (changed as Number).toInt()
                if ((value and 3) != 2 || !composer.skipping) {
                    /* Left out: material-icons-core's Icons.Filled.Settings getter, inlined with its private cache
                     * (_settings, here TextBindingAdapters.settingsIcon) and ui-graphics' ImageVector.Builder and PathBuilder;
                     * the library's getter builds and keeps the same vector.
                    // Built once, then cached
                    var cachedSettingsIcon = TextBindingAdapters.settingsIcon
                    // The cache is a field of TextBindingAdapters, so it outlives this instance
                    // and is shared by every NewsScreenLambda. If the field is set back to null,
                    // the whole path is rebuilt on the next pass that reaches this branch.
                    if (cachedSettingsIcon == null) {
                        val builder = androidx.compose.ui.graphics.vector.e_2(
                            "Filled.Settings",
                            24.0F,
                            24.0F,
                            24.0F,
                            24.0F,
                            0L,
                            0,
                            false,
                            96
                        )
                        val pathData = androidx.compose.ui.graphics.vector.H_2.a
                        val fill = androidx.compose.ui.graphics.h0(androidx.compose.ui.graphics.x_2.b)
                        val pathBuilder = androidx.compose.animation.core.n0_2(1)
                        // The path is two sequences, each ended by b(). The first returns to its
                        // own start point 19.14, 12.94 just before b(); the second starts at 12.0,
                        // 15.6. Points are applied strictly in the order written, so reordering
                        // any call changes the drawn shape.
                        pathBuilder.i(19.14F, 12.94F)
                        pathBuilder.d(0.04F, -0.3F, 0.06F, -0.61F, 0.06F, -0.94F)
                        pathBuilder.d(0.0F, -0.32F, -0.02F, -0.64F, -0.07F, -0.94F)
                        pathBuilder.h(2.03F, -1.58F)
                        pathBuilder.d(0.18F, -0.14F, 0.23F, -0.41F, 0.12F, -0.61F)
                        pathBuilder.h(-1.92F, -3.32F)
                        pathBuilder.d(-0.12F, -0.22F, -0.37F, -0.29F, -0.59F, -0.22F)
                        pathBuilder.h(-2.39F, 0.96F)
                        pathBuilder.d(-0.5F, -0.38F, -1.03F, -0.7F, -1.62F, -0.94F)
                        pathBuilder.g(14.4F, 2.81F)
                        pathBuilder.d(-0.04F, -0.24F, -0.24F, -0.41F, -0.48F, -0.41F)
                        pathBuilder.f(-3.84F)
                        pathBuilder.d(-0.24F, 0.0F, -0.43F, 0.17F, -0.47F, 0.41F)
                        pathBuilder.g(9.25F, 5.35F)
                        pathBuilder.c(8.66F, 5.59F, 8.12F, 5.92F, 7.63F, 6.29F)
                        pathBuilder.g(5.24F, 5.33F)
                        pathBuilder.d(-0.22F, -0.08F, -0.47F, 0.0F, -0.59F, 0.22F)
                        pathBuilder.g(2.74F, 8.87F)
                        pathBuilder.c(2.62F, 9.08F, 2.66F, 9.34F, 2.86F, 9.48F)
                        pathBuilder.h(2.03F, 1.58F)
                        pathBuilder.c(4.84F, 11.36F, 4.8F, 11.69F, 4.8F, 12.0F)
                        pathBuilder.k(0.02F, 0.64F, 0.07F, 0.94F)
                        pathBuilder.h(-2.03F, 1.58F)
                        pathBuilder.d(-0.18F, 0.14F, -0.23F, 0.41F, -0.12F, 0.61F)
                        pathBuilder.h(1.92F, 3.32F)
                        pathBuilder.d(0.12F, 0.22F, 0.37F, 0.29F, 0.59F, 0.22F)
                        pathBuilder.h(2.39F, -0.96F)
                        pathBuilder.d(0.5F, 0.38F, 1.03F, 0.7F, 1.62F, 0.94F)
                        pathBuilder.h(0.36F, 2.54F)
                        pathBuilder.d(0.05F, 0.24F, 0.24F, 0.41F, 0.48F, 0.41F)
                        pathBuilder.f(3.84F)
                        pathBuilder.d(0.24F, 0.0F, 0.44F, -0.17F, 0.47F, -0.41F)
                        pathBuilder.h(0.36F, -2.54F)
                        pathBuilder.d(0.59F, -0.24F, 1.13F, -0.56F, 1.62F, -0.94F)
                        pathBuilder.h(2.39F, 0.96F)
                        pathBuilder.d(0.22F, 0.08F, 0.47F, 0.0F, 0.59F, -0.22F)
                        pathBuilder.h(1.92F, -3.32F)
                        pathBuilder.d(0.12F, -0.22F, 0.07F, -0.47F, -0.12F, -0.61F)
                        pathBuilder.g(19.14F, 12.94F)
                        pathBuilder.b()
                        pathBuilder.i(12.0F, 15.6F)
                        pathBuilder.d(-1.98F, 0.0F, -3.6F, -1.62F, -3.6F, -3.6F)
                        pathBuilder.k(1.62F, -3.6F, 3.6F, -3.6F)
                        pathBuilder.k(3.6F, 1.62F, 3.6F, 3.6F)
                        pathBuilder.j(13.98F, 15.6F, 12.0F, 15.6F)
                        pathBuilder.b()
                        androidx.compose.ui.graphics.vector.e_2.d(
                            builder,
                            pathBuilder.a,
                            0,
                            fill as androidx.compose.ui.graphics.h0?
                        )
                        // e() is called only after e_2.d has added the path from pathBuilder.a.
                        // The result is stored straight away, so this build runs at most once
                        // while the field stays non-null.
                        cachedSettingsIcon = builder.e()
                        TextBindingAdapters.settingsIcon =
                            cachedSettingsIcon
                    }
                    */
                    val cachedSettingsIcon = Icons.Filled.Settings
                    loweredIcon(cachedSettingsIcon, null, null, 0L, composer, 48, 12)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            8 -> {
                val value = (changed as Number).toInt()
                if ((value and 3) != 2 || !composer.skipping) {
                    loweredIcon(
                        Icons.AutoMirrored.Filled.ArrowBack,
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

            9 -> {
                val value = (changed as Number).toInt()
                if ((value and 3) != 2 || !composer.skipping) {
                    loweredText(
                        ActivityLauncher.stringResource(composer, ResStrings.news_pref_hidden_sources),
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
                        null,
                        composer,
                        0,
                        0,
                        131070
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            10 -> {
                val value = (changed as Number).toInt()
                if ((value and 3) != 2 || !composer.skipping) {
                    loweredIcon(
                        Icons.AutoMirrored.Filled.ArrowBack,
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

            11 -> {
                val value = (changed as Number).toInt()
                if ((value and 3) != 2 || !composer.skipping) {
                    /* Left out: foundation-layout's inline Box (its measure policy through the internal
                     * maybeCachedBoxMeasurePolicy, the node through runtime's internal Updater), which Box itself runs:
                     * the Box below, centred, over the whole width less 12 dp, with Material's progress indicator.
                    val columnModifier = androidx.compose.foundation.layout.o_2.e(
                        androidx.compose.ui.b_2.e,
                        false
                    )
                    val composerImpl = composer as androidx.compose.runtime.o_2
                    // P is captured before e0(). It is compared with P() after the node setup
                    // below.
                    val i1 = composerImpl.P
                    val compositionLocal = composerImpl.m()
                    val q3 = androidx.compose.ui.a_2.d(
                        composer,
                        androidx.compose.foundation.layout.b_2.t(androidx.compose.foundation.layout.G0_2.e(
                            modifier,
                            1.0F
                        ), 12)
                    )
                    val b = androidx.compose.ui.node.g_2.b
                    composerImpl.e0()
                    // Create the layout node on first composition, reuse it afterwards
                    if (composerImpl.O) {
                        composerImpl.l(b)
                    } else {
                        composerImpl.n0()
                    }
                    // Three d_2.P calls store columnModifier, compositionLocal and q3 under g_2.g,
                    // g_2.f and g_2.d, in that order. The m_2.C step sits between the second and
                    // the third.
                    androidx.compose.runtime.d_2.P(
                        composer,
                        columnModifier,
                        androidx.compose.ui.node.g_2.g
                    )
                    androidx.compose.runtime.d_2.P(
                        composer,
                        compositionLocal,
                        androidx.compose.ui.node.g_2.f
                    )
                    val j1 = androidx.compose.ui.node.g_2.j
                    // This runs on every pass where O is true. On other passes it runs only when
                    // P() no longer equals the i1 captured before e0().
                    if (composerImpl.O || composerImpl.P() != i1) {
                        androidx.activity.compose.m_2.C(i1, composerImpl, i1, j1)
                    }
                    androidx.compose.runtime.d_2.P(composer, q3, androidx.compose.ui.node.g_2.d)
                    androidx.compose.material3.g2_2.c(
                        0.0F,
                        0,
                        0,
                        31,
                        0L,
                        0L,
                        composer,
                        null
                    )
                    // Each branch that calls e0() ends with q(true), while the remembered-value
                    // blocks end with q(false). Keep these pairs matched when adding or removing
                    // calls.
                    composerImpl.q(true)
                    */
                    compose(composer) {
                        Box(modifier.fillMaxWidth().padding(12.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Kinds 2, 3 and 5 and the last branch stand in NewsScreenLambdaKinds.
            else -> return NewsScreenLambdaKinds(kind).invoke(arg1, arg2)
        }
    }
}
