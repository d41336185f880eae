/*
 * Handles the speech recognizer's result: on RESULT_OK it searches for the first recognized phrase
 * with the speech search type, then clears the input.
 */
package com.ralvolia.feature.search2.ui.main

import android.app.Activity.RESULT_OK
import android.speech.RecognizerIntent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class SpeechResultCallback(val activity: SearchActivity) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK)
            result.data
                ?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                ?.firstOrNull()
                ?.let {
                    activity.getSearchService().performSearch(it, searchType = "speech")
                    activity.getSearchInput()?.setText(null)
                }
    }
}
