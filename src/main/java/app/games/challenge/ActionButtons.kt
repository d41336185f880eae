/*
 * Shows the bottom action buttons for a game screen, picking the layout from whether a continue
 * callback was supplied. The content lambda is the only entry point: without a continue callback
 * it draws one new-game button, otherwise a column with a continue button above a new-game button.
 * Each button gets an AnalyticsParamsProvider remembered against the game type and built with its
 * own index, 0, 1 or 2, so every slot in every layout has a distinct value. The constructor values
 * are read each time the lambda runs, and there is no other state.
 */
package app.games.challenge

import androidx.camera.core.impl.utils.executor.g_2
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.geometry.buttonTextStyle
import app.resources3.Res
import app.resources3.continue_game
import app.resources3.new_game
import app.ui.theme2.DimensDefaults.LocalDimens
import com.ralvolia.kmp.core.ui.models.ComponentColors
import com.ralvolia.kmp.games.foundation.data.models.Game
import com.ralvolia.kmp.games.foundation.ui.components.drawActionButton
import org.jetbrains.compose.resources.stringResource

/**
 * Holds the callbacks and colours for the action buttons. A null onContinueClick means there is no
 * game to resume, and it is the only input that changes which buttons appear.
 */
class ActionButtons(
    private val onContinueClick: (() -> Unit)?,
    private val colors: ComponentColors,
    private val gameType: Game.Type,
    private val onNewGameClick: () -> Unit,
) {
    /**
     * Exposed as a value rather than a function, so callers can pass it directly as a slot.
     * Colours, strings and dimensions are read from the composition when the lambda runs, not when
     * the class is built.
     */
    val content: @Composable () -> Unit = {
            when {
                // Only the null case is tested, so any non-null callback, even one that does
                // nothing, switches to the two-button layout.
                onContinueClick == null -> {
                    // With a single button, the padding is 24dp above and below and 16dp on each
                    // side.
                    Box(
                        modifier = Modifier.fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = 24.dp),
                    ) {
                        // Index 0 marks the new-game button when it stands alone. Remembering it
                        // with gameType as the key keeps the same provider across recompositions
                        // and builds a new one only when the game type changes.
                        drawActionButton(
                            modifier = Modifier.fillMaxWidth(),
                            colors = ButtonDefaults.buttonColors(
                                containerColor = MaterialTheme.colorScheme.onPrimary,
                                contentColor = colors.contentColor,
                            ),
                            text = stringResource(Res.string.new_game),
                            tag = "new_game",
                            textStyle = MaterialTheme.typography.buttonTextStyle(),
                            horizontalArrangement = LocalDimens.current.mediumLargerSpacing,
                            verticalArrangement = LocalDimens.current.smallerSpacing,
                            onClick = remember(gameType) { AnalyticsParamsProvider(gameType, 0) },
                            leadingIcon = g_2.E(),
                            onAltClick = onNewGameClick,
                        )
                    }
                }

                else -> {
                    // In the two-button layout, neither box has top padding, so the column starts
                    // flush with whatever sits above it.
                    Column(modifier = Modifier) {
                        // A bottom padding of 16dp makes the gap between the two buttons. The last
                        // box uses 24dp instead, which matches the bottom margin of the
                        // single-button case.
                        Box(
                            modifier = Modifier.fillMaxWidth()
                                .padding(
                                    start = 16.dp,
                                    end = 16.dp,
                                    bottom = 16.dp,
                                ),
                        ) {
                            // The continue button swaps the colours of the new-game button. Its
                            // container uses the component colour and its text uses onPrimary, so
                            // this button is the filled, emphasised one. It has no leading icon,
                            // and index 1 tells it apart from the other slots.
                            drawActionButton(
                                modifier = Modifier.fillMaxWidth(),
                                colors = ButtonDefaults.buttonColors(
                                    containerColor = colors.contentColor,
                                    contentColor = MaterialTheme.colorScheme.onPrimary,
                                ),
                                text = stringResource(Res.string.continue_game),
                                tag = "continue_game",
                                textStyle = MaterialTheme.typography.buttonTextStyle(),
                                horizontalArrangement = LocalDimens.current.mediumLargerSpacing,
                                verticalArrangement = LocalDimens.current.smallerSpacing,
                                onClick = remember(gameType) { AnalyticsParamsProvider(gameType, 1) },
                                onAltClick = onContinueClick,
                            )
                        }

                        // Its bottom padding of 24dp ends the column with the same margin as the
                        // single-button layout.
                        Box(
                            modifier = Modifier.fillMaxWidth()
                                .padding(
                                    start = 16.dp,
                                    end = 16.dp,
                                    bottom = 24.dp,
                                ),
                        ) {
                            // This is the same new-game button as in the single layout, but index
                            // 2 separates this position from index 0.
                            drawActionButton(
                                modifier = Modifier.fillMaxWidth(),
                                colors = ButtonDefaults.buttonColors(
                                    containerColor = MaterialTheme.colorScheme.onPrimary,
                                    contentColor = colors.contentColor,
                                ),
                                text = stringResource(Res.string.new_game),
                                tag = "new_game",
                                textStyle = MaterialTheme.typography.buttonTextStyle(),
                                horizontalArrangement = LocalDimens.current.mediumLargerSpacing,
                                verticalArrangement = LocalDimens.current.smallerSpacing,
                                onClick = remember(gameType) { AnalyticsParamsProvider(gameType, 2) },
                                leadingIcon = g_2.E(),
                                onAltClick = onNewGameClick,
                            )
                        }
                    }
                }
            }
        }
}
