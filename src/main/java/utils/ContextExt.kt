package utils

import android.content.Context
import android.content.pm.ApplicationInfo

/** True when the app is built debuggable. */
val Context.isDebuggable: Boolean
    get() = (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
