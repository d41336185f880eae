/*
 * Builds a LottieComposition that spans frames 0 to 100 at 30 fps, and checks that a Keyframe's
 * progress is its frame's share of that span. A null end frame gives an end progress of 1, and a
 * keyframe made from a value alone spans 0 to 1 and is static.
 */
package animation.keyframe

import android.graphics.Rect
import android.view.animation.LinearInterpolator
import androidx.collection.LongSparseArray
import androidx.collection.SparseArrayCompat
import com.airbnb.lottie.LottieComposition
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KeyframeTest {
    private val composition = LottieComposition().apply {
        // The arguments after the Rect are the start frame 0, the end frame 100 and the frame rate
        // 30, which gives a duration of 100 frames.
        init(Rect(), 0f, 100f, 30f, emptyList(), LongSparseArray(), emptyMap(), emptyMap(), 1f,
            SparseArrayCompat(), emptyMap(), emptyList(), 0, 0)
    }

    @Test
    fun progressIsTheFramesShareOfTheComposition() {
        val keyframe = Keyframe(composition, 1, 2, LinearInterpolator(), 20f, 50f)
        // Start frame 20 gives (20 - 0) / 100 = 0.2, and end frame 50 gives 0.5.
        assertEquals(0.2f, keyframe.getStartProgress(), 1e-6f)
        assertEquals(0.5f, keyframe.getEndProgress(), 1e-6f)
        // The start and end values 1 and 2 differ, so the keyframe is not static.
        assertFalse(keyframe.isStatic)
        // With no end frame, the keyframe runs to the end of the composition, so end progress is
        // 1.
        assertEquals(1f, Keyframe(composition, 1, 2, LinearInterpolator(), 20f, null).getEndProgress())
    }

    @Test
    fun aKeyframeWithoutCompositionSpansTheWholeRange() {
        // This keyframe has one value and no composition, so start and end are the same value.
        val keyframe = Keyframe("x")
        assertEquals(0f, keyframe.getStartProgress())
        assertEquals(1f, keyframe.getEndProgress())
        assertTrue(keyframe.isStatic)
    }
}
