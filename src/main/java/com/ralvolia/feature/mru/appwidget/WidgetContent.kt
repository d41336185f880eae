package com.ralvolia.feature.mru.appwidget

import android.content.Context

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.glance.LocalSize
import androidx.glance.currentState
import kotlinx.coroutines.CoroutineScope

import timber.log.Timber

/**
 * Composable body for the widget. It reads the width and item list from locals, caps the items to
 * the cells that fit, and hands them to the layout with a click handler.
 */
class WidgetContent(
    val widget: MruAppWidget,
    val context: Context
) {
    @Composable
    operator fun invoke(composer: Composer, changed: Int) {
        val widgetWidthDp = LocalSize.current.width.value
        val cellWidth = 72
        // Truncating division, so a partial cell is dropped. For example, 300dp / 72 = 4.16, which
        // gives 4 cells.
        val cellCount = (widgetWidthDp / cellWidth).toInt()
        Timber.d("provideContent: width=${widgetWidthDp}.dp, cellCount = $cellCount")

        // Coroutine scope kept across recompositions, created on first use
        val coroutineScope: CoroutineScope = rememberCoroutineScope()

        val state = currentState<List<MruAppWidgetItem>>()
        // A width under 72dp gives cellCount 0, which is still raised to 1. So one item shows if
        // any exist. No more than 12 ever show.
        val items = state.take(cellCount.coerceIn(1..12))

        // The handler is rebuilt only on the first pass or when the context, scope or widget
        // changes. Otherwise the stored instance is reused.
        val handleItemClick = remember(context, coroutineScope, widget) {
            WidgetItemClickHandler(context, coroutineScope, widget)
        }

        MruWidgetList(items, handleItemClick)
    }
}
