/*
 * Builds the spin-wheel modal dialogs. One shared composable lays out an optional image, texts and
 * two action buttons inside a tracked dialog. Five wrappers fill it with fixed resources, test
 * tags and event parameters for each outcome. Each wrapper's spinsLeft and callbacks flow into
 * dialogParams, which reach both TrackedDialog and every button as eventParam. The only local
 * state is a remembered click counter in the shared dialog, which stops a reward dialog's primary
 * action from running twice.
 */
package com.ralvolia.kmp.minigames.core.ui.components.spinwheel

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ralvolia.core.ui.recyclerview.loop.layout.TrackedDialog
import com.ralvolia.kmp.games.foundation.ui.components.spinwheel.SpinWheelPrize
import dimens.LocalDimensions
import gamesresources.Res as GamesResources
import gamesresources.dialog_2
import gamesresources.maybe_later
import gamesresources.spin_now
import io.github.alexzhirkevich.compottie.JsonString
import io.github.alexzhirkevich.compottie.LottieCompositionSpec
import io.github.alexzhirkevich.compottie.animateLottieCompositionAsState
import io.github.alexzhirkevich.compottie.rememberLottieComposition
import io.github.alexzhirkevich.compottie.rememberLottiePainter
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import spinwheelresources.GamesSpinWheelResources
import spinwheelresources._1_spin
import spinwheelresources.back_to_the_game
import spinwheelresources.collect_reward_confirmation
import spinwheelresources.dialog_3
import spinwheelresources.dialog_6
import spinwheelresources.dialog_8
import spinwheelresources.dialog_congratulations_message
import spinwheelresources.dialog_congratulations_title
import spinwheelresources.dialog_reward_description
import spinwheelresources.dialog_reward_message
import spinwheelresources.dialog_reward_title
import spinwheelresources.dialog_zonk_description
import spinwheelresources.dialog_zonk_title
import spinwheelresources.spin_again
import spinwheelresources.watch_ad_message
import spinwheelresources.watch_ad_title

/**
 * Renders two stacked columns: a centred column with the image and description2, then a padded
 * column with the heading, the optional description and the primary and secondary buttons.
 * primaryButtonEnabled defaults to false, so a caller must pass true for the primary button to be
 * clickable; every wrapper below does. An empty description2 is still drawn, as a blank Text with
 * its 16dp spacer, because only null hides it.
 */
