/*
 * Holds six colors for a component: a container and content pair each for the normal, secondary
 * and disabled states. Instances are never changed. copy builds a new instance, and any argument
 * left as Color.Unspecified keeps the color already held, so callers can override only some of the
 * colors.
 */
package com.ralvolia.kmp.core.ui.models

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse

@Stable
class ComponentColors(
    val containerColor: Color,
    val contentColor: Color,
    val secondaryContainerColor: Color,
    val secondaryContentColor: Color,
    val disabledContainerColor: Color,
    val disabledContentColor: Color,
) {
    // Unspecified colors fall back to the current values.
    fun copy(
        containerColor: Color = this.containerColor,
        contentColor: Color = this.contentColor,
        secondaryContainerColor: Color = this.secondaryContainerColor,
        secondaryContentColor: Color = this.secondaryContentColor,
        disabledContainerColor: Color = this.disabledContainerColor,
        disabledContentColor: Color = this.disabledContentColor,
    ): ComponentColors =
        ComponentColors(
            containerColor.takeOrElse { this.containerColor },
            contentColor.takeOrElse { this.contentColor },
            secondaryContainerColor.takeOrElse { this.secondaryContainerColor },
            secondaryContentColor.takeOrElse { this.secondaryContentColor },
            disabledContainerColor.takeOrElse { this.disabledContainerColor },
            disabledContentColor.takeOrElse { this.disabledContentColor },
        )
}
