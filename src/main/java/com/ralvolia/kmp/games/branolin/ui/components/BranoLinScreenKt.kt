/*
 * Builds the top section of the game screen. It has a header row with a back button, an optional
 * date badge, a timer supplied by the caller, and theme and help buttons, followed by an ad
 * banner. The caller owns all navigation and dialog state: this composable only hands
 * navigateBack, setShowThemeDialog and setShowInfoScreen to the click handlers. The date comes
 * from the system clock and time zone each time the function recomposes. The ad component is
 * resolved from Koin, so an AdComposables definition must be registered before this runs.
 */
@file:JvmName("BranoLinScreenKt")

package com.ralvolia.kmp.games.branolin.ui.components

import androidx.camera.core.impl.utils.executor.g_2.Companion.clickableWithTarget
import androidx.camera.core.impl.utils.executor.Y
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.di.AdUnitIds
import app.ui.theme2.DimensDefaults.LocalDimens
import com.ralvolia.core.ads.di.AdComposables
import com.ralvolia.kmp.games.foundation.ui.components.ComposeComponents.drawMonthHeader
import com.ralvolia.kmp.games.foundation.utils.AdUnitKey
import foundationresources.Res as FoundationRes
import foundationresources.calendar_badge
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.vectorResource
import org.koin.compose.koinInject
import themeresources.Res as ThemeRes
import themeresources.ic_theme
import typography.dateBadgeDayStyle
import typography.dateBadgeMonthStyle
import wordjumbleresources.Res as BranoLinRes
import wordjumbleresources.ic_info

import java.util.Locale

import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

@Composable
fun BranoLinScreen(
    navigateBack: () -> Unit,
    showMonthHeader: Boolean,
    setShowInfoScreen: () -> Unit,
    setShowThemeDialog: () -> Unit,
    timer: @Composable () -> Unit,
) {
    // This value is not remembered, so every recomposition reads the clock again. If the screen
    // stays open past midnight, the badge changes at the next recomposition rather than exactly at
    // midnight.
    val currentDate = Clock.System.now()
        .toLocalDateTime(TimeZone.currentSystemDefault()).date
    // The enum name is already upper-case English, for example JANUARY becomes JAN. Locale.ROOT
    // keeps the uppercase mapping independent of the device locale.
    val monthName = currentDate.month.name
        .take(3).uppercase(Locale.ROOT)
    val dayOfMonth = currentDate.dayOfMonth

    // Resolved from the Koin container on each composition; koinInject fails if no AdComposables
    // definition can be found.
    val adComposables = koinInject<AdComposables>()

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = MaterialTheme.colorScheme.background,
                shape = RectangleShape
            ),
    ) {
        // The Dimens spacings are plain numbers converted with .dp here. The row has no bottom
        // padding, and its end padding uses the large spacing while the start uses the smaller
        // one.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = LocalDimens.current.smallerSpacing.dp,
                    top = LocalDimens.current.mediumSpacing.dp,
                    end = LocalDimens.current.largeSpacing.dp,
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Back button
            IconButton(
                onClick = Y("back", onClick = navigateBack),
                modifier = Modifier
                    .padding(
                        end = LocalDimens.current.smallerSpacing.dp
                    ),
            ) {
                // "Back" is the only plain-word label in this row: the theme icon is described by
                // its resource name and the help icon has no description.
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = "Back",
                )
            }

            // The date badge is drawn only when showMonthHeader is false. When the flag is true
            // nothing takes its place, and the weighted Spacer below absorbs the freed width.
            if (!showMonthHeader) {
                // Only the month text gets the extra 1.5sp letter spacing; the day text uses the
                // dateBadgeDayStyle exactly as the typography extension returns it.
                val monthTextStyle = MaterialTheme.typography.dateBadgeMonthStyle().copy(
                    letterSpacing = 1.5.sp
                )
                // Badge sizing is fixed here and does not scale with the Dimens spacings: a 9sp month
                // over a 22sp day, with the badge 48dp from the start.
                drawMonthHeader(
                    month = monthName,
                    shadowOffset = Pair(0.dp, 7.dp),
                    shadowOffsetDigits = Pair(0.dp, 4.dp),
                    day = dayOfMonth,
                    startPadding = 48.dp,
                    monthFontSize = 9.sp,
                    dayFontSize = 22.sp,
                    background = FoundationRes.drawable.calendar_badge,
                    dayTextStyle = MaterialTheme.typography.dateBadgeDayStyle(),
                    monthTextStyle = monthTextStyle,
                )
            }

            // The weighted Spacer takes all leftover width and pushes the timer and both buttons
            // to the end of the row. With fill set to true it claims its full share even though it
            // draws nothing.
            Spacer(Modifier.weight(1f, true))

            // Timer
            timer()

            // theme button
            Box(
                modifier = Modifier
                    .size(LocalDimens.current.iconButtonSize.dp)
                    .clip(CircleShape)
                    .background(
                        color = MaterialTheme.colorScheme.primaryContainer,
                        shape = RectangleShape,
                    )
                    .clickableWithTarget("theme_dialog", null, null, false, setShowThemeDialog, currentComposer, 0x1e),
                contentAlignment = Alignment.Center,
            ) {
                // The icon is iconSize inside a box of iconButtonSize, so the margin around it
                // depends on both Dimens values. The box is round because clip(CircleShape) is
                // applied before the background, which is itself drawn with RectangleShape. A
                // click on the box passes setShowThemeDialog to clickableWithTarget.
                Icon(
                    imageVector = vectorResource(ThemeRes.drawable.ic_theme),
                    contentDescription = "ic_theme",
                    modifier = Modifier.size(LocalDimens.current.iconSize.dp),
                    tint = MaterialTheme.colorScheme.onPrimaryContainer,
                )
            }

            // A fixed 12dp gap between the theme and help buttons, independent of the Dimens spacing
            // values.
            Spacer(Modifier.width(12.dp))

            // Help button
            Box(
                modifier = Modifier
                    .size(LocalDimens.current.iconButtonSize.dp)
                    .clip(CircleShape)
                    .background(
                        color = MaterialTheme.colorScheme.primary,
                        shape = RectangleShape,
                    )
                    .clickableWithTarget("instructions", null, null, false, setShowInfoScreen, currentComposer, 0x1e),
                contentAlignment = Alignment.Center,
            ) {
                // Same layout as the theme button, but it sits on primary with an onPrimary tint,
                // so it contrasts with the theme button's primaryContainer. A click passes
                // setShowInfoScreen to clickableWithTarget.
                Icon(
                    painter = painterResource(BranoLinRes.drawable.ic_info),
                    contentDescription = null,
                    modifier = Modifier.size(LocalDimens.current.iconSize.dp),
                    tint = MaterialTheme.colorScheme.onPrimary,
                )
            }

        }

        // Separates the header row from the ad banner, using the same medium spacing as the row's
        // top padding.
        Spacer(Modifier.height(LocalDimens.current.mediumSpacing.dp))

        // The ad unit id is looked up by the BANNER_MINIGAMES key, and screenName is a fixed
        // string. The horizontal padding uses the smallest spacing, so the banner is wider than
        // the header row's padded content.
        adComposables.AdBanner(
            modifier = Modifier
                .padding(
                    start = LocalDimens.current.smallestSpacing.dp,
                    end = LocalDimens.current.smallestSpacing.dp,
                    bottom = LocalDimens.current.mediumSpacing.dp,
                ),
            adUnitId = AdUnitIds.getAdUnitId(AdUnitKey.BANNER_MINIGAMES),
            screenName = "word_jumble_game",
        )
    }
}
