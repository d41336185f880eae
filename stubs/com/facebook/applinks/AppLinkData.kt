// Stands in for the Facebook SDK's deferred app links (facebook-applinks, not served): a fetch
// finds no deferred link and hands its handler null at once, so no link data (nor its target) is ever made.
package com.facebook.applinks

import android.content.Context
import android.net.Uri

class AppLinkData private constructor() {

    val targetUri: Uri? = null

    fun interface CompletionHandler {
        fun onDeferredAppLinkDataFetched(appLinkData: AppLinkData?)
    }

    companion object {
        @JvmStatic
        fun fetchDeferredAppLinkData(context: Context, applicationId: String?, completionHandler: CompletionHandler) {
            completionHandler.onDeferredAppLinkDataFetched(null)
        }
    }
}
