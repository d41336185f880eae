package app.emergency.widget

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout

import app.firestore.proto.DimensionUtils
import app.gesture2.ForwardingGestureListener
import com.ncorti.slidetoact.SlideToActView

import easy.launcher.AttrRes
import easy.launcher.DrawableIds
import easy.launcher.SpokenEmojiIds
import easy.launcher.StyleRes

class EmergencySlideView(context: Context) : FrameLayout(context, null) {
    /**
     * The detector sees every touch first because dispatchTouchEvent feeds it before children do.
     */
    val gestureDetector = GestureDetector(context, ForwardingGestureListener(this, 2))
    val slider = SlideToActView(context)

    /** The slider's hint, which the +1 page's slider update plays each time the page is shown. */
    val animatedView = SlideHint(slider)

    init {
        slider.isAnimateCompletion = false
        slider.bumpVibration = 150
        slider.textAppearance = StyleRes.TextAppearance_Material3_TitleSmall
        slider.text = context.getString(SpokenEmojiIds.slide_for_emergency)
        slider.sliderIcon = DrawableIds.ic_outline_phone_24
        // Each color comes from a theme attribute, or 0 when it is unset. The array is recycled
        // after reading. Icon and outer use the error color; text and inner use the on-error
        // color.
        slider.iconColor = context.obtainStyledAttributes(intArrayOf(AttrRes.workspaceColorWidgetError))
            .run { getColor(0, 0).also { recycle() } }
        slider.textColor = context.obtainStyledAttributes(intArrayOf(AttrRes.workspaceColorOnWidgetError))
            .run { getColor(0, 0).also { recycle() } }
        slider.outerColor = context.obtainStyledAttributes(intArrayOf(AttrRes.workspaceColorWidgetError))
            .run { getColor(0, 0).also { recycle() } }
        slider.innerColor = context.obtainStyledAttributes(intArrayOf(AttrRes.workspaceColorOnWidgetError))
            .run { getColor(0, 0).also { recycle() } }
        // androidx.work.impl.model.b_2 kind 9, written here: a finished slide goes to the
        // callback's slide handler with this view.
        slider.onSlideCompleteListener = object : SlideToActView.OnSlideCompleteListener {
            override fun onSlideComplete(view: SlideToActView) {
                callback?.slideCompleteHandler?.invoke(this@EmergencySlideView)
            }
        }
        // Full width, wrap-content height, and a 24dp top margin.
        addView(slider, ViewGroup.MarginLayoutParams(-1, -2).apply { setMargins(0, DimensionUtils.dpToPx(24), 0, 0) })
    }

    var callback: SlideHandlers? = null

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // The event is only observed, so the detector never stops normal dispatch.
        ev?.let(gestureDetector::onTouchEvent)
        return super.dispatchTouchEvent(ev)
    }
}

/**
 * The slider's two handlers, the finished slide's and the long press's (R8 merged this holder with
 * the cpa DAO under the name ConfigFlags; the workspace's slider update builds it from the two
 * handlers it is given).
 */
class SlideHandlers(
    val slideCompleteHandler: Function1<Any?, Any?>?,
    val longClickHandler: Function1<Any?, Any?>?,
)
