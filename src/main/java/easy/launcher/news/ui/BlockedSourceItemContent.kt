/*
 * Draws one row of the blocked news sources list from the source at the given index, and routes
 * its delete button back to the hosting blocked-sources activity, which asks for confirmation
 * before unblocking.
 */
package easy.launcher.news.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import news.entity.NewsSourceEntity
import app.resources17.ResStrings

// Row of the blocked sources list; tapping the trailing button asks to unblock the source.
@Composable
internal fun LazyItemScope.BlockedSourceItemContent(
    items: List<NewsSourceEntity>,
    activity: EetNewsBlockedSourcesActivity,
    index: Int,
) {
    // The index must lie within items, because the list lookup throws otherwise.
    val item = items[index]
    // The host view is captured here, during composition, so that the click lambda can hand it to
    // the activity later.
    val view = LocalView.current
    ListItem(
        headlineContent = {
            Text(text = item.title, maxLines = 2, overflow = TextOverflow.Ellipsis)
        },
        supportingContent = if (item.category != null) {
            {
                Column {
                    Text(
                        text = item.getDisplayableCategory(),
                        style = MaterialTheme.typography.labelMedium,
                    )
                }
            }
        } else {
            null
        },
        trailingContent = {
            IconButton(onClick = { activity.onNewsSourceClicked(view, item, index) }) {
                Icon(
                    Icons.Default.Delete,
                    contentDescription = stringResource(ResStrings.news_article_action_unblock_source)
                )
            }
        }
    )
}
