package com.ralvolia.kmp.games.foundation.ui.components

import androidx.compose.material3.CardColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.ralvolia.kmp.games.foundation.data.models.IndicatorButton
import org.jetbrains.compose.resources.DrawableResource

/**
 * The games' result dialog (the word puzzle's win and loss): [IndicatorButtonCardLayout] in a
 * dialog, its banner [titleImage] at [titleImageOffset] over a card [width] tall, with
 * [innerCardColors] on the card drawn behind it; [header], [content] and [footer] stand above the
 * [buttons], [spacing] over them, and a button's click runs its own onClick.
 */
@Composable
fun IndicatorDialog(
    cardColors: CardColors,
    innerCardColors: CardColors,
    width: Dp,
    titleImage: DrawableResource,
    titleImageOffset: Pair<Dp, Dp>,
    onDismissRequest: () -> Unit,
    spacing: Dp,
    buttons: List<IndicatorButton>,
    header: @Composable () -> Unit,
    footer: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    Dialog(onDismissRequest = onDismissRequest) {
        IndicatorButtonCardLayout(
            height = width,
            background = cardColors,
            dimensions = titleImageOffset,
            image = titleImage,
            contentSpacing = 0.dp,
            titleStyle = TextStyle.Default,
            fallbackText = null,
            content = {
                header()
                content()
                footer()
            },
            buttons = buttons,
            buttonSpacing = spacing,
            onButtonClick = { button, _ -> button.onClick() },
            icon = innerCardColors,
        )
    }
}
