package com.ralvolia.kmp.games.foundation.ui.components

import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlin.random.Random

internal fun spawnStars(stars: SnapshotStateList<Star>) {
    // Adds 200 stars, each placed at random with x and y in [0, 1).
    repeat(200) {
        stars.add(
            // x, y, radius, brightness
            Star(
                Random.nextFloat(),
                Random.nextFloat(),
                Random.nextFloat().coerceIn(3f, 10f),
                Random.nextFloat().coerceIn(0.1f, 0.3f),
            ),
        )
    }
}
