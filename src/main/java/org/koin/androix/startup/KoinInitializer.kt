package org.koin.androix.startup

import initializer.AppInitializer
import android.content.Context
import startup.KoinConfigProvider
import easy.launcher.LauncherApplication
import easy.launcher.LauncherKoinSetup
import config.JsonAdapter2
import org.bouncycastle.i18n.a_2

/**
 * Startup initializer that starts Koin with the configuration declared by the launcher application.
 */
class KoinInitializer : AppInitializer {

    /**
     * No dependencies are declared, so this initializer does not wait for any other initializer to
     * run first.
     */
    override fun dependencies(): List<Any> = emptyList()

    override fun create(context: Context): Any {
        // Startup is refused unless the application context supplies the Koin configuration;
        // failing here gives a clear message instead of a later failure.
        if (context !is KoinConfigProvider) {
            throw IllegalStateException("Can't start Koin configuration on current Context. " +
                    "Please use KoinStartup interface to define your Koin configuration with."
            )
        }
        // This cast also requires the context to be a LauncherApplication and throws
        // ClassCastException otherwise.
        val application = context as LauncherApplication
        val declaration = LauncherKoinSetup(application, 0)
        return a_2.N(JsonAdapter2(declaration)).koin
    }
}
