/*
 * Appends 200 random stars on each call and never clears the list: x and y in [0, 1), radius in
 * [3, 10), brightness in [0.1, 0.3).
 */
package com.ralvolia.kmp.games.foundation.ui.components

import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlin.random.Random

internal fun spawnStars(stars: SnapshotStateList<Star>) {
    repeat(200) {
        stars.add(
            // x, y, radius, brightness
            Star(
                Random.nextFloat(),
                Random.nextFloat(),
                3f + Random.nextFloat() * 7f,
                0.1f + Random.nextFloat() * 0.2f,
            ),
        )
    }
}
