/*
 * Handles a tap on an MRU widget item, given the item and its index. It launches the entry's
 * component as a launcher activity. Only when that start succeeds does it log an analytics event
 * and increment the entry in the repository.
 */
package com.ralvolia.feature.mru.appwidget

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.ralvolia.core.analytics.Analytics
import com.google.firebase.analytics.FirebaseAnalytics
import app.util3.startActivityCatching
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber
import app.util.addTaskFlags

internal class WidgetItemClickHandler(
    private val context: Context,
    private val scope: CoroutineScope,
    private val appWidget: MruAppWidget
) :
    (MruAppWidgetItem, Int) -> Unit {
    override fun invoke(item: MruAppWidgetItem, index: Int) {
        val comp = item.entry.componentName
        // startActivityCatching returns a Result, so a failed start is logged instead of thrown
        // and skips the analytics and the repository update.
        Intent(Intent.ACTION_MAIN, Uri.EMPTY).addCategory(Intent.CATEGORY_LAUNCHER)
            .setComponent(comp).also { it.addTaskFlags() }.let(context::startActivityCatching)
            .onFailure {
                Timber.e(it, "provideContent: failed to start activity: $comp")
            }
            .onSuccess {
                Timber.d("provideContent: started activity: $comp")
                Analytics.instance.logEvent("appwidget_clicked") {
                    putAll(mapOf(
                        FirebaseAnalytics.Param.ITEM_ID to comp,
                        FirebaseAnalytics.Param.INDEX to index,
                    ))
                }
                // The repository write runs on IO in the supplied scope, so invoke returns without
                // waiting for it.
                scope.launch(Dispatchers.IO) {
                    appWidget.repositoryLazy.value.insertOrIncrement(comp)
                }
            }
    }
}
