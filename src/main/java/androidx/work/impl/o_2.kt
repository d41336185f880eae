package androidx.work.impl

import android.content.Context
import com.facebook.applinks.AppLinkData
import easy.launcher.settings.LauncherPrefs

/**
 * The handler of the Facebook deferred app link that the analytics module fetches (the hidden-apps
 * ModuleLambda kind 28): the link's target is kept as the launcher preference "deeplink", which
 * the welcome wizard reads once as the Facebook deep link (getDeferredDeeplinkUri). No link keeps
 * nothing.
 */
class o_2(private val context: Context) : AppLinkData.CompletionHandler {
    override fun onDeferredAppLinkDataFetched(appLinkData: AppLinkData?) {
        val targetUri = appLinkData?.targetUri ?: return
        LauncherPrefs.Instance.getInstance(context).put("deeplink", targetUri.toString())
    }
}
