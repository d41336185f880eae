/*
 * Compose building blocks for a news feed and its search results. EndlessLazyGrid and
 * EndlessVerticalPager show a list of items, call loadMore as the user nears the end, and add a
 * trailing slot for a loading indicator. The article composables wrap newsArticleCard in an
 * ElevatedCard. That card shows the source icon, name and relative publish time, then the title,
 * summary and an overflow menu. Every click is passed to an optional ArticleActionListener,
 * together with the article and its index. The overflow menu works on its own remembered copy of
 * the article, refreshed through the view model when the menu enters composition. SearchResultItem
 * is a separate list row for search hits.
 */
package easy.launcher.news.ui.components

import android.net.Uri
import android.text.format.DateUtils
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.material.icons.filled.BookmarkBorder
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import app.news.listener.ArticleActionListener
import app.resources17.ResStrings
import com.ralvolia.feature.remote.presentation.components.ArticleUrlCallback
import easy.launcher.news.data.entity.AllowState
import easy.launcher.news.ui.EetNewsUserViewModel
import kotlinx.coroutines.flow.distinctUntilChanged
import news.entity.NewsArticleEntity
import org.koin.androidx.compose.koinViewModel

/**
 * Generic endless (infinite scroll) lazy vertical grid.
 * Triggers [loadMore] when the user scrolls near the end.
 */
@Composable
fun <T> EndlessLazyGrid(
    modifier: Modifier = Modifier,
    isLoading: Boolean,
    columns: GridCells,
    state: LazyGridState = rememberLazyGridState(),
    contentPadding: PaddingValues,
    reverseLayout: Boolean,
    verticalArrangement: Arrangement.Vertical,
    horizontalArrangement: Arrangement.Horizontal,
    span: (LazyGridItemSpanScope.(index: Int, item: T) -> GridItemSpan)?,
    items: List<T>,
    itemKey: (index: Int, item: T) -> Any,
    itemContent: @Composable LazyGridItemScope.(index: Int, item: T) -> Unit,
    loadingItem: @Composable LazyGridItemScope.() -> Unit,
    loadMore: () -> Unit,
) {
    // Keyed only on state, so the collector starts once per grid state and then reacts to scroll
    // and layout changes through snapshotFlow rather than through recomposition.
    LaunchedEffect(state) {
        snapshotFlow {
            val layoutInfo = state.layoutInfo
            val totalItems = layoutInfo.totalItemsCount
            // With no visible items the index falls back to 0, but the totalItems > 0 check stops
            // an empty grid from asking for more.
            val lastVisibleItem = layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
            // The near-end test is true once the last visible index reaches the second-to-last
            // slot. With 20 slots, index 18 or 19 passes. The loading item counts as a slot while
            // isLoading is true.
            totalItems > 0 && lastVisibleItem >= totalItems - 2
        }.distinctUntilChanged()
            .collect { shouldLoadMore ->
                if (shouldLoadMore) {
                    // distinctUntilChanged means loadMore runs only when the value turns from
                    // false to true. Staying at the end does not call it again. New items push
                    // totalItems up, the test turns false, and reaching the new end fires it once
                    // more.
                    loadMore()
                }
            }
    }

    // The caller's state is handed to the grid so that the layoutInfo read above describes this
    // grid.
    LazyVerticalGrid(
        columns = columns,
        modifier = modifier,
        state = state,
        contentPadding = contentPadding,
        reverseLayout = reverseLayout,
        verticalArrangement = verticalArrangement,
        horizontalArrangement = horizontalArrangement,
    ) {
        // itemKey must return a distinct value for each item, because lazy grids reject duplicate
        // keys. A null span leaves every item at the grid's default width.
        itemsIndexed(
            items = items,
            key = itemKey,
            span = span,
        ) { index, item ->
            itemContent(index, item)
        }

        // The loading item is appended after the data with no key or span, so it takes one cell of
        // the last row.
        if (isLoading) {
            item {
                loadingItem()
            }
        }
    }
}

/**
 * Pager counterpart of EndlessLazyGrid. Loading is driven by the current page rather than by the
 * visible range, and a trailing page exists only while hasMore is true.
 */
