/*
 * Inflates the hot-seat row into a ConstraintLayout inside a themed activity. It then checks the
 * phone button's label and the card alpha produced by the saved widget transparency once the
 * activity resumes. The transparency setting is written before the activity is built, so it is
 * already stored when the resume happens.
 */
package easy.launcher.workspace.widget.hotseat

import android.graphics.Color
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.test.core.app.ApplicationProvider
import org.robolectric.RobolectricTestRunner
import app.binding.ItemIconLabelBinding
import easy.launcher.R
import prefs.getLauncherSettings
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(RobolectricTestRunner::class)
class HotSeatButtonViewTest {

    @Test
    fun hotSeatRowShowsLabelsAndAppliesWidgetTransparencyOnResume() {
        ApplicationProvider.getApplicationContext<android.content.Context>()
            .getLauncherSettings().put("workspace_widget_transparency", 40)
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        val activity = controller.get()
        // The theme has to be set before create and before inflation, because themed attributes
        // are resolved when the views are inflated.
        activity.setTheme(R.style.Theme_EasyLauncher)
        controller.create()
        // The row is a merge layout: HotSeatWidgetView (a ConstraintLayout) inflates it into itself.
        val row = ConstraintLayout(activity)
        LayoutInflater.from(activity).inflate(R.layout.widget_hot_seat, row, true)
        activity.setContentView(row)
        // start, resume and visible bring the activity to a resumed, shown state, which is the
        // point at which the transparency is expected on the card.
        controller.start().resume().visible()

        val phone = row.requireViewById<HotSeatButtonView>(R.id.hot_seat_phone)
        assertEquals(activity.getString(R.string.phone), phone.text)
        // The label is checked both through the button's text and in its binding's label view, so
        // the two must agree.
        assertEquals(activity.getString(R.string.phone), (phone.binding as ItemIconLabelBinding).label.text.toString())
        // 40% transparency leaves (0.6 x 255) = 153 of alpha on the card.
        assertEquals(153, Color.alpha(phone.cardBackgroundColor.defaultColor))
    }
}
