/*
 * Builds the body of the news list screen for a given inner padding and chooses between two
 * layouts by refreshingState. When it holds true, a lazy column is filled by a remembered
 * LazyContentLambda over the filter, settings and search states. Otherwise a centered full-size
 * box shows one of two things. If loadState holds a NetworkError, it shows an error screen with
 * retry. If not, it shows a separator above a paged list of articles interleaved with ad items,
 * scrolled toward the article whose id is pageIndex. The callbacks are cached with rememberedValue
 * and rebuilt only when the inputs they capture change. Each replace group and the node started
 * here are closed on the same path.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package easy.launcher.news.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.State
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Dp
import app.games.challenge.DispatchingLambda
import com.ralvolia.core.network.NetworkError
import com.ralvolia.core.network.NetworkLoading
import com.ralvolia.core.network.NetworkResult
import com.ralvolia.core.network.NetworkSuccess
import common.StatusViews
import easy.launcher.news.ui.components.ListItem
import easy.launcher.news.ui.components.NewsArticleItem
import news.entity.NewsArticleEntity
import kotlinx.coroutines.CoroutineScope
import lambdas.LazyContentLambda
import timber.log.Timber

/**
 * pageIndex is compared with article ids, not page positions. loadState is expected to hold a
 * NetworkResult whose data is a list of NewsArticleEntity, or null.
 */
