package com.ralvolia.feature.search2.suggest

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import app.features.AppFeature
import timber.log.Timber

/**
 * The app's own features that search can suggest: each activity of this package that answers its
 * APP_FEATURE action, with its "feature_id" and "feature_description" meta-data, its label (or
 * the description) as title and its icon. An activity that lacks one of them is skipped.
 */
val Context.localFeatures: List<AppFeature>
    get() {
        val intent = Intent().setPackage(packageName).setAction("$packageName.intent.action.APP_FEATURE")
            .addCategory(Intent.CATEGORY_DEFAULT)
        return packageManager.queryIntentActivities(intent, PackageManager.GET_META_DATA).mapNotNull { result ->
            runCatching {
                val metadata = result.activityInfo.metaData ?: error("metadata not found")
                val feature = metadata.getString("feature_id") ?: error("invalid feature id")
                val description = metadata.getString("feature_description") ?: error("invalid description")
                val label = result.activityInfo.labelRes.takeIf { it != 0 }?.let { getString(it) }
                val icon = result.activityInfo.icon.takeIf { it != 0 }
                    ?: result.activityInfo.iconResource.takeIf { it != 0 }
                    ?: error("invalid icon")
                AppFeature(feature, description, label ?: description, icon, result)
            }.onFailure { Timber.e(it, "Failed to get app feature, activity=${result.activityInfo.name}") }
                .getOrNull()
        }
    }

/** The search features themselves (ids "search...") are not suggested in search. */
fun AppFeature.shouldSuggest(): Boolean = !featureId.startsWith("search")
