// The plugin's descriptor and primitive serializer classes are internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package animation.serialization

import io.github.alexzhirkevich.compottie.internal.animation.AnimatedVectorNSerializer
import io.github.alexzhirkevich.compottie.internal.animation.F_2
import io.github.alexzhirkevich.compottie.internal.animation.H_2
import io.github.alexzhirkevich.compottie.internal.animation.q0_2
import io.github.alexzhirkevich.compottie.internal.helpers.Transform
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Written like a plugin-generated serializer for a layer's Transform ("ks"). Element order must
 * match index for index in the descriptor, childSerializers and deserialize.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
@Suppress("DuplicatedCode")
object TransformSerializer: GeneratedSerializer<Transform> {
    /**
     * All ten elements are optional, so any of them may be absent from the input.
     */
    override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor("io.github.alexzhirkevich.compottie.internal.helpers.Transform", this,
                10
            ).apply {
                // anchor point, position, scale, rotation (and per axis), opacity, skew, skew axis
                addElement("a", true)
                // The order of addElement calls sets each element's index. The index is used by
                // childSerializers and by the when branches in deserialize, and it gives the
                // element's bit in the seen mask: "p" is index 1, bit 0x2.
                addElement("p", true)
                addElement("s", true)
                addElement("r", true)
                // "rx", "ry" and "rz" are indices 4 to 6, with bits 0x10, 0x20 and 0x40. They are
                // the only elements decoded with the nullable call, so an explicit null in the
                // input is accepted for them.
                addElement("rx", true)
                addElement("ry", true)
                addElement("rz", true)
                addElement("o", true)
                addElement("sk", true)
                // "sa" is the last element, index 9 and bit 0x200. With ten elements the full mask
                // is 2^10 − 1 = 1023, which is the value the sequential path sets.
                addElement("sa", true)
            }
    /**
     * One serializer per element, in descriptor order. Only the rotations per axis accept null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(
        AnimatedVectorNSerializer, AnimatedVectorNSerializer, AnimatedVectorNSerializer, H_2.a,
        H_2.a.nullable, H_2.a.nullable, H_2.a.nullable, H_2.a, H_2.a, H_2.a)
    /**
     * Collects each element into its own local and records which ones arrived in the seen mask. It
     * then builds Transform from the mask and all ten values in descriptor order.
     */
    override fun deserialize(decoder: Decoder): Transform {
        // One bit per element that was present in the input
        var seen = 0
        // Every local starts as null. An element absent from the input stays null and its bit
        // stays clear.
        var anchorPoint: q0_2? = null
        var position: q0_2? = null
        var scale: q0_2? = null
        var rotation: F_2? = null
        var rotationX: F_2? = null
        var rotationY: F_2? = null
        var rotationZ: F_2? = null
        var opacity: F_2? = null
        var skew: F_2? = null
        var skewAxis: F_2? = null
        // decodeStructure runs the block and then ends the structure. Transform is built only
        // after every element has been read.
        return decoder.decodeStructure(descriptor) {
            // Sequential decoding supplies every element in order, so all ten bits are set.
            if (decodeSequentially()) {
                // 1023 is 0x3FF, bits 0 through 9. Every element counts as present, so none of
                // them takes a default.
                seen = 1023
                // The old value is null because nothing has been read yet on this path.
                anchorPoint = decodeSerializableElement(descriptor, 0, AnimatedVectorNSerializer, null)
                position = decodeSerializableElement(descriptor, 1, AnimatedVectorNSerializer, null)
                scale = decodeSerializableElement(descriptor, 2, AnimatedVectorNSerializer, null)
                rotation = decodeSerializableElement(descriptor, 3, H_2.a, null)
                // The input "rx": null sets bit 0x10 but leaves rotationX null. An absent "rx"
                // leaves both clear.
                rotationX = decodeNullableSerializableElement(descriptor, 4, H_2.a, null)
                rotationY = decodeNullableSerializableElement(descriptor, 5, H_2.a, null)
                rotationZ = decodeNullableSerializableElement(descriptor, 6, H_2.a, null)
                opacity = decodeSerializableElement(descriptor, 7, H_2.a, null)
                skew = decodeSerializableElement(descriptor, 8, H_2.a, null)
                skewAxis = decodeSerializableElement(descriptor, 9, H_2.a, null)
            } else {
                // Starting at 0 only lets the loop run at least once. The first decodeElementIndex
                // call replaces the value before it is used.
                var index = 0
                while (index != CompositeDecoder.DECODE_DONE) {
                    // Elements come back in input order, not descriptor order. For example, input
                    // {"o":…, "a":…} yields 7, then 0, then DECODE_DONE.
                    index = decodeElementIndex(descriptor)
                    when (index) {
                        0 -> {
                            // The current value is passed in as the old one. If the key is
                            // repeated, the element is decoded again and the bit is set either
                            // way.
                            anchorPoint = decodeSerializableElement(descriptor, 0, AnimatedVectorNSerializer, anchorPoint)
                            seen = seen or 0x1
                        }
                        1 -> {
                            position = decodeSerializableElement(descriptor, 1, AnimatedVectorNSerializer, position)
                            seen = seen or 0x2
                        }
                        // If "s" is missing, bit 0x4 stays clear and scale stays null. The seen
                        // mask passed to Transform reflects this.
                        2 -> {
                            scale = decodeSerializableElement(descriptor, 2, AnimatedVectorNSerializer, scale)
                            seen = seen or 0x4
                        }
                        3 -> {
                            rotation = decodeSerializableElement(descriptor, 3, H_2.a, rotation)
                            seen = seen or 0x8
                        }
                        4 -> {
                            rotationX = decodeNullableSerializableElement(descriptor, 4, H_2.a, rotationX)
                            seen = seen or 0x10
                        }
                        5 -> {
                            rotationY = decodeNullableSerializableElement(descriptor, 5, H_2.a, rotationY)
                            seen = seen or 0x20
                        }
                        6 -> {
                            rotationZ = decodeNullableSerializableElement(descriptor, 6, H_2.a, rotationZ)
                            seen = seen or 0x40
                        }
                        // Opacity uses H_2.a, the same serializer as rotation, skew and skew axis.
                        7 -> {
                            opacity = decodeSerializableElement(descriptor, 7, H_2.a, opacity)
                            seen = seen or 0x80
                        }
                        8 -> {
                            skew = decodeSerializableElement(descriptor, 8, H_2.a, skew)
                            seen = seen or 0x100
                        }
                        9 -> {
                            skewAxis = decodeSerializableElement(descriptor, 9, H_2.a, skewAxis)
                            seen = seen or 0x200
                        }
                        // continue goes back to the while test, which sees DECODE_DONE and stops.
                        // Any index not matched here reaches the else branch and throws
                        // UnknownFieldException.
                        CompositeDecoder.DECODE_DONE -> continue
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
            // The seen mask lets elements missing from the input take their defaults
            Transform(seen, anchorPoint, position, scale, rotation, rotationX, rotationY, rotationZ, opacity, skew, skewAxis)
        }
    }

    /**
     * Output is written by Transform's own write$Self method inside this descriptor's structure.
     */
    override fun serialize(encoder: Encoder, value: Transform) {
        // encodeStructure ends the structure after the block, mirroring decodeStructure in
        // deserialize.
        encoder.encodeStructure(descriptor) {
            // Transform's write$Self method is given this serializer's descriptor. The element
            // names and indices it writes are therefore the ones declared above.
            Transform.`write$Self$compottie_release`(value, this, descriptor)
        }
    }

}
