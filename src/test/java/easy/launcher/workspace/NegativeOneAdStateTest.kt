package easy.launcher.workspace

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import com.ralvolia.api.location.LocationApis
import com.ralvolia.api.weather.WeatherApis
import com.ralvolia.core.ads.compose.NativeAdProvider
import easy.launcher.LauncherApplication
import easy.launcher.R
import locationapi.LocationApiStubServer
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import testsupport.RecordingWallpaperManager
import testsupport.forgetApiInstances
import testsupport.idleFramesUntil
import testsupport.prepareOnboardedLauncher
import testsupport.resumeAFirstScreenAndStartTheAds
import testsupport.startLauncher
import weatherapi.WeatherApiStubServer

/**
 * The -1 page on the running launcher: the ad under its weather card loads through the page's own
 * NativeAdProvider (adState), which the page provides to its content. The weather comes from the
 * stand-in servers; the ad SDK has no key and fills nothing. In its own sandbox (the package named
 * only sets its configuration apart): the AppLovin SDK started here keeps its state in singletons.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LauncherApplication::class, shadows = [RecordingWallpaperManager::class], instrumentedPackages = ["easy.launcher.workspace"])
class NegativeOneAdStateTest {

    private val app: Application get() = ApplicationProvider.getApplicationContext()
    private val weatherServer = WeatherApiStubServer.start()
    private val locationServer = LocationApiStubServer.start()

    private val crashHandler = Thread.getDefaultUncaughtExceptionHandler()

    @After
    fun stop() {
        // AppLovin's start sets a JVM-wide crash handler; later tests keep the one they had.
        Thread.setDefaultUncaughtExceptionHandler(crashHandler)
        stopKoin()
        forgetApiInstances()
        weatherServer.stop()
        locationServer.stop()
    }

    @Test
    fun theFeedsAdLoadsThroughThePagesOwnProvider() {
        prepareOnboardedLauncher(app)
        // The program's Koin keeps these first instances: the -1 page's weather comes from here.
        LocationApis.getInstance(locationServer.baseUrl, OkHttpClient())
        WeatherApis.getInstance(weatherServer.baseUrl, OkHttpClient())
        // Online, as the ad slot asks before it requests an ad.
        val network = app.getSystemService(ConnectivityManager::class.java)!!
        val online = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        shadowOf(network).setNetworkCapabilities(network.activeNetwork, online)
        // The ad SDKs started by the consent's start (its provider, created by the program's start)
        // on a first screen, AppLovin with the build's empty key: it fills nothing and asks no server.
        resumeAFirstScreenAndStartTheAds()
        val controller = startLauncher(app)
        try {
            val page = controller.get().binding.viewPager.getChildAt(0) as NegativeOne
            @Suppress("UNCHECKED_CAST")
            val loaders = NativeAdProvider::class.java.getDeclaredField("loaders")
                .apply { isAccessible = true }.get(page.adState) as Map<String, Any>
            idleFramesUntil(20_000, listOf(page)) { loaders.isNotEmpty() }
            val unit = app.getString(R.string.native_negative_one)
            assertTrue(loaders.keys.toString(), "negative_one:$unit:${"weather_ad_0".hashCode()}" in loaders.keys)
        } finally {
            controller.pause().stop().destroy()
        }
    }
}
