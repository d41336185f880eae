/*
 * Exercises ActivityChooser against Robolectric's package manager. When no activity resolves the
 * intent, construction shows a not-found toast and leaves dialog null, yet onActivitySelected
 * still forwards a pick to the listener. When one activity resolves, the dialog's list shows a row
 * with that activity's label. Tapping the row clears dialog and hands the ResolveInfo to the
 * listener.
 */
package chooser

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import easy.launcher.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testsupport.laidOutRow

@RunWith(RobolectricTestRunner::class)
class ActivityChooserTest {

    @Test
    fun noMatchingActivityShowsAToastAndPicksGoToTheListener() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set on the activity before setup so the chooser's views inflate with the
        // launcher theme.
        controller.get().setTheme(R.style.Theme_EasyLauncher)
        val activity = controller.setup().get()
        var picked: Any? = null

        // Nothing is registered for this scheme, so the package manager resolves no activity.
        val chooser = ActivityChooser(activity, Intent(Intent.ACTION_VIEW, Uri.parse("nothing:here")), "Open with") { picked = it }

        assertNull(chooser.dialog)
        assertNotNull(ShadowToast.getLatestToast())
        assertEquals(activity.getString(app.res2.StringRes.toast_activity_not_found), ShadowToast.getTextOfLatestToast())

        val info = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "org.example.viewer" } }
        // Called directly, because with no dialog there is no row to tap.
        chooser.onActivitySelected(info)
        assertSame(info, picked)
    }

    /** The dialog's rows bind through the base module's mapper (ui.binding.MultiLayoutBinding variant 3). */
    @Test
    fun aMatchingActivityIsListedByItsLabelAndATapPicksIt() {
        // Uses the same theme-before-setup order as the first test, in one chain.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).apply { get().setTheme(R.style.Theme_EasyLauncher) }.setup().get()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0"))
        val info = ResolveInfo().apply {
            activityInfo = ActivityInfo().apply {
                // nonLocalizedLabel supplies the text the row is expected to show.
                packageName = "org.example.maps"; name = "org.example.maps.Main"; nonLocalizedLabel = "Maps"
                applicationInfo = ApplicationInfo().apply { packageName = "org.example.maps" }
            }
        }
        // Registers the activity so that a query for this exact intent returns it.
        shadowOf(activity.packageManager).addResolveInfoForIntent(intent, info)
        var picked: Any? = null

        val chooser = ActivityChooser(activity, intent, "Open with") { picked = it }
        // Runs queued main-looper work so the dialog's content is in place before its views are
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        // The list is reached through a sibling: it is child 0 of the progress bar's parent.
        val list = (chooser.dialog!!.findViewById<ProgressBar>(R.id.progress_bar)!!.parent as ViewGroup).getChildAt(0) as RecyclerView
        // Row at adapter position 0, the only entry.
        val row = list.laidOutRow(0)

        // Child 1 of the row holds the label text.
        assertEquals("Maps", ((row as ViewGroup).getChildAt(1) as TextView).text.toString())
        row.performClick()
        // A tap clears dialog as well as calling the listener.
        assertNull(chooser.dialog)
        assertEquals("org.example.maps.Main", (picked as ResolveInfo).activityInfo.name)
    }
}
