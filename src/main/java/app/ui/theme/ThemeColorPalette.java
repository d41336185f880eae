package app.ui.theme;

import androidx.compose.ui.graphics.G;

/**
 * Each field holds the result of G.e on its literal, computed once when the class initializes.
 * Entries 01 to 33 feed lightScheme and 34 to 66 feed darkScheme, paired by adding 33. For
 * example, paletteColor01 fills the same slot in the light scheme as paletteColor34 in the dark
 * one.
 */
public abstract class ThemeColorPalette {
    /**
     * paletteColor04, 06 and 28 repeat this argument. They are separate fields, so changing one
     * leaves the others as they are.
     */
    public static final long paletteColor01 = G.e(4282939584L);
    /**
     * paletteColor16 and 29 share this argument.
     */
    public static final long paletteColor02 = G.e(4294967295L);
    public static final long paletteColor03 = G.e(4294704639L);
    public static final long paletteColor04 = G.e(4282939584L);
    public static final long paletteColor05 = G.e(4289580799L);
    public static final long paletteColor06 = G.e(4282939584L);
    public static final long paletteColor07 = G.e(4294704639L);
    public static final long paletteColor08 = G.e(4284244325L);
    public static final long paletteColor09 = G.e(4291816191L);
    public static final long paletteColor10 = G.e(4281545523L);
    public static final long paletteColor11 = G.e(4294704639L);
    public static final long paletteColor12 = G.e(4284244325L);
    public static final long paletteColor13 = G.e(4294961385L);
    public static final long paletteColor14 = G.e(4292161881L);
    /**
     * Same argument as paletteColor14.
     */
    public static final long paletteColor15 = G.e(4292161881L);
    public static final long paletteColor16 = G.e(4294967295L);
    public static final long paletteColor17 = G.e(4293391100L);
    public static final long paletteColor18 = G.e(4281545523L);
    public static final long paletteColor19 = G.e(4294704639L);
    public static final long paletteColor20 = G.e(4281545523L);
    public static final long paletteColor21 = G.e(2583428607L);
    public static final long paletteColor22 = G.e(4288586921L);
    public static final long paletteColor23 = G.e(4290364106L);
    public static final long paletteColor24 = G.e(4289580799L);
    public static final long paletteColor25 = G.e(4291816191L);
    public static final long paletteColor26 = G.e(4293785599L);
    public static final long paletteColor27 = G.e(4294704639L);
    public static final long paletteColor28 = G.e(4282939584L);
    public static final long paletteColor29 = G.e(4294967295L);
    public static final long paletteColor30 = G.e(4294935077L);
    public static final long paletteColor31 = G.e(4291484658L);
    public static final long paletteColor32 = G.e(4290824396L);
    public static final long paletteColor33 = G.e(2569941042L);
    /**
     * First dark entry. paletteColor37, 39 and 61 repeat its argument.
     */
    public static final long paletteColor34 = G.e(4288857343L);
    public static final long paletteColor35 = G.e(4281545523L);
    public static final long paletteColor36 = G.e(4280757043L);
    public static final long paletteColor37 = G.e(4288857343L);
    public static final long paletteColor38 = G.e(4281354102L);
    public static final long paletteColor39 = G.e(4288857343L);
    public static final long paletteColor40 = G.e(4280757043L);
    public static final long paletteColor41 = G.e(4291023327L);
    public static final long paletteColor42 = G.e(4281679700L);
    public static final long paletteColor43 = G.e(4294967295L);
    public static final long paletteColor44 = G.e(4280757043L);
    public static final long paletteColor45 = G.e(4291023327L);
    public static final long paletteColor46 = G.e(4283964964L);
    public static final long paletteColor47 = G.e(4291319376L);
    /**
     * Same argument as paletteColor47.
     */
    public static final long paletteColor48 = G.e(4291319376L);
    public static final long paletteColor49 = G.e(4281545523L);
    public static final long paletteColor50 = G.e(4279769891L);
    public static final long paletteColor51 = G.e(4294967295L);
    public static final long paletteColor52 = G.e(4280757043L);
    public static final long paletteColor53 = G.e(4294967295L);
    public static final long paletteColor54 = G.e(2569481011L);
    public static final long paletteColor55 = G.e(4289903560L);
    public static final long paletteColor56 = G.e(4289114570L);
    public static final long paletteColor57 = G.e(4281354102L);
    public static final long paletteColor58 = G.e(4281679700L);
    public static final long paletteColor59 = G.e(4279638560L);
    public static final long paletteColor60 = G.e(4280757043L);
    public static final long paletteColor61 = G.e(4288857343L);
    public static final long paletteColor62 = G.e(4281545523L);
    public static final long paletteColor63 = G.e(4294957687L);
    public static final long paletteColor64 = G.e(4281678925L);
    public static final long paletteColor65 = G.e(4282402892L);
    public static final long paletteColor66 = G.e(2580864232L);
}
