package app.ui.theme;

import androidx.compose.material3.S_2;
import androidx.compose.material3.U_2;

/**
 * Two color schemes built from ThemeColorPalette. The arguments are positional, so their order
 * must stay as it is.
 */
public abstract class MaterialColorSchemes {
    /**
     * Uses paletteColor01 to 33, not in numeric order; for example, the fifth argument is
     * paletteColor30. The three 0L slots and the last two literals are the same as in darkScheme.
     */
    public static final S_2 lightScheme = U_2.g(ThemeColorPalette.paletteColor01, ThemeColorPalette.paletteColor02, ThemeColorPalette.paletteColor03, ThemeColorPalette.paletteColor04, ThemeColorPalette.paletteColor30, ThemeColorPalette.paletteColor05, ThemeColorPalette.paletteColor06, ThemeColorPalette.paletteColor07, ThemeColorPalette.paletteColor08, ThemeColorPalette.paletteColor09, ThemeColorPalette.paletteColor10, ThemeColorPalette.paletteColor11, ThemeColorPalette.paletteColor12, ThemeColorPalette.paletteColor17, ThemeColorPalette.paletteColor18, ThemeColorPalette.paletteColor19, ThemeColorPalette.paletteColor20, ThemeColorPalette.paletteColor21, ThemeColorPalette.paletteColor22, 0L, ThemeColorPalette.paletteColor28, ThemeColorPalette.paletteColor29, ThemeColorPalette.paletteColor13, ThemeColorPalette.paletteColor14, ThemeColorPalette.paletteColor15, ThemeColorPalette.paletteColor16, ThemeColorPalette.paletteColor31, ThemeColorPalette.paletteColor32, ThemeColorPalette.paletteColor33, 0L, ThemeColorPalette.paletteColor25, ThemeColorPalette.paletteColor24, ThemeColorPalette.paletteColor23, ThemeColorPalette.paletteColor26, ThemeColorPalette.paletteColor27, 0L, 537395200, 8);
    /**
     * Built with U_2.d rather than U_2.g. Each argument is the light scheme's palette number plus
     * 33, e.g. paletteColor63 in the fifth slot.
     */
    public static final S_2 darkScheme = U_2.d(ThemeColorPalette.paletteColor34, ThemeColorPalette.paletteColor35, ThemeColorPalette.paletteColor36, ThemeColorPalette.paletteColor37, ThemeColorPalette.paletteColor63, ThemeColorPalette.paletteColor38, ThemeColorPalette.paletteColor39, ThemeColorPalette.paletteColor40, ThemeColorPalette.paletteColor41, ThemeColorPalette.paletteColor42, ThemeColorPalette.paletteColor43, ThemeColorPalette.paletteColor44, ThemeColorPalette.paletteColor45, ThemeColorPalette.paletteColor50, ThemeColorPalette.paletteColor51, ThemeColorPalette.paletteColor52, ThemeColorPalette.paletteColor53, ThemeColorPalette.paletteColor54, ThemeColorPalette.paletteColor55, 0L, ThemeColorPalette.paletteColor61, ThemeColorPalette.paletteColor62, ThemeColorPalette.paletteColor46, ThemeColorPalette.paletteColor47, ThemeColorPalette.paletteColor48, ThemeColorPalette.paletteColor49, ThemeColorPalette.paletteColor64, ThemeColorPalette.paletteColor65, ThemeColorPalette.paletteColor66, 0L, ThemeColorPalette.paletteColor58, ThemeColorPalette.paletteColor57, ThemeColorPalette.paletteColor56, ThemeColorPalette.paletteColor59, ThemeColorPalette.paletteColor60, 0L, 537395200, 8);
}
