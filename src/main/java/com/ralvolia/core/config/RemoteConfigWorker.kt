/*
 * WorkManager coroutine job that syncs remote config for every initialized FirebaseApp, with the
 * apps running in parallel on the IO dispatcher. For each app it sets the defaults merged from all
 * registered extensions, then fetches and activates. After a successful activation it passes one
 * shared RemoteConfigManager to each extension bound to that app's name. The job succeeds if at
 * least one app synced without error, and asks for a retry otherwise, including when there are no
 * apps or an unexpected throwable escapes.
 */
package com.ralvolia.core.config

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.firebase.FirebaseApp
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await
import timber.log.Timber
import utils.isDebuggable

class RemoteConfigWorker(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        return try {
            Timber.tag("RemoteConfig").d("RemoteConfigWorker: doWork")
            val remoteConfigManager = RemoteConfigManager()
            val refresh = withContext(Dispatchers.IO) {
                val results = FirebaseApp.getApps(applicationContext).map { firebaseApp ->
                    async {
                        // Errors stay inside each app's runCatching, so one failing project does
                        // not cancel its sibling async jobs.
                        val res: kotlin.Result<Unit> = runCatching {
                            val firebaseRemoteConfig = Firebase.remoteConfig(firebaseApp)
                            // Only debuggable builds replace the fetch settings before fetching.
                            if (applicationContext.isDebuggable) {
                                @Suppress("UNCHECKED_CAST")
                                firebaseRemoteConfig.setConfigSettingsAsync(remoteConfigSettings(
                                    RemoteConfigSettingsAction() as FirebaseRemoteConfigSettings.Builder.() -> Unit
                                )).await()
                            }
                            // Defaults from every extension are merged, whichever app they target;
                            // on a duplicate key the later extension in the list wins.
                            val t = mutableMapOf<String, Any>()
                            RemoteConfigManager.extensions.forEach { ext ->
                                t.putAll(ext.defaults)
                            }
                            firebaseRemoteConfig.setDefaultsAsync(t).await()
                            val activated = firebaseRemoteConfig.fetchAndActivate().await()
                            Timber.tag("RemoteConfig")
                                .d("remoteConfigSync: ${firebaseApp.options.projectId}, activated=${activated}")
                            // activated is false when the fetched values were already active, so
                            // extensions are notified only when new values take effect.
                            if (activated) {
                                if (RemoteConfigManager.extensions.isNotEmpty()) {
                                    RemoteConfigManager.extensions.forEach { ext ->
                                        if (ext.firebaseApp == firebaseApp.name) {
                                            ext.onRemoteConfigUpdate(remoteConfigManager)
                                        }
                                    }
                                }
                            }

                        }
                        res.onFailure {
                            Timber.tag("RemoteConfig")
                                .e(it, "remoteConfigSync: ${firebaseApp.options.projectId}, sync failed")
                        }
                        res.isSuccess
                    }
                }.awaitAll().any { it }
                results
            }
            // With zero Firebase apps the list is empty, any gives false, and the job retries.
            if (refresh) {
                Result.success()
            } else {
                Result.retry()
            }
        } catch (t: Throwable) {
            Timber.tag("RemoteConfig").e("RemoteConfigWorker: Failure: $t")
            Result.retry()
        }
    }
}

/**
 * Sets a minimum fetch interval of 15 minutes (900 seconds) and a fetch timeout of 15 seconds;
 * converting seconds to seconds leaves the 15 unchanged.
 */
internal fun applyFetchSettings(builder: FirebaseRemoteConfigSettings.Builder) {
    val minutes = 15L
    builder.apply {
        minimumFetchIntervalInSeconds = TimeUnit.MINUTES.toSeconds(minutes)
        fetchTimeoutInSeconds = TimeUnit.SECONDS.toSeconds(15L)
    }
}
