/*
 * Draws the difficulty picker as an extension on SudokuHomeScreen, so it can only be called within
 * that screen's scope. A black full-screen Box takes backdrop taps, and a rounded card anchored to
 * the bottom lists Easy, Medium and Hard, each a DifficultyOption whose click hands its
 * GameDifficulty to the caller. The composable keeps no state of its own, so showing it, hiding it
 * and acting on the choice are all left to the caller through its two callbacks.
 */
package com.ralvolia.kmp.games.sudoku.ui.screens.home

import app.resources3.StringResources
import app.ui.theme2.DimensDefaults.LocalDimens
import com.ralvolia.kmp.games.sudoku.model.GameDifficulty
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/**
 * Full-screen overlay that lets the player pick a game difficulty.
 *
 * Tapping outside the options (i.e. on the backdrop) calls [onDismiss].
 *
 * @param onDifficultySelected Called with the chosen [GameDifficulty].
 * @param onDismiss            Called when the backdrop is tapped.
 */
@Composable
internal fun SudokuHomeScreen.GameDifficultyDialogContent(
    onDifficultySelected: (GameDifficulty) -> Unit,
    onDismiss: () -> Unit,
) {
    // Spacing values come from the LocalDimens composition local and are turned into dp at each
    // use, so the card follows whatever dimens the theme provides.
    val dimens = LocalDimens.current
    Box(
        modifier =
            Modifier
                .fillMaxSize()
                .background(Color.Black)
                .pointerInput(Unit) {
                    // Every tap the Box receives calls onDismiss, with no check of where it
                    // landed.
                    detectTapGestures { onDismiss() }
                },
    ) {
        // Modifier order matters here: the outer padding comes before clip and background, so the
        // gaps stay black around the card, while the last padding insets the rows inside the
        // surface-colored area. RoundedCornerShape(12) takes a percentage, so each corner's radius
        // is 12 percent of the card's smaller side.
        Column(
            modifier =
                Modifier
                    .align(Alignment.BottomCenter)
                    .padding(
                        start = dimens.smallestSpacing.dp,
                        top = 0.dp,
                        end = dimens.smallestSpacing.dp,
                        bottom = dimens.mediumLargerSpacing.dp,
                    )
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(12))
                    .background(MaterialTheme.colorScheme.surface)
                    .padding(vertical = dimens.smallSpacing.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Each label is fetched from StringResources and cast to StringResource, and a value
            // of any other type throws ClassCastException during composition.
            DifficultyOption(
                text = stringResource(StringResources.secondaryResource26.value as StringResource),
                onClick = { onDifficultySelected(GameDifficulty.Easy) },
            )

            // Dividers sit only between options, so three options give two dividers, each half a
            // dp thick, in a fixed color rather than one from MaterialTheme.
            HorizontalDivider(thickness = 0.5.dp, color = Color(0xFFCADBF2))

            // The rows are written out by hand rather than built from GameDifficulty values, so a
            // new difficulty needs its own row and divider here.
            DifficultyOption(
                text = stringResource(StringResources.indexedResource28.value as StringResource),
                onClick = { onDifficultySelected(GameDifficulty.Medium) },
            )

            HorizontalDivider(thickness = 0.5.dp, color = Color(0xFFCADBF2))

            DifficultyOption(
                text = stringResource(StringResources.indexedResource14.value as StringResource),
                onClick = { onDifficultySelected(GameDifficulty.Hard) },
            )
        }
    }
}
