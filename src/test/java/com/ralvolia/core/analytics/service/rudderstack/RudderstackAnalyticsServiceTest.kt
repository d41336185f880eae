/*
 * Checks under Robolectric that the Rudderstack service forwards only allow-listed events and user
 * properties. Koin supplies the two allow lists under their qualifier names. RudderClient's sent
 * list is cleared before each test, so each test sees only the messages and traits it caused. Koin
 * is stopped after each test so the next one can start it again.
 */
package com.ralvolia.core.analytics.service.rudderstack

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.rudderstack.android.sdk.core.RudderClient
import com.rudderstack.android.sdk.core.RudderMessageBuilder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RudderstackAnalyticsServiceTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Before
    fun setUp() {
        testsupport.initTestFirebase(context)
        startKoin {
            androidContext(context)
            modules(module {
                // The entries are lower case, yet the tests send " Ad_Banner_Clicked" and
                // "User_Class" and expect them through. So matching ignores case and the leading
                // space, while what is sent keeps the caller's spelling.
                single(named("rudderstackEventAllowList")) { setOf("ad_banner_clicked") }
                single(named("rudderstackIdentifyAllowList")) { setOf("user_class") }
            })
        }
        RudderClient.sent.clear()
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun allowedEventIsTrackedWithItsIdRenamed() {
        val service = RudderstackAnalyticsService(context)

        service.logEvent(" Ad_Banner_Clicked", mapOf("id" to 7))
        service.logEvent("ad_banner_impression", emptyMap())

        // single() fails unless exactly one message was sent, which also proves the impression
        // event was dropped.
        val message = RudderClient.sent.single() as RudderMessageBuilder
        assertEquals(" Ad_Banner_Clicked", message.event)
        assertEquals("track", message.type)
        // The id parameter must arrive renamed to eet_id, and no id key may remain.
        assertEquals(7, message.properties.a["eet_id"])
        assertTrue("id" !in message.properties.a)
    }

    @Test
    fun onlyAllowedUserPropertiesAreIdentified() {
        val service = RudderstackAnalyticsService(context)

        service.setUserProperties(linkedMapOf("other" to "x"))
        // A map with no allowed key sends nothing at all, not even empty traits.
        assertTrue(RudderClient.sent.isEmpty())

        service.setUserProperties(linkedMapOf("User_Class" to "20240101", "other" to "x"))
        val traits = RudderClient.sent.single() as com.rudderstack.android.sdk.core.RudderTraits
        // Only the allowed trait is kept, still under the caller's casing, and the other one is
        // dropped.
        assertEquals(mapOf("User_Class" to "20240101"), traits.traits)
    }
}
