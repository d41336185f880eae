package screens

import androidx.compose.material3.Icon
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.resources17.ResStrings
import com.ralvolia.core.network.NetworkResult
import news.entity.NewsCategoryEntity

/**
 * The news list screen's drawer (NewsListScaffoldLambda kind 0 calls it): the
 * loaded categories, each with its icon, [selected] marked, then the followed articles and the
 * settings.
 */
object NewsListScreen {

    /**
     * The drawer in the form that the lowered lambda calls it, with its composer and changed
     * flags: [categories] is the categories' NetworkResult, [iconRes] gives a category label's
     * drawable, [onCategory] takes the chosen category, [onFollowing] and [onSettings] open those
     * screens.
     */
    @Suppress("UNCHECKED_CAST")
    fun content(
        categories: NetworkResult<*>,
        iconRes: Function1<*, *>,
        selected: NewsCategoryEntity?,
        onCategory: Function1<*, *>,
        onFollowing: Function0<*>,
        onSettings: Function0<*>,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            Drawer(
                categories.data as List<NewsCategoryEntity>?,
                iconRes as (String) -> Int,
                selected,
                onCategory as (NewsCategoryEntity) -> Unit,
                onFollowing as () -> Unit,
                onSettings as () -> Unit,
                modifier ?: Modifier,
            )
        }
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    @Composable
    private fun Drawer(
        categories: List<NewsCategoryEntity>?,
        iconRes: (String) -> Int,
        selected: NewsCategoryEntity?,
        onCategory: (NewsCategoryEntity) -> Unit,
        onFollowing: () -> Unit,
        onSettings: () -> Unit,
        modifier: Modifier,
    ) {
        ModalDrawerSheet(modifier) {
            // Categories show once loaded (a loading result may carry the last ones).
            for (category in categories.orEmpty()) {
                NavigationDrawerItem(
                    label = { Text(category.getDisplayLabel()) },
                    selected = category == selected,
                    onClick = { onCategory(category) },
                    icon = { Icon(painterResource(iconRes(category.label)), contentDescription = null) },
                )
            }
            NavigationDrawerItem(
                label = { Text(stringResource(ResStrings.following)) },
                selected = false,
                onClick = onFollowing,
            )
            NavigationDrawerItem(
                label = { Text(stringResource(ResStrings.settings)) },
                selected = false,
                onClick = onSettings,
            )
        }
    }
}
