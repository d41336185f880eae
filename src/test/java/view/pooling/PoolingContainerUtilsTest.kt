/*
 * Gives a parent and its child pooling holders with listeners, then disposes from the parent and
 * checks the release order: the parent's listeners before the child's, and within one view the
 * last added first.
 */
package view.pooling

import android.view.View
import android.widget.FrameLayout
import androidx.customview.poolingcontainer.PoolingContainerListener
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PoolingContainerUtilsTest {
    @Test
    fun disposingReleasesEveryViewsListenersLastFirst() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val parent = FrameLayout(context)
        val child = View(context).also { parent.addView(it) }
        val released = mutableListOf<String>()
        PoolingContainerUtils.getOrCreateHolder(parent).listeners += PoolingContainerListener { released += "parent" }
        val childHolder = PoolingContainerUtils.getOrCreateHolder(child)
        childHolder.listeners += PoolingContainerListener { released += "child 1" }
        childHolder.listeners += PoolingContainerListener { released += "child 2" }
        // A second call returns the holder already attached to the view, so listeners added
        // earlier stay.
        assertSame(childHolder, PoolingContainerUtils.getOrCreateHolder(child))

        PoolingContainerUtils.disposePoolingContainers(parent)

        // Reverse order within the child: "child 2" was added last and runs first.
        assertEquals(listOf("parent", "child 2", "child 1"), released)
    }
}
