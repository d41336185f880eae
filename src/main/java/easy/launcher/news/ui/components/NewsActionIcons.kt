/*
 * Provides reusable composable slot lambdas for news article actions: a localized share label and
 * three decorative icons. Each icon passes a null content description, so accessibility services
 * skip it and any spoken label must come from the enclosing control.
 */
package easy.launcher.news.ui.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.Block
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import resources.R

val shareAction: @Composable () -> Unit = {
    Text(stringResource(R.string.news_article_action_share))
}

val infoIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.Info,
        contentDescription = null
    )
}

/**
 * Auto-mirrored, so the arrow points left in right-to-left layouts.
 */
val readMoreIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.AutoMirrored.Filled.ArrowForward,
        contentDescription = null
    )
}

val blockIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.Block,
        contentDescription = null
    )
}
