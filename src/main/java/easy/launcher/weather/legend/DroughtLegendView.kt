/*
 * Shows the drought legend as five equal-width columns from Abnormal to Exceptional, each with a
 * swatch built from a single colour.
 */
package easy.launcher.weather.legend

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import easy.launcher.weather.legend.AbsMapLegendView.SectionedScaleMapLegendView

class DroughtLegendView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : SectionedScaleMapLegendView(context, attrs) {

    /**
     * The map is rebuilt on every read; each array holds one colour, and insertion order sets the
     * left-to-right order.
     */
    override val sections: Map<String, IntArray>
        get() = mapOf(
            "Abnormal" to intArrayOf(Color.parseColor("#fefe54")),
            "Moderate" to intArrayOf(Color.parseColor("#f5cd75")),
            "Severe" to intArrayOf(Color.parseColor("#ef9f39")),
            "Extreme" to intArrayOf(Color.parseColor("#cd2b1d")),
            "Exceptional" to intArrayOf(Color.parseColor("#580d09"))
        )
}
