/*
 * Renders three stat rows for the level, the title and the count. Each row is built the same way:
 * a tinted 24dp icon, an 8dp gap, a label in the surface text colour, then a flexible spacer that
 * pushes the value to the far end in the primary colour and a heavier weight. The rows are emitted
 * directly with no wrapping container, so how they stack depends on the layout that calls this
 * function.
 */
package com.ralvolia.kmp.games.sudoku.ui.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import format.formatLevel
import icons.countIcon
import icons.levelIcon
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import res.Res
import res.count_label
import res.ic_title
import res.level_label
import res.title_label
import theme.LocalDimensions

/** Three icon/label/value rows showing the level, the title and the count. */
@Composable
internal fun StatsCardContent(
    level: Int,
    title: String,
    count: Int
) {
    // Vertical padding comes from the theme's dimensions, so row spacing changes in one place.
    // fillMaxWidth gives the weighted spacer below leftover room to push the value to the end.
    Row(
        modifier = Modifier.padding(vertical = LocalDimensions.current.rowPadding).fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // contentDescription is null, so accessibility services treat the icon as decorative and
        // the label text carries the meaning.
        Icon(
            painter = painterResource(levelIcon),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = MaterialTheme.colorScheme.onSurface,
        )
        Spacer(Modifier.width(8.dp))
        Text(
            text = stringResource(Res.string.level_label),
            style = MaterialTheme.typography.bodyMedium.copy(
                color = MaterialTheme.colorScheme.onSurface,
                fontWeight = FontWeight(500),
            ),
        )
        // weight(1f) takes all width left after the other children, which right-aligns the value.
        // Without fillMaxWidth on the Row there would be no leftover width, and the value would
        // sit right after the label.
        Spacer(Modifier.weight(1f))
        // Unlike the count row, the level is not shown as a raw number; it goes through
        // formatLevel first.
        Text(
            text = formatLevel(level),
            style = MaterialTheme.typography.bodyMedium.copy(
                color = MaterialTheme.colorScheme.primary,
                fontWeight = FontWeight(700),
            ),
        )
    }
    Row(
        modifier = Modifier.padding(vertical = LocalDimensions.current.rowPadding).fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The title icon comes straight from the resource table, while the level and count rows
        // use icon values imported from icons.
        Icon(
            painter = painterResource(Res.drawable.ic_title),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = MaterialTheme.colorScheme.onSurface,
        )
        Spacer(Modifier.width(8.dp))
        Text(
            text = stringResource(Res.string.title_label),
            style = MaterialTheme.typography.bodyMedium.copy(
                color = MaterialTheme.colorScheme.onSurface,
                fontWeight = FontWeight(500),
            ),
        )
        Spacer(Modifier.weight(1f))
        // The title is displayed exactly as given, with no formatting applied.
        Text(
            text = title,
            style = MaterialTheme.typography.bodyMedium.copy(
                color = MaterialTheme.colorScheme.primary,
                fontWeight = FontWeight(700),
            ),
        )
    }
    Row(
        modifier = Modifier.padding(vertical = LocalDimensions.current.rowPadding).fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(countIcon),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = MaterialTheme.colorScheme.onSurface,
        )
        Spacer(Modifier.width(8.dp))
        Text(
            text = stringResource(Res.string.count_label),
            style = MaterialTheme.typography.bodyMedium.copy(
                color = MaterialTheme.colorScheme.onSurface,
                fontWeight = FontWeight(500),
            ),
        )
        Spacer(Modifier.weight(1f))
        // The count uses plain toString, so no grouping separators or locale formatting are
        // applied, and a negative value keeps its minus sign.
        Text(
            text = count.toString(),
            style = MaterialTheme.typography.bodyMedium.copy(
                color = MaterialTheme.colorScheme.primary,
                fontWeight = FontWeight(700),
            ),
        )
    }
}
