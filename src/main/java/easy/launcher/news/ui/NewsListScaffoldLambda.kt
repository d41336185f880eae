package easy.launcher.news.ui

import androidx.compose.material3.L0
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import com.ralvolia.core.network.NetworkResult
import easy.launcher.news.ui.components.NewsComponents
import icons.NavigationIcons
import kotlinx.coroutines.CoroutineScope
import app.resources17.ResStrings
import screens.NewsListScreen
import text.StringLookup

/**
 * Composable body shared by two slots of the news list screen:
 * kind 0 renders the list content, kind 1 renders the navigation icon.
 */
class NewsListScaffoldLambda : Function2<Any?, Any?, Any?> {
    /**
     * The constructor sets kind: the (activity, scope, ...) order gives 0 and the (scope,
     * activity, ...) order gives 1. Both constructors take the same types, so argument order alone
     * picks which body runs.
     */
    val kind: Int
    val activity: EetNewsListActivity
    val scope: CoroutineScope
    val scrollBehavior: L0
    /**
     * In kind 0 this holds a NetworkResult. In kind 1 it holds a Boolean that switches between the
     * back and menu icons.
     */
    val networkState: MutableState<*>
    val selectedItemState: MutableState<*>

    constructor(
        activity: EetNewsListActivity,
        scope: CoroutineScope,
        scrollBehavior: L0,
        networkState: MutableState<*>,
        selectedItemState: MutableState<*>
    ) {
        kind = 0
        this.activity = activity
        this.scope = scope
        this.scrollBehavior = scrollBehavior
        this.networkState = networkState
        this.selectedItemState = selectedItemState
    }

