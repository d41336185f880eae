/*
 * Converts ImageAsset to and from a serialized structure for kotlinx.serialization, following the
 * plugin-generated pattern. The descriptor lists seven elements under their short keys, two
 * required and five optional. deserialize reads whichever elements arrive into typed locals and
 * sets one bit per element in a presence mask. It then passes the mask and all locals to the
 * ImageAsset constructor. Encoding is delegated to ImageAsset's own write$Self, and the file-wide
 * suppression of visibility errors allows calls to such library members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.assets

import animation.serialization.Property
import animation.serialization.PropertySerializer
import io.github.alexzhirkevich.compottie.internal.assets.ImageAsset
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@OptIn(InternalSerializationApi::class)
internal object ImageAssetSerializer : GeneratedSerializer<ImageAsset> {
    /**
     * Positions here become the indices 0 to 6 used by childSerializers and deserialize, and they
     * fix the bit each element sets: "id" is bit 0 and "h" is bit 6.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("io.github.alexzhirkevich.compottie.internal.assets.ImageAsset", this, 7).apply {
            addElement("id", isOptional = false)
            addElement("p", isOptional = false)
            addElement("u", isOptional = true)
            addElement("nm", isOptional = true)
            addElement("e", isOptional = true)
            addElement("w", isOptional = true)
            addElement("h", isOptional = true)
        }

    /**
     * Types by index: "u" takes a non-null String while "nm" accepts null, "e" uses
     * PropertySerializer, and "w" and "h" accept null Ints.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        StringSerializer,
        StringSerializer,
        StringSerializer.nullable,
        PropertySerializer,
        IntSerializer.nullable,
        IntSerializer.nullable,
    )

    override fun deserialize(decoder: Decoder): ImageAsset {
        val descriptor = descriptor
        // Input carrying only "id", "p" and "w" leaves 0b1 | 0b10 | 0b100000 = 0b100011, which is
        // 35.
        var bitMask0 = 0
        // The three non-null string fields start empty; the mask, not these values, shows whether
        // they were read.
        var local0 = ""
        var local1 = ""
        var local2 = ""
        var local3 = null as String?
        var local4 = null as Property?
        var local5 = null as Int?
        var local6 = null as Int?

        decoder.decodeStructure(descriptor) {
            // In sequential mode all seven elements are read in declaration order, so every bit of
            // the mask ends up set.
            if (decodeSequentially()) {
                local0 = decodeStringElement(descriptor, 0)
                bitMask0 = bitMask0 or 0b1
                local1 = decodeStringElement(descriptor, 1)
                bitMask0 = bitMask0 or 0b10
                local2 = decodeStringElement(descriptor, 2)
                bitMask0 = bitMask0 or 0b100
                // Nullable decoding lets "nm" hold an explicit null; the current local is passed
                // in as the previous value.
                local3 = decodeNullableSerializableElement(descriptor, 3, StringSerializer, local3)
                bitMask0 = bitMask0 or 0b1000
                // Element "e" is decoded as a non-null Property, even though its local starts as
                // null.
                local4 = decodeSerializableElement(descriptor, 4, PropertySerializer, local4)
                bitMask0 = bitMask0 or 0b10000
                local5 = decodeNullableSerializableElement(descriptor, 5, IntSerializer, local5)
                bitMask0 = bitMask0 or 0b100000
                local6 = decodeNullableSerializableElement(descriptor, 6, IntSerializer, local6)
                bitMask0 = bitMask0 or 0b1000000
            } else {
                var index: Int
                while (true) {
                    // Elements may arrive in any order and any of them may be absent; -1 signals
                    // the end of the structure.
                    index = decodeElementIndex(descriptor)
                    if (index == -1) break
                    when (index) {
                        0 -> {
                            local0 = decodeStringElement(descriptor, 0)
                            bitMask0 = bitMask0 or 0b1
                        }

                        1 -> {
                            local1 = decodeStringElement(descriptor, 1)
                            bitMask0 = bitMask0 or 0b10
                        }

                        2 -> {
                            local2 = decodeStringElement(descriptor, 2)
                            bitMask0 = bitMask0 or 0b100
                        }

                        3 -> {
                            local3 = decodeNullableSerializableElement(descriptor, 3, StringSerializer, local3)
                            bitMask0 = bitMask0 or 0b1000
                        }

                        4 -> {
                            local4 = decodeSerializableElement(descriptor, 4, PropertySerializer, local4)
                            bitMask0 = bitMask0 or 0b10000
                        }

                        5 -> {
                            // Elements "w" and "h", like "nm", use nullable decoding, so an
                            // explicit null is accepted for them.
                            local5 = decodeNullableSerializableElement(descriptor, 5, IntSerializer, local5)
                            bitMask0 = bitMask0 or 0b100000
                        }

                        6 -> {
                            local6 = decodeNullableSerializableElement(descriptor, 6, IntSerializer, local6)
                            bitMask0 = bitMask0 or 0b1000000
                        }

                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }
        // Argument order must match the constructor: the mask comes first, then the elements by
        // index.
        return ImageAsset(
            bitMask0,
            local0,
            local1,
            local2,
            local3,
            local4,
            local5,
            local6,
        )
    }

    override fun serialize(encoder: Encoder, value: ImageAsset) {
        val descriptor = descriptor

        encoder.encodeStructure(descriptor) {
            ImageAsset.`write$Self`(value, this, descriptor)
        }
    }
}
