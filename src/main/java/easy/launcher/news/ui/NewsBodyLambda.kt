package easy.launcher.news.ui

import androidx.compose.foundation.layout.G0_2
import androidx.compose.foundation.layout.r0_2
import androidx.compose.foundation.layout.t0_2
import androidx.compose.material3.Z1_2
import androidx.compose.material3.b2_2
import androidx.compose.material3.g2_2
import androidx.compose.material3.z3_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import actions.StateAction
import com.ralvolia.core.network.NetworkError
import com.ralvolia.core.network.NetworkLoading
import com.ralvolia.core.network.NetworkResult
import com.ralvolia.core.network.NetworkSuccess
import com.ralvolia.feature.notes.ui.ClearQueryContent
import com.ralvolia.feature.wallpapers.ui.GridCallbacks
import easy.launcher.allapps.hiddenapps.SharedListLambdas
import easy.launcher.news.ui.components.NewsArticleItem
import easy.launcher.news.ui.components.NewsComponents
import kotlinx.coroutines.CoroutineScope
import newsmodel.NewsArticle
import newsmodel.NewsFeedController
import app.resources17.ResStrings
import shapes.FieldShapes
import text.StringLookup

/**
 * Composable body shared by two screens:
 * kind 0 renders the news list title or search field, kind 1 renders the news source grid
 * with pull to refresh.
 */
class NewsBodyLambda : Function3<Any?, Any?, Any?, Any?> {
    val kind: Int
    /**
     * Field meanings depend on kind. In kind 0, refreshState is a focus r_2, state is a
     * CoroutineScope, queryState is the text value state, sourceState is the CategorySelection
     * state and activity is an EetNewsListActivity. In kind 1, refreshState is the pull to refresh
     * state, state is the grid A_2, queryState holds a NetworkResult, sourceState is a
     * NewsFeedController and activity is an EetNewsSourceActivity. The casts below assume this
     * pairing.
     */
    val refreshState: Any
    val activity: BaseNewsActivity
    val queryState: MutableState<*>
    val state: Any
    val sourceState: Any

