/*
 * A drawing hook: implementers paint their indicator onto the given Canvas.
 */
package drawer

import android.graphics.Canvas

interface IndicatorDrawable {
    fun draw(canvas: Canvas)
}
