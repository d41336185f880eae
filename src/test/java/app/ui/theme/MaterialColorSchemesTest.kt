package app.ui.theme

import androidx.compose.ui.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Test

class MaterialColorSchemesTest {

    @Test
    fun thePaletteFillsItsSlotsAndTheSkippedOnesKeepTheLibraryDefaults() {
        // Checks that the light and dark schemes fill their slots from the palette colours, and
        // that the unset surface tint equals each scheme's primary. Palette entries are packed
        // values, turned into Color through ULong.
        val light = MaterialColorSchemes.lightScheme
        assertEquals(Color(ThemeColorPalette.paletteColor01.toULong()), light.primary)
        assertEquals(Color(ThemeColorPalette.paletteColor30.toULong()), light.inversePrimary)
        // surfaceTint is not given, so the library takes the primary colour.
        assertEquals(light.primary, light.surfaceTint)

        val dark = MaterialColorSchemes.darkScheme
        assertEquals(Color(ThemeColorPalette.paletteColor63.toULong()), dark.inversePrimary)
        assertEquals(dark.primary, dark.surfaceTint)
    }
}
