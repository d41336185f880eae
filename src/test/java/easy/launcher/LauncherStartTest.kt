package easy.launcher

import android.app.Application
import analytics2.AnalyticsTracker
import androidx.startup.AppInitializer
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import com.ralvolia.feature.mru.repository.MruRepository
import com.ralvolia.feature.mru.repository.MruRepositoryImpl
import com.ralvolia.feature.remote.presentation.screens.index.IndexScreenViewModel
import app.ads.AdStrings
import com.ralvolia.core.ads.activity.RewardAdManager
import com.ralvolia.core.analytics.AnalyticsService
import com.ralvolia.core.common.KoinNoThrowInitializer
import com.ralvolia.core.ads.di.AdComposables
import com.ralvolia.core.ads.consent.UserConsentManager
import app.di.AdUnitIds
import app.network.RemoteApi
import com.ralvolia.kmp.core.platform.data.repository.CachedConfigRepository
import com.ralvolia.kmp.core.platform.data.repository.PlatformConfigRepositoryImpl
import com.ralvolia.kmp.core.utils.ScreenshotSharer
import com.ralvolia.kmp.games.foundation.utils.AdUnitKey
import com.ralvolia.kmp.games.foundation.data.userdata.UserDataManager
import com.ralvolia.kmp.games.foundation.ui.screens.preferences.PreferencesViewModel
import easy.launcher.cpa.ui.fragment.explore.ExploreViewModel
import easy.launcher.cpa.ui.fragment.tlc.TopLevelCategoryViewModel
import easy.launcher.cpa.ui.vm.CpaContentViewModel
import easy.launcher.cpa.ui.vm.CpaInstallsViewModel
import easy.launcher.data.repository.EventLoggerImpl
import easy.launcher.iap.PurchasesRepository
import events.EventLogger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The program's start: Android makes the application that the manifest names, and androidx.startup's
 * provider starts Koin with the launcher's modules from it before anything else runs. (The other
 * tests run on a plain Application, robolectric.properties.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LauncherApplication::class)
class LauncherStartTest {

    @After
    fun stopKoinBetweenTests() {
        stopKoin()
    }

    @Test
    fun theStartUpProviderStartsKoinFromTheApplicationsConfiguration() {
        val application = ApplicationProvider.getApplicationContext<Application>()
        // androidx.startup ran Koin's initializer from the provider's entries (the remote config
        // initializer depends on it), with the configuration that the application hands it.
        assertTrue(AppInitializer.getInstance(application).isEagerlyInitialized(KoinNoThrowInitializer::class.java))
        assertSame(application, GlobalContext.get().get<Application>())
        // The consent's provider, attached to the application, registered the callbacks that start
        // the ad SDKs on the first resumed activity.
        assertNotNull(UserConsentManager.helper)
    }

    @Test
    fun applicationFromTheManifestStartsKoinWithTheLauncherModules() {
        val application = ApplicationProvider.getApplicationContext<Application>()
        assertEquals(LauncherApplication::class.java.name, application.applicationInfo.className)
        assertTrue(application is LauncherApplication)

        val koin = GlobalContext.get()
        assertSame(application, koin.get<Application>())
        assertTrue(koin.get<AnalyticsTracker>() is com.ralvolia.core.analytics.AnalyticsTracker)
        assertNotNull(koin.get<PurchasesRepository>())
        assertTrue(koin.get<EventLogger>() is EventLoggerImpl)
        // Its analytics module (ModuleDeclarations 13, made at start on the default FirebaseApp that
        // Firebase's init provider makes first) lists the providers of ModuleConfigurator case 13.
        assertEquals(setOf("rudderstack", "firebase", "adjust", "debug (no-op)"), koin.get<List<*>>().map { (it as AnalyticsService).name }.toSet())
        // The remote's device screen (MainActivity) gets its model from the program's own Koin.
        assertNotNull(koin.get<IndexScreenViewModel>())
        // So does the CPA offer's page (EetCpaOfferActivity), its content and its installs.
        assertNotNull(koin.get<CpaContentViewModel>())
        assertNotNull(koin.get<CpaInstallsViewModel>())
        // And the offers list's explore and category pages (EetCpaOffersListActivity), on the
        // offers server's API.
        assertNotNull(koin.get<ExploreViewModel>().cpaOffersRepository.cpaOffersService.api)
        assertNotNull(koin.get<TopLevelCategoryViewModel>())
        // The mini-games' settings model, on the games' module bodies that ModuleInitializer case 4
        // lists (ContextLambda case 2 includes it): its preferences repository under kind 3's type,
        // the user data (UserDataModuleLambda) one singleton.
        assertSame(koin.get<UserDataManager>(), koin.get<PreferencesViewModel>().userDataManager)
        // The games share their result pictures (sharing.ImageSharer) through the program's sharer.
        assertNotNull(koin.get<ScreenshotSharer>())
        // Their banner's ad unit comes through the MinigamesService that the games' module declares.
        assertEquals(application.getString(AdStrings.admob_banner_minigames), AdUnitIds.getAdUnitId(AdUnitKey.BANNER_MINIGAMES))
        // Their rewarded ads go through the one RewardAdManager that ModuleDeclarations mode 12 declares.
        assertSame(koin.get<RewardAdManager>(), koin.get<AdComposables>().adManager)
        // The games' dashboard orders its games by the platform config (di.modules2.PlatformConfigModule
        // variant 1): the repository on its store, on the client (E_2 kind 2) at the platform config's
        // URL with SwitchFunction1 kind 14's header, on the engine and Json of ModuleConfigurator kind 8.
        val platformConfig = named("platform_config_minigames")
        assertTrue(koin.get<CachedConfigRepository>(platformConfig) is PlatformConfigRepositoryImpl)
        val platformClient = koin.get<RemoteApi>(platformConfig)
        assertEquals(application.getString(R.string.platform_config_api_base_url), platformClient.baseUrl.toString())
        assertEquals("Bearer YOUR_API_TOKEN", platformClient.apiHeaders["Authorization"])
        // The most-used-apps widget reads its repository from the same Koin; the repository
        // schedules its daily reset, so WorkManager starts first, as androidx.startup starts it.
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
        WorkManager.initialize(application, Configuration.Builder().build())
        assertTrue(koin.get<MruRepository>() is MruRepositoryImpl)
    }
}
