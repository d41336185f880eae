/*
 * Checks the listener that sets a view's padding to a fixed base padding plus the window insets,
 * on the listed edges only. The base padding is fixed when the listener is built, so applying the
 * same insets twice must not add them twice. START and END take the left and right insets.
 */
package app.ui.support

import android.graphics.Insets
import android.view.Gravity
import android.view.View
import android.view.WindowInsets
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class InsetsPaddingListenerTest {

    /**
     * The system window insets are 5 left, 24 top, 7 right and 48 bottom; every assert below is
     * computed from these.
     */
    private fun insets() = WindowInsets.Builder()
        .setSystemWindowInsets(Insets.of(5, 24, 7, 48))
        .build()

    @Test
    fun addsInsetsToTheTakenPaddingOnlyOnListedEdgesAndNeverPilesUp() {
        val view = View(RuntimeEnvironment.getApplication())
        view.setPadding(16, 2, 3, 4)
        val listener = InsetsPaddingListener(
            intArrayOf(Gravity.TOP, Gravity.BOTTOM),
            EdgePaddings(16, 2, 3, 4),
        )
        val insets = insets()

        // The listener returns the insets it was given rather than consuming them.
        assertSame(insets, listener.onApplyWindowInsets(view, insets))
        // A second pass must give the same padding: top is 2 + 24 = 26, not 50, because the base
        // padding is used rather than the current one.
        listener.onApplyWindowInsets(view, insets)

        // Left and right are not listed, so they keep their base 16 and 3 with no inset added.
        assertEquals(16, view.paddingLeft)
        assertEquals(2 + 24, view.paddingTop)
        assertEquals(3, view.paddingRight)
        assertEquals(4 + 48, view.paddingBottom)
    }

    @Test
    fun startAndEndTakeTheLeftAndRightInsets() {
        val view = View(RuntimeEnvironment.getApplication())
        val listener = InsetsPaddingListener(
            intArrayOf(Gravity.START, Gravity.END),
            EdgePaddings(1, 0, 2, 0),
        )

        // Only left, at 1 + 5 = 6, and right, at 2 + 7 = 9, change; top stays at its base of 0.
        listener.onApplyWindowInsets(view, insets())

        assertEquals(1 + 5, view.paddingLeft)
        assertEquals(2 + 7, view.paddingRight)
        assertEquals(0, view.paddingTop)
    }
}
