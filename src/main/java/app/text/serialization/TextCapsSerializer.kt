/*
 * Reads and writes a TextCaps as the bare byte it wraps, so the JSON holds a number where the
 * value sits rather than an object with a "type" field. The descriptor is built once in init with
 * the one element named "type", and both directions go through it by way of the inline encoder and
 * decoder.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.text.serialization

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.InlineClassDescriptor

@OptIn(InternalSerializationApi::class)
@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier", "ConstPropertyName",
    "RemoveRedundantQualifierName", "CovariantEquals", "SENSELESS_COMPARISON")
public object TextCapsSerializer : GeneratedSerializer<TextCaps> {
    public override val descriptor: SerialDescriptor

    init {
        // Inline class: encoded as its single "type" value
        val serialDesc = InlineClassDescriptor(
            "io.github.alexzhirkevich.compottie.internal.helpers.text.TextCaps",
            this
        )
        // false marks the element as required, not optional.
        serialDesc.addElement("type", false)
        descriptor = serialDesc
    }

    /**
     * Lists the one child, a Byte, matching the single element of the descriptor.
     */
    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Byte.serializer())

    public override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): TextCaps {
        return TextCaps(decoder.decodeInline(descriptor).decodeByte())
    }

    public override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: TextCaps) {
        // When encodeInline returns null, nothing is written for this value.
        encoder.encodeInline(descriptor)?.encodeByte(value.type)
    }

    public override fun typeParametersSerializers(): Array<KSerializer<*>> = arrayOf()
}
