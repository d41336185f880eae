/*
 * Builds PurchasesRepository and DonationViewModel from the launcher's Koin declarations. It
 * checks which purchases post messages, and that donation stays unavailable when no billing
 * connection has offered products. koin() starts a fresh Koin context in each test, and tearDown
 * stops it. The message test waits until both the message and purchase flows have collectors
 * before feeding purchases, because a shared flow's emissions made before anyone subscribes can be
 * missed.
 */
package easy.launcher.iap

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import declarations.ModuleDeclarations
import di.modules.ContextLambda
import easy.launcher.SpokenEmojiIds
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Purchases, as the launcher's Koin declarations build them: each new purchase posts its message. */
@RunWith(RobolectricTestRunner::class)
class PurchasesRepositoryTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun koin(): Koin {
        val app = ApplicationProvider.getApplicationContext<Application>()
        return startKoin {
            modules(module { ContextLambda(app, 3)(this) }, module(false, ModuleDeclarations(28)))
        }.koin
    }

    /**
     * Each purchase gets a token derived from its SKU, so the three purchases below are distinct.
     */
    private fun purchase(sku: String) = Purchase(
        """{"orderId":"GPA.1","packageName":"easy.launcher","productId":"$sku","purchaseTime":1,"purchaseState":0,"purchaseToken":"token-$sku","acknowledged":true}""",
        "signature",
    )

    @Test
    fun donationThanksAndSubscriptionConfirmsButOtherSkusPostNothing() = runBlocking {
        val repository = koin().get<PurchasesRepository>()
        // take(2) ends collection after two messages. A message from other_sku would arrive
        // second, between the other two, and fail the equality check.
        val messages = async { withTimeout(10_000) { repository.messages.take(2).toList() } }
        // The cast exposes subscriptionCount, which the wait loop needs.
        val purchases = repository.purchasesDataSource.purchaseListFlow as MutableSharedFlow<*>
        withTimeout(10_000) {
            // yield hands runBlocking's thread to the pending collectors until each flow has at
            // least one subscriber.
            while (repository.messages.subscriptionCount.value < 1 || purchases.subscriptionCount.value < 1) yield()
        }

        val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
        // Calls the listener directly, as the billing client would, with an OK result and three
        // purchases in order.
        repository.purchasesDataSource.onPurchasesUpdated(
            ok, mutableListOf(purchase("dev_donation"), purchase("other_sku"), purchase("premium_monthly"))
        )

        assertEquals(listOf(SpokenEmojiIds.message_thank_you, SpokenEmojiIds.message_subscribed), messages.await())
    }

    @Test
    fun donationIsNotOfferedWithoutGooglePlay() {
        val canDonate = koin().get<DonationViewModel>().canDonate()
        // LiveData only produces a value while observed; the empty observer activates it, and
        // idling the main looper runs what it posted.
        canDonate.observeForever { }
        shadowOf(Looper.getMainLooper()).idle()
        // assertEquals(false, …) rather than assertFalse, so a value that is still null fails the
        // test.
        assertEquals(false, canDonate.value)
    }

    @Test
    fun theDonationPurchaseOpensNothingWhileGooglePlayHasNotOfferedIt() {
        val dataSource = koin().get<PurchasesRepository>().purchasesDataSource
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        // No product details have come from Google Play, so no purchase screen may start.
        dataSource.launchBillingFlow(activity, "dev_donation", "premium_monthly")
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(shadowOf(activity).nextStartedActivity)
        // canPurchase's first emission must also be false for the donation SKU.
        assertEquals(false, runBlocking { withTimeout(10_000) { dataSource.canPurchase("dev_donation").first() } })
    }
}
