/*
 * Checks that loading the plus-one page's app-open ad takes the CPM for its ad unit from the
 * remote-config preferences into AdsRemoteConfig.adMobCpms. The stored JSON object is keyed by ad
 * unit id, so 2.5 under the unit read from resources is expected back as a one-entry map.
 */
package easy.launcher.workspace.viewmodel

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.ralvolia.core.ads.config.AdsRemoteConfig
import com.ralvolia.core.config.RemoteConfigBase
import easy.launcher.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class PositiveOneAdsCacheTest {

    @After
    fun tearDown() {
        // adMobCpms is shared static state; clearing it keeps the value set here from leaking into
        // other tests.
        AdsRemoteConfig.adMobCpms = null
    }

    @Test
    fun loadAppOpenAd_readsTheCpmOfThePlusOnePageAdUnit() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val unit = app.getString(R.string.app_open_quick_settings_admob)
        RemoteConfigBase.getPreferences(app).edit()
            .putString("admob_cpms", "{\"$unit\": 2.5}").commit()

        PositiveOneAdsCache(app).loadAppOpenAd()
        // Runs any work the load posted to the main looper before the map is checked.
        ShadowLooper.idleMainLooper()

        assertEquals(mapOf(unit to 2.5), AdsRemoteConfig.adMobCpms)
    }
}
