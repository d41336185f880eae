package com.rudderstack.android.sdk.core

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.ralvolia.core.analytics.Analytics

/**
 * The result of the home-role request that the launcher starts (mode 3): logs whether the user
 * chose "use as" default, as HomeRoleActivity logs its own request's result.
 */
class y_2(val mode: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        Analytics.logEvent(
            eventName = "select_default_dialog_tapped_on_use_as",
            block = {
                put("value", result.resultCode == Activity.RESULT_OK)
            }
        )
    }
}
