package features

import app.di2.DefinitionFactory
import app.network.interceptors.AppIdHeaderInterceptor
import app.network.interceptors.AppInfoQueryInterceptor
import com.ralvolia.feature.mru.database.MruDatabase
import com.ralvolia.feature.mru.repository.MruRepository
import com.ralvolia.feature.mru.repository.MruRepositoryImpl
import com.ralvolia.feature.mru.work.MruDailyResetWorker
import com.ralvolia.feature.wallpapers.ui.WallpapersViewModel
import com.ralvolia.feature.wallpapers.util.WallpaperDownloader
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.workmanager.dsl.worker
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import wallpapers.api.WallpapersApi

/**
 * The feature modules' Koin bodies, one per [mode]; LauncherKoinSetup builds a module from each.
 * A mode holds the definitions that its classes resolve; a mode none of whose classes are in the
 * build yet declares nothing.
 */
class FeatureDeclarations(private val mode: Int) : (Module) -> Unit {

    override fun invoke(module: Module) {
        when (mode) {
            // Most-used apps (as app.di2.KoinModuleLambda case 0 declares them): the "mru" database
            // (built by DefinitionFactory kind 6, with the launcher's seeding callback), its DAO and
            // the repository are singletons; the daily reset worker is a factory.
            17 -> {
                module.single { DefinitionFactory(6)(this, it) as MruDatabase }
                module.single { get<MruDatabase>().getEntryDao() }
                module.single<MruRepository> { MruRepositoryImpl(androidContext(), get()) }
                module.worker { MruDailyResetWorker(androidContext(), get(), get()) }
                // Wallpapers (as app.di2.KoinModuleLambda case 11 declares them, built as
                // ModuleDefinitions2 cases 11-13 build them): the API on the wallpapers_api_base_url
                // string, its client with the app-id header and the app-info query, and the
                // downloader are singletons; the view model is a factory.
                module.single {
                    val client = OkHttpClient().newBuilder()
                        .addInterceptor(AppIdHeaderInterceptor("X-App-Id", androidContext().packageName))
                        .addInterceptor(AppInfoQueryInterceptor(androidContext())).build()
                    Retrofit.Builder().baseUrl(androidContext().getString(easy.launcher.R.string.wallpapers_api_base_url))
                        .client(client).addConverterFactory(GsonConverterFactory.create()).build()
                        .create(WallpapersApi::class.java)
                }
                module.single { WallpaperDownloader(OkHttpClient()) }
                module.viewModel { WallpapersViewModel(androidApplication(), get(), get()) }
            }
            else -> Unit
        }
    }
}
