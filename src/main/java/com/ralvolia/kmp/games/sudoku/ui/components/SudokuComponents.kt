/*
 * Composable building blocks for the Sudoku screen: the input mode toolbar with its banner ad, a
 * number pad key, chips for numbers still to be placed, a 9×9 board, stat rows and several
 * dialogs. Callers pass game state and text down, and taps come back up through lambdas such as
 * onEvent, onClickCell and onClicked, so none of these functions keeps game state of its own.
 * IconLabelButton is the shared tap target of InputModeControls, which SudokuActionsList wraps
 * with a hint count. GameStatsRow is drawn both by ResultCard, which hands a captured bitmap to
 * its caller for sharing, and by SudokuWinDialog. Sizes come from LocalSpacing, DimensDefaults and
 * the window size class.
 */
@file:JvmName("SudokuComponents")

package com.ralvolia.kmp.games.sudoku.ui.components

import adunits.adUnitIdFor
import androidx.camera.core.impl.utils.executor.Y
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import capture.captureBitmap
import com.ralvolia.core.ads.di.AdComposables
import com.ralvolia.kmp.core.ui.utils.CompactWindowSize
import com.ralvolia.kmp.core.ui.utils.MediumWindowSize
import com.ralvolia.kmp.core.ui.utils.WindowSizeLocals
import com.ralvolia.kmp.games.foundation.ui.components.KmpAlertDialog
import com.ralvolia.kmp.games.foundation.utils.AdUnitKey
import com.ralvolia.kmp.games.foundation.ui.theme.CellSelectionState
import com.ralvolia.kmp.games.sudoku.model.Cell
import com.ralvolia.kmp.games.sudoku.model.GameDifficulty
import com.ralvolia.kmp.games.sudoku.model.GameInputMode
import com.ralvolia.kmp.games.sudoku.model.SudokuGame
import app.ui.theme2.DimensDefaults
import com.ralvolia.kmp.games.foundation.data.models.GameAction
import com.ralvolia.kmp.games.foundation.data.repository.debug.DebugModeState
import dialogs.DialogDefaults
import dimens.LocalSpacing
import icons.clock
import icons.diamond
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import org.jetbrains.compose.resources.vectorResource
import org.koin.compose.koinInject
import org.slf4j.helpers.d
import sudokuresources.Res
import sudokuresources.general_ok
import sudokuresources.ic_chart
import sudokuresources.sudoku_delete
import sudokuresources.sudoku_difficulty
import sudokuresources.sudoku_difficulty_solved
import sudokuresources.sudoku_fill
import sudokuresources.sudoku_game_result_dialog_title
import sudokuresources.sudoku_hint
import sudokuresources.sudoku_new_best_time
import sudokuresources.sudoku_new_game_title
import sudokuresources.sudoku_new_game_title_disabled
import sudokuresources.sudoku_note
import sudokuresources.sudoku_share
import sudokuresources.sudoku_timer
import tabler.Eraser
import tabler.HandFinger
import tabler.Notes
import tabler.QuestionMark
import tabler.TablerResource
import tabler.level
import tabler.solved

/**
 * Tonal button that stacks an icon over a one-line label and can overlay extra content, such as a
 * badge, on the icon. A null onClick disables the button. The container and content colors are
 * transparent in both states, so only the explicitly tinted icon and label are visible.
 */
