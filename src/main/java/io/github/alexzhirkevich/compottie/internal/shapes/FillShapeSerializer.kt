/*
 * Reads and writes a fill shape record as an eight-element structure with the keys mn, nm, hd, d,
 * o, c, r and paint. The descriptor fixes each key's index, and childSerializers and deserialize
 * must use those same indices. The decoder either hands over every element in order or names
 * elements one at a time. In both cases, deserialize fills local variables and a bitmask of the
 * elements it has seen, then passes both to the FillShape constructor. serialize hands the writing
 * to FillShape.`write$Self` between beginStructure and endStructure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package io.github.alexzhirkevich.compottie.internal.shapes

import androidx.compose.ui.graphics.Paint
import io.github.alexzhirkevich.compottie.internal.animation.ColorAnimation
import io.github.alexzhirkevich.compottie.internal.animation.ColorAnimationSerializer
import io.github.alexzhirkevich.compottie.internal.animation.FloatProperty
import io.github.alexzhirkevich.compottie.internal.animation.FloatPropertySerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import serialization.FillRule
import serialization.FillRuleSerializer

internal object FillShapeSerializer: GeneratedSerializer<FillShape> {
    override val descriptor: SerialDescriptor

    init {
        // The order of addElement calls sets each element's index, from mn at 0 to paint at 7,
        // under the serial name "fl". The flag marks an element as optional, and c is the only one
        // marked required.
        val serialDescriptor = PluginGeneratedSerialDescriptor("fl", this, 8)
        serialDescriptor.addElement("mn", true)
        serialDescriptor.addElement("nm", true)
        serialDescriptor.addElement("hd", true)
        serialDescriptor.addElement("d", true)
        serialDescriptor.addElement("o", true)
        serialDescriptor.addElement("c", false)
        serialDescriptor.addElement("r", true)
        serialDescriptor.addElement("paint", true)
        serialDescriptor.pushClassAnnotation(SerialTypeTag(1, false))
        descriptor = serialDescriptor
    }

    /**
     * This array is read by index against the descriptor, so entry i must serialize element i: r
     * (6) is a nullable FillRule and paint (7) reuses FillShape's own serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val localR = FillShape.childSerializers
        return arrayOf<KSerializer<*>>(
            String.serializer().nullable,
            String.serializer().nullable,
            Boolean.serializer(),
            Int.serializer(),
            FloatPropertySerializer,
            ColorAnimationSerializer,
            FillRuleSerializer.nullable,
            localR[7],
        )
    }

    override fun deserialize(decoder: Decoder): FillShape {
        val serialDescriptor = descriptor
        val composite = decoder.beginStructure(serialDescriptor)
        // Only entry 7, the paint serializer, is taken from this table. The other entries are
        // named directly below.
        val localR = FillShape.childSerializers
        // Bit i is set once element i has been read.
        var mask: Int
        // These are the values an absent element keeps: null for objects, false for hd and 0 for
        // d.
        var mn: String? = null
        var nm: String? = null
        var hidden = false
        var d = 0
        var opacity: FloatProperty? = null
        var color: ColorAnimation? = null
        var fillRule: FillRule? = null
        var paint: Paint? = null

        // When the decoder promises to supply all elements in index order, each is read exactly
        // once. The mask is then set to 255, with bits 0 through 7 all set.
        if (composite.decodeSequentially()) {
            mn = composite.decodeNullableSerializableElement(serialDescriptor, 0, String.serializer(), null)
            nm = composite.decodeNullableSerializableElement(serialDescriptor, 1, String.serializer(), null)
            hidden = composite.decodeBooleanElement(serialDescriptor, 2)
            d = composite.decodeIntElement(serialDescriptor, 3)
            opacity = composite.decodeSerializableElement(serialDescriptor, 4, FloatPropertySerializer, null)
            color = composite.decodeSerializableElement(serialDescriptor, 5, ColorAnimationSerializer, null)
            fillRule = composite.decodeNullableSerializableElement(serialDescriptor, 6, FillRuleSerializer, null)
            paint = composite.decodeSerializableElement(serialDescriptor, 7, localR[7], null) as Paint?
            mask = 255
        } else {
            // Otherwise the decoder reports indices in whatever order the input has them, and only
            // those that appear set their bit.
            mask = 0
            var decoding = true
            while (decoding) {
                val index = composite.decodeElementIndex(serialDescriptor)
                // DECODE_DONE ends the loop. An index other than 0 to 7 falls through to
                // UnknownFieldException.
                when (index) {
                    CompositeDecoder.DECODE_DONE -> decoding = false
                    0 -> {
                        // The current value is passed as the previous one, so a key that appears
                        // twice is decoded against what was already read.
                        mn = composite.decodeNullableSerializableElement(serialDescriptor, 0, String.serializer(), mn)
                        mask = mask or 1
                    }

                    1 -> {
                        nm = composite.decodeNullableSerializableElement(serialDescriptor, 1, String.serializer(), nm)
                        mask = mask or 2
                    }

                    2 -> {
                        hidden = composite.decodeBooleanElement(serialDescriptor, 2)
                        mask = mask or 4
                    }

                    3 -> {
                        d = composite.decodeIntElement(serialDescriptor, 3)
                        mask = mask or 8
                    }

                    4 -> {
                        opacity = composite.decodeSerializableElement(serialDescriptor, 4, FloatPropertySerializer, opacity)
                        mask = mask or 16
                    }

                    5 -> {
                        color = composite.decodeSerializableElement(serialDescriptor, 5, ColorAnimationSerializer, color)
                        mask = mask or 32
                    }

                    6 -> {
                        fillRule = composite.decodeNullableSerializableElement(serialDescriptor, 6, FillRuleSerializer, fillRule)
                        mask = mask or 64
                    }

                    7 -> {
                        // Worked example: input holding only c and o yields indices 5 then 4, so
                        // mask = 32 or 16 = 48 and every other field keeps its default.
                        paint = composite.decodeSerializableElement(serialDescriptor, 7, localR[7], paint) as Paint?
                        mask = mask or 128
                    }

                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // endStructure must follow the last element read so the decoder can finish the enclosing
        // object before the result is built.
        composite.endStructure(serialDescriptor)
        // The mask goes first so the constructor receives, next to each value, which elements were
        // present in the input.
        return FillShape(mask, mn, nm, hidden, d, opacity, color, fillRule, paint)
    }

    override fun serialize(encoder: Encoder, value: FillShape) {
        val serialDescriptor = descriptor
        val composite = encoder.beginStructure(serialDescriptor)
        FillShape.`write$Self`(value, composite, serialDescriptor)
        composite.endStructure(serialDescriptor)
    }
}
