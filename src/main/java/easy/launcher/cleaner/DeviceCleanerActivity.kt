/*
 * Shows a device status screen with RAM usage and battery level, health, voltage and temperature,
 * plus a banner ad. Each time the activity reaches RESUMED, a coroutine re-reads memory and
 * battery data and fills the bound text views. readCurrentMemoryInfo keeps the previous reading in
 * lastMemoryInfo, so a later call can report how much available memory changed. The RAM button's
 * task requests garbage collection, waits, calls readCurrentMemoryInfo again and shows that change
 * in a toast.
 */
package easy.launcher.cleaner

import navigation.ActivityLauncher
import ads.BannerAdListener
import android.app.ActivityManager
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Typeface
import android.os.BatteryManager
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.MenuItem
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.res2.BaseLocaleActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.progressindicator.CircularProgressIndicator
import app.binding.RamBatteryBaseBinding
import easy.launcher.DrawableIds
import easy.launcher.LayoutRes
import easy.launcher.StyleRes
import extensions.dpToPx
import extensions.isGreaterThan
import java.text.StringCharacterIterator
import kotlin.math.abs
import kotlin.math.sign
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listeners.DefaultAdListener
import app.util3.ToastUtils

class DeviceCleanerActivity : BaseLocaleActivity() {
    private var binding: RamBatteryBaseBinding? = null
    private var progressDialog: AlertDialog? = null
    /**
     * Previous memory reading, shared by the resume refresh and the RAM task; it is null until the
     * first reading, so the first call of readCurrentMemoryInfo returns null.
     */
    private var lastMemoryInfo: ActivityManager.MemoryInfo? = null
    var toast: Toast? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<RamBatteryBaseBinding>(
            this,
            LayoutRes.activity_device_cleaner,
        );
        binding.lifecycleOwner = this;

        setSupportActionBar(binding.toolbar);
        getSupportActionBar()?.setDisplayHomeAsUpEnabled(true);

        binding.ramButton.setOnClickListener(CleanerClickListener(this, 0))
        binding.batteryButton.setOnClickListener(CleanerClickListener(this, 1))

        binding.adView.apply {
            val listener = BannerAdListener(adUnitId, ActivityLauncher.screenName(this@DeviceCleanerActivity));

            adListener = listener;
            setOnPaidEventListener(listener);
            loadAd(AdRequest.Builder().build())
        }

        // The field is set before the coroutine starts, because readCurrentMemoryInfo writes to
        // the views through this field, not through the local binding.
        this.binding = binding;
        lifecycleScope.launch {
            // The block starts on every resume and is cancelled on pause, so the figures refresh
            // each time the screen returns to the foreground. It does not poll while resumed.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                readCurrentMemoryInfo();

                var (batteryIntent: Intent?, batteryManager: BatteryManager) =
                    getBatteryIntentAndManager();

                binding.batteryLevelText.text = SpannableString(
                    "Battery Level: ${
                        batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
                    }%",
                ).apply {
                    // Each span offset is the length of its literal label, here 15 characters for
                    // "Battery Level: ", so only the value and its unit are bold.
                    setSpan(StyleSpan(Typeface.BOLD), 15/*Battery Level: */, length, 0)
                }

