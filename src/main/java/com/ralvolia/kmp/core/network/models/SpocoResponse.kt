/*
 * Serializable response model holding result ids and counters, a validity value and a list of
 * SpocoPost items.
 */
package com.ralvolia.kmp.core.network.models

import kotlinx.serialization.Serializable

@Serializable
data class SpocoResponse(
    val resultId: String,
    val startResult: Int,
    val endResult: Int,
    val totalResults: Int,
    val validFor: Int,
    val articles: List<SpocoPost>
)