@Composable
internal fun SpinWheelDialog(
    testTag: String?,
    dialogParams: Map<String, Any>?,
    heading: String,
    description: String? = "",
    descriptionColor: Color = MaterialTheme.colorScheme.inversePrimary,
    description2: String?,
    image: DrawableResource? = null,
    painter: Painter? = null,
    imageSize: Dp = LocalDimensions.current.baseSize * 4,
    aspectRatio: Float = 1.7f,
    onPrimaryAction: () -> Unit,
    primaryButtonText: String,
    primaryButtonEnabled: Boolean = false,
    onSecondaryAction: () -> Unit,
    secondaryButtonText: String,
    isDangerSecondaryButton: Boolean = false,
    isRewardDialog: Boolean = false,
    onBackPress: () -> Unit
) {
    // The counter is kept across recompositions of this dialog instance and starts again at 0 when
    // the dialog leaves composition and returns. It only gates clicks when isRewardDialog is true;
    // otherwise it just counts up.
    val primaryClickCount = remember { mutableIntStateOf(0) }
    val hapticFeedback = LocalHapticFeedback.current

    // dialogParams is handed over as a lambda, so TrackedDialog reads the current map when it asks
    // for it.
    TrackedDialog(testTag, { dialogParams }, null) {
        // Every dismiss request of the dialog is routed to onBackPress. The wrappers choose which
        // action that is.
        DialogDefaults(
            onDismissRequest = onBackPress
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                VerticalSpace(24.dp)
                // A painter takes precedence over a drawable resource. If both are null, no image
                // is drawn, but the 24dp spacer above still is.
                if (painter != null) {
                    Image(
                        painter = painter,
                        contentDescription = null,
                        modifier = Modifier.height(imageSize)
                            .aspectRatio(aspectRatio),
                    )
                } else if (image != null) {
                    Image(
                        painter = painterResource(image),
                        contentDescription = null,
                        modifier = Modifier.height(imageSize)
                            .aspectRatio(aspectRatio),
                    )
                }
                // The second text sits under the image in white, apart from the heading block in
                // the padded column below.
                if (description2 != null) {
                    VerticalSpace(16.dp)
                    Text(
                        text = description2,
                        color = PrimaryText.White,
                        style = body3,
                        textAlign = TextAlign.Center
                    )
                }
            }

            Column(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            ) {
                VerticalSpace(16.dp)
                Text(text = heading, style = header3, textAlign = TextAlign.Center)

                // The default "" hides this block. Of the wrappers, only ClaimRewardDialog passes
                // a description.
                if (!description.isNullOrEmpty()) {
                    VerticalSpace(16.dp)
                    Text(
                        text = description,
                        color = descriptionColor,
                        style = body3,
                        textAlign = TextAlign.Center
                    )
                }

                VerticalSpace(24.dp)
                // Haptic feedback and the callback run only when the guard passes. For a reward
                // dialog, the first tap raises the counter from 0 to 1, and every later tap finds
                // 1 and does nothing. For other dialogs, the counter climbs with each tap and
                // never blocks.
                PrimaryMediumButton(
                    buttonText = primaryButtonText,
                    onButtonClick = {
                        // A reward may only be claimed once
                        if (!isRewardDialog || primaryClickCount.intValue == 0) {
                            // The counter is raised before onPrimaryAction, so a second tap in the
                            // same composition already sees the new value.
                            primaryClickCount.intValue++
                            hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                            onPrimaryAction()
                        }
                    },
                    enabled = primaryButtonEnabled,
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    eventParam = dialogParams
                )

                VerticalSpace(8.dp)
                // The danger style changes only the look of the secondary button; both branches
                // call onSecondaryAction with the same params.
                if (isDangerSecondaryButton) {
                    DangerMediumButton(
                        buttonText = secondaryButtonText,
                        onButtonClick = {
                            onSecondaryAction()
                        },
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                        eventParam = dialogParams
                    )
                } else {
                    SecondaryMediumButton(
                        buttonText = secondaryButtonText,
                        onButtonClick = {
                            onSecondaryAction()
                        },
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                        eventParam = dialogParams
                    )
                }

                VerticalSpace(24.dp)
            }
        }
    }
}

/**
 * Shown to offer a spin for watching an ad. Back press and the secondary button both lead back to
 * the game.
 */
@Composable
internal fun WatchAdDialog(
    spinsLeft: Int,
    onSpinNow: () -> Unit,
    onBackToGame: () -> Unit
) {
    SpinWheelDialog(
        testTag = "spin_wheel_watch_ad_dialog",
        dialogParams = mapOf("spins_left" to spinsLeft),
        heading = stringResource(GamesSpinWheelResources.string.watch_ad_title),
        description2 = stringResource(GamesSpinWheelResources.string.watch_ad_message),
        image = GamesResources.drawable.dialog_2,
        aspectRatio = 1.95f,
        onPrimaryAction = onSpinNow,
        primaryButtonText = stringResource(GamesResources.string.spin_now),
        primaryButtonEnabled = true,
        onSecondaryAction = onBackToGame,
        secondaryButtonText = stringResource(GamesSpinWheelResources.string.back_to_the_game),
        onBackPress = onBackToGame
    )
}

/**
 * Shown after a losing spin. spin_again retries and both the secondary button and back press
 * return to the game.
 */
@Composable
internal fun NoLuckDialog(
    spinsLeft: Int,
    onSpinAgain: () -> Unit,
    onBackToGame: () -> Unit
) {
    SpinWheelDialog(
        testTag = "spin_wheel_no_luck_dialog",
        dialogParams = mapOf("spins_left" to spinsLeft),
        heading = stringResource(GamesSpinWheelResources.string.dialog_zonk_title),
        description2 = stringResource(GamesSpinWheelResources.string.dialog_zonk_description),
        image = GamesSpinWheelResources.drawable.dialog_8,
        onPrimaryAction = onSpinAgain,
        primaryButtonText = stringResource(GamesSpinWheelResources.string.spin_again),
        primaryButtonEnabled = true,
        onSecondaryAction = onBackToGame,
        secondaryButtonText = stringResource(GamesSpinWheelResources.string.back_to_the_game),
        onBackPress = onBackToGame
    )
}

