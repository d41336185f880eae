/*
 * Builds four Dimens presets once, at class load, and exposes LocalDimens as a static composition
 * local for reading the preset in effect. microDimens uses the full constructor and sets
 * navButtonHeight to 40. The small, medium and large presets use the masked constructor, so their
 * navButtonHeight is 48 and their mask decides whether hugeSpacing and logoSize survive. The named
 * float locals are shorthand for their values, shared across presets; argument position, not a
 * local's name, decides the field each value lands in.
 */
package app.ui.theme2;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class DimensDefaults {
    public static final Dimens microDimens;
    public static final Dimens smallDimens;
    public static final Dimens mediumDimens;
    public static final Dimens largeDimens;
    /**
     * Being static per Compose, a change to the provided value recomposes the whole subtree under
     * the provider rather than only the readers.
     */
    public static final ProvidableCompositionLocal<Dimens> LocalDimens;

    static {
        // Pairs such as size28dp and size28dp2, or size40dp and size40dp2, hold the same value, so
        // either may be passed wherever that size is wanted.
        float size2dp = 2;
        float size3dp = 3;
        float size4dp = 4;
        float size6dp = 6;
        float size8dp = 8;
        float size10dp = 10;
        float size12dp = 12;
        float size14dp = 14;
        float size16dp = 16;
        float size18dp = 18;
        float size20dp = 20;
        float size22dp = 22;
        float size26dp = 26;
        float size28dp = 28;
        float size30dp = 30;
        float size32dp = 32;
        float size36dp = 36;
        float size38dp = 38;
        float size42dp = 42;
        float size48dp = 48;
        float size40dp = 40;
        float logoSize36dp = 36.0F;
        float sizeMicro4dp = 4.0F;
        float sizeMini8dp = 8.0F;
        float sizeExtraSmall12dp = 12.0F;
        float sizeSmall18dp = 18.0F;
        float size24dp = 24;
        float size28dp2 = 28.0F;
        float size32dp2 = 32.0F;
        float size40dp2 = 40.0F;
        float size48dp2 = 48.0F;
        float size56dp = 56;
        float size64dp = 64;
        float size72dp = 72;
        float size80dp = 80;
        float size96dp = 96;
        float size120dp = 120;

        // Unlabeled arguments land by position: here smallerSpacing, smallestSpacing and
        // mediumSpacing get 8, 12 and 16, logoSize gets 36, sizeMicro gets 4, sizeSmall gets 18,
        // and sizeXLarge, sizeXXLarge and sizeXXXLarge get 56, 64 and 80.
        microDimens = new Dimens(
                /* microSpacing = */ size2dp,
                /* miniSpacing = */ size3dp,
                /* xSmallSpacing = */ size4dp,
                /* smallSpacing = */ size6dp,
                size8dp,
                size12dp,
                size16dp,
                /* mediumLargeSpacing = */ size18dp,
                /* mediumLargerSpacing = */size20dp,
                /* mediumLargestSpacing = */size22dp,
                /* largeSpacing = */ size26dp,
                /* largerSpacing = */ size28dp,
                /* largestSpacing = */ size32dp,
                /* xLargeSpacing = */ size36dp,
                /* hugeSpacing = */ size48dp,
                /* navButtonHeight = */ size40dp,
                logoSize36dp,
                sizeMicro4dp,
                /* sizeMini = */ sizeMini8dp,
                /* sizeExtraSmall = */ sizeExtraSmall12dp,
                sizeSmall18dp,
                /* sizeSmaller = */ size20dp,
                /* sizeSmallest = */size24dp,
                /* sizeMedium = */ size28dp2,
                /* sizeMediumLarge = */ size32dp2,
                /* sizeLarge = */ size40dp2,
                /* sizeLarger = */ size48dp2,
                size56dp,
                size64dp,
                size80dp,
                /* sizeHuge = */ size96dp
        );

        // The last argument is the defaults mask of Dimens.
        smallDimens = new Dimens(
                /* microSpacing = */ size4dp,
                /* miniSpacing = */ size6dp,
                size8dp,
                size10dp,
                size12dp,
                size16dp,
                size20dp,
                size22dp,
                size24dp,
                size26dp,
                size30dp,
                size32dp,
                size36dp,
                size40dp,
                /* hugeSpacing = */ 52,
                /* logoSize = */ 0.0F,
                /* sizeMicro = */ size6dp,
                size12dp,
                size16dp,
                size24dp,
                size26dp,
                size32dp,
                size36dp,
                size40dp,
                size48dp,
                size56dp,
                size64dp,
                size80dp,
                102,
                /* sizeHuge = */ 128,
                98304
        );

        // An int literal as the last argument makes Java pick the masked constructor; a float
        // there would select the full one and shift every value from hugeSpacing onward by one
        // field. Mask 49152 (0xC000) has bit 0x4000 set, so hugeSpacing is 0 whatever is passed,
        // and has bit 0x10000 clear, so logoSize 55 is kept.
        mediumDimens = new Dimens(
                /* microSpacing = */ size6dp,
                /* miniSpacing = */ size8dp,
                size10dp,
                size12dp,
                size14dp,
                size18dp,
                size24dp,
                size26dp,
                size28dp,
                size30dp,
                size36dp,
                size38dp,
                size42dp,
                44,
                /* hugeSpacing = */ 0.0F,
                /* logoSize = */ 55,
                /* sizeMicro = */ size8dp,
                size16dp,
                size20dp,
                size32dp,
                34,
                size38dp,
                size48dp,
                54,
                size64dp,
                size72dp,
                size80dp,
                size96dp,
                size120dp,
                /* sizeHuge = */ 144,
                49152
        );

        // Uses the same mask as mediumDimens, so hugeSpacing ends at 0, logoSize keeps 72, and
        // navButtonHeight is 48.
        largeDimens = new Dimens(
                /* microSpacing= */ size8dp,
                /* miniSpacing= */size10dp,
                /* xSmallSpacing = */ size12dp,
                /* smallSpacing = */ size14dp,
                size16dp,
                size20dp,
                size26dp,
                size28dp,
                size30dp,
                size32dp,
                size40dp,
                size42dp,
                46,
                size48dp,
                /* hugeSpacing = */ 0.0F,
                /* logoSize = */ size72dp,
                /* sizeMicro = */ size10dp,
                size20dp,
                size24dp,
                size40dp,
                size42dp,
                size48dp,
                /* sizeMedium = */ 60,
                size72dp,
                /* sizeLarge = */ size80dp,
                /* sizeLarger = */ 90,
                /* sizeXLarge= */ 100,
                size120dp,
                150,
                /* sizeHuge = */ 180,
                49152
        );

        // Outside a provider, LocalDimens gives mediumDimens.
        LocalDimens = CompositionLocalKt.staticCompositionLocalOf(() -> mediumDimens);
    }
}
