/*
 * Installs a CrashExceptionHandler as the process-wide default uncaught exception handler at
 * startup and stores the context in CommonUtils2.appContext.
 */
package com.ralvolia.core.crash

import androidx.startup.Initializer

import android.content.Context

import androidx.annotation.Keep
import androidx.lifecycle.ProcessLifecycleInitializer

import app.support.CommonUtils2

import com.ralvolia.core.crash.reports.utils.CrashExceptionHandler

@Keep
class CrashReporterInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        initCrashReporter(context)
    }

    private fun initCrashReporter(context: Context) {
        CommonUtils2.appContext = context
        // The type check keeps a repeated run from installing a second handler. The handler being
        // replaced is kept on the new one as previousHandler.
        if (Thread.getDefaultUncaughtExceptionHandler() !is CrashExceptionHandler) {
            val handler = CrashExceptionHandler()
            handler.previousHandler = Thread.getDefaultUncaughtExceptionHandler()
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(
            ProcessLifecycleInitializer::class.java
        )
    }
}
