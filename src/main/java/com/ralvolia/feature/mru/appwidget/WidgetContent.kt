package com.ralvolia.feature.mru.appwidget

import android.content.Context

import androidx.activity.compose.m_2
import androidx.compose.runtime.L_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.z_2
import androidx.glance.l_2

import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CoroutineScope

import timber.log.Timber

/**
 * Composable body for the widget. It reads the width and item list from locals, caps the items to
 * the cells that fit, and hands them to the layout with a click handler.
 */
class WidgetContent(
    val widget: MruAppWidget,
    val context: Context
) : Function2<k_2, Int, Unit> {
    override fun invoke(composer: k_2, changed: Int) {
        // When changed masked with 3 equals 2 and composer.D() is true, the body is skipped and
        // only composer.T() runs.
        if ((changed and 3) == 2 && (composer as o_2).D()) {
            composer.T()
            return
        }
        composer as o_2
        val widgetWidth = composer.k(l_2.a) as r0.g_2
        val widgetWidthDp = r0.g_2.b(widgetWidth.a)
        val cellWidth = 72
        // Truncating division, so a partial cell is dropped. For example, 300dp / 72 = 4.16, which
        // gives 4 cells.
        val cellCount = (widgetWidthDp / cellWidth).toInt()
        Timber.d("provideContent: width=${r0.e_2.b(widgetWidthDp)}, cellCount = $cellCount")

        // Coroutine scope kept across recompositions, created on first use
        val rememberedScope = composer.P()
        val coroutineScope: CoroutineScope = ((
            if (rememberedScope == j_2.a) {
                m_2.f(L_2.h(EmptyCoroutineContext, composer), composer)
            } else {
                rememberedScope
            }
        ) as z_2).a

        composer.b0(-534706435)
        val state = composer.k(l_2.c) as List<MruAppWidgetItem>
        composer.q(false)
        // A width under 72dp gives cellCount 0, which is still raised to 1. So one item shows if
        // any exist. No more than 12 ever show.
        val items = state.take(cellCount.coerceIn(1..12))

        composer.a0(60602617)
        // `or` is not short-circuiting, so all three checks run on every pass.
        val invalid = composer.h(context) or composer.h(coroutineScope) or composer.h(widget)
        var handleItemClick = composer.P()
        // The handler is rebuilt only on the first pass or when a check reports a change.
        // Otherwise the stored instance is reused.
        if (invalid || handleItemClick == j_2.a) {
            handleItemClick = WidgetItemClickHandler(
                context = context,
                coroutineScope = coroutineScope,
                widget = widget
            )
            composer.k0(handleItemClick)
        }
        composer.q(false)

        androidx.camera.core.d_2.d(
            widget,
            items,
            handleItemClick as Function2<*, *, *>,
            composer,
            0
        )
    }
}
