/*
 * Builds ComponentColors for composables, either from the current MaterialTheme color scheme or
 * from colors the caller gives. Both functions are @Composable, so they can only be called during
 * composition.
 */
package com.ralvolia.kmp.core.ui.models

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object ComponentDefaults {

    /**
     * Disabled colors are onSurface at 12% alpha for the container and 38% for the content, so
     * they follow the theme's surface text color rather than primary.
     */
    @Composable
    fun componentColors(): ComponentColors {
        val defaults =
            ComponentColors(
                MaterialTheme.colorScheme.primary,
                MaterialTheme.colorScheme.onPrimary,
                MaterialTheme.colorScheme.secondary,
                MaterialTheme.colorScheme.onSecondary,
                MaterialTheme.colorScheme.onSurface.copy(alpha = 0.12f),
                MaterialTheme.colorScheme.onSurface.copy(alpha = 0.38f),
            )
        return defaults
    }

    /**
     * A call with no arguments goes to the theme-based overload above, because Kotlin prefers the
     * candidate that needs no default values. This overload runs only when at least one color is
     * named.
     */
    @Composable
    fun componentColors(
        containerColor: Color = Color.Unspecified,
        contentColor: Color = Color.Unspecified,
        secondaryContainerColor: Color = Color.Unspecified,
        secondaryContentColor: Color = Color.Unspecified,
        disabledContainerColor: Color = Color.Unspecified,
        disabledContentColor: Color = Color.Unspecified,
    ): ComponentColors {
        // Colors are used as given and never merged with the theme. A color that is left out stays
        // Color.Unspecified, and a later copy keeps it unspecified, because takeOrElse falls back
        // to that same unspecified value.
        val defaults =
            ComponentColors(
                containerColor = containerColor,
                contentColor = contentColor,
                secondaryContainerColor = secondaryContainerColor,
                secondaryContentColor = secondaryContentColor,
                disabledContainerColor = disabledContainerColor,
                disabledContentColor = disabledContentColor,
            )
        return defaults
    }
}
