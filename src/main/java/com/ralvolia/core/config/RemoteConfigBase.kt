/*
 * Base for configs driven by the remote-config worker: subclasses supply defaults, handle
 * activated updates and may store received values in one private preferences file.
 */
package com.ralvolia.core.config

import android.content.Context
import android.content.SharedPreferences

abstract class RemoteConfigBase(val context: Context) {
    /**
     * The worker compares this with FirebaseApp.name; only matching configs get that app's
     * updates.
     */
    open val firebaseApp: String = "[DEFAULT]"
    abstract val defaults: Map<String, Any>
    abstract fun onRemoteConfigUpdate(manager: RemoteConfigManager)

    companion object {
        private const val PREF_NAME = "remote_config"

        // Preferences holding the last values received from remote config
        fun getPreferences(context: Context): SharedPreferences =
            context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    }
}
