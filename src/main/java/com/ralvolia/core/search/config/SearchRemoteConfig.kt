/*
 * Keeps the search target activity and search flavor, both delivered by remote config, in local
 * preferences and reads them back for the search router. Construction clears two analytics user
 * properties and synchronously deletes every stored key containing "taboola". onRemoteConfigUpdate
 * copies both remote values into preferences. The companion readers then use those stored values,
 * fall back to a given component or to "default", and report the result as analytics user
 * properties.
 */
package com.ralvolia.core.search.config

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.annotation.Keep
import androidx.core.content.edit
import com.ralvolia.core.config.RemoteConfigBase
import com.ralvolia.core.config.RemoteConfigManager
import easy.launcher.search.SearchRouterActivity
import tracking.getAnalytics

@Keep
class SearchRemoteConfig(context: Context): RemoteConfigBase(context) {
    init {
        val analytics = getAnalytics(context)
        analytics.setUserProperty("test_rocky_road", null)
        analytics.setUserProperty("test_search_mrec", null)
        // Drop any stored keys left over from the taboola integration
        val preferences = RemoteConfigBase.getPreferences(context)
        // Matches "taboola" anywhere in the key, not only as a prefix.
        val taboolaEntries = preferences.all.filterKeys { key ->
            key.contains("taboola")
        }
        val editor = preferences.edit()
        taboolaEntries.forEach { (key, _) ->
            editor.remove(key)
        }
        // commit writes synchronously, so the removed keys are gone before the constructor
        // returns.
        editor.commit()
    }

    companion object {
        fun resolveComponent(context: SearchRouterActivity, defaultComponent: ComponentName): ComponentName {
            val config = Config.SEARCH_COMPONENT_NAME
            val componentName = RemoteConfigBase.getPreferences(context).getString(config.key, config.defaultValue as String?)
            // The stored value is used as a class name inside this app's package. It falls back to
            // defaultComponent when the value is null or empty, when no activity resolves, or when
            // resolveActivity throws.
            val component = componentName
                ?.takeIf { it.isNotEmpty() }
                ?.let { ComponentName(context, it) }
                ?.takeIf { component ->
                    val intent = Intent().setComponent(component)
                    runCatching { context.packageManager.resolveActivity(intent, 0) }.getOrNull() != null
                } ?: defaultComponent
            // Reports the package segment after "com.ralvolia.feature.", e.g.
            // "com.ralvolia.feature.web.SearchActivity" gives "web". Without that prefix the first
            // segment is used.
            getAnalytics(context).setUserProperty("search_activity", component.className.substringAfter("com.ralvolia.feature.").substringBefore('.'))
            return component
        }

        fun getSearchFlavor(context: Context): String {
            val config = Config.SEARCH_FLAVOR
            // "default" applies only when neither a stored value nor a default exists.
            val searchFlavor = RemoteConfigBase.getPreferences(context).getString(config.key, config.defaultValue as String?) ?: "default"
            getAnalytics(context).setUserProperty("search_flavor", searchFlavor)
            return searchFlavor
        }
    }

    /**
     * Only entries with a non-null default are included, so with both defaults null this map is
     * empty.
     */
    override val defaults: Map<String, Any>
        get() = Config.entries.mapNotNull { config ->
            config.defaultValue?.let { config.key to it }
        }.toMap()

    override fun onRemoteConfigUpdate(manager: RemoteConfigManager) {
        val preferences = RemoteConfigBase.getPreferences(context)
        preferences.edit {
            // A null remote value is written as null, which clears the stored key.
            putString(Config.SEARCH_COMPONENT_NAME.key, manager.getString(Config.SEARCH_COMPONENT_NAME.key))
            manager.getString(Config.SEARCH_FLAVOR.key).also { searchFlavor ->
                getAnalytics(context).setUserProperty("search_flavor", searchFlavor ?: "default")
                putString(Config.SEARCH_FLAVOR.key, searchFlavor)
            }
        }
    }

    enum class Config(val key: String, val defaultValue: Any?) {
        SEARCH_COMPONENT_NAME("search_component_name", null),
        SEARCH_FLAVOR("search_flavor", null),
    }
}
