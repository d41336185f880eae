/*
 * Supplies a sectioned map legend with four time-range labels, each mapped to one color, through
 * the sections property that the SectionedScaleMapLegendView base declares.
 */
package easy.launcher.weather.legend

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet

class LightningLegendView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AbsMapLegendView.SectionedScaleMapLegendView(context, attrs) {

    /**
     * Rebuilt and re-parsed on every read. mapOf keeps insertion order, so the sections run from
     * "< 1 min" to "> 10 min". A malformed color string would throw IllegalArgumentException here.
     */
    override val sections: Map<String, IntArray>
        get() {
        return mapOf(
            Pair(
                "< 1 min",
                intArrayOf(
                    Color.parseColor("#F5F5F5")
                )
            ),
            Pair(
                "1-5 min",
                intArrayOf(
                    Color.parseColor("#DDDDDD")
                )
            ),
            Pair(
                "5-10 min",
                intArrayOf(
                    Color.parseColor("#888888")
                )
            ),
            Pair(
                "> 10 min",
                intArrayOf(
                    Color.parseColor("#545454")
                )
            )
        )
    }
}
