/*
 * Checks the current-temperature worker: it finds the place through the location server, loads the
 * forecast from the weather server and stores the rounded temperature in the launcher settings
 * under current_temperature. On success the SearchBarNotification unique work must exist and must
 * not be cancelled. A missing place still counts as success with nothing stored, while a failed
 * weather load is retried. runWorker does all the setup on each call and then calls doWork
 * directly; stop ends Koin, so each test may call runWorker only once.
 */
package easy.launcher.weather.work

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.support.CommonUtils2
import com.ralvolia.api.location.LocationApis
import com.ralvolia.api.weather.WeatherApis
import easy.launcher.data.location.LocationService
import easy.launcher.data.weather.WeatherService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import locationapi.LocationApiStubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.workmanager.dsl.worker
import org.koin.androidx.workmanager.factory.KoinWorkerFactory
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import testsupport.api
import testsupport.standInForecast
import weatherapi.WeatherApiStubServer
import java.util.UUID
import java.util.concurrent.Executors
import kotlin.math.roundToInt

/** The current-temperature worker, made by Koin's worker factory, against the two stand-in servers. */
@RunWith(RobolectricTestRunner::class)
class CurrentTemperatureWorkerTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val weatherServer = WeatherApiStubServer.start(now = System.currentTimeMillis())
    private val locationServer = LocationApiStubServer.start()

    @After
    fun stop() {
        stopKoin()
        weatherServer.stop()
        locationServer.stop()
    }

    private fun runWorker(): ListenableWorker.Result {
        // The launcher settings outlive a test, so clearing the value first makes a null read mean
        // that this run stored nothing.
        CommonUtils2.getLauncherSettings(context).remove("current_temperature")
        // A single thread serves as both WorkManager executors and as the worker's parameters'
        // executor, so tasks run in order.
        val serial = Executors.newSingleThreadExecutor()
        // Drops any WorkManager left by an earlier test, since initialize refuses to run while an
        // instance exists.
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
        // No worker factory is set here; the worker is built only by the KoinWorkerFactory below.
        WorkManager.initialize(context, Configuration.Builder().setExecutor(serial).setTaskExecutor(serial).build())
        // Koin is started here rather than in a setup method, so a second runWorker in the same
        // test would meet a Koin that is already running.
        startKoin {
            androidContext(context)
            modules(module {
                single { LocationService(get(), api<LocationApis>(locationServer.baseUrl)) }
                single { WeatherService(get(), api<WeatherApis>(weatherServer.baseUrl)) }
                worker { CurrentTemperatureWorker(get(), get(), get(), get()) }
            })
        }
        val factory = KoinWorkerFactory()
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, serial,
            Dispatchers.Default, WorkManagerTaskExecutor(serial), factory,
            { _, _, _ -> error("no progress") }, { _, _, _ -> error("no foreground") },
        )
        // A null here would mean Koin has no definition for this class name, and the !! fails the
        // test.
        val worker = factory.createWorker(context, CurrentTemperatureWorker::class.java.name, params)!!
        return runBlocking { (worker as CurrentTemperatureWorker).doWork() }
    }

    private fun storedTemperature() =
        CommonUtils2.getLauncherSettings(context).get("current_temperature", null as String?)

    @Test
    fun theTemperatureOfThePlaceFoundByIpIsStoredAndTheSearchBarUpdated() {
        assertEquals(ListenableWorker.Result.success(), runWorker())
        val temperature = standInForecast(weatherServer.baseUrl, 39.8, -89.65).current!!.temp!!.roundToInt()
        // Only the end of the stored text is checked: a temperature of 22 must leave it ending in
        // ,"second":22}.
        assertTrue(storedTemperature()!!.endsWith(",\"second\":$temperature}"))
        val work = WorkManager.getInstance(context).getWorkInfosForUniqueWork("SearchBarNotification").get()
        // single() also fails unless exactly one SearchBarNotification work exists.
        assertTrue(work.single().state != WorkInfo.State.CANCELLED)
    }

    @Test
    fun withoutAPlaceNothingIsStored() {
        locationServer.stop()
        // Without a place, the worker gives up quietly with success, not retry or failure.
        assertEquals(ListenableWorker.Result.success(), runWorker())
        assertNull(storedTemperature())
    }

    @Test
    fun aFailedWeatherLoadIsRetried() {
        weatherServer.stop()
        // A failed weather load, unlike a missing place, asks WorkManager to retry.
        assertEquals(ListenableWorker.Result.retry(), runWorker())
        assertNull(storedTemperature())
    }
}
