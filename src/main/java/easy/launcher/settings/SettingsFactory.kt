package easy.launcher.settings

import android.content.Context

/**
 * Builds the launcher's settings from a context; the holder in LauncherPrefs keeps the one
 * instance that it makes. arity is the number of arguments the factory takes (the context).
 */
class SettingsFactory(val arity: Int) : (Context) -> LauncherPrefs {
    override fun invoke(context: Context): LauncherPrefs = LauncherPrefs(context)
}
