/*
 * Shares a CPA offer as plain text through the system chooser when a menu item is clicked, then
 * logs a "cpa_offer_shared" analytics event. Calling package and calling activity extras are set
 * under both the androidx and support library keys. Stream and clip data are cleared, and the
 * read-URI grant is dropped, because only text is sent.
 */
package easy.launcher.cpa.ui

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.view.MenuItem
import com.ralvolia.feature.search2_alt.ui.main.DispatchLambda
import app.callbacks3.LambdaDispatcher
import app.resources15.StringResources
import app.firestore.proto.DimensionUtils

class ShareOfferClickListener(private val activity: EetCpaOfferActivity) : MenuItem.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        val component: ComponentName
        // The shared text is the app name, a colon and a space, then the market link.
        val text = activity.offer.appName + ": " + activity.offer.marketLink
        val shareIntent = Intent().setAction(Intent.ACTION_SEND)
        shareIntent.putExtra(
            "androidx.core.app.EXTRA_CALLING_PACKAGE",
            activity.getPackageName()
        )
        shareIntent.putExtra(
            "android.support.v4.app.EXTRA_CALLING_PACKAGE",
            activity.getPackageName()
        )
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)

        // Walk the context chain to find the hosting activity
        var callingActivity: Activity? = null
        var context: Context = activity
        // Unwraps ContextWrapper layers until an Activity is found; reaching a context that is not
        // a wrapper ends the search with nothing found.
        while (context is ContextWrapper) {
            if (context is Activity) {
                callingActivity = context
                break
            }
            context = (context as ContextWrapper).baseContext
        }
        // With no Activity found, the calling-activity extras are left out and sharing still
        // proceeds.
        if (callingActivity != null) {
            component = callingActivity.componentName
            shareIntent.putExtra("androidx.core.app.EXTRA_CALLING_ACTIVITY", component)
            shareIntent.putExtra("android.support.v4.app.EXTRA_CALLING_ACTIVITY", component)
        }
        val chooserTitle = activity.getText(StringResources.action_share)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_TEXT, text as CharSequence)
        shareIntent.setAction(Intent.ACTION_SEND)
        shareIntent.removeExtra(Intent.EXTRA_STREAM)
        shareIntent.setClipData(null)
        // Clears only the read-URI grant bit and keeps every other flag, including NEW_DOCUMENT.
        shareIntent.flags = shareIntent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION.inv()
        activity.startActivity(Intent.createChooser(shareIntent, chooserTitle))

        DimensionUtils.getAnalytics(activity).logEvent("cpa_offer_shared", LambdaDispatcher(27, activity, DispatchLambda(25)))
        // Returning true marks the menu click as handled.
        return true
    }
}
