package easy.launcher.weather

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import app.binding.ActivityWeatherMapBinding

/**
 * Set on the scrubber's frame: a touch anywhere on the frame is handed to the frame scrubber, so
 * the whole frame drags the time-lapse, not just the thin bar.
 */
class TimelineTouchListener(
    private val mapHolder: ActivityWeatherMapBinding
) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean =
        mapHolder.animScrubber.dispatchTouchEvent(event)
}
