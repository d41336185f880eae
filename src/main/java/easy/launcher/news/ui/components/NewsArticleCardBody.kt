/*
 * Composes one news article card in a ConstraintLayout scope each time the instance is invoked. It
 * draws a cropped 16:9 image linked to the parent top and a padded column linked to the image
 * bottom. That column hosts newsArticleCard with the article, its position and the listener. Each
 * call writes the tracker state and resets the scope before building fresh references.
 */
package easy.launcher.news.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import coil.compose.AsyncImage
import news.entity.NewsArticleEntity
import app.news.listener.ArticleActionListener

internal class NewsArticleCardBody(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val article: NewsArticleEntity,
    private val position: Int,
    private val callbacks: ArticleActionListener,
) {
    @Composable
    operator fun invoke() {
        contentTracker.value = Unit
        // Clearing the scope first drops the previous pass's constraints, so createRefs below
        // starts from an empty set.
        scope.reset()
        with(scope) {
            val (image, content) = createRefs()
            // With fillMaxWidth the ratio sets the height: a 360dp width gives about 202.5dp. Crop
            // fills that box and trims any overflow.
            AsyncImage(
                model = article.imageUrl,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.7777778f)
                    .background(MaterialTheme.colorScheme.primaryContainer.copy(alpha = 0.12f), RectangleShape)
                    .constrainAs(image) { top.linkTo(parent.top) },
                contentScale = androidx.compose.ui.layout.ContentScale.Crop,
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.surface, RectangleShape)
                    .padding(16.dp)
                    .constrainAs(content) { top.linkTo(image.bottom) },
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally,
            ) {
                newsArticleCard(article, position, callbacks)
            }
        }
    }
}
