@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.window.compat

import androidx.window.area.reflectionguard.ExtensionWindowAreaStatusRequirements
import androidx.window.area.reflectionguard.WindowAreaComponentApi2Requirements
import androidx.window.area.reflectionguard.WindowAreaComponentApi3Requirements
import androidx.window.extensions.area.ExtensionWindowAreaPresentation
import androidx.window.reflection.ReflectionUtils

/**
 * Each check returns false below its minimum vendor API level without calling ReflectionUtils.
 * Otherwise it returns ReflectionUtils.validateImplementation for the class and the requirements type.
 */
object WindowAreaCompatibility {
    /**
     * Checks the vendor implementation against [ExtensionWindowAreaPresentation]
     */
    fun isPresentationSupported(extensionWindowAreaPresentation: Class<*>, apiLevel: Int): Boolean {
        // Requires vendor API level 3 or higher.
        if (apiLevel <= 2) return false

        return ReflectionUtils.validateImplementation(
            extensionWindowAreaPresentation,
            ExtensionWindowAreaPresentation::class.java
        )
    }

    /**
     * Checks the vendor implementation against [ExtensionWindowAreaStatusRequirements]
     */
    fun isStatusSupported(extensionWindowAreaStatus: Class<*>, apiLevel: Int): Boolean {
        // Requires vendor API level 2 or higher.
        if (apiLevel <= 1) return false

        return ReflectionUtils.validateImplementation(
            extensionWindowAreaStatus,
            ExtensionWindowAreaStatusRequirements::class.java
        )
    }

    /**
     * Checks the vendor implementation against the window area component requirements of its API level
     */
    fun isComponentSupported(windowAreaComponent: Class<*>, apiLevel: Int): Boolean {
        // Requires vendor API level 2 or higher.
        if (apiLevel <= 1) return false

        // Level 2 has its own requirements; level 3 and above use the level 3 ones.
        return if (apiLevel == 2) {
            ReflectionUtils.validateImplementation(
                windowAreaComponent,
                WindowAreaComponentApi2Requirements::class.java
            )
        } else {
            // Every level above 3 is checked against the level 3 requirements as well.
            ReflectionUtils.validateImplementation(
                windowAreaComponent,
                WindowAreaComponentApi3Requirements::class.java
            )
        }
    }
}
