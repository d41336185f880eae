// Stands in for compottie (io.github.alexzhirkevich:compottie), which no registry serves: the
// animated vector and color values and their keyframes that compottie's generated serializers
// (in src/main/java) read and write. Keyframes keep their JSON as read; nothing is animated, and
// a keyframe's easing is linear.
package io.github.alexzhirkevich.compottie.internal.animation

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathMeasure
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.json.JsonElement

/** One keyframe of a vector (or color) value, kept as its JSON. */
@Serializable(with = VectorKeyframeSerializer::class)
data class VectorKeyframe(val json: JsonElement) {
    /** The keyframe's timing; the stand-in eases linearly. */
    val data: KeyframeData get() = KeyframeData(LinearEasing)
}

class KeyframeData(val easing: Easing)

object VectorKeyframeSerializer : KSerializer<VectorKeyframe> by JsonHolderSerializer("VectorKeyframe", ::VectorKeyframe, VectorKeyframe::json)

/** A color from its components (red, green, blue and, when present, alpha), each in 0..1. */
fun List<Float>.toColor(): Color = Color(this[0], this[1], this[2], getOrElse(3) { 1f })

private val keyframesSerializer: KSerializer<List<VectorKeyframe>> = ListSerializer(VectorKeyframeSerializer)

/** Writes the elements shared by every form: keyframes (0), expression (1) and index (2). */
private fun writeKeyframed(
    output: CompositeEncoder, descriptor: SerialDescriptor,
    keyframes: List<VectorKeyframe>?, expression: String?, index: Int?
) {
    if (keyframes != null) output.encodeSerializableElement(descriptor, 0, keyframesSerializer, keyframes)
    if (expression != null) output.encodeStringElement(descriptor, 1, expression)
    if (index != null) output.encodeIntElement(descriptor, 2, index)
}

/** An animated 2D vector. */
sealed class AnimatedVector2 {
    /** A static vector ("k" holds it). The mask tells which elements were read. */
    @Serializable(with = AnimatedVector2DefaultSerializer::class)
    class Default(val mask: Int, val index: Int?, val expression: String?, val keyframes: List<VectorKeyframe>?) : AnimatedVector2() {
        companion object {
            @JvmField
            val childSerializerArray: Array<KSerializer<*>> = arrayOf(keyframesSerializer, String.serializer(), Int.serializer())

            @JvmStatic
            fun writeSelf(value: Default, output: CompositeEncoder, descriptor: SerialDescriptor) =
                writeKeyframed(output, descriptor, value.keyframes, value.expression, value.index)
        }
    }

    /** A vector animated by keyframes, with the path that the keyframes draw. */
    @Serializable(with = AnimatedVector2AnimatedSerializer::class)
    class Animated(
        val mask: Int, val keyframes: List<VectorKeyframe>?, val expression: String?, val index: Int?,
        val path: Path?, val pathMeasure: PathMeasure?
    ) : AnimatedVector2() {
        companion object {
            @JvmField
            val childSerializerArray: Array<KSerializer<*>> = arrayOf(
                keyframesSerializer, String.serializer(), Int.serializer(),
                ContextualSerializer(Path::class), ContextualSerializer(PathMeasure::class)
            )

            @JvmStatic
            fun writeSelf(value: Animated, output: CompositeEncoder, descriptor: SerialDescriptor) =
                writeKeyframed(output, descriptor, value.keyframes, value.expression, value.index)
        }
    }

    /** A vector taken from a slot of the animation ("sid"). */
    @Serializable(with = AnimatedVector2SlottableSerializer::class)
    class Slottable(val mask: Int, val index: Int?, val slotId: String?, val expression: String?) : AnimatedVector2() {
        companion object {
            @JvmStatic
            fun writeSelf(value: Slottable, output: CompositeEncoder, descriptor: SerialDescriptor) {
                output.encodeStringElement(descriptor, 0, value.slotId.orEmpty())
                if (value.expression != null) output.encodeStringElement(descriptor, 1, value.expression)
                if (value.index != null) output.encodeIntElement(descriptor, 2, value.index)
            }
        }
    }
}

/** An animated color. */
sealed class AnimatedColor {
    @Serializable(with = AnimatedColorDefaultSerializer::class)
    class Default(val mask: Int, val index: Int?, val expression: String?, val keyframes: List<VectorKeyframe>?) : AnimatedColor() {
        companion object {
            @JvmField
            val childSerializerArray: Array<KSerializer<*>> = arrayOf(keyframesSerializer, String.serializer(), Int.serializer())

            @JvmStatic
            fun writeSelf(value: Default, output: CompositeEncoder, descriptor: SerialDescriptor) =
                writeKeyframed(output, descriptor, value.keyframes, value.expression, value.index)
        }
    }

    @Serializable(with = AnimatedColorAnimatedSerializer::class)
    class Animated(val mask: Int, val index: Int?, val expression: String?, val keyframes: List<VectorKeyframe>?) : AnimatedColor() {
        companion object {
            @JvmField
            val childSerializerArray: Array<KSerializer<*>> = arrayOf(keyframesSerializer, String.serializer(), Int.serializer())

            @JvmStatic
            fun writeSelf(value: Animated, output: CompositeEncoder, descriptor: SerialDescriptor) =
                writeKeyframed(output, descriptor, value.keyframes, value.expression, value.index)
        }
    }
}
