package easy.launcher.news.ui

import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.G0_2
import androidx.compose.foundation.layout.`WindowInsetsPadding_androidKt$imePadding$$inlined$windowInsetsPadding$1`
import androidx.compose.foundation.layout.r0_2
import androidx.compose.foundation.layout.t0_2
import androidx.compose.runtime.Z0_2
import androidx.compose.runtime.f0_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import app.games.challenge.DispatchingLambda
import com.ralvolia.core.network.NetworkError
import com.ralvolia.core.network.NetworkLoading
import com.ralvolia.core.network.NetworkResult
import com.ralvolia.core.network.NetworkSuccess
import common.StatusViews
import easy.launcher.news.ui.components.ListItem
import easy.launcher.news.ui.components.NewsArticleItem
import easy.launcher.news.ui.components.NewsComponents
import news.entity.NewsArticleEntity
import kotlinx.coroutines.CoroutineScope
import lambdas.LazyContentLambda
import timber.log.Timber

class NewsListContentLambda(
    val filterState: f0_2<Any?>,
    val activity: EetNewsListActivity,
    val searchState: f0_2<Any?>,
    val refreshingState: f0_2<Any?>,
    val settingsState: f0_2<Any?>,
    val loadState: f0_2<Any?>,
    val pageIndex: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val innerPadding = p1 as r0_2
        val composer = p2 as k_2
        val intValue = (p3 as Number).toInt()
        // Caller-supplied bits for the padding win, and the composer is asked only when they are
        // zero.
        val changed = if ((intValue and 6) == 0) {
            intValue or (if ((composer as o_2).f(innerPadding)) 4 else 2)
        } else {
            intValue
        }
        if ((changed and 0x13) == 18 && (composer as o_2).D()) {
            (composer as o_2).T()
        } else {
            val booleanValue = refreshingState.value as Boolean
            val empty = androidx.compose.runtime.j_2.a
            // While refreshingState is true, a lazy list is drawn instead of the pager, and
            // loadState is not read at all.
            if (booleanValue) {
                val composerImpl = composer as o_2
                composerImpl.a0(1122124819)
                val imeModifier = androidx.compose.ui.a_2.b(
                    G0_2.c, androidx.compose.ui.platform.n0_2.a,
                    `WindowInsetsPadding_androidKt$imePadding$$inlined$windowInsetsPadding$1`()
                )
                val f = 0f
                val paddedModifier = androidx.compose.foundation.layout.b_2.w(imeModifier, f, innerPadding.d(), f, f)
                val f1 = 16f
                // The bottom content padding is the inset plus 16, so an inset of 48 gives 64.
                val f2 = innerPadding.a() + f1
                val contentPadding = t0_2(f1, f1, f1, f2)
                val spacing = androidx.compose.foundation.layout.k_2.g(8f)
                composerImpl.a0(313316509)
                // The content lambda is rebuilt when filterState, activity or searchState changes.
                // settingsState is not a key, so the first captured instance is kept.
                val z = composerImpl.f(filterState) or composerImpl.h(activity)
                val z1 = z or composerImpl.f(searchState)
                var remembered = composerImpl.P()
                if (z1 || remembered === empty) {
                    remembered = LazyContentLambda(6, filterState, activity, settingsState, searchState)
                    composerImpl.k0(remembered)
                }
                val content = remembered as (Any?) -> Unit
                composerImpl.q(false)
                androidx.compose.foundation.lazy.b_2.a(
                    paddedModifier, null, contentPadding, false, spacing, null, null, false, content, composerImpl,
                    24576, 234
                )
                composerImpl.q(false)
            } else {
                val composerImpl = composer as o_2
                composerImpl.a0(1124609128)
                val modifier = androidx.compose.foundation.layout.b_2.s(G0_2.c, innerPadding)
                val measurePolicy = androidx.compose.foundation.layout.o_2.e(androidx.compose.ui.b_2.e, false)
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materializedModifier = androidx.compose.ui.a_2.d(composerImpl, modifier)
                val constructor = androidx.compose.ui.node.g_2.b
                composerImpl.e0()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.n0()
                }
                androidx.compose.runtime.d_2.P(composerImpl, measurePolicy, androidx.compose.ui.node.g_2.g)
                androidx.compose.runtime.d_2.P(composerImpl, localMap, androidx.compose.ui.node.g_2.f)
                val setCompositeKeyHash = androidx.compose.ui.node.g_2.j
                if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
                    androidx.activity.compose.m_2.C(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                androidx.compose.runtime.d_2.P(composerImpl, materializedModifier, androidx.compose.ui.node.g_2.d)
                val loadState: Z0_2<Any?> = this.loadState
                // Only Loading and Success carry data. For a null result or a NetworkError, list
                // is null.
                val value = loadState.value as NetworkResult<*>?
                val list = (
                    if (value is NetworkLoading<*>) value.data
                    else if (value is NetworkSuccess<*>) value.data
                    else null
                    ) as List<*>?
                if (loadState.value as NetworkResult<*>? is NetworkError<*> && list.isNullOrEmpty()) {
                    composerImpl.a0(1332194653)
                    val error = (loadState.value as NetworkError<*>).error
                    // This runs on every pass through the branch, so each recomposition in the
                    // error state logs again.
                    Timber.e(RuntimeException("failed to load articles", error))
                    composerImpl.a0(42982534)
                    val h = composerImpl.h(activity)
                    var remembered = composerImpl.P()
                    if (h || remembered === empty) {
                        remembered = NewsRefreshAction(activity, 0)
                        composerImpl.k0(remembered)
                    }
                    val onRetry = remembered as () -> Unit
                    composerImpl.q(false)
                    StatusViews.errorContent(0, 0L, composerImpl, onRetry)
                    composerImpl.q(false)
                } else {
                    composerImpl.a0(1332641797)
                    // Every element must be a NewsArticleEntity, otherwise the cast throws.
                    val articleItems = list?.map { NewsArticleItem(it as NewsArticleEntity) }
                    composerImpl.a0(42990051)
                    var items: List<ListItem>?
                    if (articleItems == null) {
                        items = null
                    } else {
                        composerImpl.a0(42990795)
                        val h = composerImpl.h(activity)
                        var remembered = composerImpl.P()
                        if (h || remembered === empty) {
                            remembered = NewsUiLambda(activity, 2)
                            composerImpl.k0(remembered)
                        }
                        val adFactory = remembered as (Int) -> ListItem
                        composerImpl.q(false)
                        // Interleave ad items into the article list
                        items = org.bouncycastle.i18n.a_2.A(articleItems, 1, 4, adFactory)
                    }
                    composerImpl.q(false)
                    // A null result or a missing data list becomes an empty list, so the pager and
                    // the key lambda always receive a list.
                    if (items == null) {
                        items = emptyList()
                    }
                    composerImpl.a0(42998894)
                    // The page count captures items and loadState, so it is rebuilt when either
                    // changes.
                    val z = composerImpl.h(items) or composerImpl.f(loadState)
                    var rememberedPageCount = composerImpl.P()
                    if (z || rememberedPageCount === empty) {
                        rememberedPageCount = DispatchingLambda(13, items, loadState)
                        composerImpl.k0(rememberedPageCount)
                    }
                    val pageCount = rememberedPageCount as () -> Int
                    composerImpl.q(false)
                    val pagerState = androidx.compose.foundation.pager.t_2.b(pageCount, composerImpl, 0, 3)
                    val pageIndex = this.pageIndex
                    composerImpl.a0(43006632)
                    // The scroll effect captures items, pageIndex and pagerState and is rebuilt
                    // when any of them changes. It is passed to L_2.d along with pageIndex.
                    val z1 = composerImpl.h(items) or composerImpl.d(pageIndex) or composerImpl.f(pagerState)
                    var rememberedEffect = composerImpl.P()
                    if (z1 || rememberedEffect === empty) {
                        rememberedEffect = `EetNewsListActivity$onCreate$2$4$1$1$2$2$2$2$1`(items, pageIndex, pagerState, null)
                        composerImpl.k0(rememberedEffect)
                    }
                    val scrollEffect = rememberedEffect as suspend CoroutineScope.() -> Unit
                    composerImpl.q(false)
                    androidx.compose.runtime.L_2.d(composerImpl, pageIndex, scrollEffect)
                    StatusViews.separator(0L, composerImpl, 6)
                    composerImpl.a0(43032907)
                    val h = composerImpl.h(activity)
                    var rememberedLoadMore = composerImpl.P()
                    if (h || rememberedLoadMore === empty) {
                        rememberedLoadMore = NewsRefreshAction(activity, 1)
                        composerImpl.k0(rememberedLoadMore)
                    }
                    val onLoadMore = rememberedLoadMore as () -> Unit
                    composerImpl.q(false)
                    val isLoading = loadState.value as NetworkResult<*>? is NetworkLoading<*>
                    // The raw article list is measured, not items with ads. So 99 articles allow
                    // another load and 100 stop it, and a missing list counts as 0.
                    val canLoadMore = (list ?: emptyList<Any?>()).size < 100
                    val fillMaxSize: FillElement = G0_2.c
                    val f1 = 16f
                    // 68 serves as the bottom content padding and is also passed on its own to
                    // pagedNewsList.
                    val f2 = 68f
                    val contentPadding = t0_2(f1, f1, f1, f2)
                    composerImpl.a0(43052457)
                    val h1 = composerImpl.h(items)
                    var rememberedKey = composerImpl.P()
                    if (h1 || rememberedKey === empty) {
                        // Item keys depend only on items and are rebuilt when it changes.
                        rememberedKey = NewsUiLambda(items, 3)
                        composerImpl.k0(rememberedKey)
                    }
                    val itemKey = rememberedKey as (Int) -> Any
                    composerImpl.q(false)
                    NewsComponents.pagedNewsList(
                        pagerState, items, onLoadMore, isLoading, canLoadMore, fillMaxSize, contentPadding, null, 1, f2,
                        null, null, false, false, itemKey, null, null,
                        androidx.compose.runtime.internal.b_2.c(-986212449, composerImpl, NewsItemLambda(activity, 0)),
                        composerImpl, 907739136, 12582912
                    )
                    composerImpl.q(false)
                }
                // q(true) pairs with the e0() call above, and q(false) pairs with this branch's a0
                // call. Both must run on every path.
                composerImpl.q(true)
                composerImpl.q(false)
            }
        }
        return Unit
    }
}
