/*
 * Converts FontList to and from a serialized structure for kotlinx.serialization, following the
 * plugin-generated pattern for a class with one required element, "list". Decoding reads that
 * element with the list serializer taken from FontList.c and records its presence in a one-bit
 * mask. Both the value and the mask go to the FontList constructor, and encoding delegates to
 * FontList's write$Self.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.assets

import io.github.alexzhirkevich.compottie.internal.assets.FontList
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object FontListSerializer : GeneratedSerializer<FontList> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("io.github.alexzhirkevich.compottie.internal.assets.FontList", this, 1).apply {
            addElement("list", isOptional = false)
        }

    /**
     * Must stay in the same order as the descriptor's elements, here a single entry for index 0.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        FontList.c[0],
    )

    override fun deserialize(decoder: Decoder): FontList {
        val descriptor = descriptor
        @Suppress("UNCHECKED_CAST")
        val listSerializer = FontList.c[0] as KSerializer<List<Any?>>
        var bitMask0 = 0
        var local0 = null as List<Any?>?

        decoder.decodeStructure(descriptor) {
            if (decodeSequentially()) {
                local0 = decodeSerializableElement(descriptor, 0, listSerializer, local0)
                // Bit 0 is the only bit used; input without "list" leaves the mask at 0.
                bitMask0 = bitMask0 or 0b1
            } else {
                while (true) {
                    val index = decodeElementIndex(descriptor)
                    // The break in the -1 branch leaves the while loop, not just the when, ending
                    // decoding once the decoder reports no further elements.
                    when (index) {
                        0 -> {
                            local0 = decodeSerializableElement(descriptor, 0, listSerializer, local0)
                            bitMask0 = bitMask0 or 0b1
                        }
                        -1 -> break
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }
        return FontList(bitMask0, local0)
    }

    override fun serialize(encoder: Encoder, value: FontList) {
        val descriptor = descriptor

        encoder.encodeStructure(descriptor) {
            FontList.`write$Self`(value, this, descriptor)
        }
    }
}
