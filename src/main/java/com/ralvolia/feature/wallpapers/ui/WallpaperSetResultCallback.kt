/*
 * Handles the result of an activity started to set a wallpaper. On RESULT_OK it logs a
 * "wallpaper_set" analytics event with the category and id the result intent carries, then shows a
 * confirmation toast. Any other result code does nothing.
 */
package com.ralvolia.feature.wallpapers.ui

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.app.AppCompatActivity
import com.ralvolia.core.analytics.Analytics
import com.ralvolia.feature.wallpapers.R
import app.util3.ToastUtils

/**
 * Wallpaper setting result callback.
 */
class WallpaperSetResultCallback(val activity: AppCompatActivity) :
    ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // Both reads give null when the result carries no intent.
            val category = result.data?.getStringExtra("wallpaper_category")
            // -1 is the default when the extra is missing, and it is filtered out below along with
            // null.
            val wallpaperId = result.data?.getIntExtra("wallpaper_id", -1)
            Analytics.instance.logEvent("wallpaper_set") {
                // A missing or empty category is left out of the event instead of being sent
                // blank.
                if (!category.isNullOrEmpty()) {
                    this["wallpaper_category"] = category
                }
                if (wallpaperId != null && wallpaperId != -1) {
                    this["wallpaper_id"] = wallpaperId
                }
            }
            ToastUtils.showToast(activity, R.string.toast_wallpaper_set)
        }
    }
}
