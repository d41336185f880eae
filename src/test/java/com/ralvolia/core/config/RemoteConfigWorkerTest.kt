/*
 * Drives the remote-config worker directly, outside any WorkManager queue, against Firebase apps
 * set up per test, and checks both its result and where config values end up. sync builds the
 * worker through the factory's default fallback and runs doWork on its own thread, while the test
 * thread idles the main looper. start must run before sync in the tests that need Firebase. It
 * replaces any Firebase app, resets WorkManager, starts the test Koin graph and then runs the
 * initializer that registers the extensions. Other tests cover the debug fetch settings and
 * repeated extension registration.
 */
package com.ralvolia.core.config

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.Configuration
import androidx.work.WorkManager
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.ralvolia.core.config.initializer.RemoteConfigInitializer
import com.ralvolia.core.shared.firebase.config.LauncherSharedRemoteConfig
import android.os.Looper
import java.io.File
import java.util.concurrent.Callable
import org.robolectric.Shadows.shadowOf
import org.junit.After
import org.koin.core.context.stopKoin
import testsupport.keepADefaultUncaughtExceptionHandler
import testsupport.startTestApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.UUID
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class RemoteConfigWorkerTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * A minimal extension with one default, used only to check that registering the same instance
     * again keeps a single entry.
     */
    private class Extension(context: Context) : RemoteConfigBase(context) {
        override val defaults: Map<String, Any> = mapOf("flag" to true)

        override fun onRemoteConfigUpdate(manager: RemoteConfigManager) = Unit
    }

    @After
    fun stop() = stopKoin()

    private fun sync(): ListenableWorker.Result {
        // Backs the executors inside the worker parameters; doWork itself runs on the separate
        // executor below.
        val executor = Executors.newSingleThreadExecutor()
        val factory = object : WorkerFactory() {
            // Returning null makes createWorkerWithDefaultFallback build the worker by reflection
            // from its class name.
            override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) = null
        }
        // The last two lambdas are the progress and foreground updaters. Any call to either
        // throws, so a worker that uses them fails the test.
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor,
            Dispatchers.Default, WorkManagerTaskExecutor(executor), factory,
            { _, _, _ -> error("no progress") }, { _, _, _ -> error("no foreground") },
        )
        val worker = factory.createWorkerWithDefaultFallback(app, RemoteConfigWorker::class.java.name, params) as RemoteConfigWorker
        // Off the main thread, as WorkManager runs it: Firebase hands some results on through the main looper.
        val result = Executors.newSingleThreadExecutor().submit(Callable { runBlocking { worker.doWork() } })
        // 2000 rounds of a 10 ms sleep make about 20 s before giving up. Each round idles the main
        // looper so Firebase results posted there can be delivered.
        repeat(2000) {
            if (result.isDone) return result.get()
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        error("the sync did not end within 20 s")
    }

    /**
     * A new default Firebase app (its own app id, so that Firebase's remote config files and caches
     * are its own), with the extensions that the program's start registers (RemoteConfigInitializer).
     */
    private fun start(appId: String) {
        keepADefaultUncaughtExceptionHandler()
        // Deleting first lets initializeApp make a fresh default app with this test's app id.
        FirebaseApp.getApps(app).forEach { it.delete() }
        FirebaseApp.initializeApp(app, FirebaseOptions.Builder().setApplicationId(appId).setApiKey("test-key").setProjectId("test-project").build())
        // Dropping the delegate forgets the WorkManager instance an earlier test made, since
        // initialize refuses to run when one already exists.
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
        WorkManager.initialize(app, Configuration.Builder().build())
        // The search extension clears its user properties through analytics as it is made.
        startTestApp(app)
        // Runs after startTestApp, so the extensions it makes find the Koin graph in place.
        RemoteConfigInitializer().create(app)
    }

    @Test
    fun withoutFirebaseAppsTheSyncIsRetried() {
        FirebaseApp.getApps(app).forEach { it.delete() }
        // With no Firebase app at all, the worker asks for a retry rather than reporting failure.
        assertEquals(ListenableWorker.Result.retry(), sync())
    }

    @Test
    fun aFetchedConfigIsActivatedAndTheLauncherExtensionKeepsItsValue() {
        // What a fetch an hour ago left: the fetched values and the time of that fetch, inside the
        // fetch interval, so Firebase activates them without asking its server again.
        val appId = "1:2:android:2"
        val fetchTime = System.currentTimeMillis() - 3_600_000
        // The fetch file and the settings preferences both carry the app id in their names, so
        // they are picked up only by the app that start creates with the same id.
        File(app.filesDir, "frc_${appId}_firebase_fetch.json").writeText(
            """{"configs_key":{"mini_games_survey_list":"[\"Sudoku\"]"},"fetch_time_key":$fetchTime,""" +
                """"abt_experiments_key":[],"personalization_metadata_key":{},"template_version_number_key":1}""",
        )
        // commit writes synchronously, so the fetch time is on disk before Firebase reads it.
        app.getSharedPreferences("frc_${appId}_firebase_settings", Context.MODE_PRIVATE).edit()
            .putLong("last_fetch_time_in_millis", fetchTime).commit()
        start(appId)

        assertEquals(ListenableWorker.Result.success(), sync())
        // The activated value is copied into the preferences that RemoteConfigBase exposes.
        assertEquals("[\"Sudoku\"]", RemoteConfigBase.getPreferences(app).getString("mini_games_survey_list", null))
    }

    @Test
    fun whenTheFetchFailsTheExtensionsDefaultsAreReadAndTheSyncIsRetried() {
        // No fetch yet, and the server is out of reach (the tests reach no outside host).
        start("1:3:android:3")

        assertEquals(ListenableWorker.Result.retry(), sync())
        // With nothing fetched, the store answers with the default "[]" while nothing is written
        // to the preferences.
        assertEquals("[]", RemoteConfigStore.getString(null, LauncherSharedRemoteConfig.Config.MINI_GAMES_SURVEY_LIST.key))
        assertEquals(null, RemoteConfigBase.getPreferences(app).getString("mini_games_survey_list", null))
    }

    @Test
    fun debugFetchSettingsAllowAFetchEveryFifteenMinutes() {
        val builder = com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings.Builder()
        // Applies the settings action to a bare builder. 900 s means at most one fetch every
        // fifteen minutes, and a fetch gives up after 15 s.
        RemoteConfigSettingsAction().invoke(builder)
        val settings = builder.build()
        assertEquals(900L, settings.minimumFetchIntervalInSeconds)
        assertEquals(15L, settings.fetchTimeoutInSeconds)
    }

    @Test
    fun anExtensionIsRegisteredOnce() {
        val extension = Extension(app)
        // The same instance is passed twice in one call and once more in another, yet it ends up
        // registered only once.
        registerExtensions(extension, extension)
        registerExtensions(extension)
        assertEquals(1, RemoteConfigManager.extensions.count { it === extension })
        // Both properties return the same list object, so a registration through either shows in
        // the other.
        assertSame(RemoteConfigStore.extensions, RemoteConfigManager.extensions)
    }
}