@Composable
fun IconLabelButton(
    modifier: Modifier,
    icon: DrawableResource,
    tint: Color = MaterialTheme.colorScheme.onSurfaceVariant,
    label: String,
    onClick: (() -> Unit)?,
    hapticFeedback: Boolean = true,
    content: (@Composable () -> Unit)? = null,
) {
    // Read during composition because the click lambda runs outside it and cannot read composition
    // locals itself.
    val haptic = LocalHapticFeedback.current
    // The click first buzzes when hapticFeedback is true, then calls onClick; with a null onClick
    // the button is disabled, so this path is not reached.
    val clickOnce = Y(
        label,
        onClick = {
            if (hapticFeedback) haptic.performHapticFeedback(HapticFeedbackType.LongPress)
            onClick?.invoke()
        }
    )
    // Full width inside the caller's modifier, so a weight from a Row decides how much room each
    // button actually gets.
    FilledTonalButton(
        onClick = clickOnce,
        modifier = modifier.fillMaxWidth(),
        enabled = onClick != null,
        contentPadding = PaddingValues(horizontal = 8.dp, vertical = 4.dp),
        colors = ButtonDefaults.filledTonalButtonColors(
            containerColor = Color.Transparent,
            contentColor = Color.Transparent,
            disabledContainerColor = Color.Transparent,
            disabledContentColor = Color.Transparent
        )
    ) {
        // Used as a minimum for both width and height, so the icon is at least 48dp square and may
        // grow larger.
        val buttonHeight = 48.dp
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // The Box draws content on top of the icon rather than beside it, which lets a badge
            // overlap the icon.
            Box {
                // The label doubles as the content description, so screen readers announce the
                // same text that is shown.
                Icon(
                    imageVector = vectorResource(icon),
                    contentDescription = label,
                    tint = tint,
                    modifier = Modifier.sizeIn(buttonHeight, buttonHeight))
                // Optional overlay; callers pass a mode badge or a hint count here.
                content?.invoke()
            }
            // Limited to one line with an ellipsis, so a long translation cannot change the button
            // height.
            Text(
                text = label,
                color = tint,
                style = MaterialTheme.typography.labelSmall,
                textAlign = TextAlign.Center,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}

/**
 * Toolbar of four equal-width mode buttons with a banner ad under it. Each tap reports its
 * GameInputMode through onEvent. inputMode only controls whether the Erase badge is highlighted,
 * and hintCount is drawn as-is over the Hint icon.
 */
@Composable
fun InputModeControls(
    inputMode: GameInputMode,
    hintCount: String,
    onEvent: (GameInputMode) -> Unit,
) {
    // The ad composable is provided through Koin, so a definition for AdComposables must be
    // registered before this screen is shown.
    val adManager: AdComposables = koinInject()
    // The outer Column and the inner Row both clip to the same top-rounded shape, so the toolbar
    // and the ad read as one sheet.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            .background(MaterialTheme.colorScheme.surface)) {

        val spacing = LocalSpacing.current
        // Starts from Arrangement.Start, but every child has weight 1f, so the four buttons split
        // the width equally.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                .background(MaterialTheme.colorScheme.surface)
                .padding(start = spacing.small, end = spacing.small, bottom = spacing.small),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically) {
            // Fill button switches to Selection mode.
            IconLabelButton(
                modifier = Modifier.weight(1f),
                icon = TablerResource.icons.HandFinger,
                label = stringResource(Res.string.sudoku_fill),
                onClick = { onEvent(GameInputMode.Selection) }
            )
            // Note button switches to NoteTaking mode.
            IconLabelButton(
                modifier = Modifier.weight(1f),
                icon = TablerResource.icons.Notes,
                label = stringResource(Res.string.sudoku_note),
                onClick = { onEvent(GameInputMode.NoteTaking) }
            )
            // Erase button; its badge uses the enabled look only while Erase is the current mode.
            IconLabelButton(
                modifier = Modifier.weight(1f),
                icon = TablerResource.icons.Eraser,
                label = stringResource(Res.string.sudoku_delete),
                onClick = { onEvent(GameInputMode.Erase) },
                content = { UpperCaseTitle(enabled = inputMode == GameInputMode.Erase) }
            )
            // Hint button; the text passed in, for example "3" or "∞", is overlaid on the icon.
            IconLabelButton(
                modifier = Modifier.weight(1f),
                icon = TablerResource.icons.QuestionMark,
                label = stringResource(Res.string.sudoku_hint),
                onClick = { onEvent(GameInputMode.Hint) },
                content = { Text(text = hintCount, style = MaterialTheme.typography.labelSmall) }
            )
        }

        // Banner Ad
        adManager.AdBanner(
            modifier = Modifier.padding(start = spacing.large, end = spacing.large, bottom = spacing.medium),
            adUnitId = adUnitIdFor(AdUnitKey.BANNER_MINIGAMES),
            screenName = "sudoku_game"
        )
    }
}

