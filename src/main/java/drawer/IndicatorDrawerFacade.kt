/*
 * Picks a drawer from indicatorStyle and forwards draw to it: style 2 gets a square-cornered
 * RectIndicatorDrawer, style 4 a rounded one, and any other style the worm drawer. Calling
 * createDrawer again swaps the drawer.
 */
package drawer

import android.graphics.Canvas
import indicator.IndicatorOptions

class IndicatorDrawerFacade(indicatorOptions: IndicatorOptions) : IndicatorDrawable {
    lateinit var mIDrawer: IndicatorDrawer

    init {
        createDrawer(indicatorOptions)
    }

    override fun draw(canvas: Canvas) {
        mIDrawer.draw(canvas)
    }

    fun createDrawer(indicatorOptions: IndicatorOptions) {
        mIDrawer = when (indicatorOptions.indicatorStyle) {
            2 -> RectIndicatorDrawer(indicatorOptions, 0)
            4 -> RectIndicatorDrawer(indicatorOptions, 1)
            else -> WormIndicatorDrawer(indicatorOptions)
        }
    }
}
