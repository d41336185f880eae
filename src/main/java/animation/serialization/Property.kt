package animation.serialization

import kotlinx.serialization.Serializable

/**
 * A layer's on/off flag as the animation file writes it: a number, 0 or 1 ("ao", "ddd", "td",
 * "ct" of a layer, "e" of an image asset).
 */
@Serializable(with = PropertySerializer::class)
@JvmInline
value class Property(val value: Byte)
