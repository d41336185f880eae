package com.ralvolia.kmp.games.foundation.ui.components

import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlin.random.Random

internal fun spawnMeteoroids(meteoroids: SnapshotStateList<MeteoroidState>) {
    // Adds 20 meteoroids with x and y in [0, 1). Speed runs 10 to 29 because nextInt excludes its
    // upper bound, as ParticleDrawer draws it again.
    repeat(20) {
        meteoroids.add(
            // x, y, size, speed
            MeteoroidState(
                Random.nextFloat(),
                Random.nextFloat(),
                10f + Random.nextFloat() * 10f,
                Random.nextInt(10, 30).toFloat(),
            ),
        )
    }
}
