/*
 * Serializes TransformShape with kotlinx.serialization under the short element names in its
 * descriptor, and needs the suppressed visibility checks to reach the library's internal plugin
 * classes and the class's write$Self. Deserialization reads the thirteen elements either straight
 * through in declared order or by index in any order. It records in a bit mask which indices were
 * present, then hands the mask and values to TransformShape's mask-taking constructor.
 * Serialization is left entirely to write$Self. The descriptor, childSerializers and the when
 * branches share one index order, so a change to any of them must be made in all three.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package io.github.alexzhirkevich.compottie.internal.shapes

import io.github.alexzhirkevich.compottie.internal.animation.FloatProperty
import io.github.alexzhirkevich.compottie.internal.animation.FloatPropertySerializer
import io.github.alexzhirkevich.compottie.internal.animation.Vector2Animation
import io.github.alexzhirkevich.compottie.internal.animation.VectorPropertySerializer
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

internal object TransformShapeSerializer : GeneratedSerializer<TransformShape> {
    /**
     * Thirteen elements, each added with optional = true, so none is required by the descriptor;
     * an element's position here is the index used in deserialize and in the mask bits.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("tr", this, 13).apply {
            addElement("mn", true)
            addElement("nm", true)
            addElement("hd", true)
            addElement("a", true)
            addElement("p", true)
            addElement("s", true)
            addElement("r", true)
            addElement("rx", true)
            addElement("ry", true)
            addElement("rz", true)
            addElement("o", true)
            addElement("sk", true)
            addElement("sa", true)
            pushClassAnnotation(SerialTypeTag(13, false))
        }

    /**
     * Entry i is the serializer for descriptor element i; only mn, nm, rx, ry and rz are nullable,
     * and hd is a plain boolean.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            StringSerializer.nullable,
            StringSerializer.nullable,
            BooleanSerializer,
            VectorPropertySerializer,
            VectorPropertySerializer,
            VectorPropertySerializer,
            FloatPropertySerializer,
            FloatPropertySerializer.nullable,
            FloatPropertySerializer.nullable,
            FloatPropertySerializer.nullable,
            FloatPropertySerializer,
            FloatPropertySerializer,
            FloatPropertySerializer,
        )

    override fun deserialize(decoder: Decoder): TransformShape {
        return decoder.decodeStructure(descriptor) {
            // bit mask of the elements that were present in the input
            var seen1 = 0
            // Every local starts as null, or false for hd, so an element missing from the input
            // keeps that value; the mask, not the null, records whether it was present.
            var mn: String? = null
            var nm: String? = null
            var hd: Boolean = false
            // a, p and s are read with the non-nullable VectorPropertySerializer but held as
            // nullable here, because they stay null when absent.
            var a: Vector2Animation? = null
            var p: Vector2Animation? = null
            var s: Vector2Animation? = null
            var r: FloatProperty? = null
            var rx: FloatProperty? = null
            var ry: FloatProperty? = null
            var rz: FloatProperty? = null
            var o: FloatProperty? = null
            var sk: FloatProperty? = null
            var sa: FloatProperty? = null
            // When the decoder promises all elements in declared order, all thirteen are read once
            // and the mask is set to 0b1_1111_1111_1111 (8191), meaning all 13 bits are set.
            if (decodeSequentially()) {
                mn = decodeNullableSerializableElement(descriptor, 0, StringSerializer, null)
                nm = decodeNullableSerializableElement(descriptor, 1, StringSerializer, null)
                hd = decodeBooleanElement(descriptor, 2)
                a = decodeSerializableElement(descriptor, 3, VectorPropertySerializer, null)
                p = decodeSerializableElement(descriptor, 4, VectorPropertySerializer, null)
                s = decodeSerializableElement(descriptor, 5, VectorPropertySerializer, null)
                r = decodeSerializableElement(descriptor, 6, FloatPropertySerializer, null)
                rx = decodeNullableSerializableElement(descriptor, 7, FloatPropertySerializer, null)
                ry = decodeNullableSerializableElement(descriptor, 8, FloatPropertySerializer, null)
                rz = decodeNullableSerializableElement(descriptor, 9, FloatPropertySerializer, null)
                o = decodeSerializableElement(descriptor, 10, FloatPropertySerializer, null)
                sk = decodeSerializableElement(descriptor, 11, FloatPropertySerializer, null)
                sa = decodeSerializableElement(descriptor, 12, FloatPropertySerializer, null)
                seen1 = 0b1_1111_1111_1111
            } else {
                // decodeElementIndex returns the next element's index, or -1 at the end of the
                // object; an index with no branch throws UnknownFieldException.
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        -1 -> break
                        0 -> {
                            // The current value is passed as previousValue, so a repeated key is
                            // decoded again with the earlier result available to it.
                            mn = decodeNullableSerializableElement(descriptor, 0, StringSerializer, mn)
                            seen1 = seen1 or 0x01
                        }

                        1 -> {
                            nm = decodeNullableSerializableElement(descriptor, 1, StringSerializer, nm)
                            seen1 = seen1 or 0x02
                        }

                        2 -> {
                            // Primitive booleans take no previous value; a repeated hd key simply
                            // replaces the earlier one.
                            hd = decodeBooleanElement(descriptor, 2)
                            seen1 = seen1 or 0x04
                        }

                        3 -> {
                            a = decodeSerializableElement(descriptor, 3, VectorPropertySerializer, a)
                            // Each branch sets bit 1 shl index, written here in hex or binary:
                            // index 3 gives 0b1000 = 8. For input with only p (4) and o (10), the
                            // mask ends as 16 + 1024 = 1040.
                            seen1 = seen1 or 0b1000
                        }

                        4 -> {
                            p = decodeSerializableElement(descriptor, 4, VectorPropertySerializer, p)
                            seen1 = seen1 or 0b1_0000
                        }

                        5 -> {
                            s = decodeSerializableElement(descriptor, 5, VectorPropertySerializer, s)
                            seen1 = seen1 or 0b10_0000
                        }

                        6 -> {
                            r = decodeSerializableElement(descriptor, 6, FloatPropertySerializer, r)
                            seen1 = seen1 or 0b100_0000
                        }

                        7 -> {
                            // rx, ry and rz are the only Float elements decoded as nullable,
                            // matching their nullable child serializers.
                            rx = decodeNullableSerializableElement(descriptor, 7, FloatPropertySerializer, rx)
                            seen1 = seen1 or 0b1000_0000
                        }

                        8 -> {
                            ry = decodeNullableSerializableElement(descriptor, 8, FloatPropertySerializer, ry)
                            seen1 = seen1 or 0b1_0000_0000

                        }

                        9 -> {
                            rz = decodeNullableSerializableElement(descriptor, 9, FloatPropertySerializer, rz)
                            seen1 = seen1 or 0b10_0000_0000
                        }

                        10 -> {
                            o = decodeSerializableElement(descriptor, 10, FloatPropertySerializer, o)
                            seen1 = seen1 or 0b100_0000_0000
                        }

                        11 -> {
                            sk = decodeSerializableElement(descriptor, 11, FloatPropertySerializer, sk)
                            seen1 = seen1 or 0b1000_0000_0000
                        }

                        12 -> {
                            sa = decodeSerializableElement(descriptor, 12, FloatPropertySerializer, sa)
                            seen1 = seen1 or 0b1_0000_0000_0000
                        }

                        else -> throw UnknownFieldException(index)
                    }
                }
            }
            // The mask goes first, then the values in descriptor order, as the mask-taking
            // constructor expects.
            TransformShape(
                seen1,
                mn,
                nm,
                hd,
                a,
                p,
                s,
                r,
                rx,
                ry,
                rz,
                o,
                sk,
                sa
            )
        }
    }

    override fun serialize(
        encoder: Encoder,
        value: TransformShape,
    ) {
        encoder.encodeStructure(descriptor) {
            // write$Self writes the fields of value into the composite encoder opened by
            // encodeStructure, using this descriptor's indices.
            TransformShape.`write$Self`(value, this, descriptor)
        }
    }
}