@Composable
fun <T> EndlessVerticalPager(
    state: PagerState?,
    items: List<T>,
    loadMore: () -> Unit,
    isLoading: Boolean,
    hasMore: Boolean,
    modifier: Modifier,
    contentPadding: PaddingValues,
    pageSize: PageSize = PageSize.Fill,
    beyondViewportPageCount: Int,
    pageSpacing: Dp,
    horizontalAlignment: Alignment.Horizontal = Alignment.CenterHorizontally,
    flingBehavior: TargetedFlingBehavior? = null,
    userScrollEnabled: Boolean = true,
    reverseLayout: Boolean = false,
    key: ((item: T) -> Any)?,
    pageNestedScrollConnection: NestedScrollConnection? = null,
    snapPosition: SnapPosition = SnapPosition.Start,
    itemContent: @Composable PagerScope.(Int, T) -> Unit,
) {
    // One extra page after the items holds the loading indicator while more can be loaded.
    val pageCount = { if (hasMore) items.size + 1 else items.size }
    // The pageCount lambda applies only when no state is passed. A caller-supplied PagerState
    // keeps its own page count, and the extra loading page then depends on that count. Example: 10
    // items with hasMore gives pages 0 to 10, and page 10 is the loading page.
    val pagerState = state ?: rememberPagerState(pageCount = pageCount)

    // Runs again whenever the item count or the current page changes.
    LaunchedEffect(items.size, pagerState.currentPage) {
        // Loads when the user is on the last item or beyond it. With 10 items, page 9 or 10
        // triggers loadMore. With no items the threshold is -1, so page 0 asks for the first batch
        // at once. The isLoading check prevents a second request while one is in flight.
        if (!isLoading && hasMore && pagerState.currentPage >= items.size - 1) {
            loadMore()
        }
    }

    // fillMaxSize is appended to the caller's modifier, so the pager always takes the full
    // available space.
    VerticalPager(
        state = pagerState,
        modifier = modifier.fillMaxSize(),
        contentPadding = contentPadding,
        pageSize = pageSize,
        beyondViewportPageCount = beyondViewportPageCount,
        pageSpacing = pageSpacing,
        horizontalAlignment = horizontalAlignment,
        flingBehavior = flingBehavior ?: PagerDefaults.flingBehavior(state = pagerState),
        userScrollEnabled = userScrollEnabled,
        reverseLayout = reverseLayout,
        key = { index ->
            if (index < items.size && key != null) key(items[index]) else index
        },
        pageNestedScrollConnection = pageNestedScrollConnection
            ?: PagerDefaults.pageNestedScrollConnection(
                state = pagerState,
                orientation = Orientation.Vertical,
            ),
        snapPosition = snapPosition,
    ) { pageIndex ->
        if (pageIndex < items.size) {
            // Pages below items.size render real items. Any other index is the extra loading page.
            itemContent(pageIndex, items[pageIndex])
        } else if (hasMore) {
            // If hasMore is false, indexes past the list render nothing. With the default page
            // count such pages do not exist.
            loadingIndicator(isLoading = isLoading)
        }
    }
}

/**
 * Renders the loading page. While isLoading is false it only reserves a 16 dp gap, so the trailing
 * page stays mostly empty between requests.
 */
@Composable
fun loadingIndicator(isLoading: Boolean) {
    // A spinner with a caption, centred horizontally inside 16 dp of padding.
    if (isLoading) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            CircularProgressIndicator(modifier = Modifier.size(32.dp))
            Spacer(modifier = Modifier.height(8.dp))
            Text(text = "Loading more items...")
        }
    } else {
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * A thin wrapper that gives IconButton a single Icon. The tint defaults to the ambient content
 * colour where the button is placed.
 */
@Composable
@JvmName("iconButton")
fun iconButton(
    onClick: () -> Unit,
    imageVector: ImageVector,
    contentDescription: String?,
    tint: Color = LocalContentColor.current,
) {
    // onClick is passed through unchanged, and no click behaviour is added here.
    IconButton(onClick = onClick) {
        Icon(
            imageVector = imageVector,
            contentDescription = contentDescription,
            tint = tint,
        )
    }
}

/**
 * Here the whole ElevatedCard is the click target. The card's own onClick sends the host View, the
 * article and its index to the listener. With no listener the click does nothing.
 */
@Composable
fun articleActionButton(
    article: NewsArticleEntity,
    index: Int = 0,
    listener: ArticleActionListener? = null,
) {
    // The View is read at composition time so the listener receives the Android view hosting this
    // card.
    val view = LocalView.current
    ElevatedCard(
        onClick = { listener?.onArticleClicked(view, article, index) },
        modifier = Modifier.fillMaxWidth(),
    ) {
        // The card's content lambda is a ColumnScope, which lets newsArticleCard lay out its rows
        // directly in it.
        newsArticleCard(article = article, index = index, listener = listener)
    }
}

/**
 * Unlike articleActionButton, the click is attached to an inner Column rather than to the card,
 * and the card fills all available size, not just the width.
 */
@Composable
fun articleTextButton(
    article: NewsArticleEntity,
    index: Int = 0,
    listener: ArticleActionListener? = null,
) {
    // The card body, written as a ColumnScope extension so that the header row, title and summary
    // stack inside the caller's column. Each card keeps its own menu-open flag across
    // recompositions.
    val view: View = LocalView.current
    ElevatedCard(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.clickable { listener?.onArticleClicked(view, article, index) }) {
            newsArticleCard(article = article, index = index, listener = listener)
        }
    }
}

