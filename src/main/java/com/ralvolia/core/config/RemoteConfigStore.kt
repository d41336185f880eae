package com.ralvolia.core.config

import com.google.firebase.FirebaseApp
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig

class RemoteConfigStore {
    companion object {
        /**
         * Process-wide list shared by every store instance; entries keep registration order.
         */
        val extensions = ArrayList<RemoteConfigBase>()

        // Reads from the given app's remote config, falling back to the default app's one
        fun getString(app: FirebaseApp?, key: String): String = app?.let {
            Firebase.remoteConfig(it).getString(key)
        } ?: Firebase.remoteConfig.getString(key)

        /**
         * Long and boolean reads always use the default app's remote config, never a specific
         * app's.
         */
        fun getLong(key: String): Long = Firebase.remoteConfig.getLong(key)
        fun getBoolean(key: String): Boolean = Firebase.remoteConfig.getBoolean(key)
    }
}
