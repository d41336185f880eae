package model

import android.content.pm.LauncherActivityInfo
import android.graphics.Bitmap

/**
 * An app of the drawer: its launcher activity, the label shown and its icon.
 */
class AppInfo(
    val activityInfo: LauncherActivityInfo,
    val label: String,
    val icon: Bitmap,
)
