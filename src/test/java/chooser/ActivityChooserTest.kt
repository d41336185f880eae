package chooser

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import easy.launcher.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ActivityChooserTest {

    @Test
    fun noMatchingActivityShowsAToastAndPicksGoToTheListener() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_EasyLauncher)
        val activity = controller.setup().get()
        var picked: Any? = null

        val chooser = ActivityChooser(activity, Intent(Intent.ACTION_VIEW, Uri.parse("nothing:here")), "Open with") { picked = it }

        assertNull(chooser.dialog)
        assertNotNull(ShadowToast.getLatestToast())
        assertEquals(activity.getString(app.res2.StringRes.toast_activity_not_found), ShadowToast.getTextOfLatestToast())

        val info = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "org.example.viewer" } }
        chooser.onActivitySelected(info)
        assertSame(info, picked)
    }
}
