package app.ui.spinner

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener

/**
 * Hands the date that the user confirms in a date picker on to the given function.
 */
class DatePickerPositiveListener<S>(
    private val onPicked: (Any?) -> Any?,
) : MaterialPickerOnPositiveButtonClickListener<S> {
    override fun onPositiveButtonClick(selection: S) {
        onPicked(selection)
    }
}
