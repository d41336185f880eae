/*
 * This composable draws the same article card and also feeds ConstraintLayout's constraint
 * pipeline. It marks the composition source as Content while it is still Unknown, resets the
 * shared scope and lays out a cropped image over a padded column that hosts newsArticleCard. After
 * each applied composition it snapshots the scope's container into a RawConstraintSet. That
 * snapshot either seeds the two source states or is sent on guideChannel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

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
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import coil.compose.AsyncImage
import news.entity.NewsArticleEntity
import kotlinx.coroutines.channels.Channel
import app.news.listener.ArticleActionListener

@Composable
fun newsArticleCardContent(
    state: MutableState<Unit>,
    compositionSourceHolder: Ref<CompositionSource>,
    constraintLayoutScope: ConstraintLayoutScope,
    guideChannel: Channel<RawConstraintSet>,
    compositionSource: MutableState<RawConstraintSet?>,
    foundationSource: MutableState<RawConstraintSet?>,
    article: NewsArticleEntity,
    articleIndex: Int,
    listener: ArticleActionListener,
) {
    state.value = Unit
    // Only the Unknown value is changed; a source that is already recorded is left as it is.
    if (compositionSourceHolder.value == CompositionSource.Unknown) {
        compositionSourceHolder.value = CompositionSource.Content
    }
    constraintLayoutScope.reset()
    with(constraintLayoutScope) {
        val (image, content) = createRefs()
        // The translucent primaryContainer tint sits behind the image and shows wherever the image
        // has not drawn.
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
        // Padding comes after the background, so the surface colour also covers the 16dp inset;
        // the children are spaced 8dp apart.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.surface, RectangleShape)
                .padding(16.dp)
                .constrainAs(content) { top.linkTo(image.bottom) },
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally,
        ) {
            newsArticleCard(article, articleIndex, listener)
        }
    }
    // The first constraint set fills both states; later ones go through the channel.
    SideEffect {
        // Cloning the container object keeps the snapshot fixed when the scope is reset on the
        // next composition.
        val trackDrag1 = RawConstraintSet(constraintLayoutScope.containerObject.clone())
        if (compositionSource.value != null && foundationSource.value != null) {
            // trySend does not suspend and its result is ignored, so a set the channel cannot take
            // at once is dropped.
            guideChannel.trySend(trackDrag1)
        } else {
            compositionSource.value = trackDrag1
            // Both states end up holding the same RawConstraintSet instance.
            foundationSource.value = compositionSource.value
        }
    }
}
