/*
 * Renders MruAppWidget through Glance's compose hook at a fixed size with a three-item state. The
 * resulting RemoteViews are applied into a FrameLayout, and every TextView's text is collected to
 * see which labels reached the widget.
 */
package com.ralvolia.feature.mru.appwidget

import android.content.ComponentName
import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.glance.ExperimentalGlanceApi
import androidx.glance.appwidget.compose
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import recent.MruEntry

@RunWith(RobolectricTestRunner::class)
class MruAppWidgetTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    private fun item(name: String) = MruAppWidgetItem(
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888),
        MruEntry(0, ComponentName("com.example.$name", "com.example.$name.Main"), 1, 1, 0),
        name,
    )

    /**
     * Walks the view tree depth-first, so texts come back in layout order; views that are neither
     * text nor group add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The widget shows as many of the data store's apps as 72dp cells fit in its width. */
    @OptIn(ExperimentalGlanceApi::class)
    @Test
    fun theWidgetShowsTheAppsThatFitItsWidth() {
        val state = listOf(item("mail"), item("maps"), item("news"))
        // At 150dp wide, 150 / 72 rounds down to 2 cells, so news is left out.
        val views = runBlocking { MruAppWidget().compose(context, size = DpSize(150.dp, 100.dp), state = state) }
        val root = views.apply(context, FrameLayout(context))
        assertEquals(listOf("mail", "maps"), texts(root))
    }
}
