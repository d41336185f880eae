/*
 * Checks that ActivityLauncher derives an analytics screen name from an activity's class, and that
 * startFrom gives the same name. The expected news_following_sample shows the leading Eet and the
 * trailing Activity dropped, with the remaining words lower-cased and joined by underscores.
 */
package id

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ActivityLauncherTest {

    /**
     * Declared here so that the test controls the class name the screen name is derived from.
     */
    class EetNewsFollowingSampleActivity : Activity()

    @Test
    fun screenNameAndStartFromNameTheScreenForAnalytics() {
        val activity = Robolectric.buildActivity(EetNewsFollowingSampleActivity::class.java).create().get()
        assertEquals("news_following_sample", ActivityLauncher.screenName(activity))
        assertEquals("news_following_sample", ActivityLauncher.startFrom(activity))
    }
}
