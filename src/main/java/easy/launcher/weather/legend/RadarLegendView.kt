/*
 * Supplies a sectioned legend with four precipitation types, each with four colors, through the
 * sections property declared by the SectionedScaleMapLegendView base.
 */
package easy.launcher.weather.legend

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet

class RadarLegendView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AbsMapLegendView.SectionedScaleMapLegendView(context, attrs) {

    /**
     * Each entry is a Pair whether it is written with `to` or with Pair(...), so the mixed syntax
     * changes nothing. mapOf keeps insertion order (Rain, Snow, Ice, Mix), and every read builds a
     * new map and parses all sixteen colors again.
     */
    override val sections: Map<String, IntArray>
        get() {
        return mapOf(
            "Rain" to intArrayOf(
                Color.parseColor("#9ec63d"),
                Color.parseColor("#f9d949"),
                Color.parseColor("#de602e"),
                Color.parseColor("#ca3a24"),
            ),
            Pair(
                "Snow",
                intArrayOf(
                    Color.parseColor("#a7c7ee"),
                    Color.parseColor("#4a8dd5"),
                    Color.parseColor("#254ae4"),
                    Color.parseColor("#020090"),
                )
            ),
            "Ice" to intArrayOf(
                Color.parseColor("#dca8c6"),
                Color.parseColor("#c3589d"),
                Color.parseColor("#a82a8d"),
                Color.parseColor("#701f6c"),
            ),
            "Mix" to intArrayOf(
                Color.parseColor("#ba98e1"),
                Color.parseColor("#a571df"),
                Color.parseColor("#8038cf"),
                Color.parseColor("#5c0eb3"),
            )
        )
    }
}
