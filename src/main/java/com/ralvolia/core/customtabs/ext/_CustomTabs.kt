/*
 * Attaches a RemoteViews search bar to a Custom Tabs intent, so tapping the search text sends a
 * search intent back to this app.
 */
package com.ralvolia.core.customtabs.ext

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import androidx.browser.customtabs.CustomTabsIntent
import com.ralvolia.core.customtabs.R

fun CustomTabsIntent.withSearchBar(context: Context, startFrom: String = "cct"): CustomTabsIntent {
    val remoteViews = RemoteViews(context.packageName, R.layout.cct_search_bar)
    val clickableIDs = intArrayOf(R.id.search_text)
    // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces its extras, so
    // the newest startFrom wins.
    val searchPendingIntent = PendingIntent.getActivity(
        context, 0,
        Intent(Intent.ACTION_SEARCH).setPackage(context.packageName)
            .putExtra("start_from", startFrom)
            .putExtra("focus_search", true),
        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
    )
    // Extras go on the wrapped intent under raw key strings, and the same builder is returned.
    intent.putExtra("android.support.customtabs.extra.EXTRA_REMOTEVIEWS", remoteViews)
    intent.putExtra("android.support.customtabs.extra.EXTRA_REMOTEVIEWS_VIEW_IDS", clickableIDs)
    intent.putExtra("android.support.customtabs.extra.EXTRA_REMOTEVIEWS_PENDINGINTENT", searchPendingIntent)
    return this
}
