/*
 * An ActivityNotFoundException that carries the app category as its message, kept by @Keep.
 */
package easy.launcher.exception

import android.content.ActivityNotFoundException
import androidx.annotation.Keep

@Keep
class HotSeatShortcutNotFoundException(appCategory: String) : ActivityNotFoundException(appCategory)
