/*
 * Builds two color scheme objects once, when the class is initialized, by passing ColorPalette
 * slots to U_2.g for lightScheme and U_2.d for darkScheme. Each call takes 38 arguments in the
 * same layout: 36 longs, of which 33 are slots and 3 are 0L, followed by the ints 537395200 and 8.
 */
package app.theme2;

import androidx.compose.material3.S_2;
import androidx.compose.material3.U_2;

public abstract class ColorSchemes {

    public static final S_2 lightScheme;
    public static final S_2 darkScheme;

    static {
        // Arguments are matched by position: the light call uses slot01 to slot33 in a fixed,
        // non-sequential order (slot30 comes fifth, slot17 fourteenth), and the 0L entries sit at
        // positions 20, 30 and 36.
        lightScheme = U_2.g(
                ColorPalette.slot01, ColorPalette.slot02, ColorPalette.slot03, ColorPalette.slot04,
                ColorPalette.slot30, ColorPalette.slot05, ColorPalette.slot06, ColorPalette.slot07,
                ColorPalette.slot08, ColorPalette.slot09, ColorPalette.slot10, ColorPalette.slot11,
                ColorPalette.slot12, ColorPalette.slot17, ColorPalette.slot18, ColorPalette.slot19,
                ColorPalette.slot21, ColorPalette.slot20, ColorPalette.slot22, 0L,
                ColorPalette.slot28, ColorPalette.slot29, ColorPalette.slot13, ColorPalette.slot14,
                ColorPalette.slot15, ColorPalette.slot16, ColorPalette.slot31, ColorPalette.slot32,
                ColorPalette.slot33, 0L, ColorPalette.slot23, ColorPalette.slot25,
                ColorPalette.slot24, ColorPalette.slot26, ColorPalette.slot27, 0L,
                537395200, 8);

        // Mirrors the light call argument for argument, with every slot n replaced by slot n+33,
        // so keeping the two layouts aligned means editing both calls together.
        darkScheme = U_2.d(
                ColorPalette.slot34, ColorPalette.slot35, ColorPalette.slot36, ColorPalette.slot37,
                ColorPalette.slot63, ColorPalette.slot38, ColorPalette.slot39, ColorPalette.slot40,
                ColorPalette.slot41, ColorPalette.slot42, ColorPalette.slot43, ColorPalette.slot44,
                ColorPalette.slot45, ColorPalette.slot50, ColorPalette.slot51, ColorPalette.slot52,
                ColorPalette.slot53, ColorPalette.slot54, ColorPalette.slot55, 0L,
                ColorPalette.slot61, ColorPalette.slot62, ColorPalette.slot46, ColorPalette.slot47,
                ColorPalette.slot48, ColorPalette.slot49, ColorPalette.slot64, ColorPalette.slot65,
                ColorPalette.slot66, 0L, ColorPalette.slot56, ColorPalette.slot57,
                ColorPalette.slot58, ColorPalette.slot59, ColorPalette.slot60, 0L,
                537395200, 8);
    }
}
