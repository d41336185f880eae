/*
 * Supplies defaults for the billing remote-config keys and, on each update, copies the premium
 * availability flag and subscription id into preferences, where the companion getters read them
 * without a manager. The key constants link the defaults map, the manager lookups and the
 * preference entries.
 */
package com.ralvolia.core.iap.config

import android.content.Context
import androidx.core.content.edit
import com.ralvolia.core.config.RemoteConfigBase
import com.ralvolia.core.config.RemoteConfigManager
import com.ralvolia.core.iap.R

/**
 * Mirrors the remote values into shared preferences so the static getters can read them without a
 * RemoteConfigManager. Until the first update they fall back to the resource defaults.
 */
class BillingRemoteConfig(context: Context) : RemoteConfigBase(context) {

    companion object {

        const val KEY_PREMIUM_SUBSCRIPTION_AVAILABLE = "premium_subscription_available"
        const val KEY_PREMIUM_SUBSCRIPTION_ID = "premium_subscription_id"

        fun getPremiumSubscriptionId(context: Context): String {
            return getPreferences(context)
                .getString(
                    KEY_PREMIUM_SUBSCRIPTION_ID,
                    context.resources.getString(R.string.config_premium_subscription_id)
                )!!
        }

        fun isPremiumSubscriptionAvailable(context: Context): Boolean {
            return getPreferences(context)
                .getBoolean(
                    KEY_PREMIUM_SUBSCRIPTION_AVAILABLE,
                    context.resources.getBoolean(R.bool.config_premium_subscription_available)
                )
        }
    }

    /**
     * Built from the same resources the static getters fall back to, so both paths agree until the
     * remote side sends other values.
     */
    override val defaults: Map<String, Any> = mapOf(
        KEY_PREMIUM_SUBSCRIPTION_AVAILABLE to
            context.resources.getBoolean(R.bool.config_premium_subscription_available),
        KEY_PREMIUM_SUBSCRIPTION_ID to
            context.resources.getString(R.string.config_premium_subscription_id)
    )

    /**
     * Both values are written in one edit, which the core-ktx helper applies rather than commits,
     * so the in-memory preferences change at once and the disk write follows later.
     */
    override fun onRemoteConfigUpdate(manager: RemoteConfigManager) {
        getPreferences(context)
            .edit {
                putBoolean(
                    KEY_PREMIUM_SUBSCRIPTION_AVAILABLE,
                    manager.getBoolean(KEY_PREMIUM_SUBSCRIPTION_AVAILABLE)
                )
                putString(
                    KEY_PREMIUM_SUBSCRIPTION_ID,
                    manager.getString(KEY_PREMIUM_SUBSCRIPTION_ID)
                )
            }
    }
}
