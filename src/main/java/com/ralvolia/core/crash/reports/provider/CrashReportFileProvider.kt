/*
 * FileProvider subclass whose authority is the package name plus ".crash.fileprovider", exposed
 * statically for Java callers.
 */
package com.ralvolia.core.crash.reports.provider

import android.content.Context

import androidx.core.content.FileProvider

class CrashReportFileProvider : FileProvider() {

    companion object {
        @JvmStatic
        fun getAuthority(context: Context): String = "${context.packageName}.crash.fileprovider"
    }
}
