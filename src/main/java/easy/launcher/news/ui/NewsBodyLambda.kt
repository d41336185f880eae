/*
 * Draws two Compose bodies from one callable object, chosen by the constructor that built it and
 * stored as kind. The caller invokes it with a slot parameter, the Composer and a changed-flags
 * int. Kind 0 takes a Boolean searching flag and shows either a search text field or the selected
 * category title. Kind 1 takes the scaffold's inner padding and shows a pull-to-refresh box
 * holding a spinner, an error text or the article grid. Both kinds read shared MutableState values
 * on each composition and cache their callbacks with rememberedValue, rebuilding them only when
 * the instances they capture change; every startReplaceGroup or startReusableNode is closed by the
 * matching endReplaceGroup or endNode in the same branch.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)

package easy.launcher.news.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.ui.Modifier
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import app.games.challenge.DispatchingLambda as StateAction
import com.ralvolia.core.network.NetworkError
import com.ralvolia.core.network.NetworkLoading
import com.ralvolia.core.network.NetworkResult
import com.ralvolia.core.network.NetworkSuccess
import com.ralvolia.feature.notes.ui.ClearQueryContent
import com.ralvolia.feature.wallpapers.ui.WallpaperGridLambda as GridCallbacks
import easy.launcher.allapps.hiddenapps.ModuleLambda as SharedListLambdas
import easy.launcher.news.ui.components.NewsArticleItem
import easy.launcher.news.ui.components.NewsComponents
import kotlinx.coroutines.CoroutineScope
import news.entity.NewsArticleEntity as NewsArticle
import news.entity.NewsSourceEntity as NewsFeedController
import app.resources17.ResStrings
import shapes.FieldShapes
import id.ActivityLauncher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.Alignment
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import easy.launcher.news.ui.CategoryRequest as CategorySelection
import easy.launcher.news.ui.NewsItemLambda as SourceItemContent
import easy.launcher.news.ui.NewsListLambda1 as ScopedNewsCallback
import easy.launcher.news.ui.NewsListsCollector as SearchAction
import easy.launcher.news.ui.SourceActionCallback as RefreshAction

/**
 * Composable body shared by two screens:
 * kind 0 renders the news list title or search field, kind 1 renders the news source grid
 * with pull to refresh.
 */
