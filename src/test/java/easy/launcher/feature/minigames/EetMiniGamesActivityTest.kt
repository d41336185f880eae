/*
 * Checks that starting EetMiniGamesActivity hands off to MiniGamesActivity with the survey-list
 * extra, enqueues one unique streak work request and finishes itself. WorkManager is set up before
 * the activity is built, so the activity's enqueue and the test's later query both go through the
 * same single-thread executor.
 */
package easy.launcher.feature.minigames

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.ralvolia.kmp.minigames.core.ui.MiniGamesActivity
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The negative one's games card opens EetMiniGamesActivity: it starts the games and schedules the daily streak check. */
@RunWith(RobolectricTestRunner::class)
class EetMiniGamesActivityTest {

    @Test
    fun itStartsTheMiniGamesWithTheSurveyListAndSchedulesTheStreakWork() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val serial = Executors.newSingleThreadExecutor()
        // Clears any WorkManager instance left in the process by an earlier test, since
        // WorkManager.initialize throws if one is already set.
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
        // One serial executor for both work and tasks puts the activity's enqueue ahead of the
        // query below.
        WorkManager.initialize(app, Configuration.Builder().setExecutor(serial).setTaskExecutor(serial).build())

        val activity = Robolectric.buildActivity(EetMiniGamesActivity::class.java).setup().get()

        val started = shadowOf(app).nextStartedActivity
        assertEquals(MiniGamesActivity::class.java.name, started.component!!.className)
        // No remote config fetched yet: the survey list is the config's default, an empty JSON list.
        assertEquals("[]", started.getStringExtra("games_survey_list_extra"))
        // single() fails on zero or on several entries, so this also checks that exactly one
        // request is kept under the unique name; get times out after 5 seconds instead of hanging.
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("minigames_streak_notification_work").get(5, TimeUnit.SECONDS).single()
        assertEquals(WorkInfo.State.ENQUEUED, work.state)
        assertTrue(activity.isFinishing)
    }
}
