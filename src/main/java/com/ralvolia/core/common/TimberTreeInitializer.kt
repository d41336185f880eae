/*
 * App Startup initializer that plants a Timber debug tree only when the app is debuggable, so
 * other builds get no debug tree from here. It returns the Timber forest and depends on no other
 * initializer.
 */
package com.ralvolia.core.common

import android.content.Context
import androidx.annotation.Keep
import androidx.startup.Initializer
import timber.log.Timber
import utils.isDebuggable

@Keep
class TimberTreeInitializer : Initializer<Timber.Tree> {
    override fun create(context: Context): Timber.Tree {
        if (context.isDebuggable) {
            Timber.plant(Timber.DebugTree())
        }
        return Timber.Forest
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }

}
