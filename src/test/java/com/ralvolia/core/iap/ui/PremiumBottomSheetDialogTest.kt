/*
 * Opens the premium sheet for one subscription, with Koin holding only a BillingService. It checks
 * that when Play billing is unreachable the sheet finishes cancelled and hands back the client's
 * response code.
 */
package com.ralvolia.core.iap.ui

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.BillingClient
import com.ralvolia.core.iap.BillingService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.initTestFirebase

@RunWith(RobolectricTestRunner::class)
class PremiumBottomSheetDialogTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        // Koin is started here rather than through the shared test app, with nothing but a
        // BillingService single; tearDown stops it so the next test can start its own.
        startKoin { androidContext(app); modules(module { single { BillingService(app) } }) }
        initTestFirebase(app)
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    // Without Play's billing service the subscription's offers cannot be read: the sheet closes
    // cancelled, with the client's response code, and nothing is bought.
    @Test
    fun withoutBillingTheSheetClosesCancelled() {
        val intent = PremiumBottomSheetDialog.createIntent(app, "premium_monthly")
        val controller = Robolectric.buildActivity(PremiumBottomSheetDialog::class.java, intent).setup()
        var rounds = 0
        // The billing result arrives asynchronously, so each round runs the main looper's queued
        // work and then waits 10 ms. The loop stops after 200 rounds, and the assertions below
        // then report the failure.
        while (!controller.get().isFinishing && rounds++ < 200) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val sheet = controller.get()
        assertTrue(sheet.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(sheet).resultCode)
        // The default of 0 is BillingResponseCode.OK, so a missing extra fails this check instead
        // of passing it.
        assertEquals(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED,
            shadowOf(sheet).resultIntent.getIntExtra("response_code", 0))
    }
}
