/*
 * Opens a URI with a plain ACTION_VIEW intent when no custom tab is used. If starting the activity
 * throws, it logs the error and shows a not-found toast.
 */
package com.ralvolia.core.customtabs

import app.res.StringResources

import android.content.Context
import android.content.Intent
import android.net.Uri

import app.util3.ToastUtils

import timber.log.Timber

class CustomTabsActionViewFallback : CustomTabsActivityHelper.CustomTabFallback {
    override fun openUri(context: Context, uri: Uri) {
        // Any throwable from startActivity, not only a missing activity, leads to the toast.
        runCatching {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    uri
                )
            )
        }.onFailure {
            Timber.e(it, "openUri: not activity found for uri")
            ToastUtils.showToast(context, StringResources.toast_activity_not_found)
        }
    }
}
