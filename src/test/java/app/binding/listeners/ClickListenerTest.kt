/*
 * Checks that ClickListener passes a view click on to its target with the source id it was built
 * with, for each of the kind values 0, 1 and 2. It also shows that kind 2 works with a target that
 * implements ClickHandler alone, when installed as a real click listener.
 */
package app.binding.listeners

import android.view.View
import app.binding.handlers.ClickHandler
import callback.ClickCallback
import callback.OnItemClickListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ClickListenerTest {

    /**
     * A single onClick here satisfies all three listener interfaces, so whichever interface a kind
     * calls through, the source id is recorded in order.
     */
    private class Target : OnItemClickListener, ClickCallback, ClickHandler {
        val calls = mutableListOf<Int>()
        override fun onClick(sourceId: Int, view: View) {
            calls += sourceId
        }
    }

    /**
     * It implements ClickHandler only, so kind 2 needs nothing more from its target.
     */
    private class HandlerOnly : ClickHandler {
        var last = 0
        override fun onClick(sourceId: Int, view: View) {
            last = sourceId
        }
    }

    @Test
    fun eachKindHandsTheClickOnWithItsSourceId() {
        val view = View(RuntimeEnvironment.getApplication())
        val target = Target()
        ClickListener(target, 4, 0).onClick(view)
        ClickListener(target, 5, 1).onClick(view)
        ClickListener(target, 6, 2).onClick(view)
        assertEquals(listOf(4, 5, 6), target.calls)

        val handler = HandlerOnly()
        // Installed as the view's listener, the click goes through performClick and reaches the
        // handler with id 3.
        view.setOnClickListener(ClickListener(handler, 3, 2))
        view.performClick()
        assertEquals(3, handler.last)
    }
}
