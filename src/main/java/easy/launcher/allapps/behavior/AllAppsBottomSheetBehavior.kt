/*
 * Adapts the Material bottom sheet for the all-apps drawer so that it has no half-expanded stop.
 * Reflection sets the parent's private half-expanded ratio and offset to zero, and the overridden
 * getter always returns 0. The sheet starts hidden and has a state callback attached.
 */
package easy.launcher.allapps.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.sheet.AllAppsSheetCallback
import timber.log.Timber

class AllAppsBottomSheetBehavior<V : View> constructor(
    context: Context,
    attrs: AttributeSet?
) : BottomSheetBehavior<V>(
    context,
    attrs
) {

    var expandedRatio = 0F

    init {
        // The half-expanded state is disabled through the private fields of BottomSheetBehavior.
        runCatching {
            // javaClass.superclass is BottomSheetBehavior only while this exact class is the
            // runtime type.
            javaClass.superclass
                .getDeclaredField("halfExpandedRatio")
                .apply { isAccessible = true }
                .setFloat(this, 0F)
        }.onFailure {
            // A failure is only logged; the getter override at 204 still reports a ratio of 0.
            Timber.d(it, "init: error setting half expanded ratio, ${it.message}")
        }
        runCatching {
            javaClass.superclass
                .getDeclaredField("halfExpandedOffset")
                .apply { isAccessible = true }
                .setInt(this, 0)
        }.onFailure {
            Timber.d(it, "init: error setting half expanded offset, ${it.message}")
        }
        // Hidden is set before the callback is added, so the callback is not told about this first
        // state.
        state = STATE_HIDDEN
        addBottomSheetCallback(AllAppsSheetCallback(this))
    }

    override fun getHalfExpandedRatio(): Float = 0F

}
