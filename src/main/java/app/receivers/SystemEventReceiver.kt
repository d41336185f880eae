package app.receivers

import Id.ShadowPlaneManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
/* Left out with kinds 0, 1, 2 and the else kind (the libraries' own receivers; see there):
import app.dictionary.ui.DictionaryScreen
import Z2.BatteryConstraintTracker
import Z2.BatteryNotLowConstraint
import Z2.ChargingConstraint
import Z2.StorageNotLowConstraint
import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import androidx.media3.common.d_2
import androidx.work.y_2
import bot.box.appusage.utils.LauncherSwipeListener
import t1.MathUtil
import t1.NetworkTypeListener
import t1.TelephonyStateCallback
*/

/**
 * event selects the handler, and delegate must be the type that branch casts to.
 */
class SystemEventReceiver(
    @JvmField val delegate: Any,
    @JvmField val event: Int
) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        when (event) {
            // Skips the sticky broadcast replayed at registration, so only fresh intents are
            // delivered.
            /* Left out: media3's AudioCapabilitiesReceiver's private HDMI plug receiver (it reads
               the receiver's private audio attributes and listener); nothing in the tree builds
               this kind:
            0 -> if (!isInitialStickyBroadcast) {
                val result = delegate as RelatedPostsResult
                result.deliver(ComparableBound.create(context, intent, result.filter as d_2, result.listener as LauncherSwipeListener))
            }
            */
            0 -> Unit
            /* Left out: appcompat's AppCompatDelegateImpl.AutoNightModeManager's private receiver
               (time and power-save changes; it calls the manager's onChange); nothing in the tree
               builds this kind:
            1 -> (delegate as DictionaryScreen).refresh()
            */
            1 -> Unit
            /* Left out: WorkManager's internal constraint trackers' broadcast receivers (battery
               charging, battery not low, storage not low), which set the trackers' internal state;
               nothing in the tree builds this kind:
            2 -> {
                val tracker = delegate as BatteryConstraintTracker
                // Mode 0 tracks charging, 1 battery-not-low, and any other value storage-not-low.
                when (tracker.mode) {
                    0 -> {
                        val action = intent.action ?: return
                        y_2.d().a(ChargingConstraint.TAG, "Received $action")
                        // Actions not listed leave the constraint unchanged.
                        when (action) {
                            "android.intent.action.ACTION_POWER_DISCONNECTED", "android.os.action.DISCHARGING" -> tracker.setConstraintMet(false)
                            "android.intent.action.ACTION_POWER_CONNECTED", "android.os.action.CHARGING" -> tracker.setConstraintMet(true)
                        }
                    }
                    1 -> {
                        val action = intent.action ?: return
                        y_2.d().a(BatteryNotLowConstraint.TAG, "Received $action")
                        when (action) {
                            "android.intent.action.BATTERY_LOW" -> tracker.setConstraintMet(false)
                            "android.intent.action.BATTERY_OKAY" -> tracker.setConstraintMet(true)
                        }
                    }
                    else -> {
                         val action = intent.action ?: return
                         y_2.d().a(StorageNotLowConstraint.TAG, "Received $action")
                         when(action) {
                             "android.intent.action.DEVICE_STORAGE_LOW" -> tracker.setConstraintMet(false)
                             "android.intent.action.DEVICE_STORAGE_OK" -> tracker.setConstraintMet(true)
                         }
                    }
                }
            }
            */
            2 -> Unit
            3 -> (delegate as ShadowPlaneManager).reset()
            /* Left out: media3's NetworkTypeObserver's private connectivity receiver (it reports
               to the observer's private listeners); nothing in the tree builds this kind:
            else -> {
                 // Map the active connection to a network type code (0 when unknown)
                 val cm = context.getSystemService("connectivity") as ConnectivityManager?
                 val network = try {
                     if (cm != null) {
                         val info = cm.activeNetworkInfo
                         // No connection or a disconnected network gives 1. Types 0, 4 and 5 map
                         // by subtype, and unlisted subtypes give 6.
                         when { info == null || !info.isConnected -> 1; info.type == 0 || info.type == 4 || info.type == 5 -> {
                             when (info.subtype) {
                                 // Subtype 20 gives 9 only on SDK 29 or later, otherwise 0.
                                 17 -> 4; 15 -> 4; 18 -> 2; 5 -> 4; 6 -> 4; 20 -> if (MathUtil.sdkInt >= 29) 9 else 0; 13 -> 5; 9 -> 4; 8 -> 4; 4 -> 4; 12 -> 4; 11 -> 4; 2 -> 3; 1 -> 3; 7 -> 4; 3 -> 4; 14 -> 4; 10 -> 4; else -> 6
                             }
                         }; info.type == 1 -> 2; info.type == 6 -> 5; info.type == 9 -> 7; else -> 8 }
                     } else 0
                 } catch (e: SecurityException) { 0 }
 
                 val listener = delegate as NetworkTypeListener
                 // registerTelephonyCallback exists only from SDK 31. Code 5 goes through a
                 // callback that is registered and at once unregistered, and any RuntimeException
                 // falls back to reporting 5 directly.
                 if (MathUtil.sdkInt >= 31 && network == 5) {
                     try {
                         val tm = context.getSystemService("phone") as TelephonyManager
                         val callback = TelephonyStateCallback(listener)
                         tm.registerTelephonyCallback(context.mainExecutor, callback)
                         tm.unregisterTelephonyCallback(callback)
                     } catch (e: RuntimeException) { NetworkTypeListener.report(5, listener) }
                 } else {
                     NetworkTypeListener.report(network, listener)
                 }
            }
            */
            else -> Unit
        }
    }
}
