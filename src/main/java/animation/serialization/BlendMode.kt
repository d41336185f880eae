package animation.serialization

import kotlinx.serialization.Serializable

/**
 * A layer's blend mode ("bm") as the animation file writes it: its number, 0 for normal.
 */
@Serializable(with = BlendModeSerializer::class)
@JvmInline
value class BlendMode(val mode: Byte)
