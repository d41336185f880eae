/*
 * Builds the per-index content lambda for a lazy list with one selected value. For each index it
 * reads the item, builds its label and a selected flag, and passes both to g_2.b. The colors, text
 * style and paddings are passed along unchanged, with a click callback bound to that item.
 */
package com.ralvolia.kmp.core.ui.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * Selection is decided by equals, so if items holds two values equal to selectedItem, both show as
 * selected at once.
 */
internal fun <T> ChipRowSingleSelectItems4(
    items: List<T>,
    buildStringLabel: (T) -> String,
    selectedItem: T,
    itemType: String,
    selectedBgColor: Color,
    selectedTextColor: Color,
    unselectedBgColor: Color,
    unselectedTextColor: Color,
    textStyle: TextStyle,
    horizontalChipPadding: Dp,
    verticalChipPadding: Dp,
    onClick: (T) -> Unit
): @Composable LazyItemScope.(index: Int) -> Unit =
    { index ->
        val item = items[index]
        org.slf4j.helpers.g_2.b(
            buildStringLabel(item),
            selectedItem == item,  // Single selection check
            itemType,
            selectedBgColor,
            selectedTextColor,
            unselectedBgColor,
            unselectedTextColor,
            textStyle,
            horizontalChipPadding,
            verticalChipPadding,
            { onClick(item) }
        )
    }
