/*
 * Startup initializer that fills the remote config extension list and schedules periodic refresh
 * work. It registers a LauncherSharedRemoteConfig first, so that config sits ahead of any other in
 * the list. It then scans the app's manifest meta-data for more extension classes and finally
 * enqueues RemoteConfigWorker. Extensions live in the companion list of RemoteConfigStore, so the
 * store instance returned by create holds no state of its own. AndroidX Startup calls create only
 * after the initializers listed in dependencies have run.
 */
package com.ralvolia.core.config.initializer

import androidx.startup.Initializer

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle

import androidx.annotation.Keep
import androidx.lifecycle.ProcessLifecycleInitializer
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager

import com.ralvolia.core.common.KoinNoThrowInitializer
import com.ralvolia.core.common.TimberTreeInitializer
import com.ralvolia.core.config.RemoteConfigBase
import com.ralvolia.core.config.RemoteConfigStore
import com.ralvolia.core.config.RemoteConfigWorker
import com.ralvolia.core.config.registerExtensions
import com.ralvolia.core.shared.firebase.config.LauncherSharedRemoteConfig

import java.lang.reflect.Constructor
import java.time.Duration

import timber.log.Timber

@Keep
class RemoteConfigInitializer : Initializer<RemoteConfigStore> {

    override fun create(context: Context): RemoteConfigStore {
        initRemoteConfig(context)
        return RemoteConfigStore()
    }

    private fun initRemoteConfig(context: Context) {
        val launcherRemoteConfig = LauncherSharedRemoteConfig(context)
        Timber.tag("RemoteConfig").d("initRemoteConfig: ")
        registerExtensions(launcherRemoteConfig)
        //meta data scan
        val extensionMetaData = "${context.applicationContext.packageName}.config_extension"
        val metaData = getMetaData(context)
        // Each key is handled in its own runCatching, so a missing class, a class without a
        // (Context) constructor or a throwing constructor only logs an error, and the scan goes on
        // to the next key.
        metaData.keySet().forEach { key ->
            runCatching {
                @Suppress("DEPRECATION")
                val value = metaData.get(key)
                if (extensionMetaData == value) {
                    val clazz = Class.forName(key)
                    val constructor: Constructor<*> =
                        clazz.getDeclaredConstructor(Context::class.java)
                    // The instance gets the application context and is added without the contains
                    // check that registerExtensions makes. An instance that is not a
                    // RemoteConfigBase is not added.
                    constructor.newInstance(context.applicationContext).let { extension ->
                        if (extension is RemoteConfigBase) {
                            RemoteConfigStore.extensions.add(extension)
                        }
                    }
                    Timber.tag("RemoteConfig").d("initRemoteConfig: added extension from meta data: $key")
                }
            }.onFailure {
                Timber.tag("RemoteConfig").e(it, "initRemoteConfig: failed to add extension from meta data")
            }
        }
        scheduleRCWorker(context)
    }

    private fun scheduleRCWorker(context: Context) {
        // Runs every 12 hours, starting with no delay and only while a network is connected.
        // Failed runs retry with exponential backoff starting at 10 seconds.
        val periodicRequest = PeriodicWorkRequestBuilder<RemoteConfigWorker>(Duration.ofHours(12))
            .setInputData(Data.Builder().build())
            .setInitialDelay(Duration.ofMillis(0))
            .setConstraints(
                Constraints(
                NetworkType.CONNECTED,
                requiresBatteryNotLow = false,
                requiresCharging = false,
                requiresStorageNotLow = false,
                requiresDeviceIdle = false
            ))
            .setBackoffCriteria(
                BackoffPolicy.EXPONENTIAL,
                Duration.ofSeconds(10)
            )
            .build()

        // With KEEP and a fixed unique name, a later app start leaves an already enqueued request
        // and its schedule in place instead of replacing them.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(
            "app-RemoteConfigWorker",
            ExistingPeriodicWorkPolicy.KEEP,
            periodicRequest
        )
    }

    @Suppress("DEPRECATION")
    private fun getMetaData(context: Context): Bundle {
        // metaData is null when the manifest declares none. That case and any lookup failure both
        // yield an empty Bundle, so the scan finds nothing.
        return runCatching {
            context.applicationContext.packageManager.getApplicationInfo(
                context.applicationContext.packageName,
                PackageManager.GET_META_DATA
            ).metaData
        }.onFailure {
            Timber.tag("RemoteConfig").e(it, "getMetaData: failed to get meta data")
        }.getOrNull() ?: Bundle(0)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(
            ProcessLifecycleInitializer::class.java,
            TimberTreeInitializer::class.java,
            KoinNoThrowInitializer::class.java
        )
    }
}
