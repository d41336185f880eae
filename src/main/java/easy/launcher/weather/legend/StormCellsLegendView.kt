/*
 * Supplies a sectioned legend with four storm categories, each with exactly one color, through the
 * sections property declared by the SectionedScaleMapLegendView base.
 */
package easy.launcher.weather.legend

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet

class StormCellsLegendView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AbsMapLegendView.SectionedScaleMapLegendView(context, attrs) {

    /**
     * mapOf keeps the order General, Hail, Rotating, Tornadic. Every read rebuilds the map and
     * parses the colors again.
     */
    override val sections: Map<String, IntArray>
        get() {
        return mapOf(
            Pair(
                "General",
                intArrayOf(
                    Color.parseColor("#2ed300")
                )
            ),
            "Hail" to intArrayOf(
                Color.parseColor("#ebe100")
            ),
            "Rotating" to intArrayOf(
                Color.parseColor("#f17200")
            ),
            "Tornadic" to intArrayOf(
                Color.parseColor("#ff2600")
            )
        )
    }
}
