package com.ralvolia.kmp.games.foundation.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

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
}
