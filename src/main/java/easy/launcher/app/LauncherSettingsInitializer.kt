package easy.launcher.app

import androidx.startup.Initializer as AppInitializer
import app.support.CommonUtils2
import android.content.Context
import androidx.annotation.Keep
import androidx.lifecycle.ProcessLifecycleInitializer
import androidx.preference.PreferenceManager
import com.ralvolia.core.common.TimberTreeInitializer
import easy.launcher.ResourceIds
import easy.launcher.settings.LauncherPrefs

/**
 * Initializes the launcher settings.
 */
@Keep
class LauncherSettingsInitializer : AppInitializer<LauncherPrefs> {
  /**
   * Both listed initializers run before create(), so the process lifecycle and the Timber logging
   * tree exist before the defaults are written.
   */
  override fun dependencies(): List<Class<out AppInitializer<*>>> {
    return listOf(ProcessLifecycleInitializer::class.java, TimberTreeInitializer::class.java)
  }

  override fun create(context: Context): LauncherPrefs {
    context.applicationContext.applyDefaultSettings()
    return CommonUtils2.getLauncherSettings(context.applicationContext)
  }

  // Inflates the settings XML once so its default values get written to the default preferences
  // (androidx.preference's setDefaultValues, which the first commit inlined: it marks
  // "_has_set_default_values" only after the XML was inflated, so a failed inflation is retried on
  // the next start).
  private fun Context.applyDefaultSettings() {
    PreferenceManager.setDefaultValues(this, ResourceIds.launcher_settings_main, false)
  }
}
