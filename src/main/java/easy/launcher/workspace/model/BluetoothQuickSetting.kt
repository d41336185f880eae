/*
 * Mirrors the airplane tile for Bluetooth. It observes the global "bluetooth_on" setting, sets
 * iconOn to the enabled or disabled Bluetooth drawable both on each change and once at start, and
 * unregisters in stopListening. Tapping opens Bluetooth settings.
 */
package easy.launcher.workspace.model

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Handler
import android.provider.Settings

import easy.launcher.DrawableIds

class BluetoothQuickSetting(
    name: String,
    icon: Int,
    iconOff: Int,
) : QuickSetting(name, icon, iconOff) {

    private var observer: SettingObserver?=null

    override fun createIntent(context: Context) : Intent {
        return Intent(Settings.ACTION_BLUETOOTH_SETTINGS)
    }

    override fun startListening(context: Context, handler: Handler) {
        // Raw key string. Only a stored value of exactly 1 counts as on, and any other value, or
        // no value, shows the disabled icon.
        val uri = Settings.Global.getUriFor("bluetooth_on")
        val observer = SettingObserver(context.contentResolver, handler, {
                resolver ->
            val isOn = Settings.Global.getInt(resolver, "bluetooth_on", 0) == 1
            iconOn.setValue(if(isOn)
                DrawableIds.ic_baseline_bluetooth_24
            else
                DrawableIds.ic_baseline_bluetooth_disabled_24)
        })
        context.contentResolver.registerContentObserver(uri, false, observer)
        this.observer = observer
        // This initial read covers the time before the first change notification. Without it,
        // iconOn would keep its constructor value.
        val isOn = Settings.Global.getInt(context.contentResolver, "bluetooth_on", 0) == 1
        iconOn.setValue(if (isOn) DrawableIds.ic_baseline_bluetooth_24 else DrawableIds.ic_baseline_bluetooth_disabled_24)
    }

    override fun stopListening(context: Context) {
        observer?.let {
            context.contentResolver.unregisterContentObserver(it)
        }
        observer = null
    }

    override fun isAvailable(context: Context): Boolean {
        // Devices without the Bluetooth hardware feature report the tile as unavailable.
        return context.packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH)
    }
}
