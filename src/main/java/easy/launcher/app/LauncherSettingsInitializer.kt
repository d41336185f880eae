package easy.launcher.app

import startup.AppInitializer
import app.support.CommonUtils2
import android.content.Context
import androidx.annotation.Keep
import androidx.lifecycle.ProcessLifecycleInitializer
import androidx.preference.F_2
import com.ralvolia.core.common.TimberTreeInitializer
import easy.launcher.ResourceIds
import easy.launcher.settings.LauncherPrefs

/**
 * Initializes the launcher settings.
 */
@Keep
class LauncherSettingsInitializer : AppInitializer {
  /**
   * Both listed initializers run before create(), so the process lifecycle and the Timber logging
   * tree exist before the defaults are written.
   */
  override fun dependencies(): List<Class<out AppInitializer>> {
    return listOf(ProcessLifecycleInitializer::class.java, TimberTreeInitializer::class.java)
  }

  override fun create(context: Context): LauncherPrefs {
    context.applicationContext.applyDefaultSettings()
    return CommonUtils2.getLauncherSettings(context.applicationContext)
  }

  // Inflates the settings XML once so its default values get written to the default preferences.
  private fun Context.applyDefaultSettings() {
    val prefsName = F_2.a(this)
    val defaultValuesPrefs = getSharedPreferences("_has_set_default_values", Context.MODE_PRIVATE)
    if (!defaultValuesPrefs.getBoolean("_has_set_default_values", false)) {
      val manager = F_2(this)
      manager.f = prefsName
      manager.c = null
      manager.d(this, ResourceIds.launcher_settings_main, null)
      // The flag is set only after the settings XML was inflated. If inflation throws, it stays
      // false and the defaults are retried on the next start.
      defaultValuesPrefs.edit().putBoolean("_has_set_default_values", true).apply()
    }
  }
}
