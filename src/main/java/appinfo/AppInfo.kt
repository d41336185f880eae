package appinfo

import android.content.Context
import app.util3.versionCode as packageVersionCode

/** This app's version code, as the package manager reports it. */
val Context.versionCode: Long get() = packageVersionCode()
