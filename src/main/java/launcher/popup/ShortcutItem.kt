package launcher.popup

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.LauncherApps
import android.view.View
import app.shortcuts.ShortcutEntry
import app.util3.toast
import easy.launcher.LayoutRes
import easy.launcher.Launcher
import easy.launcher.SpokenEmojiIds
import ic.CardItemModel
import timber.log.Timber

/**
 * Holder for a shortcut item that starts the given app shortcut.
 *
 * @param info the shortcut that this item starts.
 * @param allAppsCallbacks the [Launcher] activity.
 */
class ShortcutItem(private val info: ShortcutEntry, private val allAppsCallbacks: Launcher) : CardItemModel() {
    override fun getLabelResId() = LayoutRes.popup_window_item_shortcut
    override val icon = info.icon
    /**
     * Prefers the long label and falls back to the short one when the long one is null.
     */
    override val label = info.shortcutInfo.run { longLabel ?: shortLabel }.toString()
    /**
     * Any exception from looking up the service or starting the shortcut is caught, logged and
     * shown as a toast. The trailing run makes invoke return Unit rather than a Result.
     */
    override fun invoke(view: View) = @SuppressLint("NewApi") runCatching {
        val launcherAppsService = allAppsCallbacks
            .getSystemService(Context.LAUNCHER_APPS_SERVICE) as LauncherApps
        // The view's clip bounds, which may be null, are passed as the source bounds, with no
        // options bundle.
        launcherAppsService.startShortcut(info.shortcutInfo,
            view.clipBounds,
            null)
    }.onFailure {
        Timber.e("onStartLauncherAppShortcutActivity: ${it.message}")
        allAppsCallbacks.toast(SpokenEmojiIds.toast_an_error_occurred)
    }.run {}
}
