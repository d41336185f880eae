package app.router

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

/**
 * Opens the app's features by id: each feature is an activity of this package that answers its
 * APP_FEATURE action and names the id in its "feature_id" meta-data.
 */
object FeatureRouter {

    /** An explicit intent for the activity of [featureId], or null when no activity offers it. */
    @JvmStatic
    fun createIntent(context: Context, featureId: String): Intent? {
        val intent = Intent().setPackage(context.packageName)
            .setAction("${context.packageName}.intent.action.APP_FEATURE")
            .addCategory(Intent.CATEGORY_DEFAULT)
        val match = context.packageManager.queryIntentActivities(intent, PackageManager.GET_META_DATA)
            .firstOrNull { it.activityInfo.metaData?.getString("feature_id") == featureId }
            ?: return null
        return intent.setClassName(context.packageName, match.activityInfo.name)
    }
}
