/*
 * Converts AnimatedColor.Default to and from kotlinx.serialization formats by hand, matching what
 * the serialization plugin generates. Its descriptor lists "k" as required and "x" and "ix" as
 * optional, in that order, so keyframes, expression and index map to element indices 0, 1 and 2.
 * Decoding fills three locals plus a bit mask of seen elements, then calls the class constructor
 * with all four. Encoding opens a structure, delegates to the class's writeSelf and closes it.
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
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object AnimatedColorDefaultSerializer: GeneratedSerializer<AnimatedColor.Default> {
    /**
     * Serializers per element; expression and index are wrapped nullable because an explicit null
     * is accepted for "x" and "ix".
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        AnimatedColor.Default.childSerializerArray[0],
        String.serializer().nullable,
        Int.serializer().nullable
    )

    override fun deserialize(decoder: Decoder): AnimatedColor.Default {
        val descriptor = this.descriptor
        val serializers = AnimatedColor.Default.childSerializerArray
        val compositeDecoder = decoder.beginStructure(descriptor)
        var bitMask0 = 0
        var keyframes: List<VectorKeyframe>? = null
        var expression: String? = null
        var index: Int? = null

        // When the decoder promises all elements in order, the three are read back to back, and
        // 0b111 marks every one as seen.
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
                // Index-driven loop for formats such as JSON, where keys may be missing or
                // reordered; each branch ORs in its own bit, so a lone "x" yields 0b010.
                when (val elementIndex = compositeDecoder.decodeElementIndex(descriptor)) {

                    CompositeDecoder.DECODE_DONE -> {
                        decoding = false
                    }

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

                    else -> {
                        // Any index the descriptor does not declare ends decoding with an
                        // exception naming that index.
                        throw UnknownFieldException(elementIndex)
                    }
                }
            }
        }

        // This call is needed before returning so the format finishes the object it opened in
        // beginStructure.
        compositeDecoder.endStructure(descriptor)
        return AnimatedColor.Default(
            bitMask0,
            index,
            expression,
            keyframes
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: AnimatedColor.Default
    ) {
        val descriptor = this.descriptor
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        AnimatedColor.Default.writeSelf(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * The element count 3 must equal the addElement calls below; passing this lets the descriptor
     * take element descriptors from childSerializers.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "io.github.alexzhirkevich.compottie.internal.animation.AnimatedColor.Default", this, 3
    ).apply {
        addElement("k", false)
        addElement("x", true)
        addElement("ix", true)
    }
}
