package searchapi

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.network.json.MultiFormatConverterFactory
import app.search.remote.SuggestionService
import app.search.remote.TrendingService
import easy.launcher.R
import news.data.SearchService
import news.data.SponsoredSearchRepository
import okhttp3.OkHttpClient
import org.koin.dsl.module
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import retrofit2.Retrofit
import testsupport.StandInServer
import testsupport.startTestApp

/**
 * What the sponsored posts client needs of the device and the program's start: a Wi-Fi network
 * (its network check), and Koin's context with Firebase for the analytics ids it adds. Stop Koin
 * after the test.
 */
fun startAsOnDevice(app: Context) {
    startTestApp(app)
    onWifi(app)
}

/** A Wi-Fi network, which the sponsored posts client's network check asks for. */
fun onWifi(app: Context) {
    val manager = app.getSystemService(ConnectivityManager::class.java)!!
    val capabilities = ShadowNetworkCapabilities.newInstance()
    shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
    shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
}

/**
 * The search service as the program's Koin modules build it (suggestion and trending services on
 * the multi-format converter), with every server setting pointed at the running [server].
 */
fun searchServiceOn(server: SearchApiStubServer, app: Context): SponsoredSearchRepository {
    val retrofit = Retrofit.Builder().baseUrl(server.baseUrl).client(OkHttpClient())
        .addConverterFactory(MultiFormatConverterFactory()).build()
    @Suppress("DEPRECATION")
    val resources = object : Resources(app.assets, app.resources.displayMetrics, app.resources.configuration) {
        override fun getString(id: Int): String = when (id) {
            R.string.sponsored_api_base_url, R.string.sponsored_content_api_base_url -> server.baseUrl
            else -> super.getString(id)
        }
    }
    val context = object : ContextWrapper(app) {
        override fun getResources(): Resources = resources
    }
    return SponsoredSearchRepository(
        context,
        OkHttpClient(),
        retrofit.create(SuggestionService::class.java),
        retrofit.create(TrendingService::class.java),
    )
}

/** The search stand-in server for a test on the program's start, on Wi-Fi, the program's search service on it. */
fun searchStandIn() = StandInServer({ SearchApiStubServer.start() }, SearchApiStubServer::stop) { server, app ->
    onWifi(app)
    module { single<SearchService> { searchServiceOn(server, app) } }
}
