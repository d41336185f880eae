/*
 * Observes the global Wi-Fi-on flag for one tile. startListening registers a SettingObserver and
 * reads the flag once, and both paths set iconOn to the Wi-Fi or Wi-Fi-off drawable. stopListening
 * unregisters the stored observer. Tapping opens the internet connectivity panel from API 29, or
 * Wi-Fi settings on older releases.
 */
package easy.launcher.workspace.model

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.provider.Settings

import easy.launcher.DrawableIds

class WifiQuickSetting(
    name: String,
    icon: Int,
    iconOff: Int
) : QuickSetting(name, icon, iconOff) {

    private var observer: SettingObserver?=null

    override fun createIntent(context: Context) : Intent {
        // For example, SDK 29 gets the Settings.Panel connectivity sheet and SDK 28 gets the full
        // Wi-Fi settings activity.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY)
        } else {
            Intent(Settings.ACTION_WIFI_SETTINGS)
        }
    }

    override fun startListening(context: Context, handler: Handler) {
        val uri = Settings.Global.getUriFor(Settings.Global.WIFI_ON)
        val observer = SettingObserver(context.contentResolver, handler, {
                resolver ->
            val isOn = Settings.Global.getInt(resolver, Settings.Global.WIFI_ON, 0) == 1
            iconOn.setValue(if(isOn)
                DrawableIds.ic_baseline_wifi_24
            else
                DrawableIds.ic_baseline_wifi_off_24)
        })
        // Registering before the initial read means a change between the two steps still reaches
        // the observer.
        context.contentResolver.registerContentObserver(uri, false, observer)
        // Keeping the instance lets stopListening unregister exactly this observer.
        this.observer = observer
        val isOn = Settings.Global.getInt(context.contentResolver, Settings.Global.WIFI_ON, 0) == 1
        iconOn.setValue(if (isOn) DrawableIds.ic_baseline_wifi_24 else DrawableIds.ic_baseline_wifi_off_24)
    }

    override fun stopListening(context: Context) {
        // With no stored observer nothing is unregistered, and the field is cleared either way.
        observer?.let {
            context.contentResolver.unregisterContentObserver(it)
        }
        observer = null
    }

    override fun isAvailable(context: Context): Boolean {
        // Devices without the Wi-Fi hardware feature report the tile as unavailable.
        return context.packageManager.hasSystemFeature(PackageManager.FEATURE_WIFI)
    }
}
