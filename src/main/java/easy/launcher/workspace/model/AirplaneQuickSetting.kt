/*
 * Tracks the system airplane-mode flag for one tile. startListening registers a SettingObserver on
 * that global setting and also reads it once, and both paths switch iconOn between the active and
 * inactive airplane drawables. stopListening unregisters the observer, so it has to be called
 * after startListening. Tapping the tile opens the airplane-mode settings screen.
 */
package easy.launcher.workspace.model

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.provider.Settings

import easy.launcher.DrawableIds

class AirplaneQuickSetting(
   name: String,
   icon: Int,
   iconOff: Int,
) : QuickSetting(name, icon, iconOff) {

    /**
     * Set only between startListening and stopListening, so that the same instance can be
     * unregistered later.
     */
    private var observer: SettingObserver?=null

    override fun createIntent(context: Context) : Intent {
        return Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS)
    }

    override fun startListening(context: Context, handler: Handler) {
        val uri = Settings.Global.getUriFor(Settings.Global.AIRPLANE_MODE_ON)
        // Runs on the handler's thread for each change. LiveData setValue requires the main
        // thread, so the handler must use the main looper.
        val observer = SettingObserver(context.contentResolver, handler, {
                resolver ->
            val isAirplaneModeOn = Settings.Global.getInt(resolver, Settings.Global.AIRPLANE_MODE_ON, 0) == 1
            iconOn.setValue(if(isAirplaneModeOn)
                DrawableIds.ic_baseline_airplanemode_active_24
            else
                DrawableIds.ic_baseline_airplanemode_inactive_24)
        })
        // With notifyForDescendants false, only this exact setting URI triggers the observer.
        context.contentResolver.registerContentObserver(uri, false, observer)
        this.observer = observer
        // Reads the value right after registering, so the icon is correct before any change
        // arrives. A missing setting defaults to 0, which means off.
        val isAirplaneModeOn = Settings.Global.getInt(context.contentResolver, Settings.Global.AIRPLANE_MODE_ON, 0) == 1
        iconOn.setValue(if(isAirplaneModeOn)
            DrawableIds.ic_baseline_airplanemode_active_24
        else
            DrawableIds.ic_baseline_airplanemode_inactive_24)
    }

    override fun stopListening(context: Context) {
        // Does nothing when no observer is held. Clearing the field afterwards makes a repeated
        // call do nothing.
        observer?.let {
            context.contentResolver.unregisterContentObserver(it)
        }
        observer = null
    }

    override fun isAvailable(context: Context): Boolean {
        return true
    }
}
