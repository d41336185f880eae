/*
 * Serializable character with an integer id; its key state defaults to KEY.
 */
package com.ralvolia.kmp.games.foundation.data.models

import kotlinx.serialization.Serializable

@Serializable
data class Letter(
    val id: Int,
    val char: Char,
    val keyState: KeyState = KeyState.KEY
)
