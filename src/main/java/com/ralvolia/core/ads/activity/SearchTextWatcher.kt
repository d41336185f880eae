/*
 * One TextWatcher that acts only after text has changed, with the behaviour picked by type. Type 0
 * extends the floating action button once the text is non-empty. Any other type writes the trimmed
 * text into the weather view model's search query. The before-change and on-change callbacks leave
 * the text untouched.
 */
package com.ralvolia.core.ads.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import easy.launcher.weather.WeatherMainActivity

/**
 * Extends the floating action button on input (type 0) or updates the weather search query (other types).
 */
class SearchTextWatcher(private val target: KeyEvent.Callback, private val type: Int) : TextWatcher {

    private fun beforeTextChangedExtend(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

    private fun onTextChangedExtend(sequence: CharSequence?, start: Int, before: Int, count: Int) {}

    private fun beforeTextChangedSearch(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

    private fun onTextChangedSearch(sequence: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        when (type) {
            0 -> {
                // Null or empty text leaves the button as it is, and this watcher never shrinks
                // it.
                if (editable != null && editable.length > 0) {
                    (target as ExtendedFloatingActionButton).extend()
                }
            }
            else -> {
                val viewModel = (target as WeatherMainActivity).viewModel
                val text = editable.toString()
                val searchQuery = viewModel.searchQuery
                // The untrimmed text is compared but the trimmed text is stored, so typing " rain"
                // stores "rain", and the next call with " rain" again differs from "rain" and
                // writes "rain" once more.
                if (searchQuery.value != text) {
                    searchQuery.value = text.trim()
                }
            }
        }
    }

    override fun beforeTextChanged(
        sequence: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {

    }

    override fun onTextChanged(
        sequence: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {

    }
}
