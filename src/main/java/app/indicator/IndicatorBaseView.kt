/*
 * Base for indicator views that hand drawing and sizing to an IndicatorDrawerFacade. Options set
 * on the view are also passed to the facade so it can build its drawer. Measuring reads that
 * drawer's options to compute the indicator's length, and drawing rotates the canvas for
 * orientations 1 and 3 before the facade paints.
 */
package app.indicator

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import base.IndicatorView
import drawer.IndicatorDrawerFacade
import indicator.IndicatorOptions

abstract class IndicatorBaseView: IndicatorView {

    /**
     * Must be assigned before options are set or the view is measured or drawn, or the lateinit
     * access throws.
     */
    lateinit var drawer: IndicatorDrawerFacade

    /**
     * 构造函数.
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr)

    /**
     * 设置方向.
     */
    fun setOrientation(orientation: Int) {
        this.mIndicatorOptions.orientation = orientation
    }

    override fun setIndicatorOptions(options: IndicatorOptions) {
        super.setIndicatorOptions(options)
        // Runs after super, so the facade rebuilds its drawer from the options the view now holds.
        drawer.createDrawer(options)
    }

    /**
     * draw drawer to canvas.
     *
     * @param canvas canvas
     */
    public final override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Orientation 1 turns the canvas 90 degrees about (width/2, width/2), 3 turns it 180
        // degrees about the centre, and any other value draws unrotated.
        if (mIndicatorOptions.orientation == 1) {
            canvas.rotate(90.0f, this.width / 2.0f, this.width / 2.0f)
        } else if (mIndicatorOptions.orientation == 3) {
            canvas.rotate(180.0f, this.width / 2.0f, this.height / 2.0f)
        }

        drawer.draw(canvas)
    }

    /**
     * 测量.
     */
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val iDrawer = drawer.mIDrawer
        val options = iDrawer.options
        iDrawer.currentProgress = options.normalSliderWidth.coerceAtLeast(options.checkedSliderWidth)
        val minWidth = options.normalSliderWidth.coerceAtMost(options.checkedSliderWidth)
        iDrawer.currentOffset = minWidth
        val measureResult = iDrawer.pool
        if (options.orientation == 1) {
            val crossSize = iDrawer.getDefaultSize()
            val currentOptions = iDrawer.options
            // The wider slider width is currentProgress and the narrower one is the offset. With
            // pageSize 4, sliderGap 5 and widths 10 and 20, the 3 gaps give 3*10 + 5*3 + 20 = 65,
            // plus 6 is 71. pageSize 1 leaves only the wider width plus 6.
            val gapCount = (currentOptions.pageSize - 1).toFloat()
            // Length along the indicator's axis: the sliders plus the gaps between them
            val length = (gapCount * iDrawer.currentOffset + (currentOptions.sliderGap * gapCount + iDrawer.currentProgress)).toInt() + 6
            // Orientation 1 puts the length along the height and the drawer's default size across;
            // the else branch swaps them.
            measureResult.measureWidth = crossSize
            measureResult.measureHeight = length
        } else {
            val currentOptions = iDrawer.options
            val gapCount = (currentOptions.pageSize - 1).toFloat()
            // Length along the indicator's axis: the sliders plus the gaps between them
            val length = (gapCount * minWidth + (currentOptions.sliderGap * gapCount + iDrawer.currentProgress)).toInt() + 6
            val crossSize = iDrawer.getDefaultSize()
            measureResult.measureWidth = length
            measureResult.measureHeight = crossSize
        }
        setMeasuredDimension(measureResult.measureWidth, measureResult.measureHeight)
    }

    public final override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
    }
}
