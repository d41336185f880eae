package app.mru

import android.graphics.Bitmap
import recent.MruEntry

/**
 * One most-used app as the widget and the debug list show it: its stored entry, label and icon;
 * ts is the launch time or count that the debug list shows for the current mode.
 */
data class AppIconInfo(
    val entry: MruEntry,
    val label: String,
    val drawable: Bitmap,
    val ts: Long = 0L
)
