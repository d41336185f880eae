package easy.launcher.data.repository

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import easy.launcher.LauncherApplication
import events.EventLogger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * An event logged through the program's EventLogger reaches Firebase Analytics, the analytics
 * layer's provider, with its parameters in Firebase's form. The default FirebaseApp is the one that
 * Firebase's init provider makes at the program's start; Firebase's own measurement service is
 * bound to nothing under Robolectric, so the events handed to FirebaseAnalytics are recorded here.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LauncherApplication::class, shadows = [EventLoggerImplTest.RecordingFirebaseAnalytics::class])
class EventLoggerImplTest {

    @Implements(FirebaseAnalytics::class)
    class RecordingFirebaseAnalytics {
        @Implementation
        fun logEvent(name: String, params: Bundle?) {
            logged += name to params
        }

        companion object {
            @JvmField val logged = mutableListOf<Pair<String, Bundle?>>()
        }
    }

    @After
    fun stop() {
        stopKoin()
        RecordingFirebaseAnalytics.logged.clear()
    }

    @Test
    fun aLoggedEventReachesFirebaseAnalytics() {
        GlobalContext.get().get<EventLogger>().logEvent("game_paused", mapOf("game" to "sudoku", "level" to 3))

        val params = RecordingFirebaseAnalytics.logged.single { it.first == "game_paused" }.second!!
        assertEquals("sudoku", params.getString("game"))
        assertEquals(3, params.getInt("level"))
    }
}
