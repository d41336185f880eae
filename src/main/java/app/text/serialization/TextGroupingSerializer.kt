/*
 * Serializes TextGrouping as a bare Int through an inline class descriptor with one required
 * "type" element, so formats write only the number rather than a keyed object. Decoding reads that
 * Int through decodeInline and wraps it in a new TextGrouping, and encoding writes value.type the
 * same way.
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
public object TextGroupingSerializer : GeneratedSerializer<TextGrouping> {
    public override val descriptor: SerialDescriptor

    init {
        // Inline class: encoded as its single "type" value
        val serialDesc = InlineClassDescriptor(
            "io.github.alexzhirkevich.compottie.internal.helpers.text.TextGrouping",
            this
        )
        serialDesc.addElement("type", false)
        descriptor = serialDesc
    }

    /**
     * A single Int serializer, matching the one "type" element.
     */
    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Int.serializer())

    public override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): TextGrouping {
        val serialDesc = descriptor
        // Every Int read is passed to the constructor as it is; for example, input 3 yields
        // TextGrouping(3).
        val ret = decoder.decodeInline(serialDesc).decodeInt()
        return TextGrouping(ret)
    }

    public override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: TextGrouping) {
        val serialDesc = descriptor
        encoder.encodeInline(serialDesc)?.encodeInt(value.type)
    }

    public override fun typeParametersSerializers(): Array<KSerializer<*>> = arrayOf()
}
