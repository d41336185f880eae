/*
 * Defines the word puzzle game screen, which gathers state and hands it to WordPuzzleGameContent.
 * It obtains the game view model through Koin, passing the three random and retry flags as
 * parameters, along with the preferences view model and ad composables. Each flow is collected
 * into composable state, and the active row is chosen from the row index. It also installs a back
 * handler and derives padding from the window size class. Dialog visibility, the toast, the ad
 * loading flag, the reward type and the screenshot bitmap are held as remembered local state. Each
 * of these is passed down together with a setter callback, and the delete, submit and pop actions
 * are passed as function objects.
 */
package com.ralvolia.kmp.games.wordpuzzle.ui.screens.game

import app.analytics2.AnalyticsTracker
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.dp

import cafe.adriel.voyager.core.annotation.InternalVoyagerApi
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import cafe.adriel.voyager.navigator.internal.BackHandler

import com.ralvolia.core.ads.di.AdComposables
import com.ralvolia.kmp.core.ui.components.BaseKmpScreen
import com.ralvolia.kmp.core.ui.utils.CompactWindowSize
import com.ralvolia.kmp.core.ui.utils.MediumWindowSize
import com.ralvolia.kmp.core.ui.utils.WindowSizeLocals
import com.ralvolia.kmp.games.foundation.data.models.Game
import com.ralvolia.kmp.games.foundation.data.models.GameAction
import com.ralvolia.kmp.games.foundation.data.models.getGameAction
import com.ralvolia.kmp.games.foundation.ui.components.toast.NoticeData
import com.ralvolia.kmp.games.foundation.ui.screens.preferences.PreferencesViewModel

import debugmode.DebugModeStore

import kotlinx.coroutines.launch

import org.slf4j.helpers.d

import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

import theme.LocalDimensions

