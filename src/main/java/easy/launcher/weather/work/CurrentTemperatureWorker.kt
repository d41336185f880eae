/*
 * Reads the device location, fetches current weather there, stores the rounded temperature in
 * launcher settings and then schedules the search bar notification. Missing data ends the run as a
 * success; any thrown error asks WorkManager to retry.
 */
package easy.launcher.weather.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.support.CommonUtils2
import easy.launcher.data.location.LocationService
import easy.launcher.data.weather.WeatherService
import kotlin.math.roundToInt
import search.notification.SearchBarNotificationScheduler

class CurrentTemperatureWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val locationService: LocationService,
    private val weatherService: WeatherService,
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        return try {
            // 1. 현재 위치 가져오기
            val locationData = locationService.getCurrentLocation()
            // No location counts as nothing to do, not a failure, so no retry follows.
            if (locationData == null) {
                return Result.success()
            }

            // A null latitude or longitude throws here, and the catch below turns that into a
            // retry.
            val currentConditionsResult = weatherService.getCurrentWeather(locationData.latitude!!, locationData.longitude!!)
            if (currentConditionsResult != null) {
                currentConditionsResult.second?.main?.temp?.let {
                    // Ties round toward positive infinity, so 21.5 becomes 22 and -3.5 becomes -3.
                    val temperatureInt = it.roundToInt()
                    CommonUtils2.getLauncherSettings(applicationContext).saveTemperature(
                        temperatureInt
                    )
                    // After updating the temperature, schedule the notification update
                    SearchBarNotificationScheduler.schedule(applicationContext)
                }
            }

            Result.success()
        } catch (e: Throwable) {
            Result.retry()
        }
    }
}
