package theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme

/**
 * Both schemes are built once, on first access. Reading ColorTokens here forces that object to
 * initialize first.
 */
object ColorSchemes {
    // The arguments do not follow the names of the tokens: surfaceContainer fills inversePrimary
    // and onSurfaceVariant fills background, for example. surfaceTint, surfaceBright and
    // surfaceDim keep the library's defaults.
    @JvmField
    val lightScheme: ColorScheme = lightColorScheme(
        primary = ColorTokens.primaryContainer,
        onPrimary = ColorTokens.onPrimaryContainer,
        primaryContainer = ColorTokens.inversePrimary,
        onPrimaryContainer = ColorTokens.secondary,
        inversePrimary = ColorTokens.surfaceContainer,
        secondary = ColorTokens.onSecondary,
        onSecondary = ColorTokens.secondaryContainer,
        secondaryContainer = ColorTokens.onSecondaryContainer,
        onSecondaryContainer = ColorTokens.tertiary,
        tertiary = ColorTokens.onTertiary,
        onTertiary = ColorTokens.tertiaryContainer,
        tertiaryContainer = ColorTokens.onTertiaryContainer,
        onTertiaryContainer = ColorTokens.background,
        background = ColorTokens.onSurfaceVariant,
        onBackground = ColorTokens.outline,
        surface = ColorTokens.outlineVariant,
        onSurface = ColorTokens.scrim,
        surfaceVariant = ColorTokens.inverseSurface,
        onSurfaceVariant = ColorTokens.inverseOnSurface,
        inverseSurface = ColorTokens.surfaceBright,
        inverseOnSurface = ColorTokens.surfaceDim,
        error = ColorTokens.onBackground,
        onError = ColorTokens.onSurface,
        errorContainer = ColorTokens.surface,
        onErrorContainer = ColorTokens.surfaceVariant,
        outline = ColorTokens.surfaceContainerHigh,
        outlineVariant = ColorTokens.surfaceContainerHighest,
        scrim = ColorTokens.surfaceContainerLow,
        surfaceContainer = ColorTokens.errorContainer,
        surfaceContainerHigh = ColorTokens.onError,
        surfaceContainerHighest = ColorTokens.error,
        surfaceContainerLow = ColorTokens.onErrorContainer,
        surfaceContainerLowest = ColorTokens.surfaceTint,
    )

    // The same layout as lightScheme: accentColor16 fills inversePrimary, where lightScheme has
    // surfaceContainer, and accentColor11, 10 and 9 fill the slots that errorContainer, onError
    // and error fill in lightScheme.
    @JvmField
    val darkScheme: ColorScheme = darkColorScheme(
        primary = ColorTokens.surfaceContainerLowest,
        onPrimary = ColorTokens.primaryFixed,
        primaryContainer = ColorTokens.primaryFixedDim,
        onPrimaryContainer = ColorTokens.onPrimaryFixed,
        inversePrimary = ColorTokens.accentColor16,
        secondary = ColorTokens.onPrimaryFixedVariant,
        onSecondary = ColorTokens.secondaryFixed,
        secondaryContainer = ColorTokens.secondaryFixedDim,
        onSecondaryContainer = ColorTokens.onSecondaryFixed,
        tertiary = ColorTokens.onSecondaryFixedVariant,
        onTertiary = ColorTokens.tertiaryFixed,
        tertiaryContainer = ColorTokens.tertiaryFixedDim,
        onTertiaryContainer = ColorTokens.onTertiaryFixed,
        background = ColorTokens.accentColor3,
        onBackground = ColorTokens.accentColor4,
        surface = ColorTokens.accentColor5,
        onSurface = ColorTokens.accentColor6,
        surfaceVariant = ColorTokens.accentColor7,
        onSurfaceVariant = ColorTokens.accentColor8,
        inverseSurface = ColorTokens.accentColor14,
        inverseOnSurface = ColorTokens.accentColor15,
        error = ColorTokens.onTertiaryFixedVariant,
        onError = ColorTokens.accentColor1,
        errorContainer = ColorTokens.shadow,
        onErrorContainer = ColorTokens.accentColor2,
        outline = ColorTokens.accentColor17,
        outlineVariant = ColorTokens.accentColor18,
        scrim = ColorTokens.accentColor19,
        surfaceContainer = ColorTokens.accentColor11,
        surfaceContainerHigh = ColorTokens.accentColor10,
        surfaceContainerHighest = ColorTokens.accentColor9,
        surfaceContainerLow = ColorTokens.accentColor12,
        surfaceContainerLowest = ColorTokens.accentColor13,
    )
}
