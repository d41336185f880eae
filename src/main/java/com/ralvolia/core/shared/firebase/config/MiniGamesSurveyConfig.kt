/*
 * Reads the mini games survey list from the remote config preferences, falling back to that config
 * entry's default value.
 */
package com.ralvolia.core.shared.firebase.config

import androidx.appcompat.app.AppCompatActivity
import com.ralvolia.core.config.RemoteConfigBase

fun getMiniGamesSurveyList(context: AppCompatActivity): String? {
    val config = LauncherSharedRemoteConfig.Config.MINI_GAMES_SURVEY_LIST
    return RemoteConfigBase.getPreferences(context)
        .getString(config.key, config.defaultValue as String)
}
