/*
 * Compose colours, each built from a packed ARGB number, that ColorSchemes maps into the light and
 * dark Material schemes, plus a gradient brush and the hint cards' two accents. No token is
 * computed from another. Each field is a constant that ColorSchemes reads by name, so a token's
 * name does not tell which scheme slot it fills, and changing a value changes every slot that
 * reads it.
 */
package theme

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * Holds only values, all set once when the object is first initialized; ColorSchemes reads
 * them during its own initialization.
 */
object ColorTokens {
    /**
     * Object properties initialize in declaration order, so gradientColors must stay above
     * gradientBrush or the brush would be built from a null list.
     */
    private val gradientColors = listOf(Color(4294958485L), Color(4294944094L))
    /**
     * An end of Float.POSITIVE_INFINITY stretches the vertical gradient from the top to the bottom
     * of whatever area it is drawn in, whatever its height.
     */
    @JvmField
    val gradientBrush: Brush = Brush.verticalGradient(gradientColors, 0.0f, Float.POSITIVE_INFINITY)

    init {
        listOf(Color(4294450702L), Color(4292877582L), Color(4290910220L))
        listOf(Color(4290786054L), Color(4288818182L), Color(4286653446L))
    }

    val primary = Color(4282939584L)
    val onPrimary = Color(4293421436L)
    /**
     * lightScheme reads this token as its primary, and every token that lightScheme reads lies
     * between here and surfaceContainerLow.
     */
    val primaryContainer = Color(4284831119L)
    val onPrimaryContainer = Color(4294967295L)
    val inversePrimary = Color(4293582335L)
    val secondary = Color(4280352861L)
    val onSecondary = Color(4284636017L)
    val secondaryContainer = Color(4294967295L)
    val onSecondaryContainer = Color(4293451512L)
    val tertiary = Color(4280097067L)
    // A few tokens go through Color(Int) with an int literal rather than Color(Long). Keep each
    // call's type when editing, because the two calls take different argument types.
    val onTertiary = Color(450026208)
    val tertiaryContainer = Color(4294967295L)
    val onTertiaryContainer = Color(4292008672L)
    val background = Color(4281405725L)
    val onBackground = Color(4289930782L)
    val surface = Color(4294565596L)
    val onSurface = Color(4294967295L)
    val surfaceVariant = Color(4282453515L)
    val onSurfaceVariant = Color(4294375674L)
    val outline = Color(4281545523L)
    val outlineVariant = Color(4294967295L)
    val scrim = Color(4281545523L)
    val inverseSurface = Color(4294967295L)
    val inverseOnSurface = Color(4289311676L)
    val error = Color(4292074979L)
    val onError = Color(4292667117L)
    val errorContainer = Color(4293258997L)
    val onErrorContainer = Color(4293981946L)
    val surfaceTint = Color(4294967295L)
    val surfaceBright = Color(452171067)
    val surfaceDim = Color(4294153531L)
    val surfaceContainer = Color(4293817368L)
    val surfaceContainerHigh = Color(4286149758L)
    val surfaceContainerHighest = Color(4291478736L)
    val surfaceContainerLow = Color(3643682866L)
    /**
     * From here to accentColor19 the tokens feed darkScheme only, and this one is its primary.
     * Several values repeat ones above (this one equals primaryContainer), but each field is
     * separate, so editing one leaves its twin unchanged.
     */
    val surfaceContainerLowest = Color(4284831119L)
    val primaryFixed = Color(4294967295L)
    val primaryFixedDim = Color(4293582335L)
    val onPrimaryFixed = Color(4280352861L)
    val onPrimaryFixedVariant = Color(4284636017L)
    val secondaryFixed = Color(4294967295L)
    val secondaryFixedDim = Color(4293451512L)
    val onSecondaryFixed = Color(4280097067L)
    val onSecondaryFixedVariant = Color(445091736)
    val tertiaryFixed = Color(4294967295L)
    val tertiaryFixedDim = Color(4287074200L)
    val onTertiaryFixed = Color(4281405725L)
    val onTertiaryFixedVariant = Color(4289930782L)
    val shadow = Color(4294565596L)
    val accentColor1 = Color(4294967295L)
    val accentColor2 = Color(4282453515L)
    val accentColor3 = Color(4281151023L)
    val accentColor4 = Color(4294967295L)
    val accentColor5 = Color(4282138692L)
    val accentColor6 = Color(4294967295L)
    val accentColor7 = Color(4294967295L)
    val accentColor8 = Color(4290297281L)
    val accentColor9 = Color(4286876820L)
    val accentColor10 = Color(4292667117L)
    val accentColor11 = Color(4293258997L)
    val accentColor12 = Color(4293981946L)
    val accentColor13 = Color(4294967295L)
    val accentColor14 = Color(452763480)
    val accentColor15 = Color(4294745944L)
    val accentColor16 = Color(4294741831L)
    val accentColor17 = Color(4286149758L)
    val accentColor18 = Color(4291478736L)
    /**
     * accentColor19 fills darkScheme's scrim and is the last of the dark scheme's tokens.
     */
    val accentColor19 = Color(2161433832L)
    // The mini-games' hint cards: accentColor for the word games, highlightColor for Sudoku.
    val accentColor = Color(0xFF7C4DFFL)
    val highlightColor = Color(0xFFFFB300L)

}
