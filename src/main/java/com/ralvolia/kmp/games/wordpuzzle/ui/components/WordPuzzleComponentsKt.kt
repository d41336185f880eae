/*
 * Compose widgets for the word puzzle screen: bomb and hint buttons with counter badges, a submit
 * button, the six-row letter grid, a shareable result card, the info legend dialog and the win and
 * loss dialogs. The widgets hold no game state: rows of Letter?, counts and enable flags come in
 * as parameters, and user actions leave through callbacks, so the caller owns all game state. Each
 * button keeps only a remembered interaction source whose pressed state swaps its drawable, and it
 * fires a long-press haptic before its callback. The result views count played rows from the first
 * empty row and hand all six rows to KeyBoardKeys, while the legends build styled text through
 * StyledText.
 */
@file:JvmName("WordPuzzleComponentsKt")

package com.ralvolia.kmp.games.wordpuzzle.ui.components

import androidx.camera.core.impl.utils.executor.g_2.Companion.clickableWithTarget
import androidx.camera.core.impl.utils.executor.Y
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import buttons.primaryButtonBackground
import buttons.secondaryButtonBackground
import capture.captureBitmap

import com.ralvolia.kmp.games.foundation.data.models.IndicatorButton
import com.ralvolia.kmp.games.foundation.data.models.KeyState
import com.ralvolia.kmp.games.foundation.data.models.Letter
import com.ralvolia.kmp.games.foundation.ui.components.IndicatorDialog
import com.ralvolia.kmp.games.foundation.ui.components.SimpleDialog

import foundationresources.Res as FoundationRes
import foundationresources.info_title
import foundationresources.share_icon

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.bouncycastle.i18n.a_2.Companion.u
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

import texts.retryText
import theme.LocalSpaces

import wordpuzzleresources.Res
import wordpuzzleresources.bomb_button
import wordpuzzleresources.bomb_button_pressed
import wordpuzzleresources.button_medium_disable_enter
import wordpuzzleresources.button_medium_disable_enter_letter
import wordpuzzleresources.button_medium_enter
import wordpuzzleresources.button_medium_pressed_enter
import wordpuzzleresources.hint_button
import wordpuzzleresources.hint_button_pressed
import wordpuzzleresources.home
import wordpuzzleresources.legend_error
import wordpuzzleresources.legend_plain
import wordpuzzleresources.legend_primary
import wordpuzzleresources.legend_tertiary
import wordpuzzleresources.loss_banner
import wordpuzzleresources.rules_error
import wordpuzzleresources.rules_tertiary
import wordpuzzleresources.share
import wordpuzzleresources.win_banner

@Composable
fun BombButton(
    modifier: Modifier,
    bombsLeft: String,
    onClick: () -> Unit
) {
    // The haptic handle is read during composition so the click lambda below can use it later. The
    // interaction source is remembered so the same instance, and the press state tied to it,
    // survives recomposition.
    val haptic = LocalHapticFeedback.current
    val interactionSource = remember { MutableInteractionSource() }
    // isPressed is backed by State, so a press on this source recomposes the button and swaps the
    // drawable. The same source is also handed to clickableWithTarget.
    val isPressed by interactionSource.collectIsPressedAsState()

    val buttonBackgroundRes = if (isPressed) {
        Res.drawable.bomb_button_pressed
    } else {
        Res.drawable.bomb_button
    }

    // The button size and the badge inset both derive from this one spacing value, so changing
    // largeSmall moves the badge along with the button size.
    val heightDp = LocalSpaces.current.largeSmall

    Box(
        modifier = modifier.clickableWithTarget("bomb", null, interactionSource, true, {
            // This lambda is the only place onClick is invoked, and the long-press haptic always
            // runs before it.
            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
            onClick()
        }, currentComposer, 0)
    ) {
        Image(
            painter = painterResource(buttonBackgroundRes),
            contentDescription = null,
            modifier = Modifier.size(heightDp)
        )
        // Counter badge in the bottom-end corner of the button
        val badgeInset = heightDp * 0.09f
        // Modifier order matters here. Padding comes before size and clip, so the inset is empty
        // space outside the circle. clip(CircleShape) is what rounds the badge, because background
        // is given RectangleShape and would otherwise fill a square. For a 64.dp button the inset
        // is 64 × 0.09 = 5.76.dp on each side.
        Box(
            modifier = Modifier.align(Alignment.BottomEnd)
                .padding(horizontal = badgeInset, vertical = badgeInset)
                .size(LocalSpaces.current.badgeSize)
                .clip(CircleShape)
                .background(MaterialTheme.colorScheme.primary, RectangleShape),
            contentAlignment = Alignment.Center
        ) {
            // The count arrives as text and is compared as a string. Exactly "0" shows the literal
            // "AD", while any other text, such as "3" or "00", is shown unchanged.
            Text(
                text = if (bombsLeft == "0") "AD" else bombsLeft,
                style = MaterialTheme.typography.labelMedium.copy(color = MaterialTheme.colorScheme.onPrimary)
            )
        }
    }
}

