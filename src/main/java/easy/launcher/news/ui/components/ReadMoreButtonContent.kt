package easy.launcher.news.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import easy.launcher.news.ui.NewsPreviewComposables
import easy.launcher.news.ui.compose
import resources.R

/**
 * Lays out in a row: 24dp lead space, the label, an 8dp gap, then a 16dp arrow. The arrow needs no
 * description because the label already says it.
 */
private val readMoreButtonContent: @Composable RowScope.() -> Unit = {
    Spacer(modifier = Modifier.width(24.dp))
    Text(
        text = stringResource(R.string.read_more)
    )
    Spacer(modifier = Modifier.width(8.dp))
    Icon(
        imageVector = Icons.AutoMirrored.Filled.ArrowForward,
        contentDescription = null,
        modifier = Modifier
            .size(16.dp)
    )
}

/**
 * Grid item that only renders the preview content: NewsPreviewComposables' loading row (NewsScreenLambda
 * kind 11, a progress indicator centred over the whole width).
 */
private val previewGridItem: @Composable LazyGridItemScope.() -> Unit = {
    NewsPreviewComposables.followingPreviewComposable(currentComposer, 0)
}

/**
 * The read-more row as the lambda object that ComposableHolder wraps (its INSTANCE): it draws
 * [readMoreButtonContent] in the composer it is handed.
 */
object ReadMoreButtonContent : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = compose(composer) { readMoreButtonContent(scope) }
}
