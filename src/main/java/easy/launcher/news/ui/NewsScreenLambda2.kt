package easy.launcher.news.ui

import android.content.Context
import android.text.format.DateFormat
import android.widget.EditText
import app.resources14.ViewIds
import easy.launcher.qrscanner.view.ContentDateLayout
import java.util.Date
import java.util.TimeZone

/**
 * Function objects that the merged build kept as one class; [kind] picks the job. Kind 20 takes
 * the date picked in a ContentDateLayout's date picker (its selection, UTC midnight in
 * milliseconds): it becomes the layout's datetime and is shown in the layout's input in the
 * context's date format. Kinds 4, 17 and 18 are built by files still out and are not written yet.
 */
class NewsScreenLambda2(private val kind: Int, private val first: Any?, private val second: Any?) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            20 -> {
                val layout = first as ContentDateLayout
                val date = Date(value as Long)
                layout.datetime = date
                val format = DateFormat.getDateFormat(second as Context)
                format.timeZone = TimeZone.getTimeZone("UTC")
                layout.requireViewById<EditText>(ViewIds.input).setText(format.format(date))
            }
            else -> error("NewsScreenLambda2 kind $kind is not written yet")
        }
        return Unit
    }
}
