package launcher.popup

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import app.util.addTaskFlags
import app.util3.startActivityCatching
import app.util3.toast
import androidx.appcompat.content.res.AppCompatResources
import easy.launcher.DrawableIds
import easy.launcher.Launcher
import easy.launcher.SpokenEmojiIds
import ic.CardItemModel
import timber.log.Timber

/**
 * Holder for an "App info" item that starts the given [componentName]'s App info screen in the
 * system application manager.
 *
 * @see Settings.ACTION_APPLICATION_DETAILS_SETTINGS
 *
 * @param componentName the [ComponentName] whose App info screen is opened.
 * @param allAppsCallbacks the [Launcher] activity.
 */
class AppInfoItem(context: Launcher, private val componentName: ComponentName, private val allAppsCallbacks: Launcher) :
    CardItemModel() {
    override val label = context.getString(SpokenEmojiIds.app_info)
    override val icon =
        AppCompatResources.getDrawable(context, DrawableIds.ic_outline_info_24)

    override fun invoke(view: View) {
        // Only the package name goes into the URI, so every component of the same package opens
        // the same details screen.
        val appInfoIntent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", componentName.packageName, null),
        )
        appInfoIntent.addTaskFlags()
        // A failure to start the settings screen is logged and reported with a toast instead of
        // being thrown to the caller.
        allAppsCallbacks.startActivityCatching(appInfoIntent).onFailure {
            Timber.e("onStartLauncherAppAppInfoActivity: ${it.message}")
            allAppsCallbacks.toast(SpokenEmojiIds.toast_an_error_occurred)
        }
    }
}
