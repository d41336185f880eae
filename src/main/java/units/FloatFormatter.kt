package units

import androidx.compose.ui.unit.Dp

/**
 * Equality and text of a Dp size that Java code holds as its plain float value.
 */
object FloatFormatter {
    @JvmStatic
    fun equal(a: Float, b: Float): Boolean = Dp(a) == Dp(b)

    @JvmStatic
    fun format(value: Float): String = Dp(value).toString()
}
