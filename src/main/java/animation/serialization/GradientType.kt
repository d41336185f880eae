package animation.serialization

import kotlinx.serialization.Serializable

/**
 * A gradient's kind ("t") as the animation file writes it: 1 linear, 2 radial.
 */
@Serializable(with = GradientTypeSerializer::class)
@JvmInline
value class GradientType(val type: Byte)
