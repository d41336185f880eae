/*
 * Renders one row of the followed articles list and picks the layout by the row's type. An article
 * row is handed to articleActionButton together with its index and the activity. An ad row is
 * drawn as a card holding an "Ad" badge, the headline, and the body and call-to-action when the ad
 * supplies them.
 */
package easy.launcher.news.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import easy.launcher.news.ui.components.ListItem
import easy.launcher.news.ui.components.NativeAdItem
import easy.launcher.news.ui.components.NewsArticleItem
import easy.launcher.news.ui.components.articleActionButton

// Row of the followed articles list: either an article or a native ad card.
@Composable
internal fun LazyItemScope.FollowingItemContent(
    items: List<ListItem>,
    activity: EetNewsFollowingActivity,
    index: Int,
) {
    // The index must be within items; the when picks the layout from the item's runtime type.
    when (val item = items[index]) {
        is NewsArticleItem -> {
            articleActionButton(item.article, index, activity)
        }
        is NativeAdItem -> {
            // Each ad sits in its own Card, and NativeAd is given the ad along with a content
            // lambda that receives the ad to draw from.
            Card {
                NativeAd(
                    modifier = Modifier.fillMaxWidth(),
                    nativeAd = item.nativeAd,
                    content = { nativeAd ->
                        Column(
                            modifier = Modifier.fillMaxWidth()
                        ) {
                            // The badge and the headline share one vertically centred row;
                            // weight(1f) gives the headline all the width left after the badge.
                            Row(
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The badge is fixed white text on the theme's secondary colour,
                                // padded 8dp sideways and 4dp vertically inside an extra-small
                                // rounded shape.
                                Text(
                                    text = "Ad",
                                    style = MaterialTheme.typography.labelSmall,
                                    color = Color.White,
                                    modifier = Modifier
                                        .background(
                                            color = MaterialTheme.colorScheme.secondary,
                                            shape = MaterialTheme.shapes.extraSmall
                                        )
                                        .padding(horizontal = 8.dp, vertical = 4.dp)
                                )
                                // A missing headline becomes an empty string, so the row still
                                // keeps its layout.
                                Text(
                                    text = nativeAd.headline ?: "",
                                    style = MaterialTheme.typography.titleMedium,
                                    modifier = Modifier.weight(1f))
                            }

                            // The body is drawn only when the ad has one, placed 8dp below the
                            // badge row.
                            nativeAd.body?.let { body ->
                                Text(
                                    text = body,
                                    style = MaterialTheme.typography.bodySmall,
                                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                                    modifier = Modifier.padding(top = 8.dp)
                                )
                            }

                            // Likewise optional: the call-to-action text becomes the label of a
                            // button set 8dp below what precedes it.
                            nativeAd.callToAction?.let { cta ->
                                Button(
                                    onClick = { },
                                    modifier = Modifier.padding(top = 8.dp)
                                ) {
                                    Text(cta)
                                }
                            }
                        }
                    }
                )
            }
        }
    }
}
