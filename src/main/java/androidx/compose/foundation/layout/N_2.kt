package androidx.compose.foundation.layout

import android.content.Context
import app.support.CommonUtils2

/**
 * The positive-one page's slider state, as PositiveOne binds it: b, whether the emergency slider
 * is shown (the launcher setting that RemoveEmergencySliderDialog turns off); a_5, the flag that
 * PositiveOne passes, true when the page is attached to the launcher and false when it is
 * detached or rebound after the slider's removal.
 */
class N_2(context: Context, @JvmField val a_5: Boolean) {
    @JvmField
    val b: Boolean = CommonUtils2.getLauncherSettings(context).get("workspace_emergency_slider_enabled", true)
}
