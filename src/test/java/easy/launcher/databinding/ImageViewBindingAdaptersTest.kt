package easy.launcher.databinding

import android.content.Context
import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import easy.launcher.DrawableIds
import easy.launcher.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The layouts' android:src adapter: a drawable id shows that drawable, any other id clears the image. */
@RunWith(RobolectricTestRunner::class)
class ImageViewBindingAdaptersTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun aDrawableIdIsShownAndAnyOtherIdClearsTheImage() {
        // Each bindImageResource call replaces what the previous one set, so the cases run in
        // sequence on one ImageView.
        val view = ImageView(context)
        ImageViewBindingAdapters.bindImageResource(view, DrawableIds.image_placeholder)
        assertNotNull(view.drawable)
        // Robolectric's shadow records the resource id a drawable was loaded from, which proves it
        // is the placeholder and not some other drawable.
        assertEquals(DrawableIds.image_placeholder, shadowOf(view.drawable).createdFromResId)

        // A string resource id is not a drawable, so the image is expected to be cleared rather
        // than an exception thrown.
        ImageViewBindingAdapters.bindImageResource(view, R.string.app_name)
        assertNull(view.drawable)

        ImageViewBindingAdapters.bindImageResource(view, DrawableIds.image_placeholder)
        ImageViewBindingAdapters.bindImageResource(view, 0)
        assertNull(view.drawable)
    }
}
