/*
 * Checks that ModeSwitchingFlow, over the product-details state that PurchasesDataSource keeps per
 * SKU, yields the formatted price in mode 1 and the title in mode 0. The price collector starts
 * before the details are set, covering details that arrive after collection begins. The title is
 * read afterwards, with the details already present.
 */
package easy.launcher.iap

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The settings screen's donate item: the donation's price comes from its product details once Google Play gives them. */
@RunWith(RobolectricTestRunner::class)
class ModeSwitchingFlowTest {

    /**
     * ProductDetails has no public constructor from JSON, so reflection calls the String one; the
     * JSON carries the formattedPrice and title that the asserts read.
     */
    private fun details(): ProductDetails = ProductDetails::class.java.getDeclaredConstructor(String::class.java)
        .apply { isAccessible = true }
        .newInstance(
            """{"productId":"dev_donation","type":"inapp","title":"Donation (Launcher)","name":"Donation",""" +
                """"description":"Support the developer","oneTimePurchaseOfferDetails":""" +
                """{"priceAmountMicros":1990000,"priceCurrencyCode":"USD","formattedPrice":"$1.99"}}"""
        )

    @Test
    fun donationPriceAndTitleComeOnceTheDetailsAreRead() = runBlocking {
        // CoroutineScope(Job()) is not a child of runBlocking, so the data source's own coroutines
        // don't keep the test from returning.
        val source = PurchasesDataSource.getInstance(
            ApplicationProvider.getApplicationContext<Application>(), CoroutineScope(Job()),
            PurchasesRepository.inAppSkus, PurchasesRepository.subscriptionSkus, PurchasesRepository.donationSkus,
        )
        val state = source.skuStates["dev_donation"]!!
        val price = async { withTimeout(10_000) { ModeSwitchingFlow(state, 1).first() } }
        // On runBlocking's single thread, yield lets the async start collecting before the value
        // is set.
        yield()

        state.value = details()

        assertEquals("$1.99", price.await())
        // Mode 0 over the same state gives the title "Donation (Launcher)" from the JSON above.
        assertEquals("Donation (Launcher)", withTimeout(10_000) { ModeSwitchingFlow(state, 0).first() })
    }
}
