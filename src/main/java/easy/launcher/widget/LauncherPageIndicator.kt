/*
 * Builds a slider-style page indicator that reads its styled attributes and then overrides them
 * with a fixed look: each slider is a third of the screen wide and 2dp high with no gap, and both
 * colors come from b_2.q(context) at two alphas. When data changes it rebinds to whichever of the
 * ViewPager or ViewPager2 is set, copies the adapter's page count and redraws. Visibility is
 * driven only by alpha. It fades out after a data change, on attach and when scrolling goes idle,
 * and fades in when a drag starts. The single animator field is cancelled before each new
 * animation, so only one alpha animation runs at a time.
 */
package easy.launcher.widget

import android.content.Context
import android.graphics.Color
import android.support.v4.media.session.b_2
import android.util.AttributeSet
import android.view.ViewPropertyAnimator
import androidx.core.graphics.ColorUtils
import androidx.viewpager.widget.ViewPager
import com.ralvolia.viewpagerindicator.utils.IndicatorUtils
import app.firestore.proto.DimensionUtils
import drawer.IndicatorDrawerFacade
import app.indicator.IndicatorBaseView
import indicator.IndicatorStyleables

/**
 * ViewPager indicator implementation. That indicator collect all supported
 * view pager types and fade out when idle
 */
class LauncherPageIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
  IndicatorBaseView(context, attrs, 0) {

  /**
   * Last scroll state seen, so a repeated callback with the same state does not restart an
   * animation.
   */
  private var scrollState = ViewPager.SCROLL_STATE_IDLE

  /**
   * Current alpha animation, kept so the next fade can cancel it before starting its own.
   */
  private var animator: ViewPropertyAnimator? = null

  init {
    val options = getMIndicatorOptions()

    // The widths, colors, slide mode and style read here are replaced by the fixed values set
    // after the drawer is created.
    attrs?.let {
      val typedArray = context.obtainStyledAttributes(it, IndicatorStyleables.IndicatorView)

      val sliderChecked = typedArray.getInt(
        IndicatorStyleables.IndicatorView_vpi_slide_mode,
        0
      )

      val style = typedArray.getInt(IndicatorStyleables.IndicatorView_vpi_style, 0)

      val sliderCheckedColor = typedArray.getColor(
        IndicatorStyleables.IndicatorView_vpi_slider_checked_color,
        Color.parseColor("#6C6D72")
      )

      val sliderNormalColor = typedArray.getColor(
        IndicatorStyleables.IndicatorView_vpi_slider_normal_color,
        Color.parseColor("#8C18171C")
      )

      val gravity = typedArray.getInt(IndicatorStyleables.IndicatorView_vpi_orientation, 0)
      val sliderRadius = typedArray.getDimension(
        IndicatorStyleables.IndicatorView_vpi_slider_radius,
        IndicatorUtils.dp2px(8f).toFloat()
      )

      options.run {
        this.checkedSliderColor = sliderCheckedColor
        this.normalSliderColor = sliderNormalColor
        this.orientation = gravity
        this.indicatorStyle = style
        this.slideMode = sliderChecked
        // The attribute is a radius, so doubling gives the width: the default 8dp radius yields a
        // 16dp slider.
        this.normalSliderWidth = sliderRadius
        this.checkedSliderWidth = sliderRadius
        this.normalSliderWidth *= 2
        this.checkedSliderWidth *= 2
      }
      typedArray.recycle()
    }

    drawer = IndicatorDrawerFacade(getMIndicatorOptions())
    // 获取屏幕宽度
    val dm = context.resources.displayMetrics
    val screenWidth = dm.widthPixels.toFloat()
    // use 1/3 screen as a maximum width
    val maximumWidth = screenWidth / 3

    getMIndicatorOptions().run {
      this.normalSliderWidth = maximumWidth
      this.checkedSliderWidth = maximumWidth
      this.sliderHeight = DimensionUtils.dpToPx(2).toFloat()
      this.sliderGap = 0f
    }
    getMIndicatorOptions().run {
      // The normal slider gets alpha 128 and the checked one 224, so the current page stands out
      // from the same base color.
      this.normalSliderColor = ColorUtils.setAlphaComponent(b_2.q(context), 128)
      this.checkedSliderColor = ColorUtils.setAlphaComponent(b_2.q(context), 224)
      this.slideMode = 3
      this.indicatorStyle = 2
    }

    setOrientation(0)
  }

  override fun notifyDataChanged() {
    // 每次更新需要重绘，保证效果正确
    drawer = IndicatorDrawerFacade(getMIndicatorOptions())
    // Removing before adding keeps exactly one registration however often this is called.
    if (vp != null) {
      vp!!.removeOnPageChangeListener(this)
      vp!!.addOnPageChangeListener(this)
      if (vp!!.adapter != null) {
        mIndicatorOptions.pageSize = vp!!.adapter!!.count
      }
    }
    // When both pagers are set, this block runs last, so the ViewPager2 item count is the page
    // size that remains.
    if (vp2 != null) {
      // 清除绑定
      vp2?.unregisterOnPageChangeCallback(pageChangeCallback)
      // 添加监听
      vp2?.registerOnPageChangeCallback(pageChangeCallback)
      if (vp2!!.adapter != null) {
        mIndicatorOptions.pageSize = vp2!!.adapter!!.itemCount
      }
    }
    requestLayout()
    invalidate()
    fadeOut()
  }

  private fun fadeOut() {
    animator?.cancel()
    // The duration scales with the current alpha, so the fade speed stays constant: from fully
    // visible it takes 1200ms, from half visible 600ms, each after a 200ms delay.
    animator = animate().alpha(0f).setDuration((alpha * 1200).toLong()).setStartDelay(200)
    animator?.start()
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    fadeOut()
  }

  override fun onPageScrollStateChanged(state: Int) {
    // States other than dragging and idle, such as settling, only update scrollState.
    if (state != scrollState) {
      when (state) {
        ViewPager.SCROLL_STATE_DRAGGING -> {
          animator?.cancel()
          // The duration covers only the alpha still missing: from 0 it takes 300ms, and when
          // already visible it finishes at once.
          animator = animate().alpha(1f).setDuration(((1f - alpha) * 300).toLong())
          animator?.start()
        }
        ViewPager.SCROLL_STATE_IDLE -> {
          fadeOut()
        }
      }
      scrollState = state
    }
  }

}
