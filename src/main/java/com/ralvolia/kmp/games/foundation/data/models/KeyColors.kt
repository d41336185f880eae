/*
 * Groups one KeyColor for each key look, so a keyboard can be styled as a single unit. default()
 * fills every slot from the matching KeyColor factory and, being composable, needs a composition
 * under a MaterialTheme.
 */
package com.ralvolia.kmp.games.foundation.data.models

import androidx.compose.runtime.Composable

data class KeyColors(
    val key: KeyColor,
    val backSpaceKey: KeyColor,
    val pressedKey: KeyColor,
    val selectedKey: KeyColor,
    val disabledKey: KeyColor,
    val correctKey: KeyColor,
    val wrongKey: KeyColor,
    val wrongSpotKey: KeyColor,
) {
    companion object {
        /**
         * Each call rebuilds all eight entries from the current colour scheme and dark-mode
         * setting.
         */
        @Composable
        fun default(): KeyColors {
            return KeyColors(
                key = KeyColor.defaultKeyColor(),
                backSpaceKey = KeyColor.defaultBackspaceKeyColor(),
                pressedKey = KeyColor.defaultPressedKeyColor(),
                selectedKey = KeyColor.defaultSelectedKeyColor(),
                disabledKey = KeyColor.defaultDisabledKeyColor(),
                correctKey = KeyColor.defaultCorrectKeyColor(),
                wrongKey = KeyColor.defaultWrongKeyColor(),
                wrongSpotKey = KeyColor.defaultWrongSpotKeyColor(),
            )
        }
    }
}
