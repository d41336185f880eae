/*
 * Animates drifting particles by moving each one a step to the right every time it is drawn and
 * painting it as a light gray circle. Positions are fractions of the drawing area, so x and y are
 * multiplied by its width and height.
 */
package com.ralvolia.kmp.games.foundation.ui.components

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.random.Random

class ParticleDrawer(
    private val particles: SnapshotStateList<MeteoroidState>
) : Function1<DrawScope, Unit> {

    override fun invoke(scope: DrawScope) {
        val width = scope.size.width
        val height = scope.size.height

        particles.listIterator().let { iterator ->
            while (iterator.hasNext()) {
                val particle = iterator.next()
                // A speed of 20 moves x by 0.02 per draw, so crossing the area takes about 50
                // draws.
                particle.x += particle.speed / 1000f
                // Past the right edge the particle restarts just left of it at a new random
                // height, with a speed from 10 to 29.
                if (particle.x > 1f) {
                    particle.x = -particle.size
                    particle.y = Random.nextFloat()
                    particle.speed = Random.nextInt(10, 30).toFloat()
                }

                scope.drawCircle(
                    color = Color.LightGray,
                    radius = particle.size,
                    center = Offset(
                        x = particle.x * width,
                        y = particle.y * height
                    )
                )
            }
        }
    }
}
