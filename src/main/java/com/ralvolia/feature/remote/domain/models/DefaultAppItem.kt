/*
 * A drawable-backed app entry whose app IDs default to the single ID "0".
 */
package com.ralvolia.feature.remote.domain.models

import androidx.annotation.DrawableRes

data class DefaultAppItem(
    @DrawableRes val imageRes: Int,
    val name: String,
    val appIds: List<String> = listOf("0")
)
