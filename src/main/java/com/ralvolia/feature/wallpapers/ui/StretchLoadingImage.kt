package com.ralvolia.feature.wallpapers.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage

/**
 * The image at [data] (loaded by coil's singleton loader), stretched over the space it is given
 * and scaled by [contentScale].
 */
@Composable
fun StretchLoadingImage(contentScale: ContentScale, data: Any?, modifier: Modifier = Modifier) {
    AsyncImage(model = data, contentDescription = null, modifier = modifier.fillMaxSize(), contentScale = contentScale)
}
