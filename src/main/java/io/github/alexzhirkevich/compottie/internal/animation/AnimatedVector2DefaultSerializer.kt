/*
 * Handles AnimatedVector2.Default with kotlinx.serialization, mirroring plugin output for a class
 * made of keyframes, an optional expression and an optional index. The descriptor names these "k",
 * "x" and "ix", and the order of the addElement calls binds them to indices 0, 1 and 2 in
 * deserialize. The read values, plus a bit mask of which elements were present, go to the class
 * constructor; writing goes through the class's writeSelf.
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
public object AnimatedVector2DefaultSerializer: GeneratedSerializer<AnimatedVector2.Default> {
    /**
     * Only the keyframe serializer is taken from the class; the other two are nullable builtins.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        AnimatedVector2.Default.childSerializerArray[0],
        String.serializer().nullable,
        Int.serializer().nullable
    )

    override fun deserialize(decoder: Decoder): AnimatedVector2.Default {
        val descriptor = this.descriptor
        val serializers = AnimatedVector2.Default.childSerializerArray
        val compositeDecoder = decoder.beginStructure(descriptor)
        var bitMask0 = 0
        var keyframes: List<VectorKeyframe>? = null
        var expression: String? = null
        var index: Int? = null

        // Sequential decoders yield every element in declaration order, so no index lookup is
        // needed and all three bits are set.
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
                // Otherwise each returned index selects a branch until DECODE_DONE; for input
                // holding only "ix" and "k", the mask ends as 0b101 and expression stays null.
                when (val elementIndex = compositeDecoder.decodeElementIndex(descriptor)) {

                    CompositeDecoder.DECODE_DONE ->
                        decoding = false

                    0 -> {
                        // keyframes from an earlier "k" is passed back as the previous value.
                        keyframes = compositeDecoder.decodeSerializableElement(descriptor, 0, serializers[0] as KSerializer<List<VectorKeyframe>>, keyframes)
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
                        throw UnknownFieldException(elementIndex)
                }
            }
        }

        // Closing the structure lets the format finish reading the object before the result is
        // built.
        compositeDecoder.endStructure(descriptor)
        // After the mask, the constructor order is index, expression, keyframes, not descriptor
        // order.
        return AnimatedVector2.Default(
            bitMask0,
            index,
            expression,
            keyframes
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: AnimatedVector2.Default
    ) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        AnimatedVector2.Default.writeSelf(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * The count 3 must match the three addElement calls; "k" is marked non-optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "io.github.alexzhirkevich.compottie.internal.animation.AnimatedVector2.Default", this, 3
    ).apply {
        addElement("k",false)
        addElement("x",true)
        addElement("ix",true)
    }
}