@Composable
fun HintButton(
    modifier: Modifier,
    hintsLeft: String,
    onClick: () -> Unit
) {
    // This follows the same structure as BombButton, with the hint drawables and the "hint" target
    // label. Press state, sizing and the haptic-then-callback order work the same way.
    val haptic = LocalHapticFeedback.current
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    val buttonBackgroundRes = if (isPressed) {
        Res.drawable.hint_button_pressed
    } else {
        Res.drawable.hint_button
    }

    val heightDp = LocalSpaces.current.largeSmall

    Box(
        modifier = modifier.clickableWithTarget("hint", null, interactionSource, true, {
            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
            onClick()
        }, currentComposer, 0)
    ) {
        Image(
            painter = painterResource(buttonBackgroundRes),
            contentDescription = null,
            modifier = Modifier.size(heightDp)
        )
        // Counter badge in the bottom-end corner of the button
        val badgeInset = heightDp * 0.09f
        // Padding comes before clip, so the inset stays outside the circle, and the circle comes
        // from the clip, not from the RectangleShape background.
        Box(
            modifier = Modifier.align(Alignment.BottomEnd)
                .padding(horizontal = badgeInset, vertical = badgeInset)
                .size(LocalSpaces.current.badgeSize)
                .clip(CircleShape)
                .background(MaterialTheme.colorScheme.primary, RectangleShape),
            contentAlignment = Alignment.Center
        ) {
            // A string comparison again: only the exact text "0" turns into "AD".
            Text(
                text = if (hintsLeft == "0") "AD" else hintsLeft,
                style = MaterialTheme.typography.labelMedium.copy(color = MaterialTheme.colorScheme.onPrimary)
            )
        }
    }
}

// Rows whose letters are all correct are drawn without horizontal padding.
@Composable
fun LetterGrid(
    modifier: Modifier,
    textStyle: TextStyle,
    boxShape: RoundedCornerShape,
    desiredWidth: Dp,
    animateTextSize: Dp,
    animateBorder: Boolean,
    firstRow: List<Letter?>,
    secondRow: List<Letter?>,
    thirdRow: List<Letter?>,
    fourthRow: List<Letter?>,
    fifthRow: List<Letter?>,
    sixthRow: List<Letter?>
) {
    // The six LetterRow calls run in fixed order, and each picks its own modifier. Five spacers of
    // height desiredWidth separate them, so the vertical gap between rows equals the box width
    // passed as boxSize.
    Column(
        modifier = modifier
    ) {
        // The isEmpty check is needed because all() returns true on an empty list, and without it
        // an unplayed row would lose its padding. A null cell fails the CORRECT test, so a row
        // like [CORRECT, null, CORRECT] keeps the animateTextSize padding.
        LetterRow(
            modifier = if (firstRow.all { it?.keyState == KeyState.CORRECT } && !firstRow.isEmpty()) {
                Modifier
            } else {
                Modifier.padding(horizontal = animateTextSize)
            },
            animateBorder = animateBorder,
            textStyle = textStyle,
            boxSize = desiredWidth,
            shape = boxShape,
            letters = firstRow
        )
        Spacer(modifier = Modifier.height(desiredWidth))

        LetterRow(
            modifier = if (secondRow.all { it?.keyState == KeyState.CORRECT } && !secondRow.isEmpty()) {
                Modifier
            } else {
                Modifier.padding(horizontal = animateTextSize)
            },
            animateBorder = animateBorder,
            textStyle = textStyle,
            boxSize = desiredWidth,
            shape = boxShape,
            letters = secondRow
        )
        Spacer(modifier = Modifier.height(desiredWidth))

        LetterRow(
            modifier = if (thirdRow.all { it?.keyState == KeyState.CORRECT } && !thirdRow.isEmpty()) {
                Modifier
            } else {
                Modifier.padding(horizontal = animateTextSize)
            },
            animateBorder = animateBorder,
            textStyle = textStyle,
            boxSize = desiredWidth,
            shape = boxShape,
            letters = thirdRow
        )
        Spacer(modifier = Modifier.height(desiredWidth))

        LetterRow(
            modifier = if (fourthRow.all { it?.keyState == KeyState.CORRECT } && !fourthRow.isEmpty()) {
                Modifier
            } else {
                Modifier.padding(horizontal = animateTextSize)
            },
            animateBorder = animateBorder,
            textStyle = textStyle,
            boxSize = desiredWidth,
            shape = boxShape,
            letters = fourthRow
        )
        Spacer(modifier = Modifier.height(desiredWidth))

        LetterRow(
            modifier = if (fifthRow.all { it?.keyState == KeyState.CORRECT } && !fifthRow.isEmpty()) {
                Modifier
            } else {
                Modifier.padding(horizontal = animateTextSize)
            },
            animateBorder = animateBorder,
            textStyle = textStyle,
            boxSize = desiredWidth,
            shape = boxShape,
            letters = fifthRow
        )
        Spacer(modifier = Modifier.height(desiredWidth))

        // No spacer follows the last row, so the column ends at the sixth row.
        LetterRow(
            modifier = if (sixthRow.all { it?.keyState == KeyState.CORRECT } && !sixthRow.isEmpty()) {
                Modifier
            } else {
                Modifier.padding(horizontal = animateTextSize)
            },
            animateBorder = animateBorder,
            textStyle = textStyle,
            boxSize = desiredWidth,
            shape = boxShape,
            letters = sixthRow
        )
    }
}