/**
 * Shows a "solved" count against a per-difficulty cap on the left and the difficulty text on the
 * right. The difficulty is matched as an exact, case-sensitive string, so any other value, such as
 * "Expert" or "easy", falls back to a cap of 5.
 */
@Composable
fun DifficultyCounter(
    completed: Int,
    difficulty: String
) {
    // Number of games per difficulty that count towards the goal
    val maxForDifficulty = when (difficulty) {
        "Easy" -> 5
        "Medium" -> 4
        "Hard" -> 3
        else -> 5
    }

    // A Box with start and end alignment keeps the two columns at opposite edges, however wide
    // each text is.
    Box(modifier = Modifier.fillMaxWidth()) {
        Column(modifier = Modifier.align(Alignment.CenterStart)) {
            Text(
                text = stringResource(TablerResource.strings.solved),
                style = MaterialTheme.typography.bodySmall.copy(
                    color = MaterialTheme.colorScheme.onSecondaryContainer,
                    fontWeight = FontWeight.Normal
                )
            )

            // The shown count is clamped to the cap, for example completed 7 on "Easy" gives
            // "5/5", and completed 2 on "Medium" gives "2/4".
            val completedText = buildString {
                if (completed >= maxForDifficulty) append(maxForDifficulty) else append(completed)
                append("/")
                append(maxForDifficulty)
            }

            Text(
                text = completedText,
                style = MaterialTheme.typography.bodySmall.copy(
                    color = MaterialTheme.colorScheme.onSecondaryContainer,
                    fontWeight = FontWeight.Medium
                )
            )
        }

        // Right-hand column: the level label over the difficulty string, shown as passed in.
        Column(modifier = Modifier.align(Alignment.CenterEnd)) {
            Text(
                text = stringResource(TablerResource.strings.level),
                style = MaterialTheme.typography.bodySmall.copy(
                    color = MaterialTheme.colorScheme.onSecondaryContainer,
                    fontWeight = FontWeight.Normal
                )
            )
            Text(
                text = difficulty,
                style = MaterialTheme.typography.bodySmall.copy(
                    color = MaterialTheme.colorScheme.onSecondaryContainer,
                    fontWeight = FontWeight.Medium
                )
            )
        }
    }
}

/**
 * Small pill badge shown on the Erase button. The enabled flag picks both its text resource and
 * its background: primary when true, surfaceContainerLow when false. The text always uses
 * onPrimary and is uppercased.
 */
