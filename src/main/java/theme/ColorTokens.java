package theme;

import android.support.v4.media.session.b_2;
import androidx.compose.ui.graphics.G;
import androidx.compose.ui.graphics.M_2;
import androidx.compose.ui.graphics.x_2;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Holds only static values, all set once when the class is first initialized; ColorSchemes reads
 * them during its own initialization.
 */
public abstract class ColorTokens {
    public static final M_2 gradientBrush;
    public static final long primary;
    public static final long onPrimary;
    public static final long primaryContainer;
    public static final long onPrimaryContainer;
    public static final long inversePrimary;
    public static final long secondary;
    public static final long onSecondary;
    public static final long secondaryContainer;
    public static final long onSecondaryContainer;
    public static final long tertiary;
    public static final long onTertiary;
    public static final long tertiaryContainer;
    public static final long onTertiaryContainer;
    public static final long background;
    public static final long onBackground;
    public static final long surface;
    public static final long onSurface;
    public static final long surfaceVariant;
    public static final long onSurfaceVariant;
    public static final long outline;
    public static final long outlineVariant;
    public static final long scrim;
    public static final long inverseSurface;
    public static final long inverseOnSurface;
    public static final long error;
    public static final long onError;
    public static final long errorContainer;
    public static final long onErrorContainer;
    public static final long surfaceTint;
    public static final long surfaceBright;
    public static final long surfaceDim;
    public static final long surfaceContainer;
    public static final long surfaceContainerHigh;
    public static final long surfaceContainerHighest;
    public static final long surfaceContainerLow;
    public static final long surfaceContainerLowest;
    public static final long primaryFixed;
    public static final long primaryFixedDim;
    public static final long onPrimaryFixed;
    public static final long onPrimaryFixedVariant;
    public static final long secondaryFixed;
    public static final long secondaryFixedDim;
    public static final long onSecondaryFixed;
    public static final long onSecondaryFixedVariant;
    public static final long tertiaryFixed;
    public static final long tertiaryFixedDim;
    public static final long onTertiaryFixed;
    public static final long onTertiaryFixedVariant;
    public static final long shadow;
    public static final long accentColor1;
    public static final long accentColor2;
    public static final long accentColor3;
    public static final long accentColor4;
    public static final long accentColor5;
    public static final long accentColor6;
    public static final long accentColor7;
    public static final long accentColor8;
    public static final long accentColor9;
    public static final long accentColor10;
    public static final long accentColor11;
    public static final long accentColor12;
    public static final long accentColor13;
    public static final long accentColor14;
    public static final long accentColor15;
    public static final long accentColor16;
    public static final long accentColor17;
    public static final long accentColor18;
    public static final long accentColor19;

    static {
        // The two entries, in this order, are the color stops that gradientBrush is built from.
        List listOf = CollectionsKt.listOf((Object[]) new x_2[]{new x_2(G.e(4294958485L)), new x_2(G.e(4294944094L))});
        // The brush captures the list from the previous line, so reordering or adding entries
        // there changes the brush.
        gradientBrush = new M_2(0, 0L, b_2.d(0.0f, Float.POSITIVE_INFINITY), null, listOf);
        CollectionsKt.listOf((Object[]) new x_2[]{new x_2(G.e(4294450702L)), new x_2(G.e(4292877582L)), new x_2(G.e(4290910220L))});
        CollectionsKt.listOf((Object[]) new x_2[]{new x_2(G.e(4290786054L)), new x_2(G.e(4288818182L)), new x_2(G.e(4286653446L))});
        // Each token is a separate call, so tokens that share a literal stay independent: changing
        // onPrimaryContainer does not change secondaryContainer, tertiaryContainer or the other
        // tokens written with the same literal.
        primary = G.e(4282939584L);
        onPrimary = G.e(4293421436L);
        primaryContainer = G.e(4284831119L);
        onPrimaryContainer = G.e(4294967295L);
        inversePrimary = G.e(4293582335L);
        secondary = G.e(4280352861L);
        onSecondary = G.e(4284636017L);
        secondaryContainer = G.e(4294967295L);
        onSecondaryContainer = G.e(4293451512L);
        tertiary = G.e(4280097067L);
        // A few tokens go through G.c with an int literal rather than G.e with a long. Keep each
        // call's type when editing, because the two calls take different argument types.
        onTertiary = G.c(450026208);
        tertiaryContainer = G.e(4294967295L);
        onTertiaryContainer = G.e(4292008672L);
        background = G.e(4281405725L);
        onBackground = G.e(4289930782L);
        surface = G.e(4294565596L);
        onSurface = G.e(4294967295L);
        surfaceVariant = G.e(4282453515L);
        onSurfaceVariant = G.e(4294375674L);
        outline = G.e(4281545523L);
        outlineVariant = G.e(4294967295L);
        scrim = G.e(4281545523L);
        inverseSurface = G.e(4294967295L);
        inverseOnSurface = G.e(4289311676L);
        error = G.e(4292074979L);
        onError = G.e(4292667117L);
        errorContainer = G.e(4293258997L);
        onErrorContainer = G.e(4293981946L);
        surfaceTint = G.e(4294967295L);
        surfaceBright = G.c(452171067);
        surfaceDim = G.e(4294153531L);
        surfaceContainer = G.e(4293817368L);
        surfaceContainerHigh = G.e(4286149758L);
        surfaceContainerHighest = G.e(4291478736L);
        // surfaceContainerLow feeds lightScheme only, and surfaceContainerLowest is the first
        // argument of darkScheme, so editing either one changes only that scheme.
        surfaceContainerLow = G.e(3643682866L);
        surfaceContainerLowest = G.e(4284831119L);
        primaryFixed = G.e(4294967295L);
        primaryFixedDim = G.e(4293582335L);
        onPrimaryFixed = G.e(4280352861L);
        onPrimaryFixedVariant = G.e(4284636017L);
        secondaryFixed = G.e(4294967295L);
        secondaryFixedDim = G.e(4293451512L);
        onSecondaryFixed = G.e(4280097067L);
        onSecondaryFixedVariant = G.c(445091736);
        tertiaryFixed = G.e(4294967295L);
        tertiaryFixedDim = G.e(4287074200L);
        onTertiaryFixed = G.e(4281405725L);
        onTertiaryFixedVariant = G.e(4289930782L);
        shadow = G.e(4294565596L);
        // accentColor1 to accentColor19 feed only darkScheme, which takes them in the slots where
        // lightScheme takes the surface, inverse and error tokens. Renumbering them changes which
        // dark slot each one fills.
        accentColor1 = G.e(4294967295L);
        accentColor2 = G.e(4282453515L);
        accentColor3 = G.e(4281151023L);
        accentColor4 = G.e(4294967295L);
        accentColor5 = G.e(4282138692L);
        accentColor6 = G.e(4294967295L);
        accentColor7 = G.e(4294967295L);
        accentColor8 = G.e(4290297281L);
        accentColor9 = G.e(4286876820L);
        accentColor10 = G.e(4292667117L);
        accentColor11 = G.e(4293258997L);
        accentColor12 = G.e(4293981946L);
        accentColor13 = G.e(4294967295L);
        accentColor14 = G.c(452763480);
        accentColor15 = G.e(4294745944L);
        accentColor16 = G.e(4294741831L);
        accentColor17 = G.e(4286149758L);
        accentColor18 = G.e(4291478736L);
        accentColor19 = G.e(2161433832L);
    }
}