class NewsListContentLambda(
    val filterState: State<Any?>,
    val activity: EetNewsListActivity,
    val searchState: State<Any?>,
    val refreshingState: State<Any?>,
    val settingsState: State<Any?>,
    val loadState: State<Any?>,
    val pageIndex: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val innerPadding = p1 as PaddingValues
        val composer = p2 as Composer
        val intValue = (p3 as Number).toInt()
        // Bits 6 of p3 hold innerPadding's change state: 4 means changed and 2 means same. The
        // composer is asked only when the caller left these bits at 0.
        val changed = if ((intValue and 6) == 0) {
            intValue or (if (composer.changed(innerPadding)) 4 else 2)
        } else {
            intValue
        }
        // 0x13 is 19, so skipping needs padding same (2) and bit 16 set, with bit 1 clear. For
        // example, flags 18 skip, while 20 or 19 do not.
        if ((changed and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val booleanValue = refreshingState.value as Boolean
            val empty = Composer.Empty
            if (booleanValue) {
                val composerImpl = composer
                composerImpl.startReplaceGroup(1122124819)
                val imeModifier = Modifier.fillMaxSize().imePadding()
                val zero = Dp(0f)
                // Only the top inset becomes modifier padding. The bottom inset is added to the
                // list's content padding, so a 24 dp bottom inset gives 40 dp.
                val paddedModifier = imeModifier.padding(zero, innerPadding.calculateTopPadding(), zero, zero)
                val f1 = 16f
                val f2 = innerPadding.calculateBottomPadding().value + f1
                val contentPadding = PaddingValues(Dp(f1), Dp(f1), Dp(f1), Dp(f2))
                val spacing = Arrangement.spacedBy(Dp(8f))
                composerImpl.startReplaceGroup(313316509)
                val z = composerImpl.changed(filterState) or composerImpl.changedInstance(activity)
                val z1 = z or composerImpl.changed(searchState)
                var remembered = composerImpl.rememberedValue()
                // LazyContentLambda is built on first composition and rebuilt when filterState,
                // activity or searchState change.
                if (z1 || remembered === empty) {
                    remembered = LazyContentLambda(6, filterState, activity, settingsState, searchState)
                    composerImpl.updateRememberedValue(remembered)
                }
                val content = remembered as (Any?) -> Unit
                composerImpl.endReplaceGroup()
                NewsListCalls.lazyColumn(
                    paddedModifier, null, contentPadding, false, spacing, null, null, false, content, composerImpl,
                    24576, 234
                )
                composerImpl.endReplaceGroup()
            } else {
                val composerImpl = composer
                composerImpl.startReplaceGroup(1124609128)
                val modifier = Modifier.fillMaxSize().padding(innerPadding)
                // The rest of this branch is an inline Box with Center alignment. It creates a new
                // layout node when inserting and reuses the existing one otherwise, then sets its
                // measure policy, locals and modifier through Updater.
                val measurePolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                val compositeKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val materializedModifier = composerImpl.materialize(modifier)
                val constructor = ComposeUiNode.Constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                Updater<ComposeUiNode>(composerImpl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is applied only on insert or when it differs from the remembered
                // one, so an unchanged hash causes no node update.
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    composerImpl.updateRememberedValue(compositeKeyHash); composerImpl.apply(compositeKeyHash, setCompositeKeyHash)
                }
                Updater<ComposeUiNode>(composerImpl).set(materializedModifier, ComposeUiNode.SetModifier)
                val loadState: State<Any?> = this.loadState
                // A loading result keeps showing its data, if it has any. An error or a null
                // result gives a null list.
                val value = loadState.value as NetworkResult<*>?
                val list = (
                    if (value is NetworkLoading<*>) value.data
                    else if (value is NetworkSuccess<*>) value.data
                    else null
                    ) as List<*>?
                if (loadState.value as NetworkResult<*>? is NetworkError<*> && list.isNullOrEmpty()) {
                    composerImpl.startReplaceGroup(1332194653)
                    val error = (loadState.value as NetworkError<*>).error
                    Timber.e(RuntimeException("failed to load articles", error))
                    composerImpl.startReplaceGroup(42982534)
                    val h = composerImpl.changedInstance(activity)
                    var remembered = composerImpl.rememberedValue()
                    if (h || remembered === empty) {
                        // Retry is NewsRefreshAction variant 0 on the activity, rebuilt only when
                        // the activity instance changes.
                        remembered = NewsRefreshAction(activity, 0)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val onRetry = remembered as () -> Unit
                    composerImpl.endReplaceGroup()
                    StatusViews.errorContent(0, 0L, composerImpl, onRetry)
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.startReplaceGroup(1332641797)
                    // Each data element must be a NewsArticleEntity or the cast throws. With no
                    // data, articleItems stays null and the ad interleaving is skipped.
                    val articleItems = list?.map { NewsArticleItem(it as NewsArticleEntity) }
                    composerImpl.startReplaceGroup(42990051)
                    var items: List<ListItem>?
                    if (articleItems == null) {
                        items = null
                    } else {
                        composerImpl.startReplaceGroup(42990795)
                        val h = composerImpl.changedInstance(activity)
                        var remembered = composerImpl.rememberedValue()
                        if (h || remembered === empty) {
                            remembered = NewsUiLambda(activity, 2)
                            composerImpl.updateRememberedValue(remembered)
                        }
                        // The ad factory is NewsUiLambda variant 2, rebuilt only when the activity
                        // instance changes. It is handed to the interleaving call below.
                        val adFactory = remembered as (Int) -> ListItem
                        composerImpl.endReplaceGroup()
                        // Interleave ad items into the article list
                        items = org.bouncycastle.i18n.a_2.A(ArrayList<ListItem?>(articleItems), 1, 4, adFactory) as List<ListItem>
                    }
                    composerImpl.endReplaceGroup()
                    // No data yields an empty list, so the pager, count and key callbacks receive
                    // a list from here on.
                    if (items == null) {
                        items = emptyList()
                    }
                    composerImpl.startReplaceGroup(42998894)
                    val z = composerImpl.changedInstance(items) or composerImpl.changed(loadState)
                    var rememberedPageCount = composerImpl.rememberedValue()
                    if (z || rememberedPageCount === empty) {
                        // The page count callback captures items and loadState and is rebuilt when
                        // either changes. rememberPagerState is given it below.
                        rememberedPageCount = DispatchingLambda(13, items, loadState)
                        composerImpl.updateRememberedValue(rememberedPageCount)
                    }
                    val pageCount = rememberedPageCount as () -> Int
                    composerImpl.endReplaceGroup()
                    val pagerState = NewsListCalls.rememberPagerState(pageCount, composerImpl, 0, 3)
                    val pageIndex = this.pageIndex
                    composerImpl.startReplaceGroup(43006632)
                    // The scroll effect captures items, pageIndex and pagerState and is rebuilt
                    // when any of them changes. It is passed to LaunchedEffect, keyed as below.
                    val z1 = composerImpl.changedInstance(items) or composerImpl.changed(pageIndex) or composerImpl.changed(pagerState)
                    var rememberedEffect = composerImpl.rememberedValue()
                    if (z1 || rememberedEffect === empty) {
                        rememberedEffect = ScrollToArticleEffect(items, pageIndex, pagerState)
                        composerImpl.updateRememberedValue(rememberedEffect)
                    }
                    val scrollEffect = rememberedEffect as suspend CoroutineScope.() -> Unit
                    composerImpl.endReplaceGroup()
                    // The scroll is keyed on whether the article is listed, so it runs once the page that
                    // holds it has come: the pager is first drawn before the first page arrives, and keyed
                    // on pageIndex alone the effect ran only then, on the empty list, and never scrolled.
                    val articleListed = items.any { it is NewsArticleItem && it.id == pageIndex }
                    // Later page loads that leave articleListed true do not restart the effect.
                    NewsListCalls.launchedEffect(composerImpl, articleListed, scrollEffect)
                    StatusViews.separator(0L, composerImpl, 6)
                    composerImpl.startReplaceGroup(43032907)
                    val h = composerImpl.changedInstance(activity)
                    var rememberedLoadMore = composerImpl.rememberedValue()
                    if (h || rememberedLoadMore === empty) {
                        // Load-more is NewsRefreshAction variant 1 on the activity.
                        rememberedLoadMore = NewsRefreshAction(activity, 1)
                        composerImpl.updateRememberedValue(rememberedLoadMore)
                    }
                    val onLoadMore = rememberedLoadMore as () -> Unit
                    composerImpl.endReplaceGroup()
                    // isLoading is true only while the result is NetworkLoading, even when that
                    // result already carries data.
                    val isLoading = loadState.value as NetworkResult<*>? is NetworkLoading<*>
                    // canLoadMore counts raw articles, not ad items. For example, 99 articles
                    // allow more while 100 stop it, and a null list counts as 0.
                    val canLoadMore = (list ?: emptyList<Any?>()).size < 100
                    val fillMaxSize: Modifier = Modifier.fillMaxSize()
                    val f1 = 16f
                    val f2 = 68f
                    // The 68 dp bottom padding value f2 is also passed on its own to
                    // pagedNewsList.
                    val contentPadding = PaddingValues(Dp(f1), Dp(f1), Dp(f1), Dp(f2))
                    composerImpl.startReplaceGroup(43052457)
                    val h1 = composerImpl.changedInstance(items)
                    var rememberedKey = composerImpl.rememberedValue()
                    if (h1 || rememberedKey === empty) {
                        // Item keys come from NewsUiLambda variant 3 over items, rebuilt when the
                        // items instance changes.
                        rememberedKey = NewsUiLambda(items, 3)
                        composerImpl.updateRememberedValue(rememberedKey)
                    }
                    val itemKey = rememberedKey as (Int) -> Any
                    composerImpl.endReplaceGroup()
                    NewsListCalls.pagedNewsList(
                        pagerState, items, onLoadMore, isLoading, canLoadMore, fillMaxSize, contentPadding, null, 1, f2,
                        null, null, false, false, itemKey, null, null,
                        NewsListCalls.composableLambda(-986212449, composerImpl, NewsItemLambda(activity, 0)),
                        composerImpl, 907739136, 12582912
                    )
                    composerImpl.endReplaceGroup()
                }
                // endNode pairs with the startReusableNode call above, and endReplaceGroup with this branch's
                // startReplaceGroup. Both must run on every path.
                composerImpl.endNode()
                composerImpl.endReplaceGroup()
            }
        }
        return Unit
    }
}
