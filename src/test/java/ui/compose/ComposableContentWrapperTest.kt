/*
 * Composes content through ComposableContentWrapper in a bare activity and reads MaterialTheme's
 * primary colour inside it, which must be the launcher's light primary token rather than a dynamic
 * one.
 */
package ui.compose

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.graphics.Color
import app.theme.ColorTokens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ComposableContentWrapperTest {

    @Test
    fun rendersTheContentInTheLauncherColoursWithoutDynamicColour() {
        // Unspecified stays if render never runs the content, which fails the check.
        var primary = Color.Unspecified
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            ComposableContentWrapper().render { primary = MaterialTheme.colorScheme.primary }
        }
        assertEquals(Color(ColorTokens.primaryLight.toULong()), primary)
    }
}
