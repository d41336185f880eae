package launcher.popup

import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import easy.launcher.DrawableIds
import easy.launcher.Launcher
import easy.launcher.SpokenEmojiIds
import easy.launcher.workspace.RemoveEmergencySliderDialog
import ic.CardItemModel

/**
 * Holder for an item that starts the settings activity, starts the wallpaper chooser activity
 * or runs a custom click action, depending on its type.
 */
class SettingsItem : CardItemModel {
    private val type: Int
    private val callbacks: Any
    private val itemLabel: String
    private val itemIcon: Drawable?

    constructor(context: Launcher, launcherCallbacks: Launcher, type: Int) : super() {
        this.type = type
        this.callbacks = launcherCallbacks
        // Every type except CUSTOM_WALLPAPER_CHOOSER_TYPE gets the settings label and icon. invoke
        // casts callbacks to Launcher only for the two launcher types.
        when (type) {
            CUSTOM_WALLPAPER_CHOOSER_TYPE -> {
                itemLabel = context.getString(SpokenEmojiIds.wallpapers)
                itemIcon = AppCompatResources.getDrawable(context, DrawableIds.ic_baseline_wallpaper_24)
            }

            else -> {
                itemLabel = context.getString(SpokenEmojiIds.settings)
                itemIcon = AppCompatResources.getDrawable(context, DrawableIds.ic_outline_settings_24)
            }
        }
    }

    /**
     * Always CUSTOM_TYPE, so invoke hands the tap to onClick.
     */
    constructor(label: String, icon: Drawable?, onClick: RemoveEmergencySliderDialog) : super() {
        type = CUSTOM_TYPE
        itemLabel = label
        itemIcon = icon
        callbacks = onClick
    }

    /**
     * Each branch returns the same icon, so the icon is fixed when the item is built.
     */
    override val icon: Drawable?
        get() = when (type) {
            LAUNCHER_SETTINGS_TYPE -> itemIcon
            CUSTOM_WALLPAPER_CHOOSER_TYPE -> itemIcon
            else -> itemIcon
        }

    override val label: String
        get() = when (type) {
            LAUNCHER_SETTINGS_TYPE -> itemLabel
            CUSTOM_WALLPAPER_CHOOSER_TYPE -> itemLabel
            else -> itemLabel
        }

    /**
     * callbacks is cast according to type. Its runtime class must match the type, or the cast
     * throws ClassCastException.
     */
    override fun invoke(view: View) {
        when (type) {
            LAUNCHER_SETTINGS_TYPE -> (callbacks as Launcher).onStartLauncherSettingsActivity(view)
            CUSTOM_WALLPAPER_CHOOSER_TYPE -> (callbacks as Launcher).onStartWallpapersChooserActivity(view)
            else -> (callbacks as RemoveEmergencySliderDialog).invoke(view)
        }
    }

    /**
     * Plain Int tags. Any value other than 0 and 1 is handled as CUSTOM_TYPE.
     */
    companion object {
        /**
         * A settings item type that opens the settings activity. (default)
         */
        const val LAUNCHER_SETTINGS_TYPE = 0

        /**
         * A settings item type that runs a custom click action.
         */
        const val CUSTOM_TYPE = 2

        /**
         * A settings item type that starts the wallpaper chooser activity.
         */
        const val CUSTOM_WALLPAPER_CHOOSER_TYPE = 1
    }
}
