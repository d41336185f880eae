package watchers

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Keeps a date typed into [input] in the form the scanner's forms parse ("MM/dd/yyyy", as
 * ContactFragment reads the birthday): only digits are kept, at most eight, with a slash after the
 * month and after the day.
 */
class InputTextWatcher(private val input: EditText) : TextWatcher {
    private var formatting = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        if (formatting || s == null) return
        val digits = s.filter { it.isDigit() }.take(8)
        val formatted = buildString {
            digits.forEachIndexed { i, c ->
                if (i == 2 || i == 4) append('/')
                append(c)
            }
        }
        if (formatted == s.toString()) return
        formatting = true
        input.setText(formatted)
        input.setSelection(formatted.length)
        formatting = false
    }
}
