package com.ralvolia.core.crash.reports.utils

import app.support.CommonUtils2
import java.io.PrintWriter
import java.io.StringWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Saves the stack trace of an uncaught exception as "yyyy-MM-dd HH:mm:ss_crash.txt" in the crash
 * report folder (the crash log list shows every file whose name has no "_exception"), then hands
 * the exception on to the handler that was installed before it.
 */
class CrashExceptionHandler : Thread.UncaughtExceptionHandler {
    var previousHandler: Thread.UncaughtExceptionHandler? = null

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        try {
            val name = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date()) + "_crash.txt"
            val writer = StringWriter()
            PrintWriter(writer).use { throwable.printStackTrace(it) }
            CommonUtils2.writeCrashReport(name, writer.toString())
        } finally {
            previousHandler?.uncaughtException(thread, throwable)
        }
    }
}
