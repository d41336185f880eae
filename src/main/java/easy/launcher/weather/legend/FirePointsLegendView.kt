/*
 * Shows the fire points legend as three equal columns, Elevated, Critical and Extreme, each with a
 * single-colour swatch.
 */
package easy.launcher.weather.legend

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import easy.launcher.weather.legend.AbsMapLegendView.SectionedScaleMapLegendView

class FirePointsLegendView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : SectionedScaleMapLegendView(context, attrs) {

    /**
     * Insertion order in mapOf fixes the left-to-right order of the columns.
     */
    override val sections: Map<String, IntArray>
        get() = mapOf(
            "Elevated" to intArrayOf(Color.parseColor("#ffb367")),
            "Critical" to intArrayOf(Color.parseColor("#ff666a")),
            "Extreme" to intArrayOf(Color.parseColor("#fe59ff"))
        )
}
