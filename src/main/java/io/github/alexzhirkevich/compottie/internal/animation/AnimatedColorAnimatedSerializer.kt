/*
 * Reads and writes AnimatedColor.Animated with kotlinx.serialization, in the same shape a
 * plugin-generated serializer would use. The descriptor declares three elements: required "k" for
 * keyframes, and optional "x" and "ix". Their declaration order fixes the indices 0 to 2 that
 * deserialize switches on. deserialize collects values into locals, records in a bit mask which
 * elements were read, and passes the mask with them to the class constructor. serialize hands the
 * actual writing to the class's writeSelf.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package io.github.alexzhirkevich.compottie.internal.animation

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
object AnimatedColorAnimatedSerializer: GeneratedSerializer<AnimatedColor.Animated> {
    /**
     * Element serializers in descriptor order; only "k" is non-nullable, and it reuses the class's
     * own child serializer at index 0.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        AnimatedColor.Animated.childSerializerArray[0],
        String.serializer().nullable,
        Int.serializer().nullable
    )

    override fun deserialize(decoder: Decoder): AnimatedColor.Animated {
        val descriptor = this.descriptor
        val serializers = AnimatedColor.Animated.childSerializerArray
        val compositeDecoder = decoder.beginStructure(descriptor)
        var bitMask0 = 0
        var keyframes: List<VectorKeyframe>? = null
        var expression: String? = null
        var index: Int? = null
        // A format that reports sequential decoding delivers every element in declaration order,
        // so each one is read once by index with no previous value, and the mask is set to all
        // three bits.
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

            bitMask0 = 0b111
        } else {
            var decoding = true

            while (decoding) {
                // Otherwise elements arrive in any order and any subset until DECODE_DONE; for
                // example, input with only "k" and "ix" reads indices 0 and 2, leaving bitMask0 at
                // 0b101 and expression still null.
                when (val i = compositeDecoder.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE ->
                        decoding = false

                    0 -> {
                        // The earlier keyframes are passed as the previous value, so a repeated
                        // "k" reaches the decoder together with what was read before.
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

                    else ->
                        throw UnknownFieldException(i)
                }
            }
        }

        compositeDecoder.endStructure(descriptor)
        // The constructor takes the mask first, then index, expression and keyframes, which is the
        // reverse of element order.
        return AnimatedColor.Animated(
            bitMask0,
            index,
            expression,
            keyframes
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: AnimatedColor.Animated
    ) {
        val descriptor = this.descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        AnimatedColor.Animated.writeSelf(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "io.github.alexzhirkevich.compottie.internal.animation.AnimatedColor.Animated", this, 3
    ).apply {
        addElement("k",false)
        addElement("x",true)
        addElement("ix",true)
    }
}
