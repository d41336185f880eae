/*
 * Checks that DeferredInvoker, built from a click handler, an item and a position, passes that
 * item and position to the handler when it is invoked.
 */
package com.ralvolia.feature.mru.appwidget

import android.content.ComponentName
import android.graphics.Bitmap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import recent.MruEntry

@RunWith(RobolectricTestRunner::class)
class DeferredInvokerTest {

    @Test
    fun aWidgetItemClickHandsTheItemAndItsPositionToTheHandler() {
        val item = MruAppWidgetItem(
            Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888),
            MruEntry(1, ComponentName("com.example", "com.example.Main"), 3, 1, 10),
            "Example",
        )
        val clicks = mutableListOf<Pair<MruAppWidgetItem, Int>>()

        DeferredInvoker({ clicked: MruAppWidgetItem, index: Int -> clicks += clicked to index }, item, 2).invoke()

        // Exactly one recorded pair shows that the handler ran once, with the position 2 it was
        // given.
        assertEquals(listOf(item to 2), clicks)
    }
}
