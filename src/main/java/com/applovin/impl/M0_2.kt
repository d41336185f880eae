package com.applovin.impl

import android.text.format.DateFormat
import android.view.View
import android.widget.EditText
import app.resources14.ViewIds
import com.google.android.material.timepicker.MaterialTimePicker
import easy.launcher.qrscanner.view.ContentDateLayout
import java.util.Calendar

/**
 * The project's own click listeners that the merged build kept as one class under this short name
 * in AppLovin's package (no class of AppLovin's SDK); [kind] picks the job. Kind 4 is a
 * ContentDateLayout's time picker OK (news' DateTimePickerCollector): the picked hour and minute
 * complete [first], the calendar of the date picked before, which becomes the layout's datetime
 * and is shown in its input in the context's date and time formats, in the calendar's time zone.
 * No file of the tree builds another kind.
 */
class M0_2(private val first: Any?, private val kind: Int, private val second: Any?, private val third: Any?) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            4 -> {
                val time = first as Calendar
                val picker = second as MaterialTimePicker
                val layout = third as ContentDateLayout
                time.set(Calendar.HOUR_OF_DAY, picker.hour)
                time.set(Calendar.MINUTE, picker.minute)
                layout.datetime = time.time
                val date = DateFormat.getDateFormat(layout.context).apply { timeZone = time.timeZone }
                val clock = DateFormat.getTimeFormat(layout.context).apply { timeZone = time.timeZone }
                layout.requireViewById<EditText>(ViewIds.input)
                    .setText("${date.format(time.time)} ${clock.format(time.time)}")
            }
            else -> error("M0_2 has no kind $kind")
        }
    }
}
