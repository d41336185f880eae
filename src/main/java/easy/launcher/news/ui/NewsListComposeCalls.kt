@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNUSED_PARAMETER")

package easy.launcher.news.ui

// The news lists' lowered Kotlin lambdas (NewsContentRenderer, NewsListContentLambda and
// NewsItemLambda) call Compose's composables with the composer and the $changed/$default ints, as
// the Compose compiler wrote them; Kotlin cannot hand a composer to a composable. Each function
// here takes the call's arguments in the order the lowered call gives them and runs the composable
// plainly in that composer (NewsLoweredCalls' compose; Text is its loweredText). A parameter whose
// $default bit is set gets the composable's own default.

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DividerDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Dp
import app.news.listener.ArticleActionListener
import easy.launcher.news.ui.components.articleActionButton
import easy.launcher.news.ui.components.articleTextButton
import easy.launcher.news.ui.components.EndlessVerticalPager
import easy.launcher.news.ui.components.ListItem
import androidx.compose.foundation.pager.PageSize
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import kotlinx.coroutines.CoroutineScope
import news.entity.NewsArticleEntity
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.material3.pulltorefresh.pullToRefresh
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

internal object NewsListCalls {

    /**
     * Material 3's indeterminate CircularProgressIndicator (CircularProgressIndicator-LxG7B9w), in
     * the lowered call's order: stroke width, stroke cap, $changed, $default, colour, track colour,
     * composer, modifier. The lists call it with every $default bit set; only the modifier is taken.
     */
    fun circularProgressIndicator(
        strokeWidth: Float, strokeCap: Int, changed: Int, default: Int, color: Long, trackColor: Long,
        composer: Composer, modifier: Modifier?,
    ) = compose(composer) {
        CircularProgressIndicator(if (given(default, 0)) modifier!! else Modifier)
    }

    /** Material 3's HorizontalDivider (HorizontalDivider-9IZ8Weo). */
    fun horizontalDivider(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, default: Int) =
        compose(composer) {
            HorizontalDivider(
                if (given(default, 0)) modifier!! else Modifier,
                if (given(default, 1)) Dp(thickness) else DividerDefaults.Thickness,
                if (given(default, 2)) Color(color.toULong()) else DividerDefaults.color,
            )
        }

    /**
     * Material 3's Card with its content (a remembered composable lambda of the card's ColumnScope; a
     * ComposableLambda is no Function3 at run time, so it is invoked as itself); its shape, colours,
     * elevation and border as given or Card's own.
     */
    fun card(
        modifier: Modifier?, shape: androidx.compose.ui.graphics.Shape?, colors: androidx.compose.material3.CardColors?,
        elevation: androidx.compose.material3.CardElevation?, border: androidx.compose.foundation.BorderStroke?,
        content: Any, composer: Composer, changed: Int, default: Int,
    ) = compose(composer) {
        Card(
            if (given(default, 0)) modifier!! else Modifier,
            if (given(default, 1)) shape!! else CardDefaults.shape,
            if (given(default, 2)) colors!! else CardDefaults.cardColors(),
            if (given(default, 3)) elevation!! else CardDefaults.cardElevation(),
            if (given(default, 4)) border else null,
        ) { (content as ComposableLambda).invoke(this, currentComposer, 0) }
    }

    /** Foundation's LazyColumn; [content] is the list's LazyListScope block. */
    fun lazyColumn(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?, horizontalAlignment: Alignment.Horizontal?,
        flingBehavior: FlingBehavior?, userScrollEnabled: Boolean, content: Any,
        composer: Composer, changed: Int, default: Int,
    ) = compose(composer) {
        val reverse = given(default, 3) && reverseLayout
        @Suppress("UNCHECKED_CAST")
        LazyColumn(
            if (given(default, 0)) modifier!! else Modifier,
            if (given(default, 1)) state!! else rememberLazyListState(),
            if (given(default, 2)) contentPadding!! else PaddingValues(Dp(0f)),
            reverse,
            if (given(default, 4)) verticalArrangement!! else if (!reverse) Arrangement.Top else Arrangement.Bottom,
            if (given(default, 5)) horizontalAlignment!! else Alignment.Start,
            if (given(default, 6)) flingBehavior!! else ScrollableDefaults.flingBehavior(),
            !given(default, 7) || userScrollEnabled,
            content as LazyListScope.() -> Unit,
        )
    }

