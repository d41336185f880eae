/*
 * Renders ComposeComponents.drawMonthHeader with fixed sizes and the calendar_badge drawable in a
 * bare ComponentActivity, then checks that the semantics tree holds the month text before the day
 * number. The resource library's context provider must be registered before setContent so the
 * badge art can load, and the main looper must be idled before the tree is read. The view-tree
 * walk and the text gathering work as in the other component tests of this package.
 */
package com.ralvolia.kmp.games.foundation.ui.components

import android.content.ContentProvider
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import foundationresources.Res
import foundationresources.calendar_badge
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MonthHeaderTest {

    /**
     * Finds the first ViewRootForTest under this view, depth-first, or null.
     */
    private fun View.composeRoot(): ViewRootForTest? = this as? ViewRootForTest
        ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).composeRoot() } }

    /**
     * This node's texts followed by its children's, in pre-order.
     */
    private fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.texts() }

    @Test
    fun theDateBadgeShowsTheMonthOverTheDayOnTheCalendarArt() {
        @Suppress("UNCHECKED_CAST")
        val provider = Class.forName("org.jetbrains.compose.resources.AndroidContextProvider") as Class<ContentProvider>
        Robolectric.setupContentProvider(provider, "easy.launcher.resources.AndroidContextProvider")
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // Each shadow offset is an (x, y) pair in dp; day is an Int and shows in semantics as
            // its decimal text.
            ComposeComponents.drawMonthHeader(
                month = "JAN",
                shadowOffset = Pair(0.dp, 7.dp),
                shadowOffsetDigits = Pair(0.dp, 4.dp),
                day = 5,
                startPadding = 48.dp,
                monthFontSize = 9.sp,
                dayFontSize = 22.sp,
                background = Res.drawable.calendar_badge,
                dayTextStyle = TextStyle.Default,
                monthTextStyle = TextStyle.Default,
            )
        }
        // Lets composition finish before the tree is read.
        shadowOf(Looper.getMainLooper()).idle()

        val root = activity.window.decorView.composeRoot()!!.semanticsOwner.unmergedRootSemanticsNode
        // Pre-order puts the month's node ahead of the day's, so the list is exactly "JAN" then
        // "5" with no other text.
        assertEquals(listOf("JAN", "5"), root.texts())
    }
}
