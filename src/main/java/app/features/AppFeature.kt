package app.features

import android.content.pm.ResolveInfo

/**
 * A feature of the app that an activity offers (its APP_FEATURE intent filter and meta-data):
 * its id, description, title and icon, and the activity that opens it.
 */
data class AppFeature(
    val featureId: String,
    val description: String,
    val title: String,
    val icon: Int,
    val resolveInfo: ResolveInfo,
)
