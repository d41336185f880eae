/*
 * Checks the context helpers for theme attributes. A colour attribute that the theme lacks
 * resolves to 0, or to the given default. obtainAttributes hands the AboutLibraries styleable's
 * attributes to its block.
 */
package app.ui.support

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.mikepenz.aboutlibraries.R as AboutLibrariesR

@RunWith(RobolectricTestRunner::class)
class ViewExtensionsTest {

    @Test
    fun anAttributeThatTheThemeLacksGivesZeroOrTheDefault() {
        val context = RuntimeEnvironment.getApplication()
        val attr = AboutLibrariesR.attr.aboutLibrariesCardBackground

        // The application's theme does not define this attribute, which is what makes the
        // fallbacks apply.
        assertEquals(0, context.resolveColor(attr))
        assertEquals(0x123456, context.resolveColorOrDefault(attr, 0x123456))
    }

    @Test
    fun obtainAttributesHandsOnTheAboutLibrariesAttributes() {
        // Starting at -1 means a block that never runs fails the comparison.
        var length = -1
        RuntimeEnvironment.getApplication().obtainAttributes { length = length() }

        assertEquals(AboutLibrariesR.styleable.AboutLibraries.size, length)
    }
}
