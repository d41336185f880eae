/*
 * Starts Koin from App Startup only when the given context implements KoinStartup. Otherwise it
 * logs a warning and returns, leaving Koin unstarted instead of throwing. It names no initializers
 * it must follow.
 */
package com.ralvolia.core.common

import android.content.Context
import android.util.Log
import androidx.startup.Initializer
import org.koin.androix.startup.KoinStartup
import org.koin.core.context.startKoin

class KoinNoThrowInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        if (context is KoinStartup) {
            startKoin(context.onKoinStartup())
        } else {
            Log.w("KoinNoThrowInitializer", "create: Context is not an instance of KoinStartup")
        }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
