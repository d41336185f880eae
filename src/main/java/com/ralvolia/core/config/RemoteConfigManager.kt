package com.ralvolia.core.config

/**
 * What a remote config extension reads once new values are activated; the values and the list of
 * extensions are those of [RemoteConfigStore].
 */
class RemoteConfigManager {
    fun getString(key: String): String = RemoteConfigStore.getString(null, key)

    fun getBoolean(key: String): Boolean = RemoteConfigStore.getBoolean(key)

    companion object {
        val extensions: List<RemoteConfigBase>
            get() = RemoteConfigStore.extensions
    }
}
