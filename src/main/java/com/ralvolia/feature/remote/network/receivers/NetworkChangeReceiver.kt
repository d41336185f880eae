/*
 * Reacts to network-change broadcasts by enqueuing a one-time NetworkScanWorker through
 * WorkManager under a single fixed unique work name.
 */
package com.ralvolia.feature.remote.network.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.ralvolia.feature.remote.network.workers.NetworkScanWorker
import timber.log.Timber

class NetworkChangeReceiver : BroadcastReceiver() {
	override fun onReceive(
		context: Context?, intent: Intent?
	) {
		// With a null context no WorkManager instance can be obtained, so the broadcast is
		// ignored.
		context?.let {
			Timber.d("Network change detected, enqueuing unique NetworkScanWorker...")

			val workRequest = OneTimeWorkRequestBuilder<NetworkScanWorker>()
				.build()

			WorkManager.getInstance(it)
				.enqueueUniqueWork(
					"NetworkScanWork", ExistingWorkPolicy.KEEP, workRequest // ✅ Prevents duplicate work if already running
				)
		}
	}
}
