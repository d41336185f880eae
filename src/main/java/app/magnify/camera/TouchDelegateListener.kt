package app.magnify.camera

import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import app.binding.AllAppsListBindingBase
/* Left out: kinds 1-5 are the ad SDKs' own touch listeners (Amazon APS's interstitial activity and ad view, Braze's feed fragments, Vungle's MRAID widget), which nothing in the tree builds; they call those classes' private synthetic lambda bodies (c, e, H, b, a), which no public API gives, and the SDKs run their own copies.
import com.amazon.aps.ads.activity.ApsInterstitialActivity
import com.amazon.aps.ads.util.adview.ApsAdViewImpl
import com.braze.ui.BrazeFeedFragment
import com.braze.ui.BrazeXamarinFormsFeedFragment
import com.vungle.ads.internal.ui.view.MRAIDAdWidget */

/** Forwards touch events to the target selected by [mode] */
class TouchDelegateListener constructor(
    val target: Any,
    val mode: Int
) : View.OnTouchListener {
    /**
     * target must be the type paired with mode. Any other pairing throws ClassCastException.
     */
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        return when (mode) {
            0 -> {
                (target as ScaleGestureDetector).onTouchEvent(event)
                // Always consumes the event whatever the detector returns, so this view keeps
                // receiving the whole pinch gesture.
                true
            }
            /* Left out: kinds 1-5 are the ad SDKs' own touch listeners (Amazon APS's interstitial activity and ad view, Braze's feed fragments, Vungle's MRAID widget), which nothing in the tree builds; they call those classes' private synthetic lambda bodies (c, e, H, b, a), which no public API gives, and the SDKs run their own copies.
            1 -> ApsInterstitialActivity.c(target as ApsInterstitialActivity, view, event)
            2 -> ApsAdViewImpl.e(target as ApsAdViewImpl, view, event)
            3 -> BrazeFeedFragment.H(target as BrazeFeedFragment, view, event)
            4 -> BrazeXamarinFormsFeedFragment.b(target as BrazeXamarinFormsFeedFragment, view, event)
            5 -> MRAIDAdWidget.a(target as MRAIDAdWidget, view, event) */
            1, 2, 3, 4, 5 -> false
            else -> {
                val scroller = (target as AllAppsListBindingBase).launcherAppsFastScroller
                scroller.onTouchEvent(event)
            }
        }
    }
}
