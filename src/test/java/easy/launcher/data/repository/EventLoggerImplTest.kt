package easy.launcher.data.repository

import com.ralvolia.core.analytics.service.firebase.FirebaseAnalyticsService
import easy.launcher.LauncherApplication
import events.EventLogger
import org.junit.After
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * An event logged through the program's EventLogger reaches the analytics layer's one provider,
 * Firebase's. The program's start initialises no FirebaseApp (a device's Firebase init provider
 * does; Robolectric runs none, and no google-services values exist), so Firebase refuses the event
 * there. In its own sandbox (the package named only sets its configuration apart), where no test
 * has started Firebase.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LauncherApplication::class, instrumentedPackages = ["easy.launcher.data.repository"])
class EventLoggerImplTest {

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun aLoggedEventIsHandedToTheFirebaseProvider() {
        val logger = GlobalContext.get().get<EventLogger>()

        val refused = assertThrows(IllegalStateException::class.java) { logger.logEvent("game_paused", mapOf("game" to "sudoku")) }

        assertTrue(refused.stackTrace.any { it.className == FirebaseAnalyticsService::class.java.name && it.methodName == "logEvent" })
    }
}
