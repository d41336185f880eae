/*
 * Checks that the no-throw Koin initializer starts Koin only when handed a context that implements
 * KoinStartup, taking the modules from that context's onKoinStartup. A plain application leaves
 * GlobalContext empty. The wrapper's module provides one string, which is resolvable afterwards.
 * stopKoin after the test clears the global context for the next one.
 */
package com.ralvolia.core.common

import android.app.Application
import android.content.ContextWrapper
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androix.startup.KoinStartup
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.dsl.KoinConfiguration
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KoinNoThrowInitializerTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * Wraps the test application, so it is a real Context while also implementing KoinStartup.
     */
    private class StartupContext(base: Application) : ContextWrapper(base), KoinStartup {
        override fun onKoinStartup() = KoinConfiguration { modules(module { single { "started" } }) }
    }

    @Test
    fun startsKoinOnlyForAKoinStartupContext() {
        KoinNoThrowInitializer().create(app)
        assertNull(GlobalContext.getOrNull())

        KoinNoThrowInitializer().create(StartupContext(app))
        assertEquals("started", GlobalContext.get().get<String>())
    }
}