/**
 * Shown when a spin wins an extra spin. Back press counts as "maybe later", the same as the
 * secondary button.
 */
@Composable
internal fun ExtraSpinDialog(
    spinsLeft: Int,
    onSpinAgain: () -> Unit,
    onMaybeLater: () -> Unit
) {
    SpinWheelDialog(
        testTag = "spin_wheel_extra_spin_dialog",
        dialogParams = mapOf("spins_left" to spinsLeft),
        heading = stringResource(GamesSpinWheelResources.string.dialog_reward_description),
        description2 = stringResource(GamesSpinWheelResources.string._1_spin),
        image = GamesSpinWheelResources.drawable.dialog_6,
        onPrimaryAction = onSpinAgain,
        primaryButtonText = stringResource(GamesSpinWheelResources.string.spin_again),
        primaryButtonEnabled = true,
        onSecondaryAction = onMaybeLater,
        secondaryButtonText = stringResource(GamesResources.string.maybe_later),
        onBackPress = onMaybeLater
    )
}

/**
 * Offers the daily free spin with an animated Lottie image instead of a static drawable. It is
 * drawn larger, at five base sizes rather than the default four.
 */
@Composable
internal fun DailyFreeSpinWheelDialog(
    spinsLeft: Int,
    onSpinNow: () -> Unit,
    onMaybeLater: () -> Unit
) {
    // Reads files/spinwheel.json from the spin-wheel resources, decodes the bytes as UTF-8 text
    // and builds the composition from that JSON string. The composition is remembered, so the file
    // is read once per time this dialog enters composition rather than on each recomposition.
    val lottieComposition by rememberLottieComposition {
        LottieCompositionSpec.JsonString(
            GamesSpinWheelResources.readBytes("files/spinwheel.json").decodeToString()
        )
    }
    // progress is a state that advances as the composition animates. Reading it here lets the
    // painter below follow the animation.
    val progress by animateLottieCompositionAsState(lottieComposition)

    SpinWheelDialog(
        testTag = "spin_wheel_daily_free_spin_dialog",
        dialogParams = mapOf("spins_left" to spinsLeft),
        heading = stringResource(GamesSpinWheelResources.string.dialog_congratulations_message),
        description2 = stringResource(GamesSpinWheelResources.string.dialog_congratulations_title),
        imageSize = LocalDimensions.current.baseSize * 5,
        painter = rememberLottiePainter(
            composition = lottieComposition,
            progress = { progress }
        ),
        aspectRatio = 1.73f,
        onPrimaryAction = onSpinNow,
        primaryButtonText = stringResource(GamesResources.string.spin_now),
        primaryButtonEnabled = true,
        onSecondaryAction = onMaybeLater,
        secondaryButtonText = stringResource(GamesResources.string.maybe_later),
        onBackPress = onMaybeLater
    )
}

/**
 * Lets the player collect a prize or spin again. Event params record the prize's game name, its
 * action and a fixed amount of 1. That amount matches the "1" that starts the description. For a
 * prize whose game name and gameAction are, say, Chess and hint, the description reads "1 Chess
 * hint".
 */
@Composable
internal fun ClaimRewardDialog(
    prize: SpinWheelPrize,
    spinsLeft: Int,
    claimReward: () -> Unit,
    spinAgain: () -> Unit
) {
    SpinWheelDialog(
        testTag = "spin_wheel_claim_reward_dialog",
        dialogParams = mapOf(
            "spins_left" to spinsLeft,
            "prize_game" to prize.game.name,
            "prize_game_action" to prize.gameAction,
            "prize_amount" to 1
        ),
        heading = stringResource(GamesSpinWheelResources.string.dialog_reward_title),
        description = "1 ${prize.game.name} ${prize.gameAction}",
        description2 = stringResource(GamesSpinWheelResources.string.dialog_reward_message),
        image = GamesSpinWheelResources.drawable.dialog_3,
        aspectRatio = 1.63f,
        onPrimaryAction = claimReward,
        primaryButtonText = stringResource(GamesSpinWheelResources.string.collect_reward_confirmation),
        primaryButtonEnabled = true,
        onSecondaryAction = spinAgain,
        secondaryButtonText = stringResource(GamesSpinWheelResources.string.spin_again),
        isDangerSecondaryButton = spinsLeft == 0,
        isRewardDialog = true,
        onBackPress = claimReward
    )
}
