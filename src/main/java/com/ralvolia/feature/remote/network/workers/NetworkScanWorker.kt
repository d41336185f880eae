package com.ralvolia.feature.remote.network.workers

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Parcelable
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.ralvolia.core.analytics.Analytics
import com.ralvolia.core.notifications.NotificationTrampoline
import com.ralvolia.feature.remote.network.R
import com.ralvolia.feature.remote.network.discovery.hasSupportedDevice
import kotlin.time.Duration.Companion.days
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * A worker that scans the local network for supported TV devices.
 * If a supported device is found, it shows a local notification to alert the user,
 * ensuring no more than one notification is sent per day.
 */
class NetworkScanWorker(
	private val context: Context,
	workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

	override suspend fun doWork(): Result {
		Timber.d("NetworkScanWorker started")

		// --- 1. Check for necessary permissions ---
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			// Every skip returns success rather than failure, so WorkManager never retries the
			// work just to reach a notification the user cannot see.
			val notificationPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS)
			if (notificationPermission != PackageManager.PERMISSION_GRANTED) {
				Timber.d("Notification permissions not granted...")
				return Result.success()
			}
		}

		// --- 2. Check if the device is on a valid network (Wi-Fi or Ethernet) ---
		val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
		// With no active network, the capabilities are null and the check below fails. Only Wi-Fi
		// or Ethernet counts, because the scan targets the local network.
		val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
		val isConnectedToValidNetwork = networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ||
			networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true

		if (!isConnectedToValidNetwork) {
			Timber.d("No network available, skipping device scan.")
			return Result.success()
		}

		// --- 3. Check if a notification has already been shown today ---
		val preferences = context.getSharedPreferences("feature_remote_network_preferences", Context.MODE_PRIVATE)
		// The default of 0 lets the first run pass the one-day check.
		val lastNotificationTime = preferences.getLong("feature_remote_last_notification_time", 0L)
		val currentTime = System.currentTimeMillis()
		val oneDayInMillis = 1.days.inWholeMilliseconds

		// Example: last = 1,000 and now = 86,400,999. The gap is 86,399,999 ms, one short of a
		// day, so the run is skipped.
		if (currentTime - lastNotificationTime < oneDayInMillis) {
			Timber.d("Skipping notification: Less than 1 day since the last one.")
			return Result.success() // Not enough time has passed, do nothing.
		}

		// --- 4. Perform the scan for supported devices ---
		return withContext(Dispatchers.IO) {
			val hasDevice = hasSupportedDevice(context)
			Timber.d("hasSupportedDevice: $hasDevice")

			if (hasDevice) {
				// Switch to the main thread to build and show the notification
				withContext(Dispatchers.Main) {
					Timber.d("Showing notification...")

					// Creating a channel that already exists with this id does not reset its
					// settings, so running this on every notification is harmless.
					val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

					val notificationChannel = NotificationChannel(
						"feature_remote_network_status_channel",
						"Network Discovery",
						NotificationManager.IMPORTANCE_LOW
					).apply {
						description = "Notifies when a supported TV is found on your network."
						setSound(null, null)
						enableVibration(false)
					}
					notificationManager.createNotificationChannel(notificationChannel)

					// Intent to open the Remote Feature screen
					val featureIntent = Intent("${context.packageName}.intent.action.APP_FEATURE")
						.addCategory("${context.packageName}.intent.category.REMOTE")
						.addCategory(Intent.CATEGORY_DEFAULT)
						.setPackage(context.packageName)
					// Attempt to resolve which activity can handle it
					val resolveInfo = context.packageManager.resolveActivity(featureIntent, 0)
					// If no activity resolves, the intent stays implicit but is still limited to
					// this package.
					resolveInfo?.activityInfo?.name?.also { featureIntent.setClassName(context, it) }

					// Route the tap through the notification trampoline, which forwards to the feature intent
					val pendingIntent: PendingIntent = PendingIntent.getActivity(
						context,
						1002,
						Intent(context, NotificationTrampoline::class.java)
							.setAction("content")
							.putExtra("key", "device_discovered")
							.putExtra(Intent.EXTRA_ALTERNATE_INTENTS, arrayOf<Parcelable>(featureIntent)),
						PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
					)

					// Request code 1002 with FLAG_UPDATE_CURRENT reuses the earlier PendingIntent
					// and replaces its extras.
					val notification = NotificationCompat.Builder(context, "feature_remote_network_status_channel")
						.setSmallIcon(R.drawable.feature_remote_network_ic_stat_remote)
						.setContentTitle(context.getString(R.string.feature_remote_network_notification_content_title))
						.setContentText(context.getString(R.string.feature_remote_network_notification_content_text))
						.setPriority(NotificationCompat.PRIORITY_DEFAULT)
						.setAutoCancel(true)
						.setContentIntent(pendingIntent)
						.addAction(
							android.R.drawable.ic_menu_view,
							context.getString(R.string.feature_remote_network_notification_action),
							pendingIntent
						)
						.build()

					// The fixed id 1001 replaces any earlier notification instead of stacking a
					// new one.
					notificationManager.notify(1001, notification)
					Analytics.logEvent("discovery_notified")
				}

				// --- 5. Save the notification time after successfully showing it ---
				preferences.edit {
					// The time is saved only after a notification is shown, so scans that find
					// nothing do not start the one-day wait.
					putLong("feature_remote_last_notification_time", currentTime)
				}
			}

			Result.success()
		}
	}
}
