/*
 * Reads and writes an EffectValue.Unsupported as a structure with optional keys "name", "index"
 * and "value". It uses the full class path as its serial name and is tagged with
 * SerialTypeTag(20). Unlike the other serializers here, it calls beginStructure and endStructure
 * itself instead of using the decodeStructure and encodeStructure helpers. The serializer for
 * "value" comes from entry 2 of EffectValue.Unsupported.d, and the decoded values plus a presence
 * bit mask go to the Unsupported constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.effects

import io.github.alexzhirkevich.compottie.internal.animation.q0_2
import io.github.alexzhirkevich.compottie.internal.effects.EffectValue
import io.github.alexzhirkevich.compottie.internal.shapes.SerialTypeTag
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object UnsupportedEffectValueSerializer : GeneratedSerializer<EffectValue.Unsupported> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "io.github.alexzhirkevich.compottie.internal.effects.EffectValue.Unsupported",
        this,
        3
    ).apply {
        addElement("name", true)
        addElement("index", true)
        addElement("value", true)
        pushClassAnnotation(SerialTypeTag(20))
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Entry 2 of d is wrapped as nullable so the child list matches the optional "value"
        // element.
        val serializers = EffectValue.Unsupported.d
        return arrayOf(
            StringSerializer.nullable, IntSerializer.nullable,serializers[2].nullable
        )
    }

    override fun deserialize(decoder: Decoder): EffectValue.Unsupported {
        val descriptor = this.descriptor
        val input = decoder.beginStructure(descriptor)
        val serializers = EffectValue.Unsupported.d
        var name: String? = null
        var index: Int? = null
        var value: q0_2? = null
        // bit mask of the elements read from the input
        var seen0 = 0

        // In sequential mode all three elements are read in order and seen0 is set to 7, marking
        // every bit.
        if (input.decodeSequentially()) {
            name = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer, null)
            index = input.decodeNullableSerializableElement(descriptor, 1, IntSerializer, null)
            value = input.decodeNullableSerializableElement(descriptor, 2, serializers[2],null)
            seen0 = 7
        } else {
            while (true) {
                val elementIndex = input.decodeElementIndex(descriptor)
                // -1 is the value of CompositeDecoder.DECODE_DONE, meaning no elements remain.
                if (elementIndex == -1) {
                    break
                }

                // The bits are 1 for name, 2 for index and 4 for value; for example, input with
                // only "value" gives seen0 = 4. Each branch passes the current value as
                // previousValue.
                when (elementIndex) {
                    0 -> {
                        name = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer, name)
                        seen0 = seen0 or 1
                    }

                    1 -> {
                        index = input.decodeNullableSerializableElement(descriptor, 1, IntSerializer, index)
                        seen0 = seen0 or 2
                    }

                    2 -> {
                        value = input.decodeNullableSerializableElement(descriptor, 2, serializers[2], value)
                        seen0 = seen0 or 4
                    }

                    else -> {
                        throw UnknownFieldException(elementIndex)
                    }
                }
            }
        }

        // Closes the structure opened by beginStructure before the result is built.
        input.endStructure(descriptor)
        return EffectValue.Unsupported(seen0, name, index, value)
    }

    override fun serialize(encoder: Encoder, value: EffectValue.Unsupported) {
        val desc = this.descriptor
        // The write method receives the opened composite encoder and the same descriptor, and the
        // structure is closed once it returns.
        val output = encoder.beginStructure(desc)
        EffectValue.Unsupported.`write$Self$compottie_release`(value, output, desc)
        output.endStructure(desc)
    }

}