                binding.batteryHealthText.text = SpannableString(
                    "Health: ${
                        when (batteryIntent?.getIntExtra(BatteryManager.EXTRA_HEALTH, 0)) {
                            BatteryManager.BATTERY_HEALTH_GOOD -> "Good"
                            BatteryManager.BATTERY_HEALTH_DEAD -> "Dead"
                            BatteryManager.BATTERY_HEALTH_OVERHEAT -> "Overheat"
                            BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE -> "Over Voltage"
                            BatteryManager.BATTERY_HEALTH_COLD -> "Cold"
                            else -> "Unknown"
                        }
                    }",
                ).apply {
                    setSpan(StyleSpan(Typeface.BOLD), 8/*Health: */, length, 0)
                }

                binding.voltageText.text = SpannableString(
                    "Voltage: ${
                        batteryIntent?.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0) ?: '-'
                    } mV",
                ).apply {
                    setSpan(StyleSpan(Typeface.BOLD), 9/*Voltage: */, length, 0)
                }

                binding.temperatureText.text = SpannableString(
                    "Temperature: ${
                        batteryIntent?.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0)?.div(10) ?: '-'
                    }°C",
                ).apply {
                    setSpan(StyleSpan(Typeface.BOLD), 13/*Temperature: */, length, 0)
                }
            }
        }
    }

    // Reads the sticky battery broadcast without registering a receiver.
    private fun getBatteryIntentAndManager(): Pair<Intent?, BatteryManager> {
        val filter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        // The returned Pair holds a nullable Intent, while checkNotNull makes a missing
        // BatteryManager throw IllegalStateException.
        return ContextCompat.registerReceiver(
            this, null, filter, ContextCompat.RECEIVER_EXPORTED,
        ) to checkNotNull(ContextCompat.getSystemService(this, BatteryManager::class.java))
    }

    override fun onPause() {
        // The ad is paused before super.onPause, and onResume resumes it only after
        // super.onResume.
        binding?.adView?.pause();
        super.onPause();
    }

    override fun onResume() {
        super.onResume();
        binding?.adView?.resume();
    }

    override fun onDestroy() {
        binding?.apply {
            // The banner listener is swapped for a default one and the paid-event listener is
            // cleared before destroy, so the view no longer holds the BannerAdListener.
            adView.adListener = DefaultAdListener()
            adView.setOnPaidEventListener(null)
            adView.destroy()
        }
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            navigateUpTo(intent);
        } else super.onOptionsItemSelected(item)
    }

    /**
     * Memory is queried on Dispatchers.Default, and the views are updated after withContext
     * returns to the caller's dispatcher. It returns the change in available memory from the
     * previous reading, or null.
     */
    suspend fun readCurrentMemoryInfo(): Long? {
        val memoryInfo = withContext(Dispatchers.Default) {
            ActivityManager.MemoryInfo().also {
                checkNotNull(
                    ContextCompat.getSystemService(
                        this@DeviceCleanerActivity,
                        ActivityManager::class.java,
                    ),
                ).getMemoryInfo(it)
            }
        }

        val totalMemory =
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) memoryInfo.totalMem else memoryInfo.advertisedMem
        val usedPercent =
            ((totalMemory - memoryInfo.availMem) * 100 / totalMemory).toInt()

        binding?.ramUsedText?.text = SpannableString("RAM Used: $usedPercent%").apply {
            setSpan(StyleSpan(Typeface.BOLD), 10/*RAM Used: */, length, 0)
        }

        binding?.totalMemoryText?.text = SpannableString("Total: ${formatBytes(totalMemory)}").apply {
            setSpan(StyleSpan(Typeface.BOLD), 7/*Total: */, length, 0)
        }

        binding?.availableMemoryText?.text = SpannableString("Available: ${formatBytes(memoryInfo.availMem)}").apply {
            setSpan(StyleSpan(Typeface.BOLD), 11/*Available: */, length, 0)
        }

        // Difference in available memory against the previous reading, if any
        val delta = memoryInfo.availMem.let {
            // The current availMem is subtracted from the previous one, and the result is kept
            // only when isGreaterThan(0) accepts it, otherwise null.
            lastMemoryInfo?.availMem?.minus(it)?.takeIf { delta -> delta.isGreaterThan(0) }
        }

        // Stored after the delta is taken, so the next call compares against this reading.
        lastMemoryInfo = memoryInfo;
        return delta;
    }

    companion object {
        /** The RAM button's work, which CleanerClickListener (mode 0) runs in the activity's lifecycle scope. */
        suspend fun deviceCleanerOnCreateTask(activity: DeviceCleanerActivity) {
            // The dialog is kept on the activity so it can be dismissed after the wait. It shows
            // an indeterminate spinner and a label, separated by the space_8 divider.
            activity.progressDialog = MaterialAlertDialogBuilder(activity)
                .setTitle(null)
                .setView(
                    LinearLayout(activity).apply {
                        orientation = LinearLayout.HORIZONTAL
                        gravity = Gravity.CENTER_VERTICAL
                        dividerDrawable = ContextCompat.getDrawable(activity, DrawableIds.space_8)
                        showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
                        setPadding(8.dpToPx(), 16.dpToPx(), 8.dpToPx(), 16.dpToPx())

                        addView(
                            CircularProgressIndicator(activity).apply {
                                isIndeterminate = true
                            },
                        )

                        addView(
                            TextView(
                                activity, null, 0, StyleRes.TextAppearance_Material3_BodyMedium,
                            ).apply {
                                text = "Please wait..."
                            },
                        )
                    },
                )
                .create()
                .also { it.show() }

            // These only request finalization and collection; the JVM may defer or ignore them.
            System.runFinalization()
            Runtime.getRuntime().gc()
            System.gc()

            withContext(Dispatchers.Default) {
                // The three-second wait gives the requested collection time before memory is read
                // again.
                delay(3000L)
            }

            val freedMemory = activity.readCurrentMemoryInfo()
            // Any earlier toast from this task is cancelled, so repeated taps replace the message
            // rather than queueing it.
            activity.toast?.cancel()
            activity.toast = ToastUtils.showToast(
                activity,
                if (freedMemory != null) {
                    "Recovered " + formatBytes(freedMemory)
                } else {
                    "Already optimized!"
                },
            )

            activity.progressDialog?.dismiss()
        }

        fun formatBytes(bytes: Long): String {
            // Long.MIN_VALUE has no positive counterpart, so it is clamped to Long.MAX_VALUE
            // before the magnitude checks.
            val absB = if (bytes == Long.MIN_VALUE) Long.MAX_VALUE else abs(bytes)
            if (absB < 1024) return "$bytes B"
            var value = absB
            // The iterator starts at 'K', so a value that never enters the loop is shown in KiB.
            val ci = StringCharacterIterator("KMGTPE")
            var i = 40
            // Step through binary prefixes until the value fits the current unit
            while (i >= 0 && absB > 0xfff_cccc_cccc_ccccL shr i) {
                value = value shr 10
                ci.next()
                i -= 10
            }
            // The sign is restored after working on the magnitude, so negative inputs print with a
            // minus sign.
            value *= bytes.sign
            // The last step divides by 1024.0 rather than shifting, which keeps one decimal place
            // of the final unit.
            return String.format("%.1f %ciB", value / 1024.0, ci.current())
        }
    }
}
