/*
 * Describes a challenge card: its kind, display texts, drawable image and optional extra text.
 */
package com.ralvolia.kmp.games.foundation.data.models

import org.jetbrains.compose.resources.DrawableResource

/**
 * A challenge of a given [Type].
 */
data class Challenge(
    val type: Type,
    val title: String,
    val description: String,
    val image: DrawableResource,
    val buttonText: String,
    val text: String? = null,
) {
    /**
     * Suppresses unused-symbol warnings for this enum and its entries.
     */
    @Suppress("unused")
    enum class Type {
        DAILY,
        WEEKLY,
        MONTHLY,
        CLASSIC,
        EVENT,
        RANDOM,
    }
}
