/*
 * Supplies two composable slots of the news list screen from one callable object, chosen by
 * constructor and stored as kind. Kind 0 reads the network result and the selected category and
 * hands them, with four remembered callbacks, to NewsListScreen.content. Kind 1 draws the
 * navigation icon, switching between a back arrow and a menu icon on the Boolean in networkState.
 * Both kinds share the scope, the drawer state and the activity, and each callback is cached with
 * rememberedValue and rebuilt only when a value it captures changes.
 */
package easy.launcher.news.ui

import androidx.compose.material3.DrawerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import com.ralvolia.core.network.NetworkResult
import easy.launcher.news.ui.components.iconButton
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import kotlinx.coroutines.CoroutineScope
import app.resources17.ResStrings
import screens.NewsListScreen
import androidx.compose.material.icons.Icons

/**
 * Composable body shared by two slots of the news list screen:
 * kind 0 renders the drawer (the categories, following and settings), kind 1 the navigation icon.
 */
class NewsListScaffoldLambda : Function2<Any?, Any?, Any?> {
    /**
     * 0 from the activity-first constructor, 1 from the scope-first one; the two constructors
     * differ only in parameter order.
     */
    val kind: Int
    val activity: EetNewsListActivity
    val scope: CoroutineScope
    /**
     * The drawer state handed to the category, action and click callbacks; it is compared with
     * changed rather than by instance when deciding to rebuild them.
     */
    val scrollBehavior: DrawerState
    /**
     * Holds a NetworkResult for kind 0 and a Boolean searching flag for kind 1; each branch casts
     * it to what it expects.
     */
    val networkState: MutableState<*>
    /**
     * Holds the nullable CategoryRequest currently selected; kind 0 reads its category and kind 1
     * passes the state to the click callback.
     */
    val selectedItemState: MutableState<*>

