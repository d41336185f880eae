/*
 * Converts an ellipse shape to and from its serialized form through the kotlinx.serialization
 * structure protocol. The descriptor names six elements under the serial name "el", and
 * childSerializers lists their serializers in the same index order, so the two must change
 * together. Decoding fills six locals, records which ones arrived in a bit mask, and hands the
 * mask and values to the EllipseShape constructor, while encoding delegates to write$Self.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package io.github.alexzhirkevich.compottie.internal.shapes

import io.github.alexzhirkevich.compottie.internal.animation.Vector2Animation
import io.github.alexzhirkevich.compottie.internal.animation.VectorPropertySerializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

internal object EllipseShapeSerializer : GeneratedSerializer<EllipseShape> {
    /**
     * Serializers by element index: 0 and 1 are nullable strings, 2 is a boolean, 3 is an int, and
     * 4 and 5 are vector properties, matching what deserialize reads at each index.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer.nullable, StringSerializer.nullable, BooleanSerializer, IntSerializer,
            VectorPropertySerializer,
            VectorPropertySerializer
        )
    }

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("el", EllipseShapeSerializer, 6).also {
            // Elements 0 to 4 are marked optional, and "s" at index 5 is the only required one.
            it.addElement("mn", true)
            it.addElement("nm", true)
            it.addElement("hd", true)
            it.addElement("d", true)
            it.addElement("p", true)
            it.addElement("s", false)
            // Attaches a SerialTypeTag as a class annotation; it reports itself as a
            // JsonClassDiscriminator with discriminator "ty".
            it.pushClassAnnotation(SerialTypeTag(0, false))
        }

    override fun deserialize(decoder: Decoder): EllipseShape {
        val dec = decoder.beginStructure(descriptor)
        var flag = true
        var index = 0
        var local0: String? = null
        var local1: String? = null
        var local2 = false
        var local3 = 0
        var local4: Vector2Animation? = null
        var local5: Vector2Animation? = null
        // When the decoder says it will supply every element in order, each one is read once by
        // index with no previous value, and the index loop is skipped.
        if (dec.decodeSequentially()) {
            local0 = dec.decodeNullableSerializableElement(descriptor, 0, StringSerializer, null)
            local1 = dec.decodeNullableSerializableElement(descriptor, 1, StringSerializer, null)
            local2 = dec.decodeBooleanElement(descriptor, 2)
            local3 = dec.decodeIntElement(descriptor, 3)
            local4 = dec.decodeSerializableElement(descriptor, 4, VectorPropertySerializer, null)
            local5 = dec.decodeSerializableElement(descriptor, 5, VectorPropertySerializer, null)
            // 63 is 0x1 | 0x2 | 0x4 | 0x8 | 0x10 | 0x20, which marks all six elements as present.
            index = 63
        } else {
            // Reads keys in any order until DECODE_DONE. Each branch passes the current local as
            // the previous value and sets bit 1 shl index, so a repeated key overwrites its value
            // and leaves the mask unchanged, and an index outside 0..5 throws
            // UnknownFieldException.
            while (flag) {
                when (val i = dec.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> flag = false
                    0 -> {
                        local0 = dec.decodeNullableSerializableElement(
                            descriptor, 0, StringSerializer, local0
                        )
                        index = index or 0x1
                    }

                    1 -> {
                        local1 = dec.decodeNullableSerializableElement(
                            descriptor, 1, StringSerializer, local1
                        )
                        index = index or 0x2
                    }

                    2 -> {
                        local2 = dec.decodeBooleanElement(descriptor, 2)
                        index = index or 0x4
                    }

                    3 -> {
                        local3 = dec.decodeIntElement(descriptor, 3)
                        index = index or 0x8
                    }

                    4 -> {
                        local4 = dec.decodeSerializableElement(
                            descriptor, 4, VectorPropertySerializer, local4
                        )
                        index = index or 0x10
                    }

                    5 -> {
                        local5 = dec.decodeSerializableElement(
                            descriptor, 5, VectorPropertySerializer, local5
                        )
                        index = index or 0x20
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
        }
        dec.endStructure(descriptor)
        // The mask is passed first so the constructor learns which elements were decoded; for
        // example, input holding only "p" and "s" gives 0x10 | 0x20 = 0x30.
        return EllipseShape(
            index, local0, local1, local2, local3, local4, local5
        )
    }

    override fun serialize(encoder: Encoder, value: EllipseShape) {
        // The writes done by write$Self must sit between beginStructure and endStructure on the
        // same descriptor.
        val obj = encoder.beginStructure(descriptor)
        EllipseShape.`write$Self`(value, obj, descriptor)
        obj.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