    constructor(
        scope: CoroutineScope,
        activity: EetNewsListActivity,
        scrollBehavior: L0,
        networkState: MutableState<*>,
        selectedItemState: MutableState<*>
    ) {
        kind = 1
        this.scope = scope
        this.activity = activity
        this.scrollBehavior = scrollBehavior
        this.networkState = networkState
        this.selectedItemState = selectedItemState
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val empty = androidx.compose.runtime.j_2.a
        when (kind) {
            0 -> {
                val composer = p1 as k_2
                // When the low two bits equal 2 and D() is true, the T() path runs and the body is
                // skipped. Any other flag value runs the body.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as o_2).D()) {
                    (composer as o_2).T()
                } else {
                    val value = networkState.value as NetworkResult
                    val impl = composer as o_2
                    impl.a0(1750472965)
                    val activityChanged = impl.h(activity)
                    var onArticle = impl.P()
                    // The stored callback is reused unless the activity check reports a change or
                    // the slot still holds the empty marker.
                    if (activityChanged || onArticle === empty) {
                        onArticle = `EetNewsListActivity$onCreate$2$4$1$1$1$1$1`(activity)
                        impl.k0(onArticle)
                    }
                    impl.q(false)
                    val articleCallback = onArticle as Function1<*, *>
                    // With no selection, the category passed on is null.
                    val selection = selectedItemState.value as CategorySelection?
                    val category = selection?.category
                    impl.a0(1750478012)
                    // Each of the three callbacks below has its own group and slot, but all are
                    // rebuilt when scope, scrollBehavior or activity changes. The two actions
                    // differ only in their last argument, 0 or 1.
                    val categoryChanged = impl.h(scope) or impl.f(scrollBehavior) or impl.h(activity)
                    var onCategory = impl.P()
                    if (categoryChanged || onCategory === empty) {
                        onCategory = ScopedNewsCallback(scope, activity, scrollBehavior, 0)
                        impl.k0(onCategory)
                    }
                    val categoryCallback = onCategory as Function1<*, *>
                    impl.q(false)
                    impl.a0(1750492294)
                    val firstChanged = impl.h(scope) or impl.f(scrollBehavior) or impl.h(activity)
                    var firstAction = impl.P()
                    if (firstChanged || firstAction === empty) {
                        firstAction = ScopedNewsAction(scope, activity, scrollBehavior, 0)
                        impl.k0(firstAction)
                    }
                    val firstCallback = firstAction as Function0<*>
                    impl.q(false)
                    impl.a0(1750500901)
                    val secondChanged = impl.h(scope) or impl.f(scrollBehavior) or impl.h(activity)
                    var secondAction = impl.P()
                    if (secondChanged || secondAction === empty) {
                        secondAction = ScopedNewsAction(scope, activity, scrollBehavior, 1)
                        impl.k0(secondAction)
                    }
                    val secondCallback = secondAction as Function0<*>
                    impl.q(false)
                    NewsListScreen.content(
                        value, articleCallback, category, categoryCallback, firstCallback, secondCallback,
                        null, impl, 0
                    )
                }
                return Unit
            }
            else -> {
                val composer = p1 as k_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as o_2).D()) {
                    (composer as o_2).T()
                } else {
                    val impl = composer as o_2
                    impl.a0(42620659)
                    val scopeChanged = impl.h(scope)
                    val activityChanged = impl.h(activity) or scopeChanged
                    val changed = impl.f(scrollBehavior) or activityChanged
                    var onClick = impl.P()
                    // This Boolean state is read twice, once for the icon and once for the
                    // description. It is also handed to the click action, so all three follow the
                    // same flag.
                    val searchState = networkState
                    if (changed || onClick === empty) {
                        onClick = NavigationIconAction(activity, scope, scrollBehavior, searchState, selectedItemState)
                        impl.k0(onClick)
                    }
                    val clickCallback = onClick as Function0<*>
                    impl.q(false)
                    val icon: androidx.compose.ui.graphics.vector.f_2
                    if (searchState.value as Boolean) {
                        icon = NavigationIcons.back()
                    } else {
                        // The menu icon is built once into a static field and reused while that
                        // field is non-null. The back icon is fetched on every call.
                        val cached = org.bouncycastle.i18n.a_2.b
                        if (cached != null) {
                            icon = cached
                        } else {
                            // Builds the menu icon once and caches it for later calls.
                            val builder = androidx.compose.ui.graphics.vector.e_2(
                                "Filled.Menu",
                                24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96
                            )
                            val pathDefaults = androidx.compose.ui.graphics.vector.H_2.a
                            val black = androidx.compose.ui.graphics.x_2.b
                            val fill = androidx.compose.ui.graphics.h0(black)
                            val path = androidx.compose.animation.core.n0_2(1)
                            path.i(3.0f, 18.0f)
                            path.f(18.0f)
                            path.m(-2.0f)
                            path.g(3.0f, 16.0f)
                            path.m(2.0f)
                            path.b()
                            path.i(3.0f, 13.0f)
                            path.f(18.0f)
                            path.m(-2.0f)
                            path.g(3.0f, 11.0f)
                            path.m(2.0f)
                            path.b()
                            path.i(3.0f, 6.0f)
                            path.m(2.0f)
                            path.f(18.0f)
                            path.g(21.0f, 6.0f)
                            path.g(3.0f, 6.0f)
                            path.b()
                            androidx.compose.ui.graphics.vector.e_2.d(builder, path.a, 0, fill)
                            val built = builder.e()
                            org.bouncycastle.i18n.a_2.b = built
                            icon = built
                        }
                    }
                    val description: String
                    if (searchState.value as Boolean) {
                        // Each description is read inside its own group, so the two branches keep
                        // separate keys.
                        impl.a0(42658835)
                        description = StringLookup.get(impl, ResStrings.action_back)
                        impl.q(false)
                    } else {
                        impl.a0(42661708)
                        description = StringLookup.get(impl, ResStrings.menu)
                        impl.q(false)
                    }
                    NewsComponents.iconButton(clickCallback, icon, description, 0L, impl, 0, 8)
                }
                return Unit
            }
        }
    }
}
