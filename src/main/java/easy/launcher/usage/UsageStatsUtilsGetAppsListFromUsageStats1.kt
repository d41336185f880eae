package easy.launcher.usage

import android.os.AsyncTask
import g3.LoadAppsTask
import h3.AppUsageRepository
import i3.AppUsageInfo
import j3.JsonAdapter2
import j3.ListCallbackAdapter
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun getAppsListFromUsageStats(): Flow<List<AppUsageInfo>> = callbackFlow {
	// Lazily create the shared repository instance.
	if (AppUsageRepository.instance == null) {
		synchronized(AppUsageRepository::class.java) {
			// Rechecked under the lock so two callers that both passed the outer check still
			// create only one instance.
			if (AppUsageRepository.instance == null) {
				AppUsageRepository.instance = AppUsageRepository(0)
			}
		}
	}
	val onAppsLoaded = ListCallbackAdapter { list: List<AppUsageInfo>?, time: Long ->
		AppUsageSender(this).sendAppsList(time, list)
	}
	AppUsageRepository.instance!!
	val task = LoadAppsTask()
	task.listener = JsonAdapter2(onAppsLoaded)
	task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, 5)
	// Nothing to release when the collector stops.
	awaitClose { HasUsageAccessSupplier().invoke() }
}

// The block's trySend step (AppUsageSender's): a null list throws here, and a value that trySend
// cannot deliver is dropped.
internal fun sendAppsList(scope: ProducerScope<List<AppUsageInfo>>, list: List<AppUsageInfo>?, time: Long) {
	scope.trySend(list!!).isSuccess
}
