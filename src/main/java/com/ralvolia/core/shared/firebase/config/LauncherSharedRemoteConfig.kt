/*
 * Supplies remote config defaults built from the Config entries. On each update it copies the
 * survey list string from the manager into RemoteConfigBase's shared preferences.
 */
package com.ralvolia.core.shared.firebase.config

import android.content.Context
import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.edit
import com.ralvolia.core.config.RemoteConfigBase
import com.ralvolia.core.config.RemoteConfigManager

/**
 * Remote config values shared by the launcher's features: the games offered in the mini games
 * survey, a JSON array of game titles.
 */
@Keep
class LauncherSharedRemoteConfig(context: Context) : RemoteConfigBase(context) {

    /**
     * Entries whose default is null are left out; as declared, this yields mini_games_survey_list
     * → "[]".
     */
    override val defaults: Map<String, Any>
        get() = Config.entries.mapNotNull { config ->
            config.defaultValue?.let { config.key to it }
        }.toMap()

    override fun onRemoteConfigUpdate(manager: RemoteConfigManager) {
        // Each update overwrites the stored value with whatever string the manager returns for the
        // key.
        RemoteConfigBase.getPreferences(context).edit {
            putString(Config.MINI_GAMES_SURVEY_LIST.key, manager.getString(Config.MINI_GAMES_SURVEY_LIST.key))
        }
    }

    companion object {
        fun getMiniGamesSurveyList(context: AppCompatActivity): String? =
            com.ralvolia.core.shared.firebase.config.getMiniGamesSurveyList(context)
    }

    enum class Config(val key: String, val defaultValue: Any?) {
        MINI_GAMES_SURVEY_LIST("mini_games_survey_list", "[]"),
    }
}
