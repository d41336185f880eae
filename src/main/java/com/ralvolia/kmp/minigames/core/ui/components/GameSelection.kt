/*
 * Shows which of three games have been played. GamesPlayedSection pairs each game id with a label
 * resource, builds a GamePickerCard from those pairs and invokes it directly as a function inside
 * a Material 3 Card's column. GamePickerCard then calls SectionTitle once per pair. SectionTitle
 * draws a star icon in a tinted circle above a centred label, and the circle, icon and text
 * colours all switch on isPlayed.
 */
package com.ralvolia.kmp.minigames.core.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.ralvolia.kmp.games.foundation.data.models.Game

import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.painterResource

import drawables.DrawableResources
import app.minigames.strings.StringResources
import theme.LocalDimens

@Composable
fun GamesPlayedSection(gamesPlayed: Set<Game.ID>, modifier: Modifier = Modifier) {
    // List order is display order: SUDOKU, then WORD_PUZZLE, then WORD_JUMBLE labelled with
    // branoLin. Each .value cast throws ClassCastException if the value is not a StringResource.
    val map = listOf(
        Game.ID.SUDOKU to (StringResources.sudoku.value as StringResource),
        Game.ID.WORD_PUZZLE to (StringResources.wordPuzzle.value as StringResource),
        Game.ID.WORD_JUMBLE to (StringResources.branoLin.value as StringResource)
    )
    // An Int passed to RoundedCornerShape is a percentage of the shorter side, so a 300 by 100 dp
    // card gets 8 dp corners.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(8),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surface,
            contentColor = MaterialTheme.colorScheme.onSurface,
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.7.dp),
    ) {
        // With 0 as flags, (0 and 0x11) is 0, not 16, so GamePickerCard never takes its skip
        // branch from this call. A fresh instance is built each time this body runs.
        GamePickerCard(map, gamesPlayed)(this, currentComposer, 0)
    }
}

@Composable
fun SectionTitle(modifier: Modifier, title: String, isPlayed: Boolean) {
    val dimens = LocalDimens.current
    // The caller's modifier (the 0.33f weight) comes first, then the clip, then itemSpacing
    // padding inside the clipped area.
    Column(
        modifier = modifier.clip(RoundedCornerShape(8)).padding(dimens.itemSpacing),
        verticalArrangement = Arrangement.spacedBy(dimens.itemSpacing, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val colors = MaterialTheme.colorScheme
        // Only 10% alpha is kept, so the circle is a faint wash of inverseSurface when played and
        // of tertiary otherwise.
        val iconBackground = (if (isPlayed) colors.inverseSurface else colors.tertiary).copy(alpha = 0.1f)
        // The 36 dp circle loses 2 × itemSpacing to padding, so if itemSpacing is above 6 dp, the
        // 24 dp icon is squeezed by the incoming constraints. For example, 8 dp leaves 20 dp.
        Box(
            modifier = Modifier.size(36.dp).clip(CircleShape).background(iconBackground).padding(dimens.itemSpacing),
            contentAlignment = Alignment.Center,
        ) {
            // A null content description leaves the star out of accessibility services.
            Icon(
                painterResource(DrawableResources.drawableStreakStar.value),
                null,
                Modifier.size(24.dp),
                tint = if (isPlayed) colors.inverseOnSurface else colors.tertiaryContainer,
            )
        }
        Text(
            title,
            Modifier.fillMaxWidth().wrapContentHeight(Alignment.CenterVertically),
            color = if (isPlayed) colors.inverseOnSurface else colors.onSurfaceVariant,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.labelMedium,
        )
    }
}