@Composable
fun RowSelector(
    firstRow: List<Letter?>,
    secondRow: List<Letter?>,
    thirdRow: List<Letter?>,
    fourthRow: List<Letter?>,
    fifthRow: List<Letter?>,
    sixthRow: List<Letter?>,
    setImageBitmap: (ImageBitmap) -> Unit
) {

    // Number of rows that were played
    val numbers = when {
        // The count is the position of the first empty row, checked from the second row down. With
        // rows one to three filled and fourthRow empty, the result is "3". Only the first empty
        // row matters, so later rows are not inspected. If none is empty the result is "6".
        // firstRow is not checked, so an all-empty grid still reads "1".
        secondRow.isEmpty() -> "1"
        thirdRow.isEmpty() -> "2"
        fourthRow.isEmpty() -> "3"
        fifthRow.isEmpty() -> "4"
        sixthRow.isEmpty() -> "5"
        else -> "6"
    }

    // The card width is fixed at 312.dp whatever the parent allows. Each bitmap that captureBitmap
    // delivers is forwarded to setImageBitmap, so the caller holds the latest image of the count
    // text and the KeyBoardKeys content.
    Card(
        modifier = Modifier.width(312.dp)
            .captureBitmap { setImageBitmap(it) },
        content = {
            Text(text = numbers)
            KeyBoardKeys(
                isLastRow = true,
                animateBorder = false,
                firstRow = firstRow,
                secondRow = secondRow,
                thirdRow = thirdRow,
                fourthRow = fourthRow,
                fifthRow = fifthRow,
                sixthRow = sixthRow
            )
        },
    )
}

@Composable
fun SubmitButton(
    modifier: Modifier,
    enable: Boolean,
    selectRowEnable: Boolean,
    onClick: () -> Unit,
) {
    val haptic = LocalHapticFeedback.current
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    // There are three visual states. When both flags are true, the enter art is used, with its
    // pressed variant while held. When selectRowEnable is false, button_medium_disable_enter is
    // used whatever enable is. For example, enable=false with selectRowEnable=true falls through
    // to button_medium_disable_enter_letter.
    val buttonMainRes = when {
        enable && selectRowEnable -> if (isPressed) {
            Res.drawable.button_medium_pressed_enter
        } else {
            Res.drawable.button_medium_enter
        }
        !selectRowEnable -> Res.drawable.button_medium_disable_enter
        else -> Res.drawable.button_medium_disable_enter_letter
    }

    // Where the bomb and hint buttons pass true to clickableWithTarget, this button passes enable
    // && selectRowEnable. That is the same test that picks the active enter drawable.
    Image(
        painter = painterResource(buttonMainRes),
        contentDescription = null,
        modifier = modifier.height(LocalSpaces.current.buttonHeight)
            .clickableWithTarget("submit", null, interactionSource, enable && selectRowEnable, {
                haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                onClick()
            }, currentComposer, 0)
    )
}