    constructor(
        state: androidx.compose.foundation.lazy.grid.A_2,
        refreshState: androidx.compose.material3.pulltorefresh.e_2,
        queryState: MutableState<*>,
        sourceState: NewsFeedController,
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
        refreshState: androidx.compose.ui.focus.r_2,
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
        val modifier = androidx.compose.ui.n_2.a
        val empty = androidx.compose.runtime.j_2.a
        when (kind) {
            0 -> {
                val searching = p1 as Boolean
                val composer = p2 as k_2
                val changedFlags = (p3 as Number).toInt()
                // If the bits under mask 6 are clear, the flag for searching is filled in: 4 when
                // g(searching) is true, otherwise 2.
                val flags = if ((changedFlags and 6) == 0) {
                    changedFlags or (if (!(composer as o_2).g(searching)) 2 else 4)
                } else {
                    changedFlags
                }
                // 0x13 is 19, so matching 18 needs bits 16 and 2 set and bit 1 clear. For example,
                // changedFlags 16 with g false gives 18, which can take the T() path. With g true
                // it gives 20, and 20 and 19 is 16, so the body runs.
                if ((flags and 0x13) == 18 && (composer as o_2).D()) {
                    (composer as o_2).T()
                } else if (searching) {
                    val impl = composer as o_2
                    impl.a0(-261133341)
                    val fieldModifier = androidx.compose.ui.focus.a_2.e(
                        G0_2.e(modifier, 1.0f),
                        refreshState as androidx.compose.ui.focus.r_2
                    )
                    val value = queryState.value as androidx.compose.ui.text.input.z_2
                    impl.a0(-839653841)
                    // The clear button exists only while this length is above zero. An empty query
                    // passes null as the trailing icon.
                    val length = (queryState.value as androidx.compose.ui.text.input.z_2).a.a.length
                    val scope = state as CoroutineScope
                    val listActivity = activity as EetNewsListActivity
                    // The clear button is only shown while the query has text.
                    val trailingIcon = if (length > 0) {
                        androidx.compose.runtime.internal.b_2.c(
                            158217962, impl,
                            ClearQueryContent(scope, listActivity, queryState)
                        )
                    } else {
                        null
                    }
                    impl.q(false)
                    val defaultOptions = androidx.compose.foundation.text.A_2.g
                    val enabled: Boolean? = true
                    val options = androidx.compose.foundation.text.A_2.a(enabled, 1, 2, enabled, 80)
                    impl.a0(-839594498)
                    val activityChanged = impl.h(listActivity)
                    var onSearch = impl.P()
                    // The search callback is rebuilt only when the activity changes. It is then
                    // placed into the keyboard actions.
                    if (activityChanged || onSearch === empty) {
                        onSearch = SearchAction(listActivity, queryState, 1)
                        impl.k0(onSearch)
                    }
                    val searchCallback = onSearch as Function1<*, *>
                    impl.q(false)
                    val keyboardActions = androidx.compose.foundation.text.z_2(null, searchCallback, null, null, 61)
                    val shape = FieldShapes.standard
                    val textFieldDefaults = Z1_2.a
                    val colorScheme = androidx.compose.material3.U_2.a
                    val cursorColor = (impl.k(colorScheme) as androidx.compose.material3.S_2).r
                    val indicatorColor = (impl.k(colorScheme) as androidx.compose.material3.S_2).s
                    val unfocusedColor = (impl.k(colorScheme) as androidx.compose.material3.S_2).p
                    val colors = Z1_2.d(
                        (impl.k(colorScheme) as androidx.compose.material3.S_2).q, 0L, unfocusedColor,
                        0L, 0L, 0L, cursorColor, 0L, 0L, indicatorColor, impl, 2013263854
                    )
                    impl.a0(-839697118)
                    val changed = impl.h(scope) or impl.h(listActivity)
                    var onValueChange = impl.P()
                    // Value changes go through ScopedNewsCallback kind 1 with the query state. It
                    // is rebuilt when scope or activity changes.
                    if (changed || onValueChange === empty) {
                        onValueChange = ScopedNewsCallback(scope, listActivity, queryState, 1)
                        impl.k0(onValueChange)
                    }
                    val valueCallback = onValueChange as Function1<*, *>
                    impl.q(false)
                    b2_2.a(
                        value, valueCallback, fieldModifier, false, false, null, null,
                        SearchFieldParts.placeholder, SearchFieldParts.leadingIcon, trailingIcon,
                        null, null, null, false, null, options, keyboardActions, true, 0, 0, null,
                        shape, colors, impl, 113246208, 12582912, 0, 1866872
                    )
                    impl.q(false)
                } else {
                    val impl = composer as o_2
                    impl.a0(-256339532)
                    val selection = (sourceState as MutableState<*>).value as CategorySelection?
                    val title: String? = selection?.category?.title()
                    z3_2.b(
                        title ?: "", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, impl, 0, 0, 131070
                    )
                    impl.q(false)
                }
                return Unit
            }
            else -> {
                val innerPadding = p1 as r0_2
                val composer = p2 as k_2
                val changedFlags = (p3 as Number).toInt()
                val flags = if ((changedFlags and 6) == 0) {
                    // This uses the same flag fill as kind 0, with f(innerPadding) choosing 4 or
                    // 2.
                    changedFlags or (if (!(composer as o_2).f(innerPadding)) 2 else 4)
                } else {
                    changedFlags
                }
                if ((flags and 0x13) == 18 && (composer as o_2).D()) {
                    (composer as o_2).T()
                } else {
                    val value = queryState.value as NetworkResult
                    // Only loading and success results carry a list. Any other result gives null.
                    val list = (if (value is NetworkLoading) {
                        value.data
                    } else if (value is NetworkSuccess) {
                        value.data
                    } else {
                        null
                    }) as List<*>?
                    // Refreshing while loading with nothing cached yet.
                    val refreshing: Boolean = if (queryState.value is NetworkLoading) {
                        val collection = list as Collection<*>?
                        collection == null || collection.isEmpty()
                    } else {
                        false
                    }
                    val fill = G0_2.c
                    val impl = composer as o_2
                    impl.a0(-289493569)
                    val sourceActivity = activity as EetNewsSourceActivity
                    val activityChanged = impl.h(sourceActivity)
                    var onRefresh = impl.P()
                    if (activityChanged || onRefresh === empty) {
                        onRefresh = RefreshAction(sourceActivity, 1)
                        impl.k0(onRefresh)
                    }
                    val refreshCallback = onRefresh as Function0<*>
                    impl.q(false)
                    val boxModifier = androidx.compose.material3.pulltorefresh.b_2.c(
                        fill, refreshing,
                        refreshState as androidx.compose.material3.pulltorefresh.e_2, refreshCallback
                    )
                    val measurePolicy = androidx.compose.foundation.layout.o_2.e(androidx.compose.ui.b_2.a, false)
                    val keyHash = impl.P
                    val localMap = impl.m()
                    val materialized = androidx.compose.ui.a_2.d(impl, boxModifier)
                    val factory = androidx.compose.ui.node.g_2.b
                    impl.e0()
                    // O picks l(factory) on one path and n0() on the other. The setters below then
                    // run in the same order on both paths.
                    if (impl.O) {
                        impl.l(factory)
                    } else {
                        impl.n0()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.g_2.g
                    androidx.compose.runtime.d_2.P(impl, measurePolicy, setMeasurePolicy)
                    val setLocals = androidx.compose.ui.node.g_2.f
                    androidx.compose.runtime.d_2.P(impl, localMap, setLocals)
                    val setKeyHash = androidx.compose.ui.node.g_2.j
                    // The key hash setter runs only when O is true or the stored value differs
                    // from keyHash.
                    if (impl.O || impl.P() != keyHash) {
                        androidx.activity.compose.m_2.C(keyHash, impl, keyHash, setKeyHash)
                    }
                    val setModifier = androidx.compose.ui.node.g_2.d
                    androidx.compose.runtime.d_2.P(impl, materialized, setModifier)
                    val boxScope = androidx.compose.foundation.layout.r_2.a
                    val center = androidx.compose.ui.b_2.e
                    if (refreshing) {
                        // Both centered branches repeat the outer node setup, using the center
                        // policy and the plain fill modifier. Each closes with q(true) for the
                        // node, then q(false) for its group.
                        impl.a0(2085747130)
                        val centerPolicy = androidx.compose.foundation.layout.o_2.e(center, false)
                        val innerHash = impl.P
                        val innerLocals = impl.m()
                        val innerModifier = androidx.compose.ui.a_2.d(impl, fill)
                        impl.e0()
                        if (impl.O) {
                            impl.l(factory)
                        } else {
                            impl.n0()
                        }
                        androidx.compose.runtime.d_2.P(impl, centerPolicy, setMeasurePolicy)
                        androidx.compose.runtime.d_2.P(impl, innerLocals, setLocals)
                        if (impl.O || impl.P() != innerHash) {
                            androidx.activity.compose.m_2.C(innerHash, impl, innerHash, setKeyHash)
                        }
                        androidx.compose.runtime.d_2.P(impl, innerModifier, setModifier)
                        g2_2.c(0.0f, 0, 0, 31, 0L, 0L, impl, null)
                        impl.q(true)
                        impl.q(false)
                    } else if (queryState.value is NetworkError && (list == null || list.isEmpty())) {
                        impl.a0(2086196351)
                        val centerPolicy = androidx.compose.foundation.layout.o_2.e(center, false)
                        val innerHash = impl.P
                        val innerLocals = impl.m()
                        val innerModifier = androidx.compose.ui.a_2.d(impl, fill)
                        impl.e0()
                        if (impl.O) {
                            impl.l(factory)
                        } else {
                            impl.n0()
                        }
                        androidx.compose.runtime.d_2.P(impl, centerPolicy, setMeasurePolicy)
                        androidx.compose.runtime.d_2.P(impl, innerLocals, setLocals)
                        if (impl.O || impl.P() != innerHash) {
                            androidx.activity.compose.m_2.C(innerHash, impl, innerHash, setKeyHash)
                        }
                        androidx.compose.runtime.d_2.P(impl, innerModifier, setModifier)
                        z3_2.b(
                            StringLookup.get(impl, ResStrings.toast_service_unavailable), null, 0L, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 0, 0,
                            131070
                        )
                        impl.q(true)
                        impl.q(false)
                    } else {
                        impl.a0(2086799735)
                        val gridModifier = androidx.compose.foundation.layout.b_2.s(fill, innerPadding)
                        val loading = queryState.value is NetworkLoading
                        val columns = androidx.compose.foundation.lazy.grid.a_2(1)
                        val spacing = 8.0f
                        // The content padding is 8 on every side, matching the 8 gap between rows.
                        val contentPadding = t0_2(spacing, spacing, spacing, spacing)
                        val verticalArrangement = androidx.compose.foundation.layout.k_2.g(spacing)
                        val horizontalArrangement = androidx.compose.foundation.layout.k_2.h
                        impl.a0(-1456681963)
                        var span = impl.P()
                        // The span and key callbacks are checked only against the empty marker, so
                        // each is created once and never rebuilt.
                        if (span === empty) {
                            span = GridCallbacks(1)
                            impl.k0(span)
                        }
                        val spanCallback = span as Function3<*, *, *, *>
                        impl.q(false)
                        impl.a0(-1456678428)
                        val items: List<*>?
                        if (list == null) {
                            items = null
                        } else {
                            val articles = (list as Iterable<NewsArticle>).map { NewsArticleItem(it) }
                            impl.a0(-1501491343)
                            val feed = sourceState as NewsFeedController
                            val feedChanged = impl.h(feed)
                            var mapper = impl.P()
                            // The mapper is rebuilt only when the feed controller changes.
                            if (feedChanged || mapper === empty) {
                                mapper = FeedItemMapper(feed, 1)
                                impl.k0(mapper)
                            }
                            val mapperCallback = mapper as Function1<*, *>
                            impl.q(false)
                            items = org.bouncycastle.i18n.a_2.A(articles, 2, 5, mapperCallback)
                        }
                        impl.q(false)
                        val gridItems = items ?: emptyList<Any?>()
                        impl.a0(-1456660851)
                        var itemKey = impl.P()
                        if (itemKey === empty) {
                            itemKey = SharedListLambdas(3)
                            impl.k0(itemKey)
                        }
                        val keyCallback = itemKey as Function2<*, *, *>
                        impl.q(false)
                        val itemContent = androidx.compose.runtime.internal.b_2.c(
                            2104310538, impl,
                            SourceItemContent(sourceActivity, 1)
                        )
                        val gridContent = NewsComposableSingletons.gridContent
                        impl.a0(-1456594276)
                        // The end callback is rebuilt when either the query state or the source
                        // activity changes.
                        val stateChanged = impl.f(queryState) or impl.h(sourceActivity)
                        var onEnd = impl.P()
                        if (stateChanged || onEnd === empty) {
                            onEnd = StateAction(15, sourceActivity, queryState)
                            impl.k0(onEnd)
                        }
                        val endCallback = onEnd as Function0<*>
                        impl.q(false)
                        NewsComponents.articleGrid(
                            gridModifier, loading, columns,
                            state as androidx.compose.foundation.lazy.grid.A_2, contentPadding, false,
                            verticalArrangement, horizontalArrangement, spanCallback, gridItems, keyCallback,
                            itemContent, endCallback, impl, 115040256, 438
                        )
                        impl.q(false)
                    }
                    // The indicator is added after whichever branch ran: spinner, message or grid.
                    // It is aligned with b_2.b and inset by innerPadding.
                    val indicatorDefaults = androidx.compose.material3.pulltorefresh.a_2.a
                    val indicatorModifier = androidx.compose.foundation.layout.b_2.s(
                        boxScope.a(modifier, androidx.compose.ui.b_2.b), innerPadding
                    )
                    val containerColor =
                        (impl.k(androidx.compose.material3.U_2.a) as androidx.compose.material3.S_2).a
                    indicatorDefaults.a(
                        refreshState as androidx.compose.material3.pulltorefresh.e_2, refreshing,
                        indicatorModifier, 0L, containerColor, 0.0f, impl, 0, 40
                    )
                    // This closes the outer node opened before the branches. Each branch has
                    // already closed its own group.
                    impl.q(true)
                }
                return Unit
            }
        }
    }
}
