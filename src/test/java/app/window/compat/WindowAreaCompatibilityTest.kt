package app.window.compat

import androidx.window.area.reflectionguard.ExtensionWindowAreaStatusRequirements
import androidx.window.area.reflectionguard.WindowAreaComponentApi2Requirements
import androidx.window.area.reflectionguard.WindowAreaComponentApi3Requirements
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WindowAreaCompatibilityTest {

    @Test
    fun checksAreRefusedBelowTheirVendorLevelAndUseTheLevelsRequirements() {
        val level2 = WindowAreaComponentApi2Requirements::class.java
        assertFalse(WindowAreaCompatibility.isComponentSupported(level2, 1))
        assertTrue(WindowAreaCompatibility.isComponentSupported(level2, 2))
        // From level 3 the component must also hold the level 3 members.
        assertFalse(WindowAreaCompatibility.isComponentSupported(level2, 3))
        assertTrue(WindowAreaCompatibility.isComponentSupported(WindowAreaComponentApi3Requirements::class.java, 4))
        val status = ExtensionWindowAreaStatusRequirements::class.java
        assertFalse(WindowAreaCompatibility.isStatusSupported(status, 1))
        assertTrue(WindowAreaCompatibility.isStatusSupported(status, 2))
    }
}