    /** Foundation's Column measure policy (columnMeasurePolicy), remembered in [composer]. */
    fun columnMeasurePolicy(
        verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal,
        composer: Composer, changed: Int,
    ): MeasurePolicy {
        var policy: MeasurePolicy? = null
        compose(composer) { policy = androidx.compose.foundation.layout.columnMeasurePolicy(verticalArrangement, horizontalAlignment) }
        return policy!!
    }

    /** Foundation's rememberPagerState with its first page and offset left at 0 (the lowered call's $default 3). */
    fun rememberPagerState(pageCount: () -> Int, composer: Composer, changed: Int, default: Int): PagerState {
        var state: PagerState? = null
        compose(composer) { state = androidx.compose.foundation.pager.rememberPagerState(pageCount = pageCount) }
        return state!!
    }

    /** The runtime's LaunchedEffect of one key, in the lowered call's order. */
    fun launchedEffect(composer: Composer, key1: Any?, block: suspend CoroutineScope.() -> Unit) =
        compose(composer) { LaunchedEffect(key1, block) }

    /**
     * The runtime's remembered composable lambda of [block] under [key] (rememberComposableLambda,
     * tracked), in the lowered call's order.
     */
    fun composableLambda(key: Int, composer: Composer, block: Any) =
        androidx.compose.runtime.internal.composableLambda(composer, key, true, block)

    /** A page of the list screen's article pager: the article's card filling the page (articleTextButton). */
    fun articleListItem(article: NewsArticleEntity, index: Int, listener: ArticleActionListener?, composer: Composer, changed: Int, default: Int) =
        compose(composer) { articleTextButton(article, index, listener) }

    /** A row of the source screen's article list: the article's card (articleActionButton). */
    fun sourceArticleItem(article: NewsArticleEntity, index: Int, listener: ArticleActionListener?, composer: Composer, changed: Int, default: Int) =
        compose(composer) { articleActionButton(article, index, listener) }

    /**
     * The list screen's vertical pager of articles (NewsComponents.EndlessVerticalPager, one article
     * a page and a loading page while more can come), in the lowered call's order. The lowered call
     * passes no $default mask: its null arguments (page size, alignment, fling, nested scroll, snap
     * position) and its two falses (user scroll, reverse layout) are the defaulted parameters' dummy
     * values, so they take the pager's defaults. [itemKey] keys a page by its index and
     * [itemContent] draws the item at an index.
     */
    fun pagedNewsList(
        state: PagerState, items: List<ListItem>, loadMore: () -> Unit, isLoading: Boolean, hasMore: Boolean,
        modifier: Modifier, contentPadding: PaddingValues, pageSize: PageSize?, beyondViewportPageCount: Int,
        pageSpacing: Float, horizontalAlignment: Alignment.Horizontal?, flingBehavior: Any?,
        userScrollEnabled: Boolean, reverseLayout: Boolean, itemKey: (Int) -> Any, pageNestedScrollConnection: Any?,
        snapPosition: Any?, itemContent: ComposableLambda, composer: Composer, changed: Int, changed1: Int,
    ) = compose(composer) {
        EndlessVerticalPager(
            state, items, loadMore, isLoading, hasMore, modifier, contentPadding,
            pageSize ?: PageSize.Fill, beyondViewportPageCount, Dp(pageSpacing),
            horizontalAlignment ?: Alignment.CenterHorizontally,
            key = { item -> itemKey(items.indexOf(item)) },
        ) { index, item -> itemContent.invoke(index, item, currentComposer, 0) }
    }

