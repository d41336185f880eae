/*
 * Lays out a clickable feed card: an optional full-width, cropped 16:9 image, then a padded column
 * with the title and a row holding the publisher's icon, name and meta text. The card is generic
 * in its item type. Callers pass the display strings already taken out of the item, and a tap
 * hands them back the same item.
 */
package ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

/**
 * A feed card for a news article or a sponsored post: its image, title, then the publisher's icon
 * and name with [meta] (age or read time). A tap hands [item] to [onClick].
 */
@Composable
fun <T> ArticleCard(
    item: T,
    title: String,
    imageUrl: String,
    publisher: String,
    iconUrl: String,
    meta: String,
    onClick: (T) -> Unit,
) {
    Card(modifier = Modifier.fillMaxWidth().clickable { onClick(item) }) {
        // An empty imageUrl leaves the image out entirely, so the card starts with the title
        // instead of an empty 16:9 box.
        if (imageUrl.isNotEmpty()) {
            AsyncImage(
                model = imageUrl,
                contentDescription = null,
                modifier = Modifier.fillMaxWidth().aspectRatio(16f / 9f),
                contentScale = ContentScale.Crop,
            )
        }
        Column(modifier = Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Long titles are cut at three lines and end with an ellipsis.
            Text(
                text = title,
                style = MaterialTheme.typography.titleMedium,
                maxLines = 3,
                overflow = TextOverflow.Ellipsis,
            )
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Unlike the cover image, the icon has no empty-URL check, and its fixed 16dp
                // circle keeps the row's size the same whatever loads.
                AsyncImage(
                    model = iconUrl,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp).clip(CircleShape),
                )
                // The publisher's name is kept to one line, while the meta text has no line limit.
                Text(text = publisher, style = MaterialTheme.typography.labelMedium, maxLines = 1)
                Text(text = meta, style = MaterialTheme.typography.labelSmall)
            }
        }
    }
}
