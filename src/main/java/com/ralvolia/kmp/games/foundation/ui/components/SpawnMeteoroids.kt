package com.ralvolia.kmp.games.foundation.ui.components

import androidx.compose.runtime.snapshots.SnapshotStateSet
import kotlin.random.Random

internal fun spawnMeteoroids(meteoroids: SnapshotStateSet<MeteoroidState>) {
    // Adds 20 meteoroids with x and y in [0, 1). Angle runs 10 to 29 because nextInt excludes its
    // upper bound.
    repeat(20) {
        meteoroids.add(
            MeteoroidState(
                x = Random.nextFloat(),
                y = Random.nextFloat(),
                speed = Random.nextFloat().coerceIn(10f, 20f),
                angle = Random.nextInt(10, 30),
            ),
        )
    }
}
