/*
 * Copies selected remote-config values into the preferences from RemoteConfigBase.getPreferences
 * whenever the remote config updates, and reports the cooldown as an analytics user property. It
 * also deletes a fixed set of keys from those preferences. For some of those keys it clears the
 * matching user properties too. The defaults map is handed to the base class through the
 * overridden property. Every edit in onRemoteConfigUpdate goes through one editor, and a single
 * apply at the end writes them all.
 */
package easy.launcher.config

import android.content.Context
import app.firestore.proto.DimensionUtils
import com.ralvolia.core.analytics.Analytics
import com.ralvolia.core.config.RemoteConfigBase
import com.ralvolia.core.config.RemoteConfigManager
import com.ralvolia.core.config.RemoteConfigStore

class LauncherConfigExtension(context: Context) : RemoteConfigBase(context) {
    companion object {
        const val KEY_BROWSER_SEARCH_COOLDOWN = "browser_search_cooldown"
        const val KEY_GAMES_BANNER_AD_URL = "games_banner_ad_url"
        const val KEY_SITE_SUGGESTIONS_ENABLED = "site_suggestions_enabled"
        const val KEY_TABOOLA_START_POSITION = "taboola_start_position"
        const val KEY_TABOOLA_REPEATING_INTERVAL = "taboola_repeating_interval"

        //  These keys are obsolete and needs to be cleared
        const val KEY_TEST_ALL_APPS_GRID_ENABLED = "test_all_apps_grid_enabled"
        const val KEY_TEST_SEARCH_MREC = "test_search_mrec"
        const val KEY_TEST_SEARCH_MREC_VARIANT = "test_search_mrec_variant"
        const val KEY_TEST_ROCKY_ROAD = "test_rocky_road"
        const val KEY_TABOOLA_ENABLED = "taboola_enabled"
        const val KEY_TEST_FORCE_WELCOME_SAD = "test_force_welcome_sad"
        const val KEY_TEST_FORCE_WELCOME_SAD_VARIANT = "test_force_welcome_sad_variant"
    }

    /**
     * Only these four keys get defaults here; the banner URL and the two Taboola keys have no
     * entry in this map.
     */
    override val defaults: Map<String, Any> = mapOf(
        KEY_BROWSER_SEARCH_COOLDOWN to -1L,
        KEY_SITE_SUGGESTIONS_ENABLED to false,
        KEY_TEST_ROCKY_ROAD to false,
        KEY_TEST_SEARCH_MREC to false,
    )

    /**
     * Passes null as the value, so the named user property is cleared rather than set.
     */
    private fun removeUserProperty(prop: String) =
        Analytics.setUserProperty(DimensionUtils.getAnalytics(context), prop, null)

    override fun onRemoteConfigUpdate(manager: RemoteConfigManager) {
        // A single editor collects every put and remove below, so nothing reaches the preferences
        // until apply runs.
        val editor = RemoteConfigBase.getPreferences(context).edit()
        with(editor) {
          // The cooldown is sent to analytics as its decimal string (a value of 30 becomes "30")
          // and is also stored as a Long.
          RemoteConfigStore.getLong(KEY_BROWSER_SEARCH_COOLDOWN).run {
            Analytics.setUserProperty(DimensionUtils.getAnalytics(context), KEY_BROWSER_SEARCH_COOLDOWN, toString())
            putLong(KEY_BROWSER_SEARCH_COOLDOWN, this)
          }

          manager.getString(KEY_GAMES_BANNER_AD_URL).let { putString(KEY_GAMES_BANNER_AD_URL, it) }

          manager.getBoolean(KEY_SITE_SUGGESTIONS_ENABLED).run {
            putBoolean(KEY_SITE_SUGGESTIONS_ENABLED, this)
          }

          RemoteConfigStore.getLong(KEY_TABOOLA_START_POSITION).run {
            putLong(KEY_TABOOLA_START_POSITION, this)
          }

          RemoteConfigStore.getLong(KEY_TABOOLA_REPEATING_INTERVAL).run {
            putLong(KEY_TABOOLA_REPEATING_INTERVAL, this)
          }

          remove(KEY_TABOOLA_ENABLED)
          remove(KEY_TABOOLA_START_POSITION)
          remove(KEY_TABOOLA_REPEATING_INTERVAL)

          remove(KEY_TEST_ALL_APPS_GRID_ENABLED)
          remove(KEY_TEST_FORCE_WELCOME_SAD)
          remove(KEY_TEST_FORCE_WELCOME_SAD_VARIANT)

          // For each of the three test keys below, the analytics user property is cleared as well
          // as the preference entry.
          remove(KEY_TEST_ROCKY_ROAD)
          removeUserProperty(KEY_TEST_ROCKY_ROAD)

          remove(KEY_TEST_SEARCH_MREC)
          removeUserProperty(KEY_TEST_SEARCH_MREC)

          remove(KEY_TEST_SEARCH_MREC_VARIANT)
          removeUserProperty(KEY_TEST_SEARCH_MREC_VARIANT)
        }
        // apply updates the in-memory preferences at once and writes to disk in the background,
        // returning no result to check.
        editor.apply()
    }
}