@Composable
fun InfoDialog(
    getShowInfoScreen: () -> Boolean,
    onClose: () -> Unit
) {
    // Visibility is pulled through the lambda on every composition of this function rather than
    // received as a value, so any state the caller reads inside it is read in this scope.
    val isShow = getShowInfoScreen.invoke()
    // Two page composables go in list order: the colour legend first, then the compact rules
    // legend. onClose is passed as the last argument.
    SimpleDialog(
        stringResource(FoundationRes.string.info_title),
        listOf<@Composable () -> Unit>({ KeyLegendList() }, { KeyLegendCompact() }),
        isShow,
        MaterialTheme.colorScheme.surface,
        null,
        MaterialTheme.colorScheme.primary,
        MaterialTheme.colorScheme.primary,
        false,
        onClose
    )
}

@Composable
fun KeyLegendList() {
    // Each legend string is paired with the theme colour it is drawn in, all in bold. mapOf keeps
    // insertion order, and the rows follow that order of keys.
    val customKeyState = mapOf(
        Res.string.legend_plain to SpanStyle(
            color = MaterialTheme.colorScheme.onSurface,
            fontWeight = FontWeight.Bold
        ),
        Res.string.legend_plain to SpanStyle(
            color = MaterialTheme.colorScheme.onSurface,
            fontWeight = FontWeight.Bold
        ),
        Res.string.legend_error to SpanStyle(
            color = MaterialTheme.colorScheme.error,
            fontWeight = FontWeight.Bold
        ),
        Res.string.legend_primary to SpanStyle(
            color = MaterialTheme.colorScheme.primary,
            fontWeight = FontWeight.Bold
        ),
        Res.string.legend_tertiary to SpanStyle(
            color = MaterialTheme.colorScheme.tertiary,
            fontWeight = FontWeight.Bold
        )
    )

    LazyColumn(
        modifier = Modifier.fillMaxSize()
            .padding(LocalSpaces.current.smallExtraLarge),
        verticalArrangement = Arrangement.spacedBy(
            LocalSpaces.current.minWhiteSpace,
            Alignment.Top
        )
    ) {
        // buildAnnotatedString is inline, so the composable StyledText can be called inside its
        // builder. Each row is one string resource styled by its own map entry.
        items(customKeyState.keys.toList()) { selection ->
            Text(text = buildAnnotatedString { StyledText(selection, customKeyState) })
        }
    }
}

@Composable
fun KeyLegendCompact() {
    // This uses the same layout and styling path as KeyLegendList, with two rule strings, tertiary
    // first and then error.
    val customKeyState = mapOf(
        Res.string.rules_tertiary to SpanStyle(
            color = MaterialTheme.colorScheme.tertiary,
            fontWeight = FontWeight.Bold
        ),
        Res.string.rules_error to SpanStyle(
            color = MaterialTheme.colorScheme.error,
            fontWeight = FontWeight.Bold
        )
    )

    LazyColumn(
        modifier = Modifier.fillMaxSize()
            .padding(LocalSpaces.current.smallExtraLarge),
        verticalArrangement = Arrangement.spacedBy(LocalSpaces.current.minWhiteSpace, Alignment.Top)
    ) {
        items(customKeyState.keys.toList()) { selection ->
            Text(text = buildAnnotatedString { StyledText(selection, customKeyState) })
        }
    }
}

@Composable
fun LossIndicator(
    firstRow: List<Letter?>,
    secondRow: List<Letter?>,
    thirdRow: List<Letter?>,
    fourthRow: List<Letter?>,
    fifthRow: List<Letter?>,
    sixthRow: List<Letter?>,
    onDismissRequest: () -> Unit,
    onRetryClicked: () -> Unit
) {
    // The inner card colour depends only on isSystemInDarkTheme, not on the MaterialTheme colour
    // scheme. Home uses onDismissRequest, so it shares the dismiss path. Retry is marked isAd, and
    // its callback is passed to Y together with the "retry" label. The six rows reach KeyBoardKeys
    // with isLastRow and animateBorder both false.
    IndicatorDialog(
        cardColors = CardDefaults.cardColors().copy(containerColor = MaterialTheme.colorScheme.surface),
        innerCardColors = CardDefaults.cardColors().copy(
            containerColor = if (isSystemInDarkTheme()) Color(0xFF403D3B) else Color(0xFFD4CAC3)
        ),
        width = 380.dp,
        titleImage = Res.drawable.loss_banner,
        titleImageOffset = Pair(0.dp, (-200).dp),
        onDismissRequest = onDismissRequest,
        spacing = 16.dp,
        buttons = listOf(
            IndicatorButton(
                text = stringResource(Res.string.home),
                textStyle = u(MaterialTheme.typography, currentComposer),
                isInverted = true,
                isEnabled = true,
                color = MaterialTheme.colorScheme.primary,
                image = primaryButtonBackground(),
                onClick = onDismissRequest,
            ),
            IndicatorButton(
                text = stringResource(retryText()),
                textStyle = u(MaterialTheme.typography, currentComposer),
                isInverted = false,
                isEnabled = true,
                isAd = true,
                color = MaterialTheme.colorScheme.primary,
                image = secondaryButtonBackground(),
                onClick = Y("retry", onClick = onRetryClicked)
            )
        ),
        header = {},
        footer = {},
        content = {
            KeyBoardKeys(
                isLastRow = false,
                animateBorder = false,
                firstRow = firstRow,
                secondRow = secondRow,
                thirdRow = thirdRow,
                fourthRow = fourthRow,
                fifthRow = fifthRow,
                sixthRow = sixthRow
            )
        }
    )
}

