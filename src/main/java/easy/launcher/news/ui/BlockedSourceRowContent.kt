package easy.launcher.news.ui

import android.view.View
import androidx.camera.core.d_2
import androidx.compose.animation.core.n0_2
import androidx.compose.material3.S_2
import androidx.compose.material3.U_2
import androidx.compose.material3.i1_2
import androidx.compose.runtime.Z0_2
import androidx.compose.runtime.f0_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import androidx.compose.ui.graphics.h0
import androidx.compose.ui.graphics.vector.H_2
import androidx.compose.ui.graphics.vector.e_2
import androidx.compose.ui.graphics.x_2
import androidx.compose.ui.platform.o0_2
import easy.launcher.news.ui.components.NewsComponents
import easy.launcher.news.ui.components.StateToggle
import news.entity.NewsArticleEntity
import news.entity.NewsSourceEntity
import icons.AppIcons
import id.ActivityLauncher
import kotlin.jvm.functions.Function2
import app.news.listener.ArticleActionListener
import app.resources17.ResStrings

/**
 * Composable content for a blocked source's remove action and for an article row.
 */
internal class BlockedSourceRowContent(private val kind: Int, private val primary: Any, private val index: Int, private val secondary: Any, private val state: Any) : Function2<k_2, Int, Unit> {
    /**
     * Kind 0 stores activity, view and source in primary, secondary and state. invoke casts them
     * back in that same order.
     */
    constructor(activity: EetNewsBlockedSourcesActivity, view: View, source: NewsSourceEntity, index: Int) : this(0, activity, index, view, source)

    /**
     * Kind 1 stores article, listener and state in primary, secondary and state.
     */
    constructor(article: NewsArticleEntity, index: Int, listener: ArticleActionListener, state: f0_2<*>) : this(1, article, index, listener, state)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: k_2, changed: Int) {
        val empty = j_2.a
        when (kind) {
            0 -> {
                // Bypass rule for this class: the low two bits of changed must equal 2 and D()
                // must return true.
                if ((changed and 3) == 2 && (composer as o_2).D()) {
                    (composer as o_2).T()
                } else {
                    val composerImpl = composer as o_2
                    composerImpl.a0(1017132210)
                    val activity = primary as EetNewsBlockedSourcesActivity
                    // argsChanged ORs together one check for each of the four arguments.
                    var argsChanged = composerImpl.h(activity)
                    val view = secondary as View
                    argsChanged = composerImpl.h(view) or argsChanged
                    val source = state as NewsSourceEntity
                    argsChanged = argsChanged or composerImpl.h(source)
                    argsChanged = argsChanged or composerImpl.d(index)
                    var remembered = composerImpl.P()
                    // A new RemoveSourceAction replaces the stored one when any check reports true
                    // or when P() returns j_2.a.
                    if (argsChanged || remembered == empty) {
                        remembered = RemoveSourceAction(activity, view, source, index, 0)
                        composerImpl.k0(remembered)
                    }
                    val onRemove = remembered as Function0<Unit>
                    composerImpl.q(false)
                    // Lazily built and cached "remove circle outline" icon
                    var icon = d_2.b
                    // The icon is built once and stored in d_2.b. Every later row reuses it.
                    if (icon == null) {
                        val builder = e_2("Filled.RemoveCircleOutline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val defaultPath = H_2.a
                        val fill = h0(x_2.b)
                        val path = n0_2(1)
                        // Coordinates lie in the 24 by 24 box given to e_2. The first subpath
                        // spans x 7 to 17 and y 11 to 13.
                        path.i(7.0f, 11.0f)
                        path.m(2.0f)
                        path.f(10.0f)
                        path.m(-2.0f)
                        path.g(7.0f, 11.0f)
                        path.b()
                        // A ring follows around (12, 12), with an outer radius of 10 and an inner
                        // radius of 8.
                        path.i(12.0f, 2.0f)
                        path.c(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                        path.k(4.48f, 10.0f, 10.0f, 10.0f)
                        path.k(10.0f, -4.48f, 10.0f, -10.0f)
                        path.j(17.52f, 2.0f, 12.0f, 2.0f)
                        path.b()
                        path.i(12.0f, 20.0f)
                        path.d(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f)
                        path.k(3.59f, -8.0f, 8.0f, -8.0f)
                        path.k(8.0f, 3.59f, 8.0f, 8.0f)
                        path.k(-3.59f, 8.0f, -8.0f, 8.0f)
                        path.b()
                        e_2.d(builder, path.a, 0, fill)
                        icon = builder.e()
                        d_2.b = icon
                    }
                    NewsComponents.iconButton(onRemove, icon, ActivityLauncher.getString(composerImpl, ResStrings.action_remove),
                        (composerImpl.k(U_2.a) as S_2).w, composerImpl, 0, 0)
                }
            }
            else -> {
                if ((changed and 3) == 2 && (composer as o_2).D()) {
                    (composer as o_2).T()
                } else {
                    val composerImpl = composer as o_2
                    composerImpl.a0(-2129868673)
                    // Skipped in inspection mode
                    if (!(composerImpl.k(o0_2.a) as Boolean)) {
                        val expandedState: Z0_2<*> = state as f0_2<*>
                        // expanded is read again on every pass, so the card follows the current
                        // state.
                        val expanded = expandedState.getValue() as Boolean
                        composerImpl.a0(-2129861277)
                        var remembered = composerImpl.P()
                        // Unlike kind 0, this is stored only once. The StateToggle keeps the
                        // expandedState it was first created with.
                        if (remembered == empty) {
                            remembered = StateToggle(expandedState, 1)
                            composerImpl.k0(remembered)
                        }
                        val onToggle = remembered as Function0<Unit>
                        composerImpl.q(false)
                        NewsComponents.articleCard(primary as NewsArticleEntity, index, expanded, onToggle, null,
                            secondary as ArticleActionListener, composerImpl, 3072)
                    }
                    composerImpl.q(false)
                    // This call runs whether or not the card above was drawn.
                    i1_2.b(AppIcons.itemIcon(), null, null, 0L, composerImpl, 48, 12)
                }
            }
        }
    }
}
