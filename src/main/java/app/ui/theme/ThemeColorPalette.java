/*
 * Holds a fixed table of 66 Compose color values as static fields, each converted once by
 * ColorKt.Color when the class initializes. Every initializer is a method call, so none of the
 * fields is a compile-time constant. Code that reads them fetches the stored value at run time and
 * triggers static initialization on first access, so editing a literal here takes effect without
 * recompiling readers. The class is abstract and has no instance members, so it serves only as a
 * namespace for these values.
 */
package app.ui.theme;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Each field holds the result of ColorKt.Color on its literal, computed once when the class initializes.
 * Entries 01 to 33 feed lightScheme and 34 to 66 feed darkScheme, paired by adding 33. For
 * example, paletteColor01 fills the same slot in the light scheme as paletteColor34 in the dark
 * one.
 */
public abstract class ThemeColorPalette {
    /**
     * The literal goes to the Long overload of ColorKt.Color, and every literal in this table
     * exceeds the int maximum of 2147483647, so each must be written as a long. The field stores
     * the value the call returns, not the literal itself.
     */
    public static final long paletteColor01 = ColorKt.Color(4282939584L);
    /**
     * Shares its literal with entries 16, 29, 43, 51 and 53.
     */
    public static final long paletteColor02 = ColorKt.Color(4294967295L);
    /**
     * Shares its literal with entries 07, 11, 19 and 27.
     */
    public static final long paletteColor03 = ColorKt.Color(4294704639L);
    /**
     * Same literal as paletteColor01, 06 and 28, but each is its own field, so changing one
     * literal leaves the others unchanged.
     */
    public static final long paletteColor04 = ColorKt.Color(4282939584L);
    /**
     * Shares its literal with entry 24.
     */
    public static final long paletteColor05 = ColorKt.Color(4289580799L);
    public static final long paletteColor06 = ColorKt.Color(4282939584L);
    public static final long paletteColor07 = ColorKt.Color(4294704639L);
    public static final long paletteColor08 = ColorKt.Color(4284244325L);
    public static final long paletteColor09 = ColorKt.Color(4291816191L);
    /**
     * Shares its literal with entries 18, 20, 35, 49 and 62, so this one value appears in both the
     * first and second group of 33.
     */
    public static final long paletteColor10 = ColorKt.Color(4281545523L);
    public static final long paletteColor11 = ColorKt.Color(4294704639L);
    public static final long paletteColor12 = ColorKt.Color(4284244325L);
    public static final long paletteColor13 = ColorKt.Color(4294961385L);
    public static final long paletteColor14 = ColorKt.Color(4292161881L);
    /**
     * Equal to paletteColor14, just as 48 equals 47 and 25 equals 09; each of these is a separate
     * field, so either one can be changed alone.
     */
    public static final long paletteColor15 = ColorKt.Color(4292161881L);
    public static final long paletteColor16 = ColorKt.Color(4294967295L);
    public static final long paletteColor17 = ColorKt.Color(4293391100L);
    public static final long paletteColor18 = ColorKt.Color(4281545523L);
    public static final long paletteColor19 = ColorKt.Color(4294704639L);
    public static final long paletteColor20 = ColorKt.Color(4281545523L);
    public static final long paletteColor21 = ColorKt.Color(2583428607L);
    public static final long paletteColor22 = ColorKt.Color(4288586921L);
    public static final long paletteColor23 = ColorKt.Color(4290364106L);
    public static final long paletteColor24 = ColorKt.Color(4289580799L);
    public static final long paletteColor25 = ColorKt.Color(4291816191L);
    public static final long paletteColor26 = ColorKt.Color(4293785599L);
    public static final long paletteColor27 = ColorKt.Color(4294704639L);
    public static final long paletteColor28 = ColorKt.Color(4282939584L);
    public static final long paletteColor29 = ColorKt.Color(4294967295L);
    public static final long paletteColor30 = ColorKt.Color(4294935077L);
    public static final long paletteColor31 = ColorKt.Color(4291484658L);
    public static final long paletteColor32 = ColorKt.Color(4290824396L);
    public static final long paletteColor33 = ColorKt.Color(2569941042L);
    /**
     * Shares its literal with entries 37, 39 and 61.
     */
    public static final long paletteColor34 = ColorKt.Color(4288857343L);
    public static final long paletteColor35 = ColorKt.Color(4281545523L);
    /**
     * Shares its literal with entries 40, 44, 52 and 60.
     */
    public static final long paletteColor36 = ColorKt.Color(4280757043L);
    public static final long paletteColor37 = ColorKt.Color(4288857343L);
    /**
     * Shares its literal with entry 57, as 41 does with 45 and 42 with 58.
     */
    public static final long paletteColor38 = ColorKt.Color(4281354102L);
    public static final long paletteColor39 = ColorKt.Color(4288857343L);
    public static final long paletteColor40 = ColorKt.Color(4280757043L);
    public static final long paletteColor41 = ColorKt.Color(4291023327L);
    public static final long paletteColor42 = ColorKt.Color(4281679700L);
    public static final long paletteColor43 = ColorKt.Color(4294967295L);
    public static final long paletteColor44 = ColorKt.Color(4280757043L);
    public static final long paletteColor45 = ColorKt.Color(4291023327L);
    public static final long paletteColor46 = ColorKt.Color(4283964964L);
    public static final long paletteColor47 = ColorKt.Color(4291319376L);
    public static final long paletteColor48 = ColorKt.Color(4291319376L);
    public static final long paletteColor49 = ColorKt.Color(4281545523L);
    public static final long paletteColor50 = ColorKt.Color(4279769891L);
    public static final long paletteColor51 = ColorKt.Color(4294967295L);
    public static final long paletteColor52 = ColorKt.Color(4280757043L);
    public static final long paletteColor53 = ColorKt.Color(4294967295L);
    public static final long paletteColor54 = ColorKt.Color(2569481011L);
    public static final long paletteColor55 = ColorKt.Color(4289903560L);
    public static final long paletteColor56 = ColorKt.Color(4289114570L);
    public static final long paletteColor57 = ColorKt.Color(4281354102L);
    public static final long paletteColor58 = ColorKt.Color(4281679700L);
    public static final long paletteColor59 = ColorKt.Color(4279638560L);
    public static final long paletteColor60 = ColorKt.Color(4280757043L);
    public static final long paletteColor61 = ColorKt.Color(4288857343L);
    public static final long paletteColor62 = ColorKt.Color(4281545523L);
    public static final long paletteColor63 = ColorKt.Color(4294957687L);
    public static final long paletteColor64 = ColorKt.Color(4281678925L);
    public static final long paletteColor65 = ColorKt.Color(4282402892L);
    public static final long paletteColor66 = ColorKt.Color(2580864232L);
}