class WordPuzzleScreen(
    val isRandom: Boolean,
    val isRandomNew:Boolean,
    val isRetry:Boolean
) : BaseKmpScreen() {
    companion object {
        /**
         * The screen name reported by getScreenName, which the back handler also sends to
         * analytics.
         */
        const val NAME = "word_puzzle_game"
    }

    override fun getScreenName(): String = NAME

    @OptIn(InternalVoyagerApi::class)
    @Composable
    override fun ScreenContent() {
        val navigator = LocalNavigator.currentOrThrow
        // The three flags are passed as Koin parameters in this order, so the view model
        // definition must take them in the same order.
        val viewModel = koinViewModel<WordPuzzleScreenViewModel> { parametersOf(isRandom, isRandomNew, isRetry) }
        val prefsViewModel = koinViewModel<PreferencesViewModel>()
        val prefsState by prefsViewModel.state.collectAsState()
        val adComposables = koinInject<AdComposables>()
        
        val state by viewModel.game.collectAsState()
        val message by viewModel.message.collectAsState()
        val showRewardedDialog by viewModel.showRewardedDialog.collectAsState()
        val showClearGameDialog by viewModel.showClearGameDialog.collectAsState()
        val scope = rememberCoroutineScope()
        var toast by remember { mutableStateOf<NoticeData?>(null) }
        // The same MutableState goes to the content and to shareImage, which reads it when
        // sharing.
        val imageBitmap = remember { mutableStateOf<ImageBitmap?>(null) }
        // Each remembered state is split into its value and setter, and the setter is passed down
        // so the content can open and close the dialog.
        val (showWinDialog, setShowWinDialog) = remember { mutableStateOf(false) }
        val (showLoseDialog, setShowLoseDialog) = remember { mutableStateOf(false) }
        var rewardType by remember { mutableStateOf<GameAction.Type?>(null) }
        var isAdLoading by remember { mutableStateOf(false) }
        val (showShareDialog, setShowShareDialog) = remember { mutableStateOf(false) }
        val devToolsData by DebugModeStore.debugModeState.collectAsState()

        // Both actions are null when the preferences have no user data yet.
        val hintAction = (prefsState.userData?.getGameAction(Game.ID.WORD_PUZZLE, GameAction.Type.HINT))
        val bombAction = (prefsState.userData?.getGameAction(Game.ID.WORD_PUZZLE, GameAction.Type.BOMB))

        // Maps the row index to its row list. Any index outside 0 to 5 falls back to the first
        // row.
        val currentRow =
            when (state.currentRowIndex) {
                0 -> state.firstRow
                1 -> state.secondRow
                2 -> state.thirdRow
                3 -> state.fourthRow
                4 -> state.fifthRow
                5 -> state.sixthRow
                else -> state.firstRow
            }

        // Back navigation
        BackHandler(true) {
            // On system back, the screen is tracked and the game is saved before popping. The
            // onBack, onShareDialogClose and onCloseDialog callbacks below only pop.
            AnalyticsTracker.instance.trackBack(getScreenName())
            viewModel.saveGame()
            navigator.pop()
        }

        val platformService = LocalHapticFeedback.current
        val windowSizeInfo = WindowSizeLocals.LocalWindowSize.current

        // Spacing depends on the window size class and, for medium windows, on the width
        val (horizontalPadding, verticalPadding) =
            when (windowSizeInfo.screenWidthInfo) {
                // Example: a medium window 700 dp wide falls in the second branch, giving
                // spacingLarge horizontally and 50 dp vertically.
                CompactWindowSize.INSTANCE -> LocalDimensions.current.spacingMedium to 65.dp
                MediumWindowSize.INSTANCE -> {
                    val widthDp = windowSizeInfo.screenWidth
                    if (widthDp < 600) {
                        LocalDimensions.current.spacingMedium to 65.dp
                    } else if (widthDp < 800) {
                        LocalDimensions.current.spacingLarge to 50.dp
                    } else {
                        LocalDimensions.current.spacingSmall * 2 to 30.dp
                    }
                }
                else -> LocalDimensions.current.spacingExtraLarge to 30.dp
            }

        // Converts the chosen reward action to a label. With no reward type set, it defaults to
        // retry_game.
        fun getRewardType(): String =
            when (rewardType) {
                GameAction.Type.HINT -> "hint"
                GameAction.Type.BOMB -> "bomb"
                else -> "retry_game"
            }

        d(false) {
            // The delete and submit callbacks act directly on the view model's game state.
            WordPuzzleGameContent(
                showShareDialog = showShareDialog,
                prefsState = prefsState,
                prefsViewModel = prefsViewModel,
                onShowShareDialogChange = setShowShareDialog,
                showClearGameDialog = showClearGameDialog,
                viewModel = viewModel,
                showRewardedDialog = showRewardedDialog,
                showWinDialog = showWinDialog,
                isRandom = isRandom,
                adComposables = adComposables,
                onShowLoseDialogChange = setShowLoseDialog,
                onShowWinDialogChange = setShowWinDialog,
                showLoseDialog = showLoseDialog,
                platformService = platformService,
                isAdLoading = isAdLoading,
                onAdLoadingChange = { isAdLoading = it },
                verticalPadding = verticalPadding,
                state = state,
                horizontalPadding = horizontalPadding,
                devToolsData = devToolsData,
                hintAction = hintAction,
                rewardType = rewardType,
                onRewardTypeChange = { rewardType = it },
                rewardTypeName = getRewardType(),
                imageBitmap = imageBitmap,
                currentRow = currentRow,
                message = message,
                bombAction = bombAction,
                toast = toast,
                onToastChange = { toast = it },
                onBack = PopNavigatorFunction(navigator),
                onDelete = PopRowFunction(viewModel),
                onSubmit = SubmitGuessFunction(viewModel),
                onShareDialogClose = PopFromShareFunction(navigator),
                onShare = { shareText -> scope.launch { shareImage(imageBitmap, shareText) } },
                onCloseDialog = PopFromCloseFunction(navigator)
            )
        }
    }
}
