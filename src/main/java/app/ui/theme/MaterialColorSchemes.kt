package app.ui.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

/**
 * Two color schemes built from ThemeColorPalette. The arguments are named after the library's
 * parameters, in the library's order.
 */
object MaterialColorSchemes {
    /**
     * Uses paletteColor01 to 33, not in numeric order; for example, inversePrimary is
     * paletteColor30. surfaceTint, surfaceBright and surfaceDim keep the library's defaults, as in
     * darkScheme.
     */
    @JvmField
    val lightScheme: ColorScheme = lightColorScheme(
        primary = palette(ThemeColorPalette.paletteColor01),
        onPrimary = palette(ThemeColorPalette.paletteColor02),
        primaryContainer = palette(ThemeColorPalette.paletteColor03),
        onPrimaryContainer = palette(ThemeColorPalette.paletteColor04),
        inversePrimary = palette(ThemeColorPalette.paletteColor30),
        secondary = palette(ThemeColorPalette.paletteColor05),
        onSecondary = palette(ThemeColorPalette.paletteColor06),
        secondaryContainer = palette(ThemeColorPalette.paletteColor07),
        onSecondaryContainer = palette(ThemeColorPalette.paletteColor08),
        tertiary = palette(ThemeColorPalette.paletteColor09),
        onTertiary = palette(ThemeColorPalette.paletteColor10),
        tertiaryContainer = palette(ThemeColorPalette.paletteColor11),
        onTertiaryContainer = palette(ThemeColorPalette.paletteColor12),
        background = palette(ThemeColorPalette.paletteColor17),
        onBackground = palette(ThemeColorPalette.paletteColor18),
        surface = palette(ThemeColorPalette.paletteColor19),
        onSurface = palette(ThemeColorPalette.paletteColor20),
        surfaceVariant = palette(ThemeColorPalette.paletteColor21),
        onSurfaceVariant = palette(ThemeColorPalette.paletteColor22),
        inverseSurface = palette(ThemeColorPalette.paletteColor28),
        inverseOnSurface = palette(ThemeColorPalette.paletteColor29),
        error = palette(ThemeColorPalette.paletteColor13),
        onError = palette(ThemeColorPalette.paletteColor14),
        errorContainer = palette(ThemeColorPalette.paletteColor15),
        onErrorContainer = palette(ThemeColorPalette.paletteColor16),
        outline = palette(ThemeColorPalette.paletteColor31),
        outlineVariant = palette(ThemeColorPalette.paletteColor32),
        scrim = palette(ThemeColorPalette.paletteColor33),
        surfaceContainer = palette(ThemeColorPalette.paletteColor25),
        surfaceContainerHigh = palette(ThemeColorPalette.paletteColor24),
        surfaceContainerHighest = palette(ThemeColorPalette.paletteColor23),
        surfaceContainerLow = palette(ThemeColorPalette.paletteColor26),
        surfaceContainerLowest = palette(ThemeColorPalette.paletteColor27),
    )

    /**
     * Built with darkColorScheme rather than lightColorScheme. Each argument is the light scheme's
     * palette number plus 33, e.g. paletteColor63 for inversePrimary.
     */
    @JvmField
    val darkScheme: ColorScheme = darkColorScheme(
        primary = palette(ThemeColorPalette.paletteColor34),
        onPrimary = palette(ThemeColorPalette.paletteColor35),
        primaryContainer = palette(ThemeColorPalette.paletteColor36),
        onPrimaryContainer = palette(ThemeColorPalette.paletteColor37),
        inversePrimary = palette(ThemeColorPalette.paletteColor63),
        secondary = palette(ThemeColorPalette.paletteColor38),
        onSecondary = palette(ThemeColorPalette.paletteColor39),
        secondaryContainer = palette(ThemeColorPalette.paletteColor40),
        onSecondaryContainer = palette(ThemeColorPalette.paletteColor41),
        tertiary = palette(ThemeColorPalette.paletteColor42),
        onTertiary = palette(ThemeColorPalette.paletteColor43),
        tertiaryContainer = palette(ThemeColorPalette.paletteColor44),
        onTertiaryContainer = palette(ThemeColorPalette.paletteColor45),
        background = palette(ThemeColorPalette.paletteColor50),
        onBackground = palette(ThemeColorPalette.paletteColor51),
        surface = palette(ThemeColorPalette.paletteColor52),
        onSurface = palette(ThemeColorPalette.paletteColor53),
        surfaceVariant = palette(ThemeColorPalette.paletteColor54),
        onSurfaceVariant = palette(ThemeColorPalette.paletteColor55),
        inverseSurface = palette(ThemeColorPalette.paletteColor61),
        inverseOnSurface = palette(ThemeColorPalette.paletteColor62),
        error = palette(ThemeColorPalette.paletteColor46),
        onError = palette(ThemeColorPalette.paletteColor47),
        errorContainer = palette(ThemeColorPalette.paletteColor48),
        onErrorContainer = palette(ThemeColorPalette.paletteColor49),
        outline = palette(ThemeColorPalette.paletteColor64),
        outlineVariant = palette(ThemeColorPalette.paletteColor65),
        scrim = palette(ThemeColorPalette.paletteColor66),
        surfaceContainer = palette(ThemeColorPalette.paletteColor58),
        surfaceContainerHigh = palette(ThemeColorPalette.paletteColor57),
        surfaceContainerHighest = palette(ThemeColorPalette.paletteColor56),
        surfaceContainerLow = palette(ThemeColorPalette.paletteColor59),
        surfaceContainerLowest = palette(ThemeColorPalette.paletteColor60),
    )
}

/** ThemeColorPalette holds each colour as its packed value. */
private fun palette(value: Long): Color = Color(value.toULong())
