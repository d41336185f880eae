/*
 * Holds a fixed set of 27 named colours for a colour scheme and gives the set value semantics.
 * equals compares every field in declaration order and accepts only an object of exactly the same
 * runtime class. hashCode folds each colour's a property into one Int, and toString lists them
 * all. All three are final, so subclasses supply colours only and cannot change how schemes
 * compare.
 */
package app.theme4

import androidx.compose.animation.I_2
import glance.color.j_2

/**
 * Abstract, so concrete schemes subclass it and pass their colours through this constructor; every
 * parameter is required and none is nullable.
 */
abstract class ColorSchemeProviders (
    val primary: j_2,
    val onPrimary: j_2,
    val primaryContainer: j_2,
    val onPrimaryContainer: j_2,
    val secondary: j_2,
    val onSecondary: j_2,
    val secondaryContainer: j_2,
    val onSecondaryContainer: j_2,
    val tertiary: j_2,
    val onTertiary: j_2,
    val tertiaryContainer: j_2,
    val onTertiaryContainer: j_2,
    val error: j_2,
    val errorContainer: j_2,
    val onError: j_2,
    val onErrorContainer: j_2,
    val background: j_2,
    val onBackground: j_2,
    val surface: j_2,
    val onSurface: j_2,
    val surfaceVariant: j_2,
    val onSurfaceVariant: j_2,
    val outline: j_2,
    val inverseOnSurface: j_2,
    val inverseSurface: j_2,
    val inversePrimary: j_2,
    val widgetBackground: j_2,
) {
    final override fun equals(other: Any?): Boolean {
        // A reference to itself returns true before any field is read.
        if (this === other) return true
        // Comparing runtime classes instead of using is means two different subclasses built from
        // identical colours are not equal.
        if (javaClass != other?.javaClass) return false
        other as ColorSchemeProviders
        // Checks stop at the first differing colour; the remaining fields are not compared.
        if (primary != other.primary) return false
        if (onPrimary != other.onPrimary) return false
        if (primaryContainer != other.primaryContainer) return false
        if (onPrimaryContainer != other.onPrimaryContainer) return false
        if (secondary != other.secondary) return false
        if (onSecondary != other.onSecondary) return false
        if (secondaryContainer != other.secondaryContainer) return false
        if (onSecondaryContainer != other.onSecondaryContainer) return false
        if (tertiary != other.tertiary) return false
        if (onTertiary != other.onTertiary) return false
        if (tertiaryContainer != other.tertiaryContainer) return false
        if (onTertiaryContainer != other.onTertiaryContainer) return false
        if (error != other.error) return false
        if (errorContainer != other.errorContainer) return false
        if (onError != other.onError) return false
        if (onErrorContainer != other.onErrorContainer) return false
        if (background != other.background) return false
        if (onBackground != other.onBackground) return false
        if (surface != other.surface) return false
        if (onSurface != other.onSurface) return false
        if (surfaceVariant != other.surfaceVariant) return false
        if (onSurfaceVariant != other.onSurfaceVariant) return false
        if (outline != other.outline) return false
        if (inverseOnSurface != other.inverseOnSurface) return false
        if (inverseSurface != other.inverseSurface) return false
        if (inversePrimary != other.inversePrimary) return false
        if (widgetBackground != other.widgetBackground) return false
        return true
    }

    /**
     * Hashes only each colour's a property, whereas equals compares whole values with !=.
     */
    final override fun hashCode(): Int {
        // Seeds the running result with primary's hash times 31. Each following line passes the
        // next colour's a value, the running result and 31 to I_2.c and keeps what it returns.
        var result = primary.a.hashCode() * 31
        result = I_2.c(onPrimary.a, result, 31)
        result = I_2.c(primaryContainer.a, result, 31)
        result = I_2.c(onPrimaryContainer.a, result, 31)
        result = I_2.c(secondary.a, result, 31)
        result = I_2.c(onSecondary.a, result, 31)
        result = I_2.c(secondaryContainer.a, result, 31)
        result = I_2.c(onSecondaryContainer.a, result, 31)
        result = I_2.c(tertiary.a, result, 31)
        result = I_2.c(onTertiary.a, result, 31)
        result = I_2.c(tertiaryContainer.a, result, 31)
        result = I_2.c(onTertiaryContainer.a, result, 31)
        result = I_2.c(error.a, result, 31)
        result = I_2.c(errorContainer.a, result, 31)
        result = I_2.c(onError.a, result, 31)
        result = I_2.c(onErrorContainer.a, result, 31)
        result = I_2.c(background.a, result, 31)
        result = I_2.c(onBackground.a, result, 31)
        result = I_2.c(surface.a, result, 31)
        result = I_2.c(onSurface.a, result, 31)
        // This step is written out in full: surfaceVariant's a hash is added to the running result
        // and the sum is multiplied by 31.
        result = (surfaceVariant.a.hashCode() + result) * 31
        result = I_2.c(onSurfaceVariant.a, result, 31)
        result = I_2.c(outline.a, result, 31)
        result = I_2.c(inverseOnSurface.a, result, 31)
        result = I_2.c(inverseSurface.a, result, 31)
        result = I_2.c(inversePrimary.a, result, 31)
        // The last colour's hash is added without a further multiplication, so it shifts the
        // result by its own value only.
        return widgetBackground.a.hashCode() + result
    }

    final override fun toString(): String {
        // The text opens with ColorProviders( and lists the fields in declaration order, with
        // widgetBackground after the closing parenthesis.
        return "ColorProviders(primary=" + primary + ", onPrimary=" + onPrimary + ", primaryContainer=" + primaryContainer +
            ", onPrimaryContainer=" + onPrimaryContainer + ", secondary=" + secondary + ", onSecondary=" + onSecondary +
            ", secondaryContainer=" + secondaryContainer + ", onSecondaryContainer=" + onSecondaryContainer +
            ", tertiary=" + tertiary + ", onTertiary=" + onTertiary + ", tertiaryContainer=" + tertiaryContainer +
            ", onTertiaryContainer=" + onTertiaryContainer + ", error=" + error + ", errorContainer=" + errorContainer +
            ", onError=" + onError + ", onErrorContainer=" + onErrorContainer + ", background=" + background +
            ", onBackground=" + onBackground + ", surface=" + surface + ", onSurface=" + onSurface +
            ", surfaceVariant=" + surfaceVariant + ", onSurfaceVariant=" + onSurfaceVariant + ", outline=" + outline +
            ", inverseOnSurface=" + inverseOnSurface + ", inverseSurface=" + inverseSurface +
            ", inversePrimary=" + inversePrimary + ")widgetBackground=" + widgetBackground
    }
}
