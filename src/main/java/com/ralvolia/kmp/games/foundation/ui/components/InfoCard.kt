package com.ralvolia.kmp.games.foundation.ui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.ralvolia.kmp.core.ui.models.ComponentColors
import org.jetbrains.compose.resources.DrawableResource

/**
 * A game's card in the games list: its banner image with the "New" indicator when [showNew], its
 * icon, title and description, and the "Coming Soon" ribbon when [showComingSoon]. The card is
 * tagged with [tag] and calls [onClick] when tapped.
 */
@Composable
fun drawInfoCard(
    title: String,
    tag: String,
    desc: String,
    icon: DrawableResource,
    showNew: Boolean,
    showComingSoon: Boolean,
    backgroundImage: DrawableResource?,
    colors: ComponentColors,
    onClick: () -> Unit,
) {
    Card(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth().testTag(tag),
        colors = CardDefaults.cardColors(containerColor = colors.containerColor, contentColor = colors.contentColor),
    ) {
        ComingSoonCardContent(
            colors, showNew, backgroundImage, showComingSoon, icon,
            title, MaterialTheme.typography.titleMedium, desc, MaterialTheme.typography.bodySmall,
        )(this)
    }
}

/** Ready-made card slots. */
internal object SlotContent {
    /** The "New" indicator drawn over a game's banner image. */
    val indicator: @Composable ColumnScope.() -> Unit = {
        Text(
            text = "New",
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.labelSmall,
        )
    }
}
