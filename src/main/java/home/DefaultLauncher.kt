package home

import android.content.Context
import app.compose.geometry.AppUtils

/** Whether this app is the device's default home app. */
val Context.isDefaultLauncher: Boolean
    get() = AppUtils.isDefaultLauncher(this)