@Composable
fun ColumnScope.newsArticleCard(
    article: NewsArticleEntity,
    index: Int,
    listener: ArticleActionListener?,
) {
    val showArticleMenu = remember { mutableStateOf(false) }

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Round 20 dp source icon. The primaryContainer background shows behind it and stays
        // visible while the image loads or when no icon is available.
        AsyncImage(
            model = article.source?.iconUrl ?: "",
            contentDescription = null,
            modifier = Modifier
                .size(20.dp)
                .clip(CircleShape)
                .background(MaterialTheme.colorScheme.primaryContainer),
            contentScale = ContentScale.Crop,
        )
        // weight(1f) gives the name and time column all the width left after the icon and the menu
        // button, so long names are ellipsized rather than pushing the button off screen.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = article.source?.title ?: "",
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodySmall.copy(fontSize = 12.sp),
            )
            // publishDate is formatted against the current time with minute resolution. For
            // example, a date 5 minutes in the past gives a phrase such as "5 minutes ago". The
            // text is only recomputed when the card recomposes.
            Text(
                text = DateUtils.getRelativeTimeSpanString(
                    article.publishDate,
                    System.currentTimeMillis(),
                    DateUtils.MINUTE_IN_MILLIS,
                ).toString(),
                color = LocalContentColor.current.copy(alpha = 0.67f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodySmall.copy(fontSize = 11.sp),
            )
        }
        // Tapping the button only sets the flag. The menu reads it as its expanded value and
        // clears it on dismiss.
        IconButton(
            onClick = { showArticleMenu.value = true },
            modifier = Modifier
                .size(28.dp)
                .padding(4.dp),
        ) {
            Icon(
                imageVector = Icons.Default.MoreVert,
                contentDescription = null,
            )
            // The menu is placed inside the IconButton so that it anchors to the button. It is
            // composed even while collapsed, so its refresh effect runs as soon as the card
            // appears, not when the menu opens.
            newsArticleOverflowMenu(
                article = article,
                index = index,
                expanded = showArticleMenu.value,
                onDismissRequest = { showArticleMenu.value = false },
                listener = listener,
            )
        }
    }

    Text(
        text = article.title,
        modifier = Modifier
            .padding(top = 8.dp)
            .fillMaxWidth(),
        style = MaterialTheme.typography.titleMedium,
    )
    // The summary is copied to a local so the null check smart-casts. A missing summary simply
    // omits the text.
    val summary = article.summary
    if (summary != null) {
        Text(
            text = summary,
            modifier = Modifier.fillMaxWidth(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/**
 * The viewModel default is resolved through Koin at composition. The listener may be null, in
 * which case the menu still closes but nothing else is notified.
 */
@Composable
fun newsArticleOverflowMenu(
    article: NewsArticleEntity,
    index: Int,
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    viewModel: EetNewsUserViewModel = koinViewModel(),
    listener: ArticleActionListener?,
) {
    // The coroutine scope is tied to this menu's composition and is handed to the refresh, so that
    // work is cancelled when the card leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // The menu works from this state holder rather than from the article parameter, so the labels
    // below follow whatever the refresh and the callbacks write into it.
    val articleState = remember { mutableStateOf(article) }

    LaunchedEffect(Unit) {
        // Refreshes the article's follow state, allow state and click count in place.
        NewsArticleOverflowLaunch(coroutineScope, viewModel, articleState)()
    }

    DropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismissRequest,
    ) {
        // The article's actions, the plain form of the lowered menu content (games-sudoku's
        // ComposableContentLambda kind 1, out): share, the publisher's site, block or unblock the
        // source (not for articles through Google News) and follow or unfollow; each closes the menu.
        val current = articleState.value
        // Each item below reads the latest value of articleState, so the labels and icons update
        // after a refresh.
        val sourceName = current.source?.title
        // Any source whose title contains "Google News" counts as an aggregated article. Such
        // articles take their publisher name from the article instead, and the block item is
        // hidden for them.
        val viaGoogleNews = sourceName?.contains("Google News") == true
        // The name shown is the source title for a direct source, otherwise the article's
        // publisher, and empty if that is null too. Example: the source title "Daily Post" is
        // shown as is, while a Google News source falls back to publisher.
        val publisher = (if (!viaGoogleNews && sourceName != null) sourceName else current.publisher).orEmpty()
        // Rebuilds the page URL with its query cleared and its path set to null. The scheme and
        // host are kept and the fragment is left as it was. The result is the publisher's site
        // address.
        val siteUrl = Uri.parse(current.pageUrl).buildUpon().clearQuery().path(null).toString()
        // The share item passes the listener, the number 9, the dismiss callback and the article
        // state to ArticleUrlCallback.
        DropdownMenuItem(text = shareAction, onClick = { ArticleUrlCallback(listener, 9, onDismissRequest, articleState)() }, leadingIcon = infoIcon)
        DropdownMenuItem(
            text = { Text(stringResource(ResStrings.news_article_action_goto_source, publisher)) },
            onClick = { ArticleUrlCallback(listener, siteUrl, onDismissRequest)() },
            leadingIcon = readMoreIcon,
        )
        if (!viaGoogleNews) {
            // The label is chosen from the source's AllowState: Unblock when BLOCKED, Block for
            // any other value. Both labels include the publisher name.
            val blocked = current.source?.allowState == AllowState.BLOCKED
            val label = if (blocked) ResStrings.news_article_action_unblock_source else ResStrings.news_article_action_block_source
            DropdownMenuItem(
                text = { Text(stringResource(label, publisher)) },
                onClick = { ArticleActionCallback(listener, index, onDismissRequest, articleState, 0).invoke() },
                leadingIcon = blockIcon,
            )
        }
        // Both the label and the bookmark icon come from the current followed flag, filled when
        // the article is followed.
        val followLabel = if (current.followed) ResStrings.news_article_action_unfollow_article else ResStrings.news_article_action_follow_article
        DropdownMenuItem(
            text = { Text(stringResource(followLabel)) },
            onClick = { ArticleActionCallback(listener, index, onDismissRequest, articleState, 1).invoke() },
            leadingIcon = { Icon(if (current.followed) Icons.Filled.Bookmark else Icons.Filled.BookmarkBorder, contentDescription = null) },
        )
        // Dismissing closes the menu first, then reports the article from articleState rather than
        // the original parameter, so the listener receives any refreshed fields.
        DropdownMenuItem(
            text = { Text(text = "Dismiss") },
            onClick = {
                onDismissRequest()
                listener?.onArticleDismissed(articleState.value, index)
            },
        )
    }
}

/**
 * A single search hit. The optional label sits above the title, and the row is clickable across
 * its full width.
 */
@Composable
fun SearchResultItem(
    image: Any?,
    title: String,
    description: String?,
    label: String?,
    onClick: () -> Unit,
) {
    // The description appears as supporting text only when it is non-null and non-empty. The image
    // slot is filled only when image is non-null, and AsyncImage accepts any model type it can
    // load.
    ListItem(
        headlineContent = {
            Column {
                if (label != null) {
                    Text(text = label)
                }
                Text(text = title)
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick::invoke),
        supportingContent = if (description != null && description.length > 0) {
            { Text(text = description) }
        } else {
            // Null removes the supporting slot, so an empty description leaves no blank line.
            null
        },
        leadingContent = if (image != null) {
            { AsyncImage(model = image, contentDescription = null) }
        } else {
            // Null removes the leading slot entirely, so rows without an image start with the
            // text.
            null
        },
    )
}
