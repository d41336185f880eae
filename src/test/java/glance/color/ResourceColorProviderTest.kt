/*
 * Checks that ResourceColorProvider resolves its color resource through the context into the
 * packed Long value of a Compose Color, and that two providers for the same resource are equal.
 * The expected value wraps the platform ARGB int in Color and takes its value as a Long.
 */
package glance.color

import android.content.Context
import androidx.compose.ui.graphics.Color
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResourceColorProviderTest {

    @Test
    fun readsTheResourceColorAsAComposeColor() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val provider = ResourceColorProvider(android.R.color.holo_red_dark)

        val expected = Color(context.getColor(android.R.color.holo_red_dark))
        assertEquals(expected.value.toLong(), provider.getColor(context))
        assertEquals(provider, ResourceColorProvider(android.R.color.holo_red_dark))
    }
}
