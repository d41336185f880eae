/*
 * Groups many fixed tiles under one class, chosen by the integer type. createIntent maps each type
 * to a system settings action or one of the app's own activities. isAvailable gates the camera,
 * flash, NFC and Wi-Fi types on hardware features. Only type 8 does anything in startListening,
 * and there it shows the current NFC state once without registering an observer. Every other type
 * falls back to the base hooks.
 */
package easy.launcher.workspace.model

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.os.Build
import android.os.Handler
import android.preference.PreferenceActivity
import android.provider.MediaStore
import android.provider.Settings

import androidx.lifecycle.MutableLiveData

import com.ralvolia.feature.notes.ui.EetNotesListActivity
import com.ralvolia.feature.remote.MainActivity

import easy.launcher.DrawableIds
import easy.launcher.SpokenEmojiIds
import easy.launcher.cleaner.DeviceCleanerActivity
import easy.launcher.data.mru.MruFunctionDispatcher
import easy.launcher.flashlight.FlashlightActivity
import easy.launcher.magnify.CameraMagActivity
import easy.launcher.qrscanner.ScannerMainActivity
import easy.launcher.settings.SettingsActivity
import id.activityIntent
import id.activityIntentWith

class ShortcutQuickSetting(
    name: String,
    icon: Int,
    iconOff: Int,
    private val type: Int
) : QuickSetting(name, icon, iconOff) {

    /**
     * Unknown types, including negative ones, land in the else branch and open the volume or sound
     * screen.
     */
    override fun createIntent(context: Context) : Intent {
        return when(type) {
            1 -> Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA)
            0 -> Intent(Settings.ACTION_DISPLAY_SETTINGS)
            2 -> context.activityIntent<DeviceCleanerActivity>()
            3 -> context.activityIntent<FlashlightActivity>()
            // The extra asks SettingsActivity to open directly on its launcher fragment, whereas
            // type 5 opens the activity's default page.
            4 -> context.activityIntentWith<SettingsActivity>() {
                putExtra(PreferenceActivity.EXTRA_SHOW_FRAGMENT, SettingsActivity.LauncherSettingsFragment::class.java.name)
            }
            5 -> context.activityIntent<SettingsActivity>()
            6 -> Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            7 -> Intent(context, CameraMagActivity::class.java)
            // Settings.Panel exists from API 29. For example, SDK 29 gets the NFC panel and SDK 28
            // gets the full NFC settings screen.
            8 -> if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q) Intent(Settings.Panel.ACTION_NFC) else Intent(Settings.ACTION_NFC_SETTINGS)
            9 -> context.activityIntent<EetNotesListActivity>()
            // The extra tells ScannerMainActivity to start in QR-code mode.
            10 -> context.activityIntentWith<ScannerMainActivity>() { putExtra("easy.launcher.type", MruFunctionDispatcher.LAUNCHER_TYPE_QRCODE) }
            11 -> context.activityIntent<MainActivity>()
            else -> if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ) {
                Intent(Settings.Panel.ACTION_VOLUME)
            } else {
                Intent(Settings.ACTION_SOUND_SETTINGS)
            }
        }
    }

    override fun startListening(context: Context, handler: Handler) {
        when (type) {
            8 -> {
                // A null adapter (no NFC hardware) gives null, so only an explicit true selects
                // the NFC icon and null or false shows the off icon.
                val isOn = NfcAdapter.getDefaultAdapter(context)?.isEnabled
                iconOn.setValue(if(isOn == true)
                    DrawableIds.ic_baseline_nfc_24
                else
                    DrawableIds.ic_baseline_nearby_off_24)
                // Clears the flag and runs the stop hook. Since this read is one-shot, the icon
                // does not follow later NFC changes until startListening runs again.
                if(listening) {
                    listening=false
                    stopListening(context)
                }
            }
            else -> super.startListening(context, handler)
        }
    }

    override fun isAvailable(context: Context): Boolean {
        // Types 1, 7 and 10 need any camera, 3 needs a flash, 8 needs NFC and 11 needs Wi-Fi.
        // Every other type, known or unknown, is always available.
        return when (type) {
            1 -> context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)
            8 -> context.packageManager.hasSystemFeature(PackageManager.FEATURE_NFC)
            3 -> context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
            11 -> {
                // Same availability check as the Wi-Fi quick setting
                MutableLiveData(DrawableIds.ic_baseline_wifi_24)
                MutableLiveData(SpokenEmojiIds.wifi)
                context.packageManager.hasSystemFeature(PackageManager.FEATURE_WIFI)
            }
            7 -> context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)
            10 -> context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)
            else -> true
        }
    }
}
