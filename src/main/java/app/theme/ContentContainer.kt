/*
 * Provides the app's Material 3 theme. Two fixed colour schemes are built once from the packed
 * values in ColorTokens. ContentContainer picks either a dynamic scheme taken from the system's
 * wallpaper colours or one of those fixed schemes. It hands that scheme, together with
 * Material3Defaults' type scale, to MaterialTheme, which passes both down to every composable
 * inside actions. The JvmName annotation makes Java callers see these top-level functions as
 * members of a class named ContentContainer.
 */
@file:JvmName("ContentContainer")

package app.theme

import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext

/** A colour of [ColorTokens], held there as its packed value. */
private fun token(packed: Long) = Color(packed.toULong())

/**
 * This scheme is built once when the file's class loads, not on each recomposition. Each Long is
 * read as the packed bits of a Compose Color rather than as an ARGB int, so ColorTokens must hold
 * its values in that packed form. Roles not listed here keep lightColorScheme's library defaults.
 */
private val lightScheme = lightColorScheme(
    primary = token(ColorTokens.primaryLight),
    onPrimary = token(ColorTokens.onPrimaryLight),
    primaryContainer = token(ColorTokens.primaryContainerLight),
    onPrimaryContainer = token(ColorTokens.onPrimaryContainerLight),
    secondary = token(ColorTokens.secondaryLight),
    onSecondary = token(ColorTokens.onSecondaryLight),
    secondaryContainer = token(ColorTokens.secondaryContainerLight),
    onSecondaryContainer = token(ColorTokens.onSecondaryContainerLight),
    tertiary = token(ColorTokens.tertiaryLight),
    onTertiary = token(ColorTokens.onTertiaryLight),
    tertiaryContainer = token(ColorTokens.tertiaryContainerLight),
    onTertiaryContainer = token(ColorTokens.onTertiaryContainerLight),
    error = token(ColorTokens.errorLight),
    onError = token(ColorTokens.onErrorLight),
    errorContainer = token(ColorTokens.errorContainerLight),
    onErrorContainer = token(ColorTokens.onErrorContainerLight),
    background = token(ColorTokens.backgroundLight),
    onBackground = token(ColorTokens.onBackgroundLight),
    surface = token(ColorTokens.surfaceLight),
    onSurface = token(ColorTokens.onSurfaceLight),
    surfaceVariant = token(ColorTokens.surfaceVariantLight),
    onSurfaceVariant = token(ColorTokens.onSurfaceVariantLight),
    outline = token(ColorTokens.outlineLight),
    outlineVariant = token(ColorTokens.outlineVariantLight),
    scrim = token(ColorTokens.scrimLight),
    inverseSurface = token(ColorTokens.inverseSurfaceLight),
    inverseOnSurface = token(ColorTokens.inverseOnSurfaceLight),
    inversePrimary = token(ColorTokens.inversePrimaryLight),
    surfaceDim = token(ColorTokens.surfaceDimLight),
    surfaceBright = token(ColorTokens.surfaceBrightLight),
    surfaceContainerLowest = token(ColorTokens.surfaceContainerLowestLight),
    surfaceContainerLow = token(ColorTokens.surfaceContainerLowLight),
    surfaceContainer = token(ColorTokens.surfaceContainerLight),
    surfaceContainerHigh = token(ColorTokens.surfaceContainerHighLight),
    surfaceContainerHighest = token(ColorTokens.surfaceContainerHighestLight),
)

/**
 * This sets the same roles as lightScheme but uses the Dark tokens. When adding a role, add it to
 * both lists; otherwise that role keeps the library default in one theme only.
 */
private val darkScheme = darkColorScheme(
    primary = token(ColorTokens.primaryDark),
    onPrimary = token(ColorTokens.onPrimaryDark),
    primaryContainer = token(ColorTokens.primaryContainerDark),
    onPrimaryContainer = token(ColorTokens.onPrimaryContainerDark),
    secondary = token(ColorTokens.secondaryDark),
    onSecondary = token(ColorTokens.onSecondaryDark),
    secondaryContainer = token(ColorTokens.secondaryContainerDark),
    onSecondaryContainer = token(ColorTokens.onSecondaryContainerDark),
    tertiary = token(ColorTokens.tertiaryDark),
    onTertiary = token(ColorTokens.onTertiaryDark),
    tertiaryContainer = token(ColorTokens.tertiaryContainerDark),
    onTertiaryContainer = token(ColorTokens.onTertiaryContainerDark),
    error = token(ColorTokens.errorDark),
    onError = token(ColorTokens.onErrorDark),
    errorContainer = token(ColorTokens.errorContainerDark),
    onErrorContainer = token(ColorTokens.onErrorContainerDark),
    background = token(ColorTokens.backgroundDark),
    onBackground = token(ColorTokens.onBackgroundDark),
    surface = token(ColorTokens.surfaceDark),
    onSurface = token(ColorTokens.onSurfaceDark),
    surfaceVariant = token(ColorTokens.surfaceVariantDark),
    onSurfaceVariant = token(ColorTokens.onSurfaceVariantDark),
    outline = token(ColorTokens.outlineDark),
    outlineVariant = token(ColorTokens.outlineVariantDark),
    scrim = token(ColorTokens.scrimDark),
    inverseSurface = token(ColorTokens.inverseSurfaceDark),
    inverseOnSurface = token(ColorTokens.inverseOnSurfaceDark),
    inversePrimary = token(ColorTokens.inversePrimaryDark),
    surfaceDim = token(ColorTokens.surfaceDimDark),
    surfaceBright = token(ColorTokens.surfaceBrightDark),
    surfaceContainerLowest = token(ColorTokens.surfaceContainerLowestDark),
    surfaceContainerLow = token(ColorTokens.surfaceContainerLowDark),
    surfaceContainer = token(ColorTokens.surfaceContainerDark),
    surfaceContainerHigh = token(ColorTokens.surfaceContainerHighDark),
    surfaceContainerHighest = token(ColorTokens.surfaceContainerHighestDark),
)

/**
 * The app's Material 3 theme around [actions]: the system's dynamic colours where the device has
 * them (Android 12 and up) and [dynamicColor] is on, else the light or dark scheme of
 * [ColorTokens]; the type scale of [Material3Defaults].
 */
@Composable
fun ContentContainer(
    darkTheme: Boolean = isSystemInDarkTheme(),
    dynamicColor: Boolean = true,
    actions: @Composable () -> Unit,
) {
    // The order of the branches matters. Dynamic colour takes priority over the fixed schemes,
    // while darkTheme still chooses between the dynamic dark and light variants. For example, with
    // dynamicColor true on Android 11 (API 30), the SDK check fails and the choice falls through
    // to darkScheme or lightScheme.
    val colorScheme = when {
        // The dynamicDarkColorScheme and dynamicLightColorScheme functions exist only from API 31
        // (S), so the SDK check must come before either call.
        dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
            // Reading this CompositionLocal inside a branch works because the when expression runs
            // during composition.
            val context = LocalContext.current
            if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        }
        // This branch is reached only when dynamic colour is off or the device is older than
        // Android 12.
        darkTheme -> darkScheme
        else -> lightScheme
    }
    // The scheme is worked out again each time this composable recomposes. A change to darkTheme,
    // such as the system switching to night mode, therefore takes effect on the next
    // recomposition.
    MaterialTheme(
        colorScheme = colorScheme,
        typography = Material3Defaults.defaults,
        content = actions,
    )
}
