package easy.launcher.news.ui

import androidx.fragment.app.FragmentActivity
import com.applovin.impl.M0_2
import com.google.android.material.timepicker.MaterialTimePicker
import easy.launcher.qrscanner.view.ContentDateLayout
import java.util.Calendar
import java.util.TimeZone

/**
 * HourlyWeatherCollector's last kind (its else), moved verbatim: a date picked for a
 * ContentDateLayout (UTC milliseconds) opens a time picker on the activity, whose OK goes to
 * applovin's M0_2 kind 4 with the calendar, the picker and the layout. [state] and [host] carry
 * the captured values, as there.
 */
class DateTimePickerCollector(
    val branch: Int,
    val state: Any?,
    val host: Any?,
) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? = when (branch) {
        else -> run {
            val selectedMillis = o as Long
            // The millis are read in UTC, so the calendar fields hold the UTC date and time, not
            // local values.
            val selectedTime = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            selectedTime.setTimeInMillis(selectedMillis)
            val layout = this.state as ContentDateLayout
            val picker = MaterialTimePicker.Builder()
                .setInputMode(0)
                .setNegativeButtonText(android.R.string.cancel)
                .setPositiveButtonText(android.R.string.ok)
                .build()
            picker.addOnPositiveButtonClickListener(M0_2(selectedTime, 4, picker, layout))
            // The picker is shown on the activity's fragment manager under the tag "time_picker".
            picker.show((host as FragmentActivity).supportFragmentManager, "time_picker")
            Unit
        }
    }
}
