/*
 * Starting Koin through KoinInitializer on an application that supplies no Koin configuration is
 * expected to throw IllegalStateException with a fixed message and leave no global Koin context.
 */
package org.koin.androix.startup

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.junit.Assert.assertNull
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KoinInitializerTest {

    @Test
    fun anApplicationThatGivesNoKoinConfigurationIsRefusedAndKoinStaysStopped() {
        // Any Koin left running by an earlier test is stopped first, so the null check below
        // reflects only this attempt.
        stopKoin()
        val error = assertThrows(IllegalStateException::class.java) {
            KoinInitializer().create(ApplicationProvider.getApplicationContext())
        }
        assert(error.message!!.startsWith("Can't start Koin configuration on current Context."))
        // The failed start must not leave a half-started global context behind.
        assertNull(GlobalContext.getOrNull())
    }
}
