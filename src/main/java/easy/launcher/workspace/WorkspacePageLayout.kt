/*
 * Base frame layout for workspace pages that reserves a band of topInset pixels at the top, paints
 * it with a scrim and lays the children out below it. The inset arrives through onScrolled and
 * triggers a new layout. Measuring subtracts the inset from the height that children may use, and
 * layout shifts them down by it. onSlide fades the background, up to half alpha, and the scrim
 * with the slide offset. It then picks the status bar icon style from contrast results computed
 * once at construction. Colors come from styled attributes, with the theme's surface variant and
 * primary colors as fallbacks.
 */
package easy.launcher.workspace

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.core.graphics.ColorUtils
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.core.view.get
import androidx.lifecycle.LifecycleOwner
import com.ralvolia.core.theme.ThemeAttrs
import easy.launcher.LauncherCallbacks
import easy.launcher.LauncherStyleables

abstract class WorkspacePageLayout(context: Context, attrs: AttributeSet?) :
  FrameLayout(context, attrs), LauncherCallbacks {

  /**
   * Changed only through onScrolled.
   */
  var topInset: Int = 0
    private set

  private val backgroundInterpolator = DecelerateInterpolator()
  private val scrimInterpolator = DecelerateInterpolator()

  private val scrimRect = Rect()

  private val scrimPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
    style = Paint.Style.FILL
    color = Color.TRANSPARENT
  }

  /**
   * Computed once from the opaque scrim color, and a contrast ratio above 2 counts as readable.
   * Later alpha changes in onSlide do not update these.
   */
  private val whiteContrastOk: kotlin.Boolean
  private val primaryTextContrastOk: kotlin.Boolean

  init {
    context.obtainStyledAttributes(
      attrs, easy.launcher.LauncherStyleables.WorkspacePageLayout
    ).run {
      var backgroundColor = getColor(easy.launcher.LauncherStyleables.WorkspacePageLayout_android_background, Color.TRANSPARENT)
      // A transparent value counts as unset, so an explicitly transparent background still falls
      // back to the theme color.
      if (backgroundColor == Color.TRANSPARENT) {
        backgroundColor = ThemeAttrs.getColorSurfaceVariant(context)
      }
      background = ColorDrawable(backgroundColor)

      var scrimColor =
        getColor(easy.launcher.LauncherStyleables.WorkspacePageLayout_scrimBackground, Color.TRANSPARENT)
      if (scrimColor == Color.TRANSPARENT) {
        scrimColor = ThemeAttrs.getColorPrimary(context)
      }
      scrimPaint.color = scrimColor

      recycle()
    }

    // Alpha is forced to 255 so the contrast check uses the scrim at full strength, whatever alpha
    // the attribute carried.
    whiteContrastOk = ColorUtils.calculateContrast(Color.WHITE, ColorUtils.setAlphaComponent(scrimPaint.color, 255)) > 2
    primaryTextContrastOk = ColorUtils.calculateContrast(
      ThemeAttrs.getTextColorPrimary(context),
      ColorUtils.setAlphaComponent(scrimPaint.color, 255)
    ) > 2
  }

  override fun onScrolled(scrollX: Int, scrollY: Int) {
    // scrollX carries the inset height, and scrollY is ignored.
    topInset = scrollX
    requestLayout()
  }

  override fun onSlide(host: LifecycleOwner, slideOffset: Float) {
    // The background reaches at most 127 alpha. At offset 0.5 the decelerate curve gives 0.75, so
    // 191 / 2 = 95.
    background?.alpha = (backgroundInterpolator.getInterpolation(slideOffset) * 255).toInt() / 2
    scrimPaint.alpha = (scrimInterpolator.getInterpolation(slideOffset) * 255).toInt()
    // Past half the slide the scrim dominates, so white text contrast decides. Before that, the
    // theme's primary text contrast does.
    val primaryText = when (slideOffset > .5f) {
      true -> whiteContrastOk
      else -> primaryTextContrastOk
    }
    // Dark status bar icons are requested only when the chosen contrast check fails.
    ViewCompat.getWindowInsetsController(this)?.setAppearanceLightStatusBars(primaryText.not())
  }

  override fun measureChild(
    child: View?,
    parentWidthMeasureSpec: Int,
    parentHeightMeasureSpec: Int
  ) {
    // Children without FrameLayout params are measured with default params.
    val lp = child?.layoutParams as? LayoutParams ?: generateDefaultLayoutParams()
    val childWidthMeasureSpec = getChildMeasureSpec(
      parentWidthMeasureSpec, paddingRight + paddingLeft, lp.width
    )
    // The inset counts as used height, so a match_parent child gets the height minus padding and
    // topInset.
    val childHeightMeasureSpec = getChildMeasureSpec(
      parentHeightMeasureSpec, paddingBottom + paddingTop + topInset, lp.height
    )
    child?.measure(childWidthMeasureSpec, childHeightMeasureSpec)
  }

  override fun measureChildWithMargins(
    child: View?, parentWidthMeasureSpec: Int, widthUsed: Int,
    parentHeightMeasureSpec: Int, heightUsed: Int
  ) {
    val lp = child?.layoutParams as? LayoutParams ?: generateDefaultLayoutParams()
    val childWidthMeasureSpec = getChildMeasureSpec(
      parentWidthMeasureSpec,
      paddingRight + paddingLeft
          + lp.leftMargin + lp.rightMargin, lp.width
    )
    // Same as measureChild, with the child's margins also counted as used space.
    val childHeightMeasureSpec = getChildMeasureSpec(
      parentHeightMeasureSpec,
      paddingBottom + paddingTop
          + lp.topMargin + lp.bottomMargin + topInset, lp.height
    )
    child?.measure(childWidthMeasureSpec, childHeightMeasureSpec)
  }

  override fun onDraw(canvas: Canvas) {
    // Drawn before the children, so the scrim sits over the background but under the content.
    canvas.drawRect(scrimRect, scrimPaint)
    super.onDraw(canvas)
  }

  override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
    // Spans the full width and topInset in height, and an inset of 0 gives an empty rect, so
    // nothing is drawn.
    measuredWidth.let { scrimRect.set(0, 0, it, topInset) }
    val parentLeft = paddingLeft
    val parentRight = r - l - paddingRight
    // Children start below the inset band.
    val parentTop = paddingTop + topInset
    val parentBottom = b - t - paddingBottom
    walk@ for (ch in children) {
      if (ch.visibility == GONE) {
        continue@walk
      }
      // Every visible child must carry FrameLayout params, or this cast throws.
      val lp = ch.layoutParams as LayoutParams
      val width = ch.measuredWidth
      val height = ch.measuredHeight
      // -1 means no gravity was given, which is treated as top-start as in FrameLayout.
      val gravity =
        if (lp.gravity == -1) Gravity.START or Gravity.TOP else lp.gravity
      val layoutDirection = layoutDirection
      val absoluteGravity = Gravity.getAbsoluteGravity(
        gravity, layoutDirection
      )
      val verticalGravity = gravity and Gravity.VERTICAL_GRAVITY_MASK
      val layoutGravity = absoluteGravity and Gravity.HORIZONTAL_GRAVITY_MASK
      // For example, parentLeft 0, parentRight 1000 and width 400 with no margins center the child
      // at x = 300.
      val xyPosition = when (layoutGravity) {
        Gravity.CENTER_HORIZONTAL -> parentLeft + (parentRight - parentLeft - width) / 2 +
            lp.leftMargin - lp.rightMargin
        Gravity.RIGHT -> parentRight - width - lp.rightMargin
        else -> parentLeft + lp.leftMargin
      }
      // For example, with parentTop 100 (inset 100, no padding), parentBottom 1000 and height 300,
      // centering gives top = 100 + 300 = 400.
      val _top = when (verticalGravity) {
        Gravity.CENTER_VERTICAL -> parentTop + (parentBottom - parentTop - height) / 2 +
            lp.topMargin - lp.bottomMargin
        Gravity.BOTTOM -> parentBottom - height - lp.bottomMargin
        else -> parentTop + lp.topMargin
      }
      ch.layout(xyPosition, _top, xyPosition + width, _top + height)
    }
  }

  protected companion object {

    /**
     * Visits each child and recurses into nested groups, and the loop does nothing else with the
     * views it reaches.
     */
    fun ViewGroup.traverseGroup() {
      for (i in 0 until childCount) {
        get(i).run {
          if (this is ViewGroup) traverseGroup()
        }
      }
    }

    /**
     * Walks the children the same way, recursing depth-first into each nested group.
     */
    fun ViewGroup.traverseGroupDeep() {
      for (i in 0 until childCount) {
        get(i).run {
          if (this is ViewGroup) traverseGroupDeep()
        }
      }
    }

  }

}
