/*
 * Checks which colour scheme ContentContainer hands to MaterialTheme. With dynamic colour off, it
 * gives the light or dark token scheme to match the mode. With dynamic colour on, it gives a
 * different scheme. A helper composes the container in a fresh activity and captures the primary
 * colour seen inside it.
 */
package app.theme

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContentContainerTest {

    private fun primaryOf(darkTheme: Boolean, dynamicColor: Boolean): Color {
        // The value is read right after setContent, so the test relies on the content having been
        // composed by then; otherwise Unspecified would be returned.
        var primary = Color.Unspecified
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            ContentContainer(darkTheme = darkTheme, dynamicColor = dynamicColor) {
                primary = MaterialTheme.colorScheme.primary
            }
        }
        return primary
    }

    @Test
    fun givesTheTokensSchemeForTheModeUnlessDynamicColourIsOn() {
        // The token values are turned to ULong because that Color constructor takes the packed
        // colour value.
        assertEquals(Color(ColorTokens.primaryLight.toULong()), primaryOf(darkTheme = false, dynamicColor = false))
        assertEquals(Color(ColorTokens.primaryDark.toULong()), primaryOf(darkTheme = true, dynamicColor = false))
        // With dynamic colour on, only inequality is asserted, since the dynamic scheme's exact
        // colours are not pinned here.
        assertNotEquals(Color(ColorTokens.primaryLight.toULong()), primaryOf(darkTheme = false, dynamicColor = true))
    }
}
