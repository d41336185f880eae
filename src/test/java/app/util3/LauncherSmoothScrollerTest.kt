/*
 * Checks the scroll distance that the two smooth scrollers compute for the same item. The center
 * kind moves the item to the middle of the list and the target kind moves it to the start, even
 * though both are passed SNAP_TO_START.
 */
package app.util3

import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LauncherSmoothScrollerTest {

    @Test
    fun theCenterKindBringsTheTargetToTheMiddleAndTheOthersToTheStart() {
        // Centring moves the item's centre at 350 to the list's centre at 500, a dt of 150. Moving
        // to the start takes 300 to 0, a dt of -300.
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // A 100 px item at 300..400 in a 0..1000 list.
        assertEquals(150, CenterSmoothScroller(context, 2).calculateDtToFit(300, 400, 0, 1000, LinearSmoothScroller.SNAP_TO_START))
        assertEquals(-300, TargetSmoothScroller(context, 0).calculateDtToFit(300, 400, 0, 1000, LinearSmoothScroller.SNAP_TO_START))
    }
}
