/*
 * Renders one row of the search results list by index. A news article becomes an article action
 * button tied to the search activity. A native ad is drawn in the medium ad layout, with the news
 * headline string and the activity's screen name.
 */
package easy.launcher.news.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.ralvolia.core.ads.compose.renderMedium
import easy.launcher.news.ui.components.ListItem
import easy.launcher.news.ui.components.NativeAdItem
import easy.launcher.news.ui.components.NewsArticleItem
import easy.launcher.news.ui.components.articleActionButton
import id.ActivityLauncher
import app.resources17.ResStrings

@Composable
fun LazyItemScope.SearchResultsItemContent(
    items: List<ListItem>,
    index: Int,
    activity: EetNewsSearchActivity
) {
    // The index must lie within the list, or the lookup throws IndexOutOfBoundsException.
    val item = items[index]
    // Any other ListItem type matches no branch and renders nothing.
    when (item) {
        is NewsArticleItem -> articleActionButton(item.article, index, activity)

        is NativeAdItem -> renderMedium(
            adHeadlineText = activity.getString(ResStrings.native_headline_news),
            screenName = ActivityLauncher.screenName(activity),
            ad = item.nativeAd
        )
    }
}
