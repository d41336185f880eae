/*
 * Starts Koin as an AndroidX Startup initializer. The context must implement KoinStartup, or
 * create throws IllegalStateException. It must also be a LauncherApplication, or the cast throws
 * ClassCastException. The Koin instance is returned as the initializer's result.
 */
package org.koin.androix.startup

import androidx.startup.Initializer
import android.content.Context
import easy.launcher.LauncherApplication
import easy.launcher.LauncherKoinSetup
import org.koin.core.context.startKoin
import org.koin.dsl.KoinConfiguration

/**
 * Startup initializer that starts Koin with the configuration declared by the launcher application.
 */
class KoinInitializer : Initializer<Any> {

    /**
     * No other initializer has to run first.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

    override fun create(context: Context): Any {
        if (context !is KoinStartup) {
            throw IllegalStateException("Can't start Koin configuration on current Context. " +
                    "Please use KoinStartup interface to define your Koin configuration with."
            )
        }
        val application = context as LauncherApplication
        // The LauncherKoinSetup built from the application supplies the module declaration passed
        // to startKoin.
        val declaration = LauncherKoinSetup(application, 0)
        return startKoin(KoinConfiguration(declaration)).koin
    }
}