@Composable
fun WordPuzzleWinIndicator(
    word: String,
    firstRow: List<Letter?>,
    secondRow: List<Letter?>,
    thirdRow: List<Letter?>,
    fourthRow: List<Letter?>,
    fifthRow: List<Letter?>,
    sixthRow: List<Letter?>,
    onDismissRequest: () -> Unit,
    onShareClicked: () -> Unit
) {

    // Number of rows that were played
    val numbers = when {
        // This is the same first-empty-row count as in RowSelector. For example, only sixthRow
        // empty gives "5", and all six rows filled gives "6".
        secondRow.isEmpty() -> "1"
        thirdRow.isEmpty() -> "2"
        fourthRow.isEmpty() -> "3"
        fifthRow.isEmpty() -> "4"
        sixthRow.isEmpty() -> "5"
        else -> "6"
    }

    val haptic = LocalHapticFeedback.current
    CoroutineScope(Dispatchers.Main).launch {
        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
    }

    // Compared with LossIndicator, this dialog is wider at 480.dp, has tighter 8.dp spacing and
    // uses a different banner offset. Its content adds the solved word and the row count above
    // KeyBoardKeys, which gets isLastRow and animateBorder set to true. Share calls onShareClicked
    // and uses the foundation share icon as its image.
    IndicatorDialog(
        cardColors = CardDefaults.cardColors().copy(containerColor = MaterialTheme.colorScheme.surface),
        innerCardColors = CardDefaults.cardColors().copy(
            containerColor = if (isSystemInDarkTheme()) Color(0xFF403D3B) else Color(0xFFD4CAC3)
        ),
        width = 480.dp,
        titleImage = Res.drawable.win_banner,
        titleImageOffset = Pair(14.dp, (-250).dp),
        onDismissRequest = onDismissRequest,
        spacing = 8.dp,
        buttons = listOf(
            IndicatorButton(
                text = stringResource(Res.string.home),
                textStyle = u(MaterialTheme.typography, currentComposer),
                isInverted = true,
                isEnabled = true,
                color = MaterialTheme.colorScheme.primary,
                image = primaryButtonBackground(),
                onClick = onDismissRequest
            ),
            IndicatorButton(
                text = stringResource(Res.string.share),
                textStyle = u(MaterialTheme.typography, currentComposer),
                isInverted = false,
                isEnabled = true,
                color = MaterialTheme.colorScheme.primary,
                image = FoundationRes.drawable.share_icon,
                onClick = onShareClicked,
            )
        ),
        header = {},
        footer = {},
        content = {
            Text(text = word)
            Text(text = numbers)
            KeyBoardKeys(
                isLastRow = true,
                animateBorder = true,
                firstRow = firstRow,
                secondRow = secondRow,
                thirdRow = thirdRow,
                fourthRow = fourthRow,
                fifthRow = fifthRow,
                sixthRow = sixthRow
            )
        },
    )
}

// Appends the resource's text with the style mapped to it, or a plain style if none.
@Composable
fun AnnotatedString.Builder.StyledText(resource: StringResource, styles: Map<StringResource, SpanStyle>) {
    // A resource with no entry gets SpanStyle() with every attribute unset, so its text falls back
    // to the surrounding style. The text is resolved with stringResource, which is why this
    // builder extension must itself be @Composable.
    withStyle(styles[resource] ?: SpanStyle()) {
        append(stringResource(resource))
    }
}
