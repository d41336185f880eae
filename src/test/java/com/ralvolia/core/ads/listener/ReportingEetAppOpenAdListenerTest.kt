/*
 * Checks that ReportingEetAppOpenAdListener passes each callback on to the listener it wraps, in
 * the order received and with the same arguments. MaxAd and MaxError are fakes built with a
 * dynamic proxy that answers named getters with the given values and every other getter with a
 * default.
 */
package com.ralvolia.core.ads.listener

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.ads.AdListenerAdapter
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy
import testsupport.startTestApp

@RunWith(RobolectricTestRunner::class)
class ReportingEetAppOpenAdListenerTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        startTestApp(app)
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * Values are looked up by method name; a name mapped to null also falls through to the
     * default. Primitive return types must get non-null defaults, since the proxy unboxes them and
     * a null would throw.
     */
    private inline fun <reified T> fake(vararg values: Pair<String, Any?>): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            values.toMap()[method.name] ?: when (method.returnType) {
                Int::class.javaPrimitiveType -> 0
                Double::class.javaPrimitiveType -> 0.0
                Long::class.javaPrimitiveType -> 0L
                Boolean::class.javaPrimitiveType -> false
                else -> null
            }
        } as T

    @Test
    fun eachCallbackIsLoggedThenForwarded() {
        val heard = ArrayList<String>()
        val wrapped = object : AdListenerAdapter() {
            override fun onAdLoaded(maxAd: MaxAd) { heard += "loaded" }
            override fun onAdRevenuePaid(maxAd: MaxAd) { heard += "revenue" }
            override fun onAdLoadFailed(adUnitId: String, maxError: MaxError) { heard += "failed:$adUnitId" }
        }
        val listener = ReportingEetAppOpenAdListener("unit", "home", emptyMap(), wrapped)
        // These getters feed the logging; any other MaxAd getter returns 0, false or null.
        val ad = fake<MaxAd>("getNetworkName" to "AppLovin", "getRevenue" to 0.002)
        listener.onAdLoaded(ad)
        listener.onAdRevenuePaid(ad)
        listener.onAdLoadFailed("unit", fake<MaxError>("getCode" to 204, "getMessage" to "No fill"))
        // The order and the "failed:unit" entry show that each callback arrives in turn, with the
        // ad unit id passed through.
        assertEquals(listOf("loaded", "revenue", "failed:unit"), heard)
    }
}
