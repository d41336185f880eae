/*
 * Holds one particle's launch values and its changing state. That state starts with zero
 * acceleration and rotation, full size, tick 0, and active.
 */
package app.confetti.particle

import nl.dionsegijn.konfetti.core.models.Shape
import nl.dionsegijn.konfetti.core.models.Vector as Vector2D

class Particle(
        val location: Vector2D,
        val color: Int,
        val size: Float,
        val drag: Float,
        val shape: Shape,
        var ttl: Long,
        val fadeOut: Boolean,
        val velocity: Vector2D,
        val wobbleX: Float,
        val wobbleY: Float,
        val tiltAngle: Float,
        val tiltSpeed: Float
) {
    val acceleration = Vector2D(0F, 0F)
    var rotation = 0F
    var rotationSpeed = 0F
    var currentSize = size
    var maxSpeed = 60F
    val gravity = Vector2D(0f, 0.02f)
    /**
     * Starts at 255, fully opaque.
     */
    var alpha = 255
    var tick = 0
    var isActive = true

}
