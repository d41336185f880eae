package easy.launcher.weather

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.ralvolia.core.weather.repository.hurricane.HurricanesRepository
import com.ralvolia.core.weather.repository.hurricane.HurricanesRepositoryImpl
import com.ralvolia.core.weather.repository.weather.OfflineFirstWeatherRepository
import com.ralvolia.core.weather.repository.weather.WeatherMarker
import easy.launcher.LauncherApplication
import easy.launcher.data.location.LocationService
import easy.launcher.data.weather.WeatherConditionsViewModel
import easy.launcher.data.weather.WeatherDao
import easy.launcher.data.weather.WeatherService
import easy.launcher.weather.work.CurrentConditionsNotificationWorker
import easy.launcher.weather.work.CurrentTemperatureWorker
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The program's own Koin declares the weather screens' view models, the worker and what they take.
 * Nothing is built: LocationApis and WeatherApis keep the first instance made in the test JVM.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LauncherApplication::class)
class WeatherKoinTest {
    @After
    fun stop() = stopKoin()

    @OptIn(KoinInternalApi::class)
    @Test
    fun theWeatherDefinitionsAreInTheProgramsKoin() {
        ApplicationProvider.getApplicationContext<Application>()
        val declared = GlobalContext.get().instanceRegistry.instances.values.map { it.beanDefinition.primaryType }.toSet()
        listOf(
            WeatherMainViewModel::class, WeatherMapViewModel::class, WeatherViewModel::class, WeatherConditionsViewModel::class,
            CurrentTemperatureWorker::class, CurrentConditionsNotificationWorker::class, LocationService::class, WeatherService::class, WeatherDao::class,
        ).forEach { assertTrue("$it", it in declared) }
    }

    @Test
    fun theCoreWeatherRepositoriesAreBuiltFromTheProgramsKoin() {
        ApplicationProvider.getApplicationContext<Application>()
        val koin = GlobalContext.get()
        // On the location data source (ModuleConfigurator case 18), the weather API's data source
        // and the core weather database's DAO; and on the hurricane server's API.
        assertTrue(koin.get<WeatherMarker>() is OfflineFirstWeatherRepository)
        assertTrue(koin.get<HurricanesRepository>() is HurricanesRepositoryImpl)
    }
}
