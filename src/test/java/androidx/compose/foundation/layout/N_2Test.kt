package androidx.compose.foundation.layout

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.support.CommonUtils2
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The positive-one page's slider state: the emergency slider shows until its setting is turned off. */
@RunWith(RobolectricTestRunner::class)
class N_2Test {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @After
    fun tearDown() {
        CommonUtils2.getLauncherSettings(app).put("workspace_emergency_slider_enabled", true, sync = true)
    }

    @Test
    fun sliderShowsUntilRemoved() {
        assertTrue(N_2(app, true).b)
        // RemoveEmergencySliderDialog turns the setting off before PositiveOne rebinds its content.
        CommonUtils2.getLauncherSettings(app).put("workspace_emergency_slider_enabled", false, sync = true)
        assertFalse(N_2(app, false).b)
    }
}
