/*
 * Checks how size resolvers work out a target size. For a view with a fixed width and wrap-content
 * height, the width is the layout width, less horizontal padding when padding is counted, and wrap
 * content gives OriginalSize. A fixed resolver returns its given size. A match-parent view with no
 * layout yet measures as null and resolves only after it is laid out and a pre-draw pass runs.
 */
package sizing

import android.view.ViewGroup
import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SizeResolverTest {

    @Test
    fun viewSizeIsTheLayoutSizeLessPaddingAndWrapContentKeepsTheOriginal() {
        val view = ImageView(ApplicationProvider.getApplicationContext())
        view.layoutParams = ViewGroup.LayoutParams(120, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Left padding 10 and right padding 6 take 16 px from the width.
        view.setPadding(10, 4, 6, 4)

        // Counting padding: 120 − 10 − 6 = 104; wrap content on the height gives OriginalSize.
        assertEquals(Size2(PixelSize(104), OriginalSize), runBlocking { RealViewSizeResolver(view, true).resolveSize() })
        // Without padding the width stays 120. measureSize answers at once, without suspending.
        assertEquals(Size2(PixelSize(120), OriginalSize), RealViewSizeResolver(view, false).measureSize())
        assertEquals(Size2.ORIGINAL, runBlocking { RealSizeResolver(Size2.ORIGINAL).resolveSize() })
    }

    @Test
    fun unmeasuredMatchParentViewWaitsForItsLayout() {
        val view = ImageView(ApplicationProvider.getApplicationContext())
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val resolver = RealViewSizeResolver(view, false)
        // Match parent with no layout yet gives no size to measure.
        assertNull(resolver.measureSize())

        runBlocking {
            // UNDISPATCHED runs resolveSize until it first suspends, so it is waiting before the
            // layout below happens.
            val size = async(start = CoroutineStart.UNDISPATCHED) { resolver.resolveSize() }
            view.layout(0, 0, 80, 40)
            // The pre-draw dispatch is what resumes the waiting resolver with the new 80 by 40
            // size.
            view.viewTreeObserver.dispatchOnPreDraw()
            assertEquals(Size2(PixelSize(80), PixelSize(40)), size.await())
        }
    }
}
