@file:JvmName("ChallengeComposeBridge")

package app.games.challenge

// This file exists because Java can't name the mangled JVM function of Material 3's Text
// (Text--4IGK_g), of GameScreens' GameSection (it takes a Color) nor a Color getter of
// ComponentColors (getContentColor-0d7_KjU), which the challenge screen's Java lambdas call: text calls Text the plain way, with the same parameters in
// the same order, and Java calls it with its composer and $changed/$default ints. Colours are taken
// as the Color's packed value (a Long) and wrapped; value classes that have no public constructor
// are taken as their Int (TextAlign, TextOverflow, FontStyle) or, for a TextUnit, as a Float in sp.

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.ralvolia.kmp.core.ui.models.ComponentColors
import com.ralvolia.kmp.core.ui.models.ComponentDefaults
import com.ralvolia.kmp.games.foundation.data.models.Challenge
import com.ralvolia.kmp.games.foundation.data.models.Game
import org.jetbrains.compose.resources.DrawableResource

private fun color(packed: Long) = Color(packed.toULong())

private fun sp(value: Float) = if (value.isNaN()) TextUnit.Unspecified else value.sp

/** FontStyle's values: 0 Normal, 1 Italic. */
private fun fontStyle(value: Int?) = when (value) {
    null -> null
    1 -> FontStyle.Italic
    else -> FontStyle.Normal
}

/** TextAlign's values: 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End. */
private fun textAlign(value: Int?) = when (value) {
    null -> null
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> TextAlign.Unspecified
}

/** TextOverflow's values: 1 Clip, 2 Ellipsis, 3 Visible. */
private fun textOverflow(value: Int) = when (value) {
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    else -> TextOverflow.Clip
}

/** LeftChevronIcon's view, its tint packed (its constructor takes a Color). */
fun leftChevronIcon(tint: Long): @Composable () -> Unit = LeftChevronIcon(color(tint)).view

/** ComponentColors.contentColor as its packed value. */
fun contentColor(colors: ComponentColors): Long = colors.contentColor.value.toLong()

/** Material 3's Text for a String; sizes in sp (NaN: unspecified). */
@Composable
fun text(
    text: String,
    modifier: Modifier = Modifier,
    color: Long = Color.Unspecified.value.toLong(),
    fontSize: Float = Float.NaN,
    fontStyle: Int? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: Float = Float.NaN,
    textDecoration: TextDecoration? = null,
    textAlign: Int? = null,
    lineHeight: Float = Float.NaN,
    overflow: Int = 1,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle = LocalTextStyle.current,
) {
    Text(
        text,
        modifier,
        color(color),
        sp(fontSize),
        fontStyle(fontStyle),
        fontWeight,
        fontFamily,
        sp(letterSpacing),
        textDecoration,
        textAlign(textAlign),
        sp(lineHeight),
        textOverflow(overflow),
        softWrap,
        maxLines,
        minLines,
        onTextLayout,
        style,
    )
}

/** GameScreens' GameSection, with the same defaults; the accent colour packed. */
@Composable
fun gameSection(
    modifier: Modifier = Modifier,
    title: String,
    gameType: Game.Type,
    titleStyle: TextStyle = MaterialTheme.typography.headlineLarge.copy(
        fontWeight = FontWeight.Black,
        letterSpacing = 0.4.sp,
    ),
    headerOffset: Pair<Dp, Dp>,
    icon: DrawableResource? = null,
    bgImage: DrawableResource? = null,
    subtitle: String? = null,
    subtitleStyle: TextStyle = MaterialTheme.typography.titleMedium,
    actions: @Composable RowScope.() -> Unit,
    onNavigateBack: () -> Unit,
    componentColors: ComponentColors = ComponentDefaults.componentColors(
        containerColor = MaterialTheme.colorScheme.background,
        contentColor = MaterialTheme.colorScheme.primary,
        secondaryContainerColor = MaterialTheme.colorScheme.surfaceContainerLow,
    ),
    contentColors: ComponentColors = ComponentDefaults.componentColors(
        containerColor = MaterialTheme.colorScheme.surface,
        contentColor = MaterialTheme.colorScheme.primary,
        secondaryContainerColor = MaterialTheme.colorScheme.surfaceContainerLow,
    ),
    quests: List<Challenge>,
    onQuestClick: (quest: Challenge) -> Unit,
    accentColor: Long = MaterialTheme.colorScheme.primary.value.toLong(),
    navigateToGame: () -> Unit,
    onSecondaryClick: () -> Unit,
) {
    GameSection(
        modifier, title, gameType, titleStyle, headerOffset, icon, bgImage, subtitle, subtitleStyle, actions,
        onNavigateBack, componentColors, contentColors, quests, onQuestClick, color(accentColor), navigateToGame,
        onSecondaryClick,
    )
}
