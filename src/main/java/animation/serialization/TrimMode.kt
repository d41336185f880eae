package animation.serialization

import kotlinx.serialization.Serializable

/**
 * How a trim path cuts its shapes ("m") as the animation file writes it: 1 all at once, 2 one
 * after another.
 */
@Serializable(with = TrimModeSerializer::class)
@JvmInline
value class TrimMode(val mode: Byte)