@Composable
fun UpperCaseTitle(
    modifier: Modifier = Modifier,
    enabled: Boolean
) {
    val text = stringResource(
        if (enabled) Res.string.sudoku_new_game_title
        else Res.string.sudoku_new_game_title_disabled
    )
    val background = if (enabled) {
        MaterialTheme.colorScheme.primary
    } else {
        MaterialTheme.colorScheme.surfaceContainerLow
    }
    // The offset moves the pill 8dp right and 6dp up from where the Box places it, so it sits over
    // the icon's upper edge; the fixed 16dp height with a 14sp line height keeps it a slim
    // capsule.
    Column(
        modifier = Modifier
            .offset(x = 8.dp, y = (-6).dp)
            .height(16.dp)
            .clip(RoundedCornerShape(32.dp))
            .background(background)
            .padding(horizontal = 4.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Uppercasing happens here at display time, so the string resources can keep their normal
        // case.
        Text(
            text = text.uppercase(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.labelSmall.copy(
                color = MaterialTheme.colorScheme.onPrimary,
                lineHeight = 14.sp
            )
        )
    }
}

/**
 * Number pad key showing a digit with its remaining count under it. Its horizontal padding grows
 * with the window size class, so keys widen on larger screens.
 */
@Composable
fun NumberPadButton(
    modifier: Modifier = Modifier,
    number: String,
    numberRemaining: String,
    onClick: () -> Unit
) {
    val windowInfo = WindowSizeLocals.LocalWindowSize.current
    // Compact gives 14dp. Medium is split by screenWidth: 550 gives 18dp, 650 gives 24dp and 850
    // gives 30dp. Any other size class gives 30dp.
    val horizontalPadding = when (windowInfo.screenWidthInfo) {
        CompactWindowSize.INSTANCE -> 14.dp
        MediumWindowSize.INSTANCE -> { if (windowInfo.screenWidth < 600) 18.dp else if (windowInfo.screenWidth >= 800) 30.dp else 24.dp }
        else -> 30.dp
    }
    // Clipping comes before clickable and background, so both the ripple and the fill follow the
    // 8dp rounded corners.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(8.dp))
            .clickable(onClick = { onClick() })
            .background(MaterialTheme.colorScheme.surface)
            .padding(horizontal = horizontalPadding, vertical = LocalSpacing.current.extraSmall),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Number
        Text(
            text = number,
            color = MaterialTheme.colorScheme.onPrimaryContainer,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleLarge
        )

        // Numbers remaining indicator
        Text(
            text = numberRemaining,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodySmall
        )
    }
}

/**
 * Missing Numbers section - shows numbers that aren't placed enough times on the board.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun MissingNumbersSection(
    missingNumbersWithCounts: Map<Int, Int>,
    onClicked: (Int) -> Unit
) {
    // Map of number to how many more times it is needed, drawn as tappable chips that wrap onto
    // new lines. An empty map draws nothing.
    val haptic = LocalHapticFeedback.current
    Box {
        val spacing = LocalSpacing.current
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(spacing.extraSmall),
            verticalArrangement = Arrangement.spacedBy(spacing.extraSmall)
        ) {
            // One chip per entry, in the map's iteration order; a chip's text is number×missing,
            // so the entry 3 to 2 reads "3×2".
            missingNumbersWithCounts.forEach { (number, missing) ->
                Card(
                    colors = CardDefaults.cardColors(
                        containerColor = MaterialTheme.colorScheme.errorContainer
                    ),
                    modifier = Modifier.clickable {
                        // Buzz first, then report the chip's number, not its missing count, to the
                        // caller.
                        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                        onClicked(number)
                    }
                ) {
                    Row(
                        modifier = Modifier.padding(
                            horizontal = spacing.small,
                            vertical = spacing.extraSmall
                        ),
                        verticalAlignment = Alignment.CenterVertically
                    ) {

                        Text(
                            text = "$number×$missing",
                            style = MaterialTheme.typography.labelLarge.copy(
                                fontWeight = FontWeight.Bold,
                                fontSize = 14.sp
                            ),
                            color = MaterialTheme.colorScheme.onErrorContainer
                        )
                    }
                }
            }
        }
    }
}

/**
 * One stat line: an icon, a resource label, then a value string pushed to the far end of the row.
 */
@Composable
fun IconWithText(
    icon: DrawableResource,
    text: StringResource,
    label: String,
) {
    val spacing = LocalSpacing.current
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Decorative icon with no content description; the text beside it carries the meaning.
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.size(spacing.extraLarge),
            tint = MaterialTheme.colorScheme.onSurface
        )

        Spacer(modifier = Modifier.width(spacing.small))

        Text(
            text = stringResource(text),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodySmall.copy(
                fontWeight = FontWeight.W500
            )
        )

        // Takes up all the spare width, so the value text is right-aligned whatever the label
        // length.
        Spacer(modifier = Modifier.weight(1f))

        Text(
            text = label,
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.bodyMedium.copy(
                fontWeight = FontWeight.Light
            )
        )
    }
}

/**
 * Three stat lines in order: difficulty, solved count and time. The difficulty shows the enum
 * constant's name as-is, with no localization. Spacing between the lines is extraExtraLarge.
 */
