/*
 * Serializes AnimatedVector2.Animated, whose descriptor carries five elements: required "k" and
 * optional "x", "ix", "path" and "pathMeasure", the last two holding Compose Path and PathMeasure
 * objects. deserialize reads them either in fixed order or by index until the decoder signals the
 * end. It tracks each read element as one bit of a five-bit mask, then builds the instance from
 * the mask and the five values. serialize wraps the class's writeSelf in begin and end calls on
 * the same descriptor, so both directions share one element layout.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package io.github.alexzhirkevich.compottie.internal.animation

import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathMeasure
import kotlinx.serialization.InternalSerializationApi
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

@OptIn(InternalSerializationApi::class)
public object AnimatedVector2AnimatedSerializer: GeneratedSerializer<AnimatedVector2.Animated> {
    /**
     * Indices 0, 3 and 4 come straight from the class's child serializer array; 1 and 2 are
     * nullable string and int serializers.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        AnimatedVector2.Animated.childSerializerArray[0],
        String.serializer().nullable,
        Int.serializer().nullable,
        AnimatedVector2.Animated.childSerializerArray[3],
        AnimatedVector2.Animated.childSerializerArray[4]
    )

    override fun deserialize(decoder: Decoder): AnimatedVector2.Animated {
        val descriptor = this.descriptor
        val serializers = AnimatedVector2.Animated.childSerializerArray
        val compositeDecoder = decoder.beginStructure(descriptor)
        var bitMask0 = 0
        var keyframes: List<VectorKeyframe>? = null
        var expression: String? = null
        var index: Int? = null
        var path: Path? = null
        var pathMeasure: PathMeasure? = null
        if (compositeDecoder.decodeSequentially()) {
            keyframes = compositeDecoder.decodeSerializableElement(
                descriptor, 0, serializers[0] as KSerializer<List<VectorKeyframe>>, null
            )

            expression = compositeDecoder.decodeNullableSerializableElement(
                descriptor, 1, String.serializer(), null
            )

            index = compositeDecoder.decodeNullableSerializableElement(
                descriptor, 2, Int.serializer(), null
            )

            // path and pathMeasure are read as non-nullable elements using the child serializers
            // at 3 and 4, cast to the Compose types.
            path = compositeDecoder.decodeSerializableElement(descriptor, 3, serializers[3] as KSerializer<Path>, null)
            pathMeasure = compositeDecoder.decodeSerializableElement(descriptor, 4, serializers[4] as KSerializer<PathMeasure>, null)
            // All five bits are set, since the sequential path reads every element.
            bitMask0 = 0b11111
        } else {
            var decoding = true

            while (decoding) {
                // Indices follow addElement order in the descriptor, so inserting an element there
                // shifts every branch below; for example, a payload with only "k" and "path"
                // leaves bitMask0 at 0b01001.
                when (val elementIndex = compositeDecoder.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> decoding = false

                    0 -> {
                        keyframes = compositeDecoder.decodeSerializableElement(
                            descriptor, 0, serializers[0] as KSerializer<List<VectorKeyframe>>, keyframes
                        )

                        bitMask0 = bitMask0 or 0b1
                    }

                    1 -> {
                        expression = compositeDecoder.decodeNullableSerializableElement(
                            descriptor, 1, String.serializer(), expression
                        )

                        bitMask0 = bitMask0 or 0b10
                    }

                    2 -> {
                        index = compositeDecoder.decodeNullableSerializableElement(
                            descriptor, 2, Int.serializer(), index
                        )

                        bitMask0 = bitMask0 or 0b100
                    }

                    3 -> {
                        // Any earlier path is passed back as the previous value when "path"
                        // repeats.
                        path = compositeDecoder.decodeSerializableElement(descriptor, 3, serializers[3] as KSerializer<Path>, path)
                        bitMask0 = bitMask0 or 0b1000
                    }

                    4 -> {
                        pathMeasure = compositeDecoder.decodeSerializableElement(descriptor, 4, serializers[4] as KSerializer<PathMeasure>, pathMeasure)
                        bitMask0 = bitMask0 or 0b10000
                    }

                    else -> throw UnknownFieldException(elementIndex)
                }
            }
        }

        compositeDecoder.endStructure(descriptor)
        // Arguments after the mask follow element order: keyframes, expression, index, path,
        // pathMeasure.
        return AnimatedVector2.Animated(
            bitMask0,
            keyframes,
            expression,
            index,
            path,
            pathMeasure
        )
    }

    /**
     * Encoding is delegated to writeSelf inside one structure; endStructure must come last so the
     * format closes the object.
     */
    override fun serialize(
        encoder: Encoder,
        value: AnimatedVector2.Animated
    ) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        AnimatedVector2.Animated.writeSelf(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * Five elements are declared; only "k" is required, and the rest may be absent from input.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "io.github.alexzhirkevich.compottie.internal.animation.AnimatedVector2.Animated", this, 5
    ).apply {
        addElement("k",false)
        addElement("x",true)
        addElement("ix",true)
        addElement("path",true)
        addElement("pathMeasure",true)
    }
}