    /**
     * Material 3's TextField of a TextFieldValue, in the lowered call's order; a parameter whose
     * $default bit is set gets TextField's own default. The slots (label, placeholder, icons, prefix,
     * suffix, supporting text) are composable lambdas run in the field's composer.
     */
    fun textField(
        value: TextFieldValue, onValueChange: Function1<*, *>, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
        textStyle: TextStyle?, label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, prefix: Any?,
        suffix: Any?, supportingText: Any?, isError: Boolean, visualTransformation: VisualTransformation?,
        keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?, singleLine: Boolean, maxLines: Int,
        minLines: Int, interactionSource: MutableInteractionSource?, shape: Shape?, colors: TextFieldColors?,
        composer: Composer, changed: Int, changed1: Int, changed2: Int, default: Int,
    ) = compose(composer) {
        fun slot(bit: Int, content: Any?): (@Composable () -> Unit)? =
            if (given(default, bit) && content != null) ({ (content as (Composer, Int) -> Unit)(currentComposer, 0) }) else null
        val single = given(default, 17) && singleLine
        TextField(
            value,
            { (onValueChange as (Any?) -> Any?)(it) },
            if (given(default, 2)) modifier!! else Modifier,
            !given(default, 3) || enabled,
            given(default, 4) && readOnly,
            if (given(default, 5)) textStyle!! else LocalTextStyle.current,
            slot(6, label), slot(7, placeholder), slot(8, leadingIcon), slot(9, trailingIcon),
            slot(10, prefix), slot(11, suffix), slot(12, supportingText),
            given(default, 13) && isError,
            if (given(default, 14)) visualTransformation!! else VisualTransformation.None,
            if (given(default, 15)) keyboardOptions!! else KeyboardOptions.Default,
            if (given(default, 16)) keyboardActions!! else KeyboardActions.Default,
            single,
            if (given(default, 18)) maxLines else if (single) 1 else Int.MAX_VALUE,
            if (given(default, 19)) minLines else 1,
            if (given(default, 20)) interactionSource else null,
            if (given(default, 21)) shape!! else TextFieldDefaults.shape,
            if (given(default, 22)) colors!! else TextFieldDefaults.colors(),
        )
    }

    /**
     * Material 3's TextFieldDefaults.colors (colors-0hiis_0) with the ten colours the program sets
     * somewhere, in their order there: focused and unfocused text, focused, unfocused and disabled
     * container, cursor, focused and unfocused indicator, focused label and focused placeholder
     * (the shrunk build kept only these). [default] is the call's first $default mask, over the
     * colours' places in colors-0hiis_0 (0, 1, 4, 5, 6, 8, 11, 12, 23, 27); an unset colour stays
     * Material's own.
     */
    fun textFieldColors(
        focusedText: Long, unfocusedText: Long, focusedContainer: Long, unfocusedContainer: Long,
        disabledContainer: Long, cursor: Long, focusedIndicator: Long, unfocusedIndicator: Long,
        focusedLabel: Long, focusedPlaceholder: Long, composer: Composer, default: Int,
    ): TextFieldColors {
        fun color(value: Long, bit: Int) = if (given(default, bit)) Color(value.toULong()) else Color.Unspecified
        var colors: TextFieldColors? = null
        compose(composer) {
            colors = TextFieldDefaults.colors(
                focusedTextColor = color(focusedText, 0),
                unfocusedTextColor = color(unfocusedText, 1),
                focusedContainerColor = color(focusedContainer, 4),
                unfocusedContainerColor = color(unfocusedContainer, 5),
                disabledContainerColor = color(disabledContainer, 6),
                cursorColor = color(cursor, 8),
                focusedIndicatorColor = color(focusedIndicator, 11),
                unfocusedIndicatorColor = color(unfocusedIndicator, 12),
                focusedLabelColor = color(focusedLabel, 23),
                focusedPlaceholderColor = color(focusedPlaceholder, 27),
            )
        }
        return colors!!
    }

    /** Material 3's pullToRefresh modifier on [modifier], its threshold and enabling left as Material's. */
    @OptIn(ExperimentalMaterial3Api::class)
    fun pullToRefresh(modifier: Modifier, isRefreshing: Boolean, state: PullToRefreshState, onRefresh: Function0<*>): Modifier =
        modifier.pullToRefresh(isRefreshing, state, onRefresh = { onRefresh() })

    /** Material 3's PullToRefreshDefaults.Indicator (Indicator-2poqoh4), in the lowered call's order. */
    @OptIn(ExperimentalMaterial3Api::class)
    fun pullToRefreshIndicator(
        state: PullToRefreshState, isRefreshing: Boolean, modifier: Modifier?, containerColor: Long, color: Long,
        threshold: Float, composer: Composer, changed: Int, default: Int,
    ) = compose(composer) {
        PullToRefreshDefaults.Indicator(
            state,
            isRefreshing,
            if (given(default, 2)) modifier!! else Modifier,
            if (given(default, 3)) Color(containerColor.toULong()) else PullToRefreshDefaults.containerColor,
            if (given(default, 4)) Color(color.toULong()) else PullToRefreshDefaults.indicatorColor,
            if (given(default, 5)) Dp(threshold) else PullToRefreshDefaults.PositionalThreshold,
        )
    }
}