@Composable
fun GameStatsRow(
    modifier: Modifier = Modifier,
    difficulty: GameDifficulty,
    time: String,
    completed: Int
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp)),
        verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.extraExtraLarge)
    ) {
        // Difficulty
        IconWithText(
            icon = Res.drawable.ic_chart,
            text = Res.string.sudoku_difficulty,
            label = difficulty.name
        )

        // Completed
        IconWithText(
            icon = diamond(),
            text = Res.string.sudoku_difficulty_solved,
            label = completed.toString()
        )

        // Time
        IconWithText(
            icon = clock(),
            text = Res.string.sudoku_timer,
            label = time
        )
    }
}

/**
 * Square 9×9 grid built from game.board and drawn with equal-weight rows and cells. board must
 * have at least nine rows of nine cells, or the indexing fails.
 */
@Composable
fun SudokuBoard(
    modifier: Modifier,
    textStyle: TextStyle = MaterialTheme.typography.bodyLarge,
    game: SudokuGame,
    outerBorderWidth: Dp = 4.dp,
    innerBorderWidth: Dp = 3.dp,
    onClickCell: (Cell) -> Unit
) {
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopCenter,
    ) {
        // aspectRatio(1f) makes the grid square, and the weighted rows and cells split that square
        // into 81 equal cells.
        Column(
            modifier = Modifier
                .aspectRatio(1f)
                .border(outerBorderWidth, MaterialTheme.colorScheme.onSurface)
        ) {
            for (row in 0..8) {
                Row(modifier = Modifier.weight(1f)) {
                    for (col in 0..8) {
                        // board is indexed by row first, then column.
                        val cell = game.board[row][col]
                        // Every cell gets the same thin border and CellSelectionState.None, so
                        // this board shows no selection highlight and no heavier 3×3 box lines.
                        SudokuCell(
                            cell = cell,
                            selectionState = CellSelectionState.None,
                            textStyle = textStyle,
                            modifier = Modifier
                                .weight(1f)
                                .fillMaxHeight()
                                .border(innerBorderWidth / 3, MaterialTheme.colorScheme.outlineVariant),
                            onClick = { onClickCell(cell) }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Game over panel with hard-coded English text and two choices. Each button calls its callback
 * directly, with no haptics.
 */
@Composable
fun GameEndDialogContent(
    onTryAgain: () -> Unit,
    onNewGame: () -> Unit
) {
    d(false) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Title
            Text(
                text = "Game Over",
                style = MaterialTheme.typography.headlineSmall,
                color = MaterialTheme.colorScheme.onSurface
            )

            // Description
            Text(
                text = "How would you like to continue?",
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )

            TextButton(onClick = onTryAgain) {
                Text("Try again")
            }
            TextButton(onClick = onNewGame) {
                Text("New game")
            }
        }
    }
}

/**
 * Dialog showing a difficulty name and its completed/max count. Unlike DifficultyCounter the count
 * is not clamped, so completed 7 with max 5 shows "7/5".
 */
@Composable
fun DifficultyDialog(
    completed: Int,
    difficulty: String,
    max: Int,
    onDismissRequest: () -> Unit,
) {
    // The default card colors are copied with only the container changed to surface, so the other
    // colors keep their defaults.
    val cardColors = CardDefaults.cardColors()
    KmpAlertDialog(
        null,
        null,
        null,
        0.dp,
        0.dp,
        cardColors.copy(containerColor = MaterialTheme.colorScheme.surface),
        DialogDefaults.decoration,
        null,
        null,
        { Text(text = stringResource(Res.string.sudoku_difficulty)) },
        {
            Icon(
                painter = painterResource(Res.drawable.ic_chart),
                contentDescription = null
            )
        },
        onDismissRequest,
        false,
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text(
                text = difficulty,
                style = MaterialTheme.typography.bodyMedium,
                fontWeight = FontWeight.W600,
                color = MaterialTheme.colorScheme.onSurface
            )
            Text(
                text = "$completed/${max}",
                style = MaterialTheme.typography.labelSmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
    }
}

/**
 * Result card that is captured as a bitmap so the result can be shared.
 * Displays the board followed by difficulty, solve count and time.
 */
@Composable
fun ResultCard(
    difficulty: GameDifficulty,
    time: String,
    completed: Int,
    board: @Composable () -> Unit,
    setImageBitmap: (ImageBitmap) -> Unit
) {
    // wrapContentSize keeps the card at its content size, so the bitmap passed to setImageBitmap
    // holds just the board and stats and no extra space.
    Card(
        modifier = Modifier
            .wrapContentSize()
            .captureBitmap { bitmap -> setImageBitmap(bitmap) }
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            // The board comes from the caller, so any board composable can be shared along with
            // the stats.
            board()
            GameStatsRow(
                difficulty = difficulty,
                time = time,
                completed = completed
            )
        }
    }
}

/**
 * Win dialog whose title switches to the new best time text when newBest is true. It shows the
 * game stats with share and OK buttons, both of which just call the given lambdas.
 */
@Composable
fun SudokuWinDialog(
    newBest: Boolean,
    backToMenuAction: () -> Unit,
    difficulty: GameDifficulty,
    time: String,
    completed: Int,
    shareResult: () -> Unit,
) {
    val haptic = LocalHapticFeedback.current
    // A new main-thread scope is created on each composition, so the long-press buzz fires every
    // time this function recomposes, not only once when the dialog first appears.
    val coroutineScope = CoroutineScope(Dispatchers.Main)
    coroutineScope.launch {
        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
    }

    d(false) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Title
            Text(
                text = stringResource(
                    if (newBest) Res.string.sudoku_new_best_time
                    else Res.string.sudoku_game_result_dialog_title
                ),
                style = MaterialTheme.typography.headlineSmall,
                fontWeight = FontWeight.Bold,
                color = MaterialTheme.colorScheme.onSurface
            )

            GameStatsRow(
                difficulty = difficulty,
                time = time,
                completed = completed
            )

            // Sharing is left to the caller; this button only calls shareResult.
            TextButton(onClick = shareResult) {
                Text(stringResource(Res.string.sudoku_share))
            }

            // Continue button
            TextButton(onClick = backToMenuAction) {
                Text(stringResource(Res.string.general_ok))
            }
        }
    }
}

/**
 * The board list's mistakes row: the mistakes against the difficulty's limit, and the level, with
 * hugeSpacing above and smallestSpacing below (as the row's lowered item lambda, mru's
 * ComposeLambda kind 2, draws it).
 */
@Composable
fun MistakesAndDifficultyRow(game: SudokuGame) {
    // DimensDefaults values are plain numbers, so they are turned into Dp here.
    Spacer(Modifier.height(DimensDefaults.LocalDimens.current.hugeSpacing.dp))
    // Mistakes are passed in as the count, so they are capped at the difficulty's limit; a Hard
    // game with 4 mistakes shows "3/3".
    DifficultyCounter(game.mistakes, game.difficulty.name)
    Spacer(Modifier.height(DimensDefaults.LocalDimens.current.smallestSpacing.dp))
}

/**
 * The input mode buttons in a column; the hint badge shows "∞" with infinitePower set, else the
 * hint action's count ("0" when there is none), as the lowered bodies in notes'
 * NoteScreenContentLambda kind 3 and NoteEditLambda kind 2 draw it.
 */
@Composable
fun SudokuActionsList(
    modifier: Modifier = Modifier,
    gameState: SudokuGame,
    debugModeState: DebugModeState,
    ownGameAction: GameAction?,
    onAction: (GameInputMode) -> Unit,
) {
    Column(modifier) {
        // infinitePower takes precedence over any action count, so the badge reads "∞" even when
        // ownGameAction has a count.
        val countText = if (debugModeState.infinitePower) "\u221e" else (ownGameAction?.count ?: 0).toString()
        // The current input mode is passed through, so the Erase badge highlights while erasing.
        InputModeControls(gameState.inputMode, countText, onAction)
    }
}
