/*
 * Checks that doOnGlobalLayout runs its block once: two global-layout dispatches on a detached
 * Robolectric view leave the counter at 1, so the block is not kept registered after its first
 * call.
 */
package app.view

import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.util3.doOnGlobalLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ViewLayoutListenerTest {

    @Test
    fun theBlockRunsOnTheNextLayoutOnly() {
        val view = View(ApplicationProvider.getApplicationContext())
        var runs = 0
        view.doOnGlobalLayout { runs++ }
        view.viewTreeObserver.dispatchOnGlobalLayout()
        view.viewTreeObserver.dispatchOnGlobalLayout()
        assertEquals(1, runs)
    }
}
