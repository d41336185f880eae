package util

import android.app.Activity
import androidx.compose.runtime.Composer
import id.ActivityLauncher

/**
 * The news screens' ad settings: a native ad row of a news list is placed with its screen's name,
 * the screenName that NativeAdComposables' ads and their loaders are keyed by.
 */
object UiUtils {

    /** The screen name that [activity]'s native ads are loaded and reported under. */
    @JvmStatic
    fun adsConfig(activity: Activity): String = ActivityLauncher.screenName(activity)

    /** Compose's stringResource([id]) read in [composer] (ActivityLauncher's), under the name the news lists' lowered lambdas call. */
    @JvmStatic
    fun stringResource(composer: Composer, id: Int): String = ActivityLauncher.stringResource(composer, id)
}
