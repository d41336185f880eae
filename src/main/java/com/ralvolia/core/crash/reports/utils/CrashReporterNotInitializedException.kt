package com.ralvolia.core.crash.reports.utils

import androidx.annotation.Keep

/**
 * Thrown when the crash report folder is asked for before the crash reporter has its context.
 */
@Keep
class CrashReporterNotInitializedException(message: String) : RuntimeException(message)
