package util

import android.app.Activity
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalContext
import id.ActivityLauncher

/**
 * The news screens' ad settings: a native ad row of a news list is placed with its screen's name,
 * the screenName that NativeAdComposables' ads and their loaders are keyed by.
 */
object UiUtils {

    /** The screen name that [activity]'s native ads are loaded and reported under. */
    @JvmStatic
    fun adsConfig(activity: Activity): String = ActivityLauncher.screenName(activity)

    /**
     * The string [id] of the composition's context, as Compose's stringResource reads it; the
     * news lists' lowered lambdas call it with their composer.
     */
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun stringResource(composer: Composer, id: Int): String = composer.consume(LocalContext).resources.getString(id)
}