class NewsBodyLambda : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Selects the branch of invoke: 0 from the focus-requester constructor, 1 from the grid-state
     * constructor.
     */
    val kind: Int
    /**
     * Holds a FocusRequester for kind 0 and a PullToRefreshState for kind 1; invoke casts it back
     * to the type its kind expects.
     */
    val refreshState: Any
    /**
     * Typed to the shared base; invoke casts it to the list activity for kind 0 and to the source
     * activity for kind 1.
     */
    val activity: BaseNewsActivity
    /**
     * Kind 0 reads a TextFieldValue from it as the search query; kind 1 reads a NetworkResult that
     * may carry the article list.
     */
    val queryState: MutableState<*>
    /**
     * A CoroutineScope for kind 0, handed to the clear and value-change callbacks, and a
     * LazyGridState for kind 1, handed to the grid.
     */
    val state: Any
    /**
     * For kind 0 a MutableState holding the selected CategoryRequest; for kind 1 the nullable
     * NewsSourceEntity that keys and feeds the item mapper.
     */
    val sourceState: Any?

    constructor(
        state: LazyGridState,
        refreshState: PullToRefreshState,
        queryState: MutableState<*>,
        sourceState: NewsFeedController?,
        activity: EetNewsSourceActivity
    ) {
        kind = 1
        this.refreshState = refreshState
        this.activity = activity
        this.queryState = queryState
        this.state = state
        this.sourceState = sourceState
    }

    constructor(
        refreshState: FocusRequester,
        activity: EetNewsListActivity,
        state: CoroutineScope,
        queryState: MutableState<*>,
        sourceState: MutableState<*>
    ) {
        kind = 0
        this.refreshState = refreshState
        this.activity = activity
        this.state = state
        this.queryState = queryState
        this.sourceState = sourceState
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Modifier is the empty chain that later modifiers extend, and Composer.Empty is the
        // marker rememberedValue returns when nothing has been stored yet.
        val modifier = Modifier
        val empty = Composer.Empty
        when (kind) {
            0 -> {
                // p1 is true while the search field should be shown instead of the title.
                val searching = p1 as Boolean
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                // When the caller left the parameter bits under mask 6 clear, the composer is
                // asked whether searching changed and 2 (same) or 4 (changed) is OR-ed in;
                // otherwise the caller's bits are kept.
                val flags = if ((changedFlags and 6) == 0) {
                    changedFlags or (if (!composer.changed(searching)) 2 else 4)
                } else {
                    changedFlags
                }
                // The body is skipped only when the masked flags equal 18 and the composer allows
                // skipping; for example changedFlags 16 with an unchanged searching gives 16 or 2
                // = 18, so the previous output is kept.
                if ((flags and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if (searching) {
                    val impl = composer
                    impl.startReplaceGroup(-261133341)
                    // The field spans the full width and is bound to the focus requester, so focus
                    // can be requested on it from outside.
                    val fieldModifier = (
                        modifier.fillMaxWidth(1.0f)).focusRequester(
                        refreshState as FocusRequester
                    )
                    // The current query with its text and selection; its text length decides
                    // whether a clear button is built.
                    val value = queryState.value as TextFieldValue
                    impl.startReplaceGroup(-839653841)
                    val length = value.text.length
                    val scope = state as CoroutineScope
                    val listActivity = activity as EetNewsListActivity
                    // The clear button is only shown while the query has text.
                    val trailingIcon = if (length > 0) {
                        // Wraps ClearQueryContent, which captures the scope, the activity and the
                        // query state, as a composable lambda stored under a fixed key.
                        NewsListCalls.composableLambda(
                            158217962, impl,
                            ClearQueryContent(scope, listActivity, queryState)
                        )
                    } else {
                        null
                    }
                    impl.endReplaceGroup()
                    val defaultOptions = KeyboardOptions.Default
                    val enabled: Boolean? = true
                    // Text keyboard with autocorrect, the Go action on the IME key, and the
                    // keyboard shown when the field gains focus.
                    val options = KeyboardOptions(autoCorrectEnabled = enabled, keyboardType = KeyboardType.Text, imeAction = ImeAction.Go, showKeyboardOnFocus = enabled)
                    impl.startReplaceGroup(-839594498)
                    // The search callback depends only on the activity instance, so it is rebuilt
                    // when that instance changes or when nothing has been remembered yet.
                    val activityChanged = impl.changedInstance(listActivity)
                    var onSearch = impl.rememberedValue()
                    if (activityChanged || onSearch === empty) {
                        onSearch = SearchAction(listActivity, queryState, 1)
                        impl.updateRememberedValue(onSearch)
                    }
                    val searchCallback = onSearch as Function1<*, *>
                    impl.endReplaceGroup()
                    // Pressing Go on the keyboard runs the remembered search callback, passing it
                    // the keyboard action scope.
                    val keyboardActions = KeyboardActions(onGo = { (searchCallback as (Any?) -> Any?)(this) })
                    val shape = FieldShapes.standard
                    val textFieldDefaults = TextFieldDefaults
                    val colorScheme = androidx.compose.material3.LocalColorScheme
                    // Colors are read from the current Material color scheme as packed Long
                    // values; onSurface, surface, surfaceVariant and onSurfaceVariant fill four
                    // slots of textFieldColors and the other slots receive 0L.
                    val cursorColor = impl.consume(colorScheme).surfaceVariant.value.toLong()
                    val indicatorColor = impl.consume(colorScheme).onSurfaceVariant.value.toLong()
                    val unfocusedColor = impl.consume(colorScheme).surface.value.toLong()
                    val colors = NewsListCalls.textFieldColors(
                        impl.consume(colorScheme).onSurface.value.toLong(), 0L, unfocusedColor,
                        0L, 0L, 0L, cursorColor, 0L, 0L, indicatorColor, impl, 2013263854
                    )
                    impl.startReplaceGroup(-839697118)
                    // The value-change callback captures both the scope and the activity, so a
                    // change in either instance rebuilds it.
                    val changed = impl.changedInstance(scope) or impl.changedInstance(listActivity)
                    var onValueChange = impl.rememberedValue()
                    if (changed || onValueChange === empty) {
                        onValueChange = ScopedNewsCallback(scope, listActivity, queryState, 1)
                        impl.updateRememberedValue(onValueChange)
                    }
                    val valueCallback = onValueChange as Function1<*, *>
                    impl.endReplaceGroup()
                    // The field gets the query value, the value-change callback, the focus-bound
                    // modifier, the placeholder and leading icon from SearchFieldParts, the
                    // optional clear button, the keyboard options and actions, the shared field
                    // shape and the color set.
                    NewsListCalls.textField(
                        value, valueCallback, fieldModifier, false, false, null, null,
                        SearchFieldParts.placeholder, SearchFieldParts.leadingIcon, trailingIcon,
                        null, null, null, false, null, options, keyboardActions, true, 0, 0, null,
                        shape, colors, impl, 113246208, 12582912, 0, 1866872
                    )
                    // Closes the search group; the title branch opens a group with a different
                    // key, so switching branches replaces one subtree with the other.
                    impl.endReplaceGroup()
                } else {
                    val impl = composer
                    impl.startReplaceGroup(-256339532)
                    // With no category selected, or no display label, the title falls back to an
                    // empty string.
                    val selection = (sourceState as MutableState<*>).value as CategorySelection?
                    val title: String? = selection?.category?.getDisplayLabel()
                    loweredText(
                        title ?: "", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, impl, 0, 0, 131070
                    )
                    impl.endReplaceGroup()
                }
                return Unit
            }
            else -> {
                // Kind 1: p1 is the padding passed by the enclosing scaffold, later applied to the
                // grid and to the refresh indicator.
                val innerPadding = p1 as PaddingValues
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                val flags = if ((changedFlags and 6) == 0) {
                    changedFlags or (if (!composer.changed(innerPadding)) 2 else 4)
                } else {
                    changedFlags
                }
                if ((flags and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The article list comes from NetworkLoading, which can still carry earlier
                    // data, or from NetworkSuccess; NetworkError and any other result give null.
                    val value = queryState.value as NetworkResult<*>
                    val list = (if (value is NetworkLoading<*>) {
                        value.data
                    } else if (value is NetworkSuccess<*>) {
                        value.data
                    } else {
                        null
                    }) as List<*>?
                    // Refreshing while loading with nothing cached yet.
                    val refreshing: Boolean = if (queryState.value is NetworkLoading<*>) {
                        // For example, Loading with two cached articles gives refreshing false, so
                        // the grid stays visible with its loading flag set, while Loading with
                        // null or an empty list gives true and shows the centered spinner.
                        val collection = list as Collection<*>?
                        collection == null || collection.isEmpty()
                    } else {
                        false
                    }
                    // This full-size modifier is used for the outer box, for the centered inner
                    // boxes and, once padded, for the grid.
                    val fill = Modifier.fillMaxSize()
                    val impl = composer
                    impl.startReplaceGroup(-289493569)
                    val sourceActivity = activity as EetNewsSourceActivity
                    val activityChanged = impl.changedInstance(sourceActivity)
                    var onRefresh = impl.rememberedValue()
                    if (activityChanged || onRefresh === empty) {
                        // The refresh callback is rebuilt only when the source activity instance
                        // changes or nothing is remembered yet.
                        onRefresh = RefreshAction(sourceActivity, 1)
                        impl.updateRememberedValue(onRefresh)
                    }
                    val refreshCallback = onRefresh as Function0<*>
                    impl.endReplaceGroup()
                    // The outer box's modifier carries the pull-to-refresh handling, wired to the
                    // same refreshing flag and state that drive the indicator drawn at the end.
                    val boxModifier = NewsListCalls.pullToRefresh(
                        fill, refreshing,
                        refreshState as PullToRefreshState, refreshCallback
                    )
                    // The outer box places its children from the top start corner and does not
                    // propagate minimum constraints to them.
                    val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val keyHash = impl.compoundKeyHash
                    val localMap = impl.currentCompositionLocalMap
                    val materialized = impl.materialize(boxModifier)
                    val factory = ComposeUiNode.Constructor
                    // A new layout node is created on first composition and the existing one is
                    // reused on recomposition; the node stays open until the endNode after the
                    // indicator, so every child below belongs to this box.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    // The measure policy, the composition locals and, when inserting or when the
                    // remembered hash differs, the compound key hash are written to the node
                    // before its modifier.
                    Updater<ComposeUiNode>(impl).set(measurePolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(impl).set(localMap, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        androidx.activity.compose.m_2.C(keyHash, impl, keyHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(impl).set(materialized, setModifier)
                    val boxScope = BoxScopeInstance
                    val center = Alignment.Center
                    // Exactly one of three children is drawn: the spinner while refreshing, the
                    // error text for an error, or the grid otherwise; each has its own replace
                    // group key.
                    if (refreshing) {
                        impl.startReplaceGroup(2085747130)
                        // The spinner sits in a full-size child box centered on both axes, built
                        // the same way as the outer box.
                        val centerPolicy = maybeCachedBoxMeasurePolicy(center, false)
                        val innerHash = impl.compoundKeyHash
                        val innerLocals = impl.currentCompositionLocalMap
                        val innerModifier = impl.materialize(fill)
                        impl.startReusableNode()
                        if (impl.inserting) {
                            impl.createNode(factory)
                        } else {
                            impl.useNode()
                        }
                        Updater<ComposeUiNode>(impl).set(centerPolicy, setMeasurePolicy)
                        Updater<ComposeUiNode>(impl).set(innerLocals, setLocals)
                        if (impl.inserting || impl.rememberedValue() != innerHash) {
                            androidx.activity.compose.m_2.C(innerHash, impl, innerHash, setKeyHash)
                        }
                        Updater<ComposeUiNode>(impl).set(innerModifier, setModifier)
                        NewsListCalls.circularProgressIndicator(0.0f, 0, 0, 31, 0L, 0L, impl, null)
                        impl.endNode()
                        impl.endReplaceGroup()
                    } else if (queryState.value is NetworkError<*> && (list == null || list.isEmpty())) {
                        impl.startReplaceGroup(2086196351)
                        val centerPolicy = maybeCachedBoxMeasurePolicy(center, false)
                        val innerHash = impl.compoundKeyHash
                        val innerLocals = impl.currentCompositionLocalMap
                        val innerModifier = impl.materialize(fill)
                        impl.startReusableNode()
                        if (impl.inserting) {
                            impl.createNode(factory)
                        } else {
                            impl.useNode()
                        }
                        Updater<ComposeUiNode>(impl).set(centerPolicy, setMeasurePolicy)
                        Updater<ComposeUiNode>(impl).set(innerLocals, setLocals)
                        if (impl.inserting || impl.rememberedValue() != innerHash) {
                            androidx.activity.compose.m_2.C(innerHash, impl, innerHash, setKeyHash)
                        }
                        Updater<ComposeUiNode>(impl).set(innerModifier, setModifier)
                        // The error message is the localized service-unavailable string, centered
                        // in its box.
                        loweredText(
                            ActivityLauncher.stringResource(impl, ResStrings.toast_service_unavailable), null, 0L, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 0, 0,
                            131070
                        )
                        impl.endNode()
                        impl.endReplaceGroup()
                    } else {
                        // Reached for a success, for loading with a non-empty cached list, and for
                        // any other result type, where the list is null and the grid is empty.
                        impl.startReplaceGroup(2086799735)
                        val gridModifier = fill.padding(innerPadding)
                        val loading = queryState.value is NetworkLoading<*>
                        // One column with 8 dp content padding on every side and 8 dp vertical
                        // spacing between items.
                        val columns = GridCells.Fixed(1)
                        val spacing = 8.0f
                        val contentPadding = PaddingValues(Dp(spacing), Dp(spacing), Dp(spacing), Dp(spacing))
                        val verticalArrangement = Arrangement.spacedBy(Dp(spacing))
                        val horizontalArrangement = Arrangement.SpaceAround
                        impl.startReplaceGroup(-1456681963)
                        // The span callback captures nothing, so it is stored on first composition
                        // and never rebuilt.
                        var span = impl.rememberedValue()
                        if (span === empty) {
                            span = GridCallbacks(1)
                            impl.updateRememberedValue(span)
                        }
                        val spanCallback = span as Function3<*, *, *, *>
                        impl.endReplaceGroup()
                        impl.startReplaceGroup(-1456678428)
                        val items: List<*>?
                        if (list == null) {
                            items = null
                        } else {
                            // Each element is cast to an article entity and wrapped in a
                            // NewsArticleItem before mapping.
                            val articles = (list as Iterable<NewsArticle>).map { NewsArticleItem(it) }
                            impl.startReplaceGroup(-1501491343)
                            val feed = sourceState as NewsFeedController?
                            val feedChanged = impl.changedInstance(feed)
                            var mapper = impl.rememberedValue()
                            if (feedChanged || mapper === empty) {
                                // The mapper is keyed on the feed instance, so a different source
                                // entity, including a change to or from null, builds a new one.
                                mapper = FeedItemMapper(feed, 1)
                                impl.updateRememberedValue(mapper)
                            }
                            val mapperCallback = mapper as Function1<*, *>
                            impl.endReplaceGroup()
                            // A copy of the wrapped articles goes to a_2.A together with 2, 5 and
                            // the mapper, and the returned list becomes the grid items.
                            items = org.bouncycastle.i18n.a_2.A(ArrayList<Any?>(articles), 2, 5, mapperCallback as (Int) -> Any?)
                        }
                        impl.endReplaceGroup()
                        // A missing list yields an empty grid rather than a null item list.
                        val gridItems = items ?: emptyList<Any?>()
                        impl.startReplaceGroup(-1456660851)
                        var itemKey = impl.rememberedValue()
                        if (itemKey === empty) {
                            // The item-key callback also captures nothing and is stored once.
                            itemKey = SharedListLambdas(3)
                            impl.updateRememberedValue(itemKey)
                        }
                        val keyCallback = itemKey as Function2<*, *, *>
                        impl.endReplaceGroup()
                        // Each grid item is drawn by SourceItemContent bound to the source
                        // activity, wrapped as a composable lambda under a fixed key.
                        val itemContent = NewsListCalls.composableLambda(
                            2104310538, impl,
                            SourceItemContent(sourceActivity, 1)
                        )
                        val gridContent = NewsComposableSingletons.gridContent
                        impl.startReplaceGroup(-1456594276)
                        // Unlike the other callbacks here, this one is also keyed on the query
                        // state object, so replacing that state rebuilds it, as does a change of
                        // activity.
                        val stateChanged = impl.changed(queryState) or impl.changedInstance(sourceActivity)
                        var onEnd = impl.rememberedValue()
                        if (stateChanged || onEnd === empty) {
                            onEnd = StateAction(15, sourceActivity, queryState)
                            impl.updateRememberedValue(onEnd)
                        }
                        val endCallback = onEnd as Function0<*>
                        impl.endReplaceGroup()
                        // The grid receives the padded modifier, the loading flag, the lazy grid
                        // state, the layout settings, the span, key and item callbacks, the items
                        // and the end callback.
                        NewsComponents.articleGrid(
                            gridModifier, loading, columns,
                            state as LazyGridState, contentPadding, false,
                            verticalArrangement, horizontalArrangement, spanCallback, gridItems, keyCallback,
                            itemContent, endCallback, impl, 115040256, 438
                        )
                        impl.endReplaceGroup()
                    }
                    val indicatorDefaults = PullToRefreshDefaults
                    // The indicator is aligned to the top center of the outer box, offset by the
                    // scaffold padding, and drawn after the chosen child so it sits above it.
                    val indicatorModifier = with(boxScope) { modifier.align(Alignment.TopCenter) }.padding(
                        innerPadding
                    )
                    // The indicator's container uses the scheme's primary color.
                    val containerColor =
                        impl.consume(androidx.compose.material3.LocalColorScheme).primary.value.toLong()
                    NewsListCalls.pullToRefreshIndicator(
                        refreshState as PullToRefreshState, refreshing,
                        indicatorModifier, 0L, containerColor, 0.0f, impl, 0, 40
                    )
                    // Closes the outer box opened before the three-way branch, which keeps the
                    // node tree balanced.
                    impl.endNode()
                }
                return Unit
            }
        }
    }
}
