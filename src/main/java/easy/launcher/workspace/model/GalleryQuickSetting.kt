/*
 * A fixed tile that launches the device's gallery app. It is offered only if some activity
 * resolves the gallery intent.
 */
package easy.launcher.workspace.model

import android.content.Context
import android.content.Intent

import easy.launcher.DrawableIds
import easy.launcher.SpokenEmojiIds

class GalleryQuickSetting : QuickSetting(
    name = "gallery",
    res = DrawableIds.ic_outline_photo_library_24,
    res2 = SpokenEmojiIds.gallery
) {
    /**
     * One Intent instance is built per tile and returned on every createIntent call, so callers
     * share it.
     */
    private val launchIntent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_GALLERY)

    override fun createIntent(context: Context): Intent {
        return launchIntent
    }

    override fun isAvailable(context: Context): Boolean {
        return try {
            // Any failure during the query, not only an empty result, makes the tile unavailable.
            context.packageManager.queryIntentActivities(launchIntent, 0).isNotEmpty()
        } catch(t: Throwable) {
            false
        }
    }
}
