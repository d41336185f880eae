/*
 * Keeps the Clarity on/off switch in step with remote config. On construction it applies the value
 * last saved in the remote config preferences, or false if none was saved. On each activated
 * update it reads the new boolean, applies it to ClarityManager and saves it, so the next launch
 * starts from that value.
 */
package com.ralvolia.core.clarity.config

import android.content.Context
import androidx.annotation.Keep
import app.analytics.ClarityManager
import com.ralvolia.core.config.RemoteConfigBase
import com.ralvolia.core.config.RemoteConfigManager
import timber.log.Timber

@Keep
class ClarityRemoteConfig(context: Context) : RemoteConfigBase(context) {

    override val defaults: Map<String, Any> = mapOf(
        KEY_CLARITY_ENABLED to false,
    )

    init {
        Timber.d("ClarityConfig: init")
        ClarityManager.setClarityEnabled(context, INITIAL_CLARITY_ENABLED)
    }

    override fun onRemoteConfigUpdate(manager: RemoteConfigManager) {
        val edt = RemoteConfigBase.getPreferences(context).edit()

        val res = manager.getBoolean(KEY_CLARITY_ENABLED)
        clarityManager.setClarityEnabled(context, res)
        edt.putBoolean(KEY_CLARITY_ENABLED, res)
        edt.apply()
    }


    private val INITIAL_CLARITY_ENABLED: Boolean
        get() = RemoteConfigBase.getPreferences(context).getBoolean(KEY_CLARITY_ENABLED, false)

    private val clarityManager get() = ClarityManager


    companion object {
        const val KEY_CLARITY_ENABLED = "clarity_enabled"
    }
}
