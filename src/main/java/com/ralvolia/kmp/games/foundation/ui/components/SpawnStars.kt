package com.ralvolia.kmp.games.foundation.ui.components

import androidx.compose.runtime.snapshots.SnapshotStateSet
import kotlin.random.Random

internal fun spawnStars(stars: SnapshotStateSet<Star>) {
    // Adds 200 stars, each placed at random with x and y in [0, 1).
    repeat(200) {
        stars.add(
            Star(
                x = Random.nextFloat(),
                y = Random.nextFloat(),
                starSize = Random.nextFloat().coerceIn(3f, 10f),
                speed = Random.nextFloat().coerceIn(0.1f, 0.3f),
            ),
        )
    }
}
