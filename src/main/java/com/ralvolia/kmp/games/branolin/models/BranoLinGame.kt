package com.ralvolia.kmp.games.branolin.models

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

fun BranoLinGame.toJson(): String = Json.encodeToString(this)

/**
 * Both use the default Json settings, so unknown keys or malformed text make decoding throw.
 */
fun String.toBranoLinGame(): BranoLinGame = Json.decodeFromString(this)
