package theme;

import androidx.compose.material3.S_2;
import androidx.compose.material3.U_2;

/**
 * Both schemes are built once, on first access. Reading ColorTokens here forces that class to
 * initialize first.
 */
public abstract class ColorSchemes {
    public static final S_2 lightScheme;
    public static final S_2 darkScheme;

    static {
        long j = ColorTokens.primaryContainer;
        long j2 = ColorTokens.onPrimaryContainer;
        long j3 = ColorTokens.inversePrimary;
        long j4 = ColorTokens.secondary;
        long j5 = ColorTokens.onSecondary;
        long j6 = ColorTokens.secondaryContainer;
        long j7 = ColorTokens.onSecondaryContainer;
        long j8 = ColorTokens.tertiary;
        long j9 = ColorTokens.onTertiary;
        long j10 = ColorTokens.tertiaryContainer;
        long j11 = ColorTokens.onTertiaryContainer;
        long j12 = ColorTokens.background;
        long j13 = ColorTokens.onBackground;
        long j14 = ColorTokens.surface;
        long j15 = ColorTokens.onSurface;
        long j16 = ColorTokens.surfaceVariant;
        long j17 = ColorTokens.onSurfaceVariant;
        long j18 = ColorTokens.outline;
        long j19 = ColorTokens.outlineVariant;
        long j20 = ColorTokens.scrim;
        long j21 = ColorTokens.inverseSurface;
        long j22 = ColorTokens.inverseOnSurface;
        long j23 = ColorTokens.errorContainer;
        long j24 = ColorTokens.onError;
        long j25 = ColorTokens.error;
        long j26 = ColorTokens.onErrorContainer;
        long j27 = ColorTokens.surfaceTint;
        long j28 = ColorTokens.surfaceContainerHigh;
        long j29 = ColorTokens.surfaceDim;
        long j30 = ColorTokens.surfaceBright;
        // The arguments are positional, and their order does not follow the declaration order of
        // the locals. For example, surfaceContainer goes fifth and onSurfaceVariant (j17) comes
        // before onBackground (j13). Any reordering must follow the parameter list of U_2.g.
        lightScheme = U_2.g(j, j2, j3, j4, ColorTokens.surfaceContainer, j5, j6, j7, j8, j9, j10, j11, j12, j17, j18, j19, j20, j21, j22, 0L, j30, j29, j13, j15, j14, j16, j28, ColorTokens.surfaceContainerHighest,
                ColorTokens.surfaceContainerLow, 0L, j23, j24, j25, j26, j27, 0L, 537395200, 8);
        long j31 = ColorTokens.surfaceContainerLowest;
        long j32 = ColorTokens.primaryFixed;
        long j33 = ColorTokens.primaryFixedDim;
        long j34 = ColorTokens.onPrimaryFixed;
        long j35 = ColorTokens.onPrimaryFixedVariant;
        long j36 = ColorTokens.secondaryFixed;
        long j37 = ColorTokens.secondaryFixedDim;
        long j38 = ColorTokens.onSecondaryFixed;
        long j39 = ColorTokens.onSecondaryFixedVariant;
        long j40 = ColorTokens.tertiaryFixed;
        long j41 = ColorTokens.tertiaryFixedDim;
        long j42 = ColorTokens.onTertiaryFixed;
        long j43 = ColorTokens.onTertiaryFixedVariant;
        long j44 = ColorTokens.shadow;
        long j45 = ColorTokens.accentColor1;
        long j46 = ColorTokens.accentColor2;
        long j47 = ColorTokens.accentColor3;
        long j48 = ColorTokens.accentColor4;
        long j49 = ColorTokens.accentColor5;
        long j50 = ColorTokens.accentColor6;
        long j51 = ColorTokens.accentColor7;
        long j52 = ColorTokens.accentColor8;
        // accentColor11, 10 and 9 are read in descending order because they fill the same slots
        // that errorContainer, onError and error fill in lightScheme.
        long j53 = ColorTokens.accentColor11;
        long j54 = ColorTokens.accentColor10;
        long j55 = ColorTokens.accentColor9;
        long j56 = ColorTokens.accentColor12;
        long j57 = ColorTokens.accentColor13;
        long j58 = ColorTokens.accentColor17;
        long j59 = ColorTokens.accentColor18;
        long j60 = ColorTokens.accentColor14;
        // This uses the same argument layout as lightScheme. accentColor16 takes the fifth slot,
        // where lightScheme has surfaceContainer, and the zero and trailing arguments match that
        // call.
        darkScheme = U_2.d(j31, j32, j33, j34, ColorTokens.accentColor16, j35, j36, j37, j38, j39, j40, j41, j42, j47, j48, j49, j50, j51, j52, 0L, j60,
                ColorTokens.accentColor15, j43, j45, j44, j46, j58, j59, ColorTokens.accentColor19, 0L, j53, j54, j55, j56, j57, 0L, 537395200, 8);
    }
}
