/*
 * Reads and writes CharacterData as a six-element structure whose first two elements, "ch" and
 * "fFamily", are marked required and whose other four are optional. deserialize takes one of two
 * paths, and the decoder picks which. It either reads every element once in declared order, or
 * loops over element indices in whatever order the input gives them. Both paths fill local holders
 * plus a bit mask of which elements arrived, then pass the mask and the values to CharacterData's
 * constructor. serialize wraps CharacterData's own writer between beginStructure and endStructure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.assets

import io.github.alexzhirkevich.compottie.internal.assets.CharacterData
import io.github.alexzhirkevich.compottie.internal.assets.CharacterPath
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.FloatSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object CharacterDataSerializer : GeneratedSerializer<CharacterData> {
    /**
     * Element indices follow the addElement order below; the numeric branches in deserialize and
     * the array in childSerializers must use the same order, and the third argument, 6, is the
     * element count.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("io.github.alexzhirkevich.compottie.internal.assets.CharacterData", this, 6).apply {
        addElement("ch", isOptional = false)
        addElement("fFamily", isOptional = false)
        addElement("size", isOptional = true)
        addElement("style", isOptional = true)
        addElement("w", isOptional = true)
        addElement("data", isOptional = true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = CharacterData.`$childSerializers`
        // Index 5 reuses the serializer CharacterData keeps for its path data, made nullable;
        // "size" at index 2 uses a non-null Float serializer even though it is optional.
        return arrayOf(StringSerializer, StringSerializer, FloatSerializer, StringSerializer.nullable, FloatSerializer.nullable, (childSerializers[5] as KSerializer<CharacterPath>).nullable)
    }

    override fun deserialize(decoder: Decoder): CharacterData {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        val childSerializers = CharacterData.`$childSerializers`
        var `local$ch`: String? = null
        var `local$fFamily`: String? = null
        var `local$size`: Float = 0F
        // Bit i of seen1 is set when element i is decoded; for example, input holding only "ch",
        // "fFamily" and "w" ends with 0b1 | 0b10 | 0b10000 = 0b10011, which is 19.
        var seen1: Int = 0
        var `local$style`: String? = null
        var `local$w`: Float? = null
        var `local$data`: CharacterPath? = null
        // In sequential mode the decoder supplies all six elements in order, so each slot is read
        // once and the mask is set to all six bits, which is 63.
        if (composite.decodeSequentially()) {
            `local$ch` = composite.decodeStringElement(descriptor, 0)
            `local$fFamily` = composite.decodeStringElement(descriptor, 1)
            `local$size` = composite.decodeFloatElement(descriptor, 2)
            `local$style` = composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer, `local$style`)
            `local$w` = composite.decodeNullableSerializableElement(descriptor, 4, FloatSerializer, `local$w`)
            `local$data` = composite.decodeNullableSerializableElement(descriptor, 5, childSerializers[5] as KSerializer<CharacterPath>, `local$data`)
            seen1 = 0b111111
        } else {
            var index: Int
            while (true) {
                // A repeated element overwrites the earlier value and sets the same bit again; any
                // index outside 0 to 5 stops decoding with UnknownFieldException.
                index = composite.decodeElementIndex(descriptor)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        `local$ch` = composite.decodeStringElement(descriptor, 0)
                        seen1 = seen1 or 0b1
                    }
                    1 -> {
                        `local$fFamily` = composite.decodeStringElement(descriptor, 1)
                        seen1 = seen1 or 0b10
                    }
                    2 -> {
                        `local$size` = composite.decodeFloatElement(descriptor, 2)
                        seen1 = seen1 or 0b100
                    }
                    3 -> {
                        `local$style` = composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer, `local$style`)
                        seen1 = seen1 or 0b1000
                    }
                    4 -> {
                        `local$w` = composite.decodeNullableSerializableElement(descriptor, 4, FloatSerializer, `local$w`)
                        seen1 = seen1 or 0b10000
                    }
                    5 -> {
                        `local$data` = composite.decodeNullableSerializableElement(descriptor, 5, childSerializers[5] as KSerializer<CharacterPath>, `local$data`)
                        seen1 = seen1 or 0b100000
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // endStructure runs only after the last element so the decoder can close the object; it is
        // not reached when decoding throws.
        composite.endStructure(descriptor)
        return CharacterData(seen1, `local$ch`, `local$fFamily`, `local$size`, `local$style`, `local$w`, `local$data`)
    }

    override fun serialize(encoder: Encoder, value: CharacterData) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        CharacterData.`write$Self$compottie_release`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }

}
