/*
 * Describes an app entry: a name, app IDs, an optional bitmap and a request id.
 */
package com.ralvolia.feature.remote.domain.models

import android.graphics.Bitmap

data class AppItem(
    val bitmap: Bitmap? = null,
    val name: String,
    val appIds: List<String>,
    val requestId: Int = 0,
)