    constructor(
        activity: EetNewsListActivity,
        scope: CoroutineScope,
        scrollBehavior: DrawerState,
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
        scrollBehavior: DrawerState,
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
        val empty = Composer.Empty
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                // The body is skipped only when the low two flag bits equal 2 and the composer
                // allows skipping; a caller passing 0 always gets a full composition.
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val value = networkState.value as NetworkResult<*>
                    val impl = composer
                    impl.startReplaceGroup(1750472965)
                    val activityChanged = impl.changedInstance(activity)
                    var onArticle = impl.rememberedValue()
                    if (activityChanged || onArticle === empty) {
                        // The icon resolver depends only on the activity, so it is rebuilt when
                        // that instance changes or nothing is remembered yet.
                        onArticle = CategoryIconResolver(activity)
                        impl.updateRememberedValue(onArticle)
                    }
                    impl.endReplaceGroup()
                    val articleCallback = onArticle as Function1<*, *>
                    val selection = selectedItemState.value as CategoryRequest?
                    val category = selection?.category
                    impl.startReplaceGroup(1750478012)
                    // The category callback captures scope, drawer state and activity, so a change
                    // in any of them rebuilds it.
                    val categoryChanged = impl.changedInstance(scope) or impl.changed(scrollBehavior) or impl.changedInstance(activity)
                    var onCategory = impl.rememberedValue()
                    if (categoryChanged || onCategory === empty) {
                        onCategory = NewsListLambda1(scope, activity, scrollBehavior, 0)
                        impl.updateRememberedValue(onCategory)
                    }
                    val categoryCallback = onCategory as Function1<*, *>
                    impl.endReplaceGroup()
                    impl.startReplaceGroup(1750492294)
                    val firstChanged = impl.changedInstance(scope) or impl.changed(scrollBehavior) or impl.changedInstance(activity)
                    var firstAction = impl.rememberedValue()
                    if (firstChanged || firstAction === empty) {
                        // The two NewsListLambda0 callbacks differ only in their last argument, 0
                        // and 1, and each has its own group and remembered slot, so they are
                        // cached separately.
                        firstAction = NewsListLambda0(scope, activity, scrollBehavior, 0)
                        impl.updateRememberedValue(firstAction)
                    }
                    val firstCallback = firstAction as Function0<*>
                    impl.endReplaceGroup()
                    impl.startReplaceGroup(1750500901)
                    val secondChanged = impl.changedInstance(scope) or impl.changed(scrollBehavior) or impl.changedInstance(activity)
                    var secondAction = impl.rememberedValue()
                    if (secondChanged || secondAction === empty) {
                        secondAction = NewsListLambda0(scope, activity, scrollBehavior, 1)
                        impl.updateRememberedValue(secondAction)
                    }
                    val secondCallback = secondAction as Function0<*>
                    impl.endReplaceGroup()
                    // The drawer content gets the result, the icon resolver, the category, which
                    // is null when nothing is selected, and the three callbacks.
                    NewsListScreen.content(
                        value, articleCallback, category, categoryCallback, firstCallback, secondCallback,
                        null, impl, 0
                    )
                }
                return Unit
            }
            else -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The click callback is rebuilt when scope, activity or drawer state changes;
                    // it receives both the search flag state and the selection state.
                    composer.startReplaceGroup(42620659)
                    val scopeChanged = composer.changedInstance(scope)
                    val activityChanged = composer.changedInstance(activity) or scopeChanged
                    val changed = composer.changed(scrollBehavior) or activityChanged
                    var onClick = composer.rememberedValue()
                    val searchState = networkState
                    if (changed || onClick === empty) {
                        onClick = ToggleRefreshAction(activity, scope, scrollBehavior, searchState as MutableState<Any?>, selectedItemState as MutableState<Any?>)
                        composer.updateRememberedValue(onClick)
                    }
                    val clickCallback = onClick as Function0<*>
                    composer.endReplaceGroup()
                    val icon: androidx.compose.ui.graphics.vector.ImageVector
                    // While searching the icon is the auto-mirrored back arrow; otherwise the menu
                    // icon is used.
                    if (searchState.value as Boolean) {
                        icon = Icons.AutoMirrored.Filled.ArrowBack
                    } else {
                        // A non-null cached vector is reused, so only a composition that finds no
                        // cache builds the path.
                        val cached = org.bouncycastle.i18n.a_2.b
                        if (cached != null) {
                            icon = cached
                        } else {
                            // Builds the menu icon once and caches it for later calls.
                            val builder = androidx.compose.ui.graphics.vector.ImageVector.Builder(
                                "Filled.Menu",
                                androidx.compose.ui.unit.Dp(24.0f), androidx.compose.ui.unit.Dp(24.0f), 24.0f, 24.0f, autoMirror = false
                            )
                            // The menu icon uses a 24 by 24 viewport drawn at 24 dp and is filled
                            // with solid black.
                            val pathDefaults = androidx.compose.ui.graphics.vector.DefaultFillType
                            val black = androidx.compose.ui.graphics.Color.Black
                            val fill = androidx.compose.ui.graphics.SolidColor(black)
                            val path = androidx.compose.ui.graphics.vector.PathBuilder()
                            // Each subpath is a closed rectangle from x 3 to 21 and two units
                            // tall; this one covers y 16 to 18, the next y 11 to 13 and the last y
                            // 6 to 8, giving three bars.
                            path.moveTo(3.0f, 18.0f)
                            path.horizontalLineToRelative(18.0f)
                            path.verticalLineToRelative(-2.0f)
                            path.lineTo(3.0f, 16.0f)
                            path.verticalLineToRelative(2.0f)
                            path.close()
                            path.moveTo(3.0f, 13.0f)
                            path.horizontalLineToRelative(18.0f)
                            path.verticalLineToRelative(-2.0f)
                            path.lineTo(3.0f, 11.0f)
                            path.verticalLineToRelative(2.0f)
                            path.close()
                            path.moveTo(3.0f, 6.0f)
                            path.verticalLineToRelative(2.0f)
                            path.horizontalLineToRelative(18.0f)
                            path.lineTo(21.0f, 6.0f)
                            path.lineTo(3.0f, 6.0f)
                            path.close()
                            // All three rectangles go into one path with the default fill type.
                            builder.addPath(path.nodes, pathDefaults, fill = fill)
                            val built = builder.build()
                            // Storing the built vector lets later compositions skip the path
                            // construction.
                            org.bouncycastle.i18n.a_2.b = built
                            icon = built
                        }
                    }
                    val description: String
                    // The content description follows the same flag as the icon, using the
                    // localized back or menu string, and each choice has its own replace group;
                    // the icon, description and click callback then go to iconButton.
                    if (searchState.value as Boolean) {
                        composer.startReplaceGroup(42658835)
                        description = activity.getString(ResStrings.action_back)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(42661708)
                        description = activity.getString(ResStrings.menu)
                        composer.endReplaceGroup()
                    }
                    (@Composable { iconButton(clickCallback as () -> Unit, icon, description) } as (Composer, Int) -> Unit)(composer, 0)
                }
                return Unit
            }
        }
    }
}
