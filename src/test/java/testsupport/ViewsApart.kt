package testsupport

import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View

/** The phone-sized screen that layouts are checked on (as `@Config(qualifiers = PHONE)`). */
const val PHONE = "w360dp-h780dp-port-xxhdpi"

/** Where the view lies in its window, as drawn after the last layout. */
fun View.placeInWindow(): Rect {
    val at = IntArray(2).also(::getLocationInWindow)
    return Rect(at[0], at[1], at[0] + width, at[1] + height)
}

/**
 * Each pair of the shown views whose places in the window overlap, named by their ids' entry names
 * ("a over b"): empty when a finger and an eye find each view on a spot of its own.
 */
fun overlapping(vararg views: View): List<String> {
    val shown = views.filter { it.isShown && it.width > 0 && it.height > 0 }
    fun name(v: View) = if (v.id == View.NO_ID) v.javaClass.simpleName else v.resources.getResourceEntryName(v.id)
    return shown.indices.flatMap { a ->
        (a + 1 until shown.size).filter { Rect.intersects(shown[a].placeInWindow(), shown[it].placeInWindow()) }
            .map { "${name(shown[a])} over ${name(shown[it])}" }
    }
}

/** A finger's tap at the middle of the view's place, delivered through its window as Android delivers it. */
fun View.tapAtItsPlace() {
    val place = placeInWindow()
    tapInWindow(place.exactCenterX(), place.exactCenterY())
}

/** A finger's tap (down, then up) at ([x], [y]) of the view's window, delivered through the window. */
fun View.tapInWindow(x: Float, y: Float) {
    val at = SystemClock.uptimeMillis()
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) touchInWindow(action, x, y, at)
}

/** A finger's [action] at ([x], [y]) of the view's window (its gesture begun at [downTime]), delivered through the window. */
fun View.touchInWindow(action: Int, x: Float, y: Float, downTime: Long) {
    val event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0)
    rootView.dispatchTouchEvent(event)
    event.recycle()
}
