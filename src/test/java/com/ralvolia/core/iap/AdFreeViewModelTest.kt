/*
 * Checks the ad-free switch and the weekly price text: a fresh view model reports ads on, and a
 * switch-off made through one instance is seen by the next one, so the state lives outside any
 * single view model.
 */
package com.ralvolia.core.iap

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import testsupport.startTestApp

@RunWith(RobolectricTestRunner::class)
class AdFreeViewModelTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        startTestApp(app)
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun adsAreOnUntilSwitchedOffAndStayOff() {
        assertTrue(AdFreeViewModel(app).adsEnabled.value)
        AdFreeViewModel(app).setAdsEnabled(false)
        assertFalse(AdFreeViewModel(app).adsEnabled.value)
    }

    @Test
    fun weeklyCostRoundsAndShowsWholeAmountsACentLower() {
        // With the monthly code, 9_990_000 comes out as 2.5, and 4_000_000 comes out as 0.99, a
        // cent below the whole amount; the weekly code or a negative amount gives empty text.
        assertEquals("2.5", Utils.getCostPerWeek(9_990_000, Utils.monthly_code))
        assertEquals("0.99", Utils.getCostPerWeek(4_000_000, Utils.monthly_code))
        assertEquals("", Utils.getCostPerWeek(4_000_000, Utils.weekly_code))
        assertEquals("", Utils.getCostPerWeek(-1, Utils.annually_code))
    }
}
