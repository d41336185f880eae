package com.ralvolia.kmp.games.foundation.ui.components

import androidx.camera.core.impl.utils.executor.Y
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource

/**
 * The games' shared composables that their Java restart lambdas call by name (hence the JvmName
 * and JvmStatic on each).
 */
object ComposeComponents {

    /**
     * One dot a page, [spacing] apart: the current page's dot is [selectedDotWidth] wide in
     * [activeColor], the others [dotSize] round in [inactiveColor].
     */
    @JvmStatic
    @JvmName("drawPagerIndicator")
    @Composable
    fun drawPagerIndicator(
        pagerState: PagerState,
        modifier: Modifier,
        activeColor: Color,
        inactiveColor: Color,
        dotSize: Dp,
        spacing: Dp,
        selectedDotWidth: Dp,
    ) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(spacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            repeat(pagerState.pageCount) { page ->
                val selected = page == pagerState.currentPage
                Box(
                    Modifier
                        .size(if (selected) selectedDotWidth else dotSize, dotSize)
                        .clip(CircleShape)
                        .background(if (selected) activeColor else inactiveColor),
                )
            }
        }
    }

    /**
     * The games' filled action button showing [actionText] (after [leadingIcon] when there is
     * one); a tap is reported to analytics under [actionType], with the parameters [onAction]
     * gives (a map as it is, any other value under "action"), before [onClick] runs.
     * [contentSpacing] pads the label left and right, [paddingSpacing] above and below; a
     * [background] brush is drawn under the button's container.
     */
    @JvmStatic
    @JvmName("drawActionButton")
    @Composable
    fun drawActionButton(
        modifier: Modifier = Modifier,
        actionText: String,
        actionType: String,
        onAction: (() -> Any?)? = null,
        actionTextStyle: TextStyle,
        contentSpacing: Dp,
        paddingSpacing: Dp,
        buttonColors: ButtonColors,
        background: Brush? = null,
        leadingIcon: ImageVector? = null,
        onClick: () -> Unit,
        enabled: Boolean = true,
    ) {
        @Suppress("UNCHECKED_CAST")
        val params = onAction?.let { action -> { action().let { it as? Map<String, Any?> ?: mapOf("action" to it) } } }
        Button(
            onClick = Y(actionType, params, onClick),
            modifier = if (background != null) modifier.background(background, ButtonDefaults.shape) else modifier,
            enabled = enabled,
            colors = buttonColors,
            contentPadding = PaddingValues(horizontal = contentSpacing, vertical = paddingSpacing),
        ) {
            if (leadingIcon != null) {
                Icon(leadingIcon, contentDescription = null)
                Box(Modifier.width(contentSpacing / 2))
            }
            Text(actionText, style = actionTextStyle)
        }
    }

    /**
     * A full-width line [thickness] high, shaded from [startColor] to [endColor] (its restart
     * lambda is SpacerLambda; ColoredCardContent lays it over its cards).
     */
    @JvmStatic
    @JvmName("drawStatusIcons")
    @Composable
    fun drawStatusIcons(
        thickness: Dp,
        startColor: Color,
        endColor: Color,
    ) {
        Spacer(Modifier.fillMaxWidth().height(thickness).background(Brush.horizontalGradient(listOf(startColor, endColor))))
    }

    /**
     * The date badge: the [background] art [startPadding] from the start, with the [month] in
     * [monthTextStyle] at [monthFontSize] over the [day] in [dayTextStyle] at [dayFontSize], each
     * moved down by its offset pair (x, y) inside the badge. Its restart lambda is TextComposable.
     */
    @JvmStatic
    @JvmName("drawMonthHeader")
    @Composable
    fun drawMonthHeader(
        month: String,
        modifier: Modifier = Modifier,
        shadowOffset: Pair<Dp, Dp>,
        shadowOffsetDigits: Pair<Dp, Dp>,
        day: Int,
        startPadding: Dp,
        monthFontSize: TextUnit,
        dayFontSize: TextUnit,
        background: DrawableResource,
        dayTextStyle: TextStyle,
        monthTextStyle: TextStyle,
    ) {
        Box(modifier.padding(start = startPadding), contentAlignment = Alignment.Center) {
            Image(painterResource(background), contentDescription = null)
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(month, Modifier.offset(shadowOffset.first, shadowOffset.second), fontSize = monthFontSize, style = monthTextStyle)
                Text(day.toString(), Modifier.offset(shadowOffsetDigits.first, shadowOffsetDigits.second), fontSize = dayFontSize, style = dayTextStyle)
            }
        }
    }
}
