/*
 * Copies the admob_cpms remote config string unchanged into the shared RemoteConfigBase
 * preferences on each update, and supplies no defaults. The companion holds the parsed map for
 * readers.
 */
package com.ralvolia.core.ads.config

import android.content.Context
import androidx.annotation.Keep
import androidx.core.content.edit
import com.ralvolia.core.config.RemoteConfigBase
import com.ralvolia.core.config.RemoteConfigManager

@Keep
class AdsRemoteConfig(context: Context) : RemoteConfigBase(context) {

    companion object {
        private const val ADMOB_CPMS = "admob_cpms"

        /** The parsed AdMob CPMs; null until AdMobCpmLookup has read them. */
        var adMobCpms: Map<String, Double>? = null
    }

    override val defaults: Map<String, Any> = emptyMap()

    override fun onRemoteConfigUpdate(manager: RemoteConfigManager) {
        RemoteConfigBase.getPreferences(context).edit {
            // Stored as the raw string; parsing into adMobCpms happens elsewhere.
            putString(ADMOB_CPMS, manager.getString(ADMOB_CPMS))
        }
    }
}
