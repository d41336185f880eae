/*
 * Draws a fixed-height card holding an optional title, caller-supplied content and a column or row
 * of indicator buttons, with an optional backing card behind it and an image layered on top.
 * Everything sits in one centered Box: the backing card comes first, then the main card, then the
 * image, so each later layer paints over the earlier ones. Button clicks go to the
 * ButtonClickHandler together with the layout-level inverted flag. Padding and button gaps come
 * from LocalDimensions, so this composable needs that composition local to be provided above it.
 */
package com.ralvolia.kmp.games.foundation.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ralvolia.kmp.games.foundation.data.models.IndicatorButton
import handlers.ButtonClickHandler
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource
import theme.LocalDimensions

/**
 * Card layout showing a title, custom content and a set of [IndicatorButton]s,
 * optionally backed by an offset card, with an image drawn over it.
 *
 * @param title Title text; [fallbackText] is shown when it is null
 * @param image Image drawn over the card
 * @param dimensions Offset of the image
 * @param buttons Buttons displayed below the content
 * @param icon Colors of the offset card drawn behind the main card; none is drawn when null
 */
@Composable
fun IndicatorButtonCardLayout(
    height: Dp,
    background: CardColors,
    dimensions: Pair<Dp, Dp>,
    image: DrawableResource,
    title: AnnotatedString? = null,
    contentSpacing: Dp,
    titleStyle: TextStyle,
    fallbackText: String?,
    content: @Composable () -> Unit,
    buttons: List<IndicatorButton> = emptyList(),
    buttonSpacing: Dp = 4.dp,
    arrangement: ButtonArrangement = ButtonArrangement.VERTICAL,
    inverted: Boolean = false,
    onButtonClick: ButtonClickHandler,
    icon: CardColors? = null
) {
    // Box draws its children in declaration order, and contentAlignment centers each one before
    // its own offset is applied, which is why the image declared last ends up above both cards.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // Backing card, shifted behind the main card
        if (icon != null) {
            // It has the same width and height as the main card. The 6 dp offset shifts it 6 dp
            // right and 6 dp down without changing its layout size, so only its right and bottom
            // edges show past the main card.
            Card(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .height(height)
                    .offset()
                    .offset(6.dp, 6.dp),
                colors = icon
            ) {}
        }
        // Declared after the backing card so that it paints over it. Its height is fixed by the
        // height parameter and does not grow to fit its children.
        Card(
            modifier = Modifier
                .fillMaxWidth(1f)
                .height(height),
            colors = background
        ) {
            // The top padding uses its own dimension, while the other three sides share
            // cardPadding. fillMaxSize combined with Arrangement.Center centers the title, content
            // and buttons vertically as one group inside the card.
            Column(
                modifier = Modifier
                    .padding(
                        start = LocalDimensions.current.cardPadding,
                        top = LocalDimensions.current.cardTopPadding,
                        end = LocalDimensions.current.cardPadding,
                        bottom = LocalDimensions.current.cardPadding
                    )
                    .fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                // The title takes precedence, and fallbackText is used only when title is null.
                // When both are null no text is drawn, and the contentSpacing top padding is
                // skipped as well.
                if (title != null) {
                    Text(
                        text = title,
                        modifier = Modifier.padding(top = contentSpacing),
                        style = titleStyle,
                        textAlign = TextAlign.Center
                    )
                } else if (fallbackText != null) {
                    Text(
                        text = fallbackText,
                        modifier = Modifier.padding(top = contentSpacing),
                        style = titleStyle,
                        textAlign = TextAlign.Center
                    )
                }

                // The content is placed directly between the title and the buttons. This layout
                // adds no spacing of its own around it.
                content()

                // Display buttons if provided
                if (buttons.isNotEmpty()) {
                    // buttonSpacing is added only when the list is non-empty, so an empty button
                    // list leaves no trailing gap under the content.
                    Spacer(modifier = Modifier.height(buttonSpacing))
                    // VERTICAL stacks the buttons vertically in a Column. Every other arrangement lays
                    // them out side by side in a Row.
                    when (arrangement) {
                        ButtonArrangement.VERTICAL -> {
                            // In this branch each button keeps its own modifier unchanged, so its
                            // width comes from the caller's IndicatorButton.
                            Column(modifier = Modifier.fillMaxWidth(1f)) {
                                // The click passes the layout's inverted parameter, while the
                                // button's appearance uses button.isInverted, so the two values
                                // can differ.
                                buttons.forEachIndexed { index, button ->
                                    GameButton(
                                        modifier = button.modifier,
                                        text = button.text,
                                        textStyle = button.textStyle,
                                        inverted = button.isInverted,
                                        image = button.image,
                                        color = button.color,
                                        onClick = { onButtonClick.onClick(button, inverted) }
                                    )
                                    // Gaps go only between buttons. For example, three buttons get
                                    // two spacers.
                                    if (index != buttons.lastIndex) {
                                        Spacer(modifier = Modifier.height(LocalDimensions.current.verticalButtonGap))
                                    }
                                }
                            }
                        }

                        else -> {
                            Row(
                                modifier = Modifier.fillMaxWidth(1f),
                                horizontalArrangement = Arrangement.SpaceEvenly,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // weight(1f, fill = true) is appended to each button's own
                                // modifier. For example, with three buttons each one receives a
                                // third of the width left after the two horizontalButtonGap
                                // spacers. Because the weighted children use up all remaining
                                // width, SpaceEvenly has no free space left to distribute.
                                buttons.forEachIndexed { index, button ->
                                    GameButton(
                                        modifier = button.modifier.weight(1f, fill = true),
                                        text = button.text,
                                        textStyle = button.textStyle,
                                        inverted = button.isInverted,
                                        image = button.image,
                                        color = button.color,
                                        onClick = { onButtonClick.onClick(button, inverted) }
                                    )
                                    // Same rule as the column branch: spacers go only between
                                    // buttons, never after the last one.
                                    if (index != buttons.lastIndex) {
                                        Spacer(modifier = Modifier.width(LocalDimensions.current.horizontalButtonGap))
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Main image
        Image(
            painter = painterResource(image),
            contentDescription = null,
            modifier = Modifier
                .width(270.dp)
                .height(180.dp)
                .offset(dimensions.first, dimensions.second)
        )
    }
}
