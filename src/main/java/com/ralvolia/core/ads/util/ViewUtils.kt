/*
 * Finds a top-level view for a given context and view, preferring an activity's content view and
 * otherwise climbing the supplied view's hierarchy to its content view or root. getTopmostView
 * runs both lookups and returns the first non-null result.
 */
package com.ralvolia.core.ads.util

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import android.view.Window

import androidx.core.view.ViewCompat

import kotlin.jvm.JvmStatic

object ViewUtils {
    /**
     * Returns the content view of [context] when it is an activity, otherwise the content view
     * (or, failing that, the root view) of the hierarchy that [view] belongs to.
     */
    @JvmStatic
    fun getTopmostView(
        context: Context, view: View?,
    ): View? {
        // Both lookups always run, even when the activity result alone decides the return value.
        val activityTopmostView = getTopmostActivityView(context)
        val requestViewTopmostView = getTopmostRequestView(view)
        return activityTopmostView ?: requestViewTopmostView
    }

    private fun getTopmostActivityView(context: Context): View? {
        if (context is Activity) {
            val window: Window = context.getWindow()
            val contentView: View? = window.getDecorView().findViewById(android.R.id.content)
            return contentView
        }
        return null
    }

    private fun getTopmostRequestView(requestView: View?): View? {
        if (requestView == null) {
            return null
        }

        // An unattached view is only logged here, not rejected; getRootView then returns the top
        // of its detached subtree, which the content lookup searches.
        if (!ViewCompat.isAttachedToWindow(requestView)) {
            Log.d("VisTracker", "Attempting to call View#getRootView() on an unattached View.")
        }
        val rootView: View? = requestView.getRootView()
        if (rootView == null) {
            return null
        }
        val contentView: View? = rootView.findViewById(android.R.id.content)
        // Falls back to the root itself when the hierarchy has no android.R.id.content view.
        return contentView ?: rootView
    }
}
