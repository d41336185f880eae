/*
 * Serializes TrimPathShape with kotlinx.serialization under the seven element names in its
 * descriptor. Deserialization either reads the elements in declared order or loops over them by
 * index. Each element found sets its bit in a mask, and the mask and values go to TrimPathShape's
 * mask-taking constructor. Serialization is left to the class's write$Self.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package io.github.alexzhirkevich.compottie.internal.shapes

import io.github.alexzhirkevich.compottie.internal.animation.FloatProperty
import io.github.alexzhirkevich.compottie.internal.animation.FloatPropertySerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import animation.serialization.TrimMode
import animation.serialization.TrimModeSerializer

internal object TrimPathShapeSerializer : GeneratedSerializer<TrimPathShape> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("tm", this, 7).apply {
            // The descriptor marks n, mn, hd and m as optional and s, e and o as not optional; the
            // positions 0–6 are the indices used by deserialize.
            addElement("n", true)
            addElement("mn", true)
            addElement("hd", true)
            addElement("s", false)
            addElement("e", false)
            addElement("o", false)
            addElement("m", true)
            // The class annotation carries the tag value 14.
            pushClassAnnotation(SerialTypeTag(14, false))
        }

    /**
     * Entry i serializes descriptor element i; only the two names are nullable, and m uses
     * TrimModeSerializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            StringSerializer.nullable,
            StringSerializer.nullable,
            BooleanSerializer,
            FloatPropertySerializer,
            FloatPropertySerializer,
            FloatPropertySerializer,
            TrimModeSerializer,
        )

    override fun deserialize(decoder: Decoder): TrimPathShape {
        return decoder.decodeStructure(descriptor) {
            // bit mask of the elements that were present in the input
            var bitMask0 = 0
            var n: String? = null
            var mn: String? = null
            var hd: Boolean = false
            var s: FloatProperty? = null
            var e: FloatProperty? = null
            var o: FloatProperty? = null
            // All locals start empty; s, e, o and m are held as nullable even though their
            // serializers are not, because they stay null until their key is read.
            var m: TrimMode? = null
            // In this path the previousValue argument is left out, so the library default applies.
            // The mask is then set to 0b1111111 (127), one bit for each of the seven elements.
            if (decodeSequentially()) {
                n = decodeNullableSerializableElement(descriptor, 0, StringSerializer)
                mn = decodeNullableSerializableElement(descriptor, 1, StringSerializer)
                hd = decodeBooleanElement(descriptor, 2)
                s = decodeSerializableElement(
                    descriptor,
                    3,
                    FloatPropertySerializer
                )
                e = decodeSerializableElement(
                    descriptor,
                    4,
                    FloatPropertySerializer
                )
                o = decodeSerializableElement(
                    descriptor,
                    5,
                    FloatPropertySerializer
                )
                m = decodeSerializableElement(
                    descriptor,
                    6,
                    TrimModeSerializer
                )
                bitMask0 = 0b1111111
            } else {
                // The label lets the -1 branch name the while loop as the break target from inside
                // the when.
                loop@ while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        -1 -> {
                            break@loop
                        }

                        0 -> {
                            // Passing n as previousValue means a repeated key is decoded again
                            // with the earlier value available.
                            n = decodeNullableSerializableElement(descriptor, 0, StringSerializer, n)
                            bitMask0 = bitMask0 or 0x1
                        }

                        1 -> {
                            mn = decodeNullableSerializableElement(descriptor, 1, StringSerializer, mn)
                            bitMask0 = bitMask0 or 0x2
                        }

                        2 -> {
                            hd = decodeBooleanElement(descriptor, 2)
                            bitMask0 = bitMask0 or 0x4
                        }

                        3 -> {
                            s = decodeSerializableElement(
                                descriptor,
                                3,
                                FloatPropertySerializer,
                                s,
                            )
                            // Each branch sets bit 1 shl index, so s gives 0x8. For input holding
                            // only s, e and o, the mask ends as 0x8 + 0x10 + 0x20 = 0x38 (56).
                            bitMask0 = bitMask0 or 0x8
                        }

                        4 -> {
                            e = decodeSerializableElement(
                                descriptor,
                                4,
                                FloatPropertySerializer,
                                e,
                            )
                            bitMask0 = bitMask0 or 0x10
                        }

                        5 -> {
                            o = decodeSerializableElement(
                                descriptor,
                                5,
                                FloatPropertySerializer,
                                o,
                            )
                            bitMask0 = bitMask0 or 0x20
                        }

                        6 -> {
                            m = decodeSerializableElement(
                                descriptor,
                                6,
                                TrimModeSerializer,
                                m,
                            )
                            // The when has no branch past 6, so any other index throws
                            // UnknownFieldException.
                            bitMask0 = bitMask0 or 0x40
                        }

                        else -> throw UnknownFieldException(index)
                    }
                }
            }
            // The mask comes first and the values follow in descriptor order, so absent elements
            // can be told apart from decoded ones.
            TrimPathShape(bitMask0, n, mn, hd, s, e, o, m)
        }
    }

    override fun serialize(encoder: Encoder, value: TrimPathShape) {
        encoder.encodeStructure(descriptor) {
            // write$Self writes each field of value into the encoder opened by encodeStructure,
            // under this descriptor's indices.
            TrimPathShape.`write$Self`(value, this, descriptor)
        }
    }
}
