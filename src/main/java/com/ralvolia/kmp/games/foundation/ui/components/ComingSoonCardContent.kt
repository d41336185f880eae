/*
 * Renders a card body with an optional full-width icon under a small overlaid indicator card, then
 * a row pairing a fixed-size image with a title and subtitle, and an optional diagonal "Coming
 * Soon" ribbon. Every setting is fixed at construction, and the class itself is the composable
 * content function. A caller builds an instance and passes it where column-scoped content is
 * expected. Spacing values are read through DimensDefaults.LocalDimens.current during composition
 * and converted to dp. Colors come partly from the ComponentColors passed in and partly from the
 * MaterialTheme color scheme.
 */
package com.ralvolia.kmp.games.foundation.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralvolia.kmp.core.ui.models.ComponentColors
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource
import app.ui.theme2.DimensDefaults

/**
 * Holds every value the layout reads, and nothing changes after construction, so a different look
 * needs a new instance. Implementing the composable function type lets the object be handed
 * straight to a slot that expects composable content taking a ColumnScope.
 */
internal class ComingSoonCardContent(
    val colors: ComponentColors,
    val showIcon: Boolean,
    val icon: DrawableResource?,
    val showComingSoon: Boolean,
    val image: DrawableResource,
    val title: String,
    val titleStyle: TextStyle,
    val subtitle: String,
    val subtitleStyle: TextStyle
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(cardScope: ColumnScope) {
        // Paints the container color behind the whole stack, so areas the row's own background
        // does not cover still match.
        Column(
            modifier = Modifier.background(colors.containerColor, RectangleShape),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Icon Section
            if (showIcon) {
                // A Box stacks its children, so the indicator card is drawn over the icon image.
                // With no icon, the box is only as tall as the card.
                Box(
                    modifier = Modifier.fillMaxWidth(1f),
                    contentAlignment = Alignment.TopStart
                ) {
                    // When showIcon is true but icon is null, the indicator card still shows, just
                    // without an image beneath it.
                    if (icon != null) {
                        // ContentScale.None draws the icon at its intrinsic size inside the
                        // full-width bounds, with no scaling up or down.
                        Image(
                            painter = painterResource(icon),
                            contentDescription = null,
                            modifier = Modifier.fillMaxWidth(1f),
                            contentScale = ContentScale.None
                        )
                    }
                    // Aligned to the bottom-end corner and inset by the padding, so the card sits
                    // over the lower right of the icon.
                    Card(
                        modifier = Modifier
                            .padding(
                                end = DimensDefaults.LocalDimens.current.smallerSpacing.dp,
                                bottom = DimensDefaults.LocalDimens.current.xSmallSpacing.dp
                            )
                            .align(Alignment.BottomEnd),
                        shape = RoundedCornerShape(6),
                        colors = CardDefaults.cardColors(
                            containerColor = MaterialTheme.colorScheme.inversePrimary
                        ),
                        elevation = CardDefaults.cardElevation(defaultElevation = 3.dp),
                        border = null,
                        content = SlotContent.indicator
                    )
                }
            }
            // This Box lets the ribbon below overlap the row. Because the ribbon is declared after
            // the row, it is drawn on top.
            Box(contentAlignment = Alignment.TopStart) {
                Row(
                    modifier = Modifier
                        .background(colors.containerColor, RectangleShape)
                        .fillMaxWidth(1f)
                        .padding(DimensDefaults.LocalDimens.current.smallerSpacing.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The image is fitted into a square of sizeXXLarge while keeping its aspect
                    // ratio.
                    Image(
                        painter = painterResource(image),
                        contentDescription = null,
                        modifier = Modifier.size(DimensDefaults.LocalDimens.current.sizeXXLarge.dp),
                        contentScale = ContentScale.Fit
                    )
                    // align(Alignment.Top) overrides the row's vertical centering for this column,
                    // so the texts start at the top edge beside the image instead of centering
                    // against it.
                    Column(
                        modifier = Modifier
                            .padding(start = DimensDefaults.LocalDimens.current.mediumLargerSpacing.dp)
                            .align(Alignment.Top),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = title,
                            color = colors.contentColor,
                            style = titleStyle
                        )
                        Text(
                            text = subtitle,
                            color = colors.secondaryContentColor,
                            style = subtitleStyle
                        )
                    }
                }
                // Rotated ribbon in the top end corner
                if (showComingSoon) {
                    // Anchors the ribbon group to the top-end corner of the surrounding Box.
                    Box(
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .offset(x = 0.dp, y = 0.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // The offset is applied before the 45-degree rotation, so the strip first
                        // moves 32dp right and 16dp down and then turns around its own center.
                        // Rotation changes only drawing, not measured size, so the strip can reach
                        // outside the layout bounds.
                        Row(
                            modifier = Modifier
                                .align(Alignment.Center)
                                .offset(x = 32.dp, y = 16.dp)
                                .rotate(45f)
                                .background(MaterialTheme.colorScheme.inverseSurface, RectangleShape),
                            horizontalArrangement = Arrangement.spacedBy(
                                DimensDefaults.LocalDimens.current.smallSpacing.dp,
                                Alignment.CenterHorizontally
                            ),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The label text is fixed here rather than passed in. inversePrimary
                            // on the inverseSurface background gives the ribbon contrasting
                            // colors, and the 900 weight and 16sp line height override the
                            // labelSmall defaults.
                            Text(
                                text = "Coming Soon",
                                modifier = Modifier
                                    .wrapContentHeight(Alignment.CenterVertically)
                                    .padding(
                                        horizontal = DimensDefaults.LocalDimens.current.mediumLargerSpacing.dp,
                                        vertical = DimensDefaults.LocalDimens.current.miniSpacing.dp
                                    ),
                                color = MaterialTheme.colorScheme.inversePrimary,
                                textAlign = TextAlign.Center,
                                style = MaterialTheme.typography.labelSmall.copy(
                                    fontWeight = FontWeight(900),
                                    lineHeight = 16.sp
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
