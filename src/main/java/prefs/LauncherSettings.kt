package prefs

import android.content.Context
import easy.launcher.settings.LauncherPrefs

/** The launcher's one settings store, made on first use from this context. */
fun Context.getLauncherSettings(): LauncherPrefs = LauncherPrefs.Instance.getInstance(this)
