/*
 * Serializes AnimatedVector2.Slottable, whose data is a slot id plus an optional expression and
 * index under the keys "sid", "x" and "ix". The slot id is a plain non-null string, so it is read
 * with decodeStringElement instead of a serializer and gets no previous-value merge. Decoding
 * gathers the three values and a bit mask of the elements seen, then calls the class constructor.
 * Encoding runs the class's writeSelf inside one structure.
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
public object AnimatedVector2SlottableSerializer: GeneratedSerializer<AnimatedVector2.Slottable> {
    /**
     * Element 0 uses a non-nullable string serializer, matching the required "sid"; elements 1 and
     * 2 accept null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer().nullable, Int.serializer().nullable)

    override fun deserialize(decoder: Decoder): AnimatedVector2.Slottable {
        val descriptor = this.descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        var bitMask0 = 0
        var slotId: String? = null
        var expression: String? = null
        var index: Int? = null

        // In-order decoders supply all three elements, so the mask becomes 0b111 directly.
        if (compositeDecoder.decodeSequentially()) {
            slotId = compositeDecoder.decodeStringElement(descriptor, 0)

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
                // Key-driven path where each index sets its bit; for example, {"sid":"a","x":null}
                // leaves bitMask0 at 0b011 with expression and index both null. The mask is what
                // records an explicit null "x" as distinct from a missing one.
                when (val elementIndex = compositeDecoder.decodeElementIndex(descriptor)) {

                    CompositeDecoder.DECODE_DONE ->
                        decoding = false

                    0 -> {
                        // A repeated "sid" simply overwrites slotId.
                        slotId = compositeDecoder.decodeStringElement(descriptor, 0)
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

        compositeDecoder.endStructure(descriptor)

        // Arguments after the mask are index, slotId, expression, which differs from descriptor
        // order.
        return AnimatedVector2.Slottable(
            bitMask0,
            index,
            slotId,
            expression
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: AnimatedVector2.Slottable
    ) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        AnimatedVector2.Slottable.writeSelf(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "io.github.alexzhirkevich.compottie.internal.animation.AnimatedVector2.Slottable", this, 3
    ).apply {
        // Only "sid" is required; the other two may be omitted.
        addElement("sid",false)
        addElement("x",true)
        addElement("ix",true)
    }
}
