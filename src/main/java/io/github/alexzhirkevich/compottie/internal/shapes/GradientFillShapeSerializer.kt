/*
 * Reads and writes a gradient fill shape as a ten-element structure keyed mn, nm, hd, o, s, e, t,
 * g, r and paint. Its layout follows the plain fill serializer, with the start point, end point,
 * gradient type and color stops added. Four elements are required: s, e, t and g. The descriptor's
 * index order ties together childSerializers, both decode paths and the bitmask. deserialize
 * collects each value plus a bit per element it met, then builds GradientFillShape from them.
 * serialize hands field writing to GradientFillShape.`write$Self` inside a begin/end structure
 * pair.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package io.github.alexzhirkevich.compottie.internal.shapes

import androidx.compose.ui.graphics.Paint
import io.github.alexzhirkevich.compottie.internal.animation.FloatProperty
import io.github.alexzhirkevich.compottie.internal.animation.FloatPropertySerializer
import io.github.alexzhirkevich.compottie.internal.animation.Vector2Animation
import io.github.alexzhirkevich.compottie.internal.animation.VectorPropertySerializer
import io.github.alexzhirkevich.compottie.internal.helpers.GradientColors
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
import animation.serialization.GradientColorsSerializer
import animation.serialization.GradientType
import animation.serialization.GradientTypeSerializer

internal object GradientFillShapeSerializer: GeneratedSerializer<GradientFillShape> {
    override val descriptor: SerialDescriptor

    init {
        // Indices follow the addElement order: o is 3, s and e are 4 and 5, t is 6, g is 7, r is 8
        // and paint is 9. Inserting or reordering an element shifts every later index, and the
        // when branches and mask bits below must shift with it.
        val serialDescriptor = PluginGeneratedSerialDescriptor("gf", this, 10)
        serialDescriptor.addElement("mn", true)
        serialDescriptor.addElement("nm", true)
        serialDescriptor.addElement("hd", true)
        serialDescriptor.addElement("o", true)
        serialDescriptor.addElement("s", false)
        serialDescriptor.addElement("e", false)
        serialDescriptor.addElement("t", false)
        serialDescriptor.addElement("g", false)
        serialDescriptor.addElement("r", true)
        serialDescriptor.addElement("paint", true)
        serialDescriptor.pushClassAnnotation(SerialTypeTag(2, false))
        descriptor = serialDescriptor
    }

    /**
     * Entry i must match descriptor element i. Start and end share VectorPropertySerializer, r is
     * nullable, and paint comes from GradientFillShape's own table at index 9.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val localR = GradientFillShape.childSerializers
        return arrayOf(
            String.serializer().nullable,
            String.serializer().nullable,
            Boolean.serializer(),
            FloatPropertySerializer,
            VectorPropertySerializer,
            VectorPropertySerializer,
            GradientTypeSerializer,
            GradientColorsSerializer,
            FillRuleSerializer.nullable,
            localR[9],
        )
    }

    override fun deserialize(decoder: Decoder): GradientFillShape {
        val serialDescriptor = descriptor
        val composite = decoder.beginStructure(serialDescriptor)
        // Only entry 9 of the class's own serializer table is used, for paint.
        val localR = GradientFillShape.childSerializers
        // Bit i is set once element i has been read.
        var mask: Int
        // These are the defaults kept by any element that never appears in the input.
        var mn: String? = null
        var nm: String? = null
        var hidden = false
        var opacity: FloatProperty? = null
        var start: Vector2Animation? = null
        var end: Vector2Animation? = null
        var type: GradientType? = null
        var colors: GradientColors? = null
        var fillRule: FillRule? = null
        var paint: Paint? = null

        // In sequential mode every element arrives once in index order, and the mask becomes 1023,
        // meaning all ten low bits are set.
        if (composite.decodeSequentially()) {
            mn = composite.decodeNullableSerializableElement(serialDescriptor, 0, String.serializer(), null)
            nm = composite.decodeNullableSerializableElement(serialDescriptor, 1, String.serializer(), null)
            hidden = composite.decodeBooleanElement(serialDescriptor, 2)
            opacity = composite.decodeSerializableElement(serialDescriptor, 3, FloatPropertySerializer, null)
            start = composite.decodeSerializableElement(serialDescriptor, 4, VectorPropertySerializer, null)
            end = composite.decodeSerializableElement(serialDescriptor, 5, VectorPropertySerializer, null)
            type = composite.decodeSerializableElement(serialDescriptor, 6, GradientTypeSerializer, null)
            colors = composite.decodeSerializableElement(serialDescriptor, 7, GradientColorsSerializer, null)
            fillRule = composite.decodeNullableSerializableElement(serialDescriptor, 8, FillRuleSerializer, null)
            paint = composite.decodeSerializableElement(serialDescriptor, 9, localR[9], null) as Paint?
            mask = 1023
        } else {
            // In keyed mode the mask starts empty, and each decoded index ORs in 1 shifted left by
            // that index.
            mask = 0
            var decoding = true
            while (decoding) {
                val index = composite.decodeElementIndex(serialDescriptor)
                // DECODE_DONE stops the loop, and any index outside 0 to 9 raises
                // UnknownFieldException.
                when (index) {
                    CompositeDecoder.DECODE_DONE -> decoding = false
                    0 -> {
                        // The running value is passed back in, so a repeated key is decoded with
                        // the earlier result available.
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
                        opacity = composite.decodeSerializableElement(serialDescriptor, 3, FloatPropertySerializer, opacity)
                        mask = mask or 8
                    }

                    4 -> {
                        // Start and end use the same serializer, so only the index separates them.
                        // Swapping indices 4 and 5 would silently exchange the two points.
                        start = composite.decodeSerializableElement(serialDescriptor, 4, VectorPropertySerializer, start)
                        mask = mask or 16
                    }

                    5 -> {
                        end = composite.decodeSerializableElement(serialDescriptor, 5, VectorPropertySerializer, end)
                        mask = mask or 32
                    }

                    6 -> {
                        type = composite.decodeSerializableElement(serialDescriptor, 6, GradientTypeSerializer, type)
                        mask = mask or 64
                    }

                    7 -> {
                        colors = composite.decodeSerializableElement(serialDescriptor, 7, GradientColorsSerializer, colors)
                        mask = mask or 128
                    }

                    8 -> {
                        fillRule = composite.decodeNullableSerializableElement(serialDescriptor, 8, FillRuleSerializer, fillRule)
                        mask = mask or 256
                    }

                    9 -> {
                        // Worked example: an input carrying only s, e, t and g gives mask = 16 +
                        // 32 + 64 + 128 = 240. Opacity, name, fill rule and paint then stay at
                        // their defaults.
                        paint = composite.decodeSerializableElement(serialDescriptor, 9, localR[9], paint) as Paint?
                        mask = mask or 512
                    }

                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // endStructure closes the object only after all elements have been consumed, and it must
        // come before the result is returned.
        composite.endStructure(serialDescriptor)
        // The constructor receives the mask before the values, which lets it know which of the ten
        // elements were actually present.
        return GradientFillShape(mask, mn, nm, hidden, opacity, start, end, type, colors, fillRule, paint)
    }

    /**
     * The structure is opened with this serializer's descriptor, GradientFillShape writes its own
     * fields, and the structure is then closed.
     */
    override fun serialize(encoder: Encoder, value: GradientFillShape) {
        val serialDescriptor = descriptor
        val composite = encoder.beginStructure(serialDescriptor)
        GradientFillShape.`write$Self`(value, composite, serialDescriptor)
        composite.endStructure(serialDescriptor)
    }
}
