// Stands in for the Facebook SDK's deferred app links (facebook-applinks, not served): a fetch
// finds no deferred link and hands its handler null at once.
package com.facebook.applinks

import android.content.Context

class AppLinkData private constructor() {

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
