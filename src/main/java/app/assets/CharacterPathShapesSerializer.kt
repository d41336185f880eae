/*
 * Converts CharacterPath.Shapes to and from a serialized structure for kotlinx.serialization, in
 * the same form the compiler plugin generates. The descriptor fixes two elements. Their positions
 * are the indices deserialize switches on and the bits it sets in a presence mask. The decoded
 * values and that mask go together into the Shapes constructor, while encoding is handed entirely
 * to the class's own write$Self. The file-wide suppression of visibility errors lets the code
 * reach library members such as c and write$Self.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.assets

import io.github.alexzhirkevich.compottie.internal.assets.CharacterPath
import io.github.alexzhirkevich.compottie.internal.shapes.GroupShape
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
internal object CharacterPathShapesSerializer :
    GeneratedSerializer<CharacterPath.Shapes> {
    /**
     * Element order defines index 0 for "shapes" (required) and index 1 for "shape" (optional);
     * childSerializers and both decode paths depend on this order.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("io.github.alexzhirkevich.compottie.internal.assets.CharacterPath.Shapes", this, 2).apply {
            addElement("shapes", isOptional = false)
            addElement("shape", isOptional = true)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        CharacterPath.Shapes.c[0],
        io.github.alexzhirkevich.compottie.internal.shapes.GroupShapeSerializer,
    )

    override fun deserialize(decoder: Decoder): CharacterPath.Shapes {
        val descriptor = descriptor
        @Suppress("UNCHECKED_CAST")
        val listSerializer = CharacterPath.Shapes.c[0] as KSerializer<List<Any?>>
        // Bit 0 marks "shapes" as read and bit 1 marks "shape"; input carrying only "shapes" ends
        // with the mask at 0b01.
        var bitMask0 = 0
        var local0 = null as List<Any?>?
        var local1 = null as GroupShape?

        decoder.decodeStructure(descriptor) {
            // When the format promises every element in declaration order, both are read directly
            // with no index lookup.
            if (decodeSequentially()) {
                local0 = decodeSerializableElement(descriptor, 0, listSerializer, local0)
                bitMask0 = bitMask0 or 0b1
                local1 = decodeSerializableElement(descriptor, 1, io.github.alexzhirkevich.compottie.internal.shapes.GroupShapeSerializer, local1)
                bitMask0 = bitMask0 or 0b10
            } else {
                var index: Int
                while (true) {
                    index = decodeElementIndex(descriptor)
                    // -1 means the decoder has no more elements for this structure.
                    if (index == -1) break
                    when (index) {
                        0 -> {
                            local0 = decodeSerializableElement(descriptor, 0, listSerializer, local0)
                            bitMask0 = bitMask0 or 0b1
                        }

                        1 -> {
                            local1 = decodeSerializableElement(descriptor, 1, io.github.alexzhirkevich.compottie.internal.shapes.GroupShapeSerializer, local1)
                            bitMask0 = bitMask0 or 0b10
                        }

                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }
        return CharacterPath.Shapes(bitMask0, local0, local1)
    }

    override fun serialize(encoder: Encoder, value: CharacterPath.Shapes) {
        val descriptor = descriptor

        encoder.encodeStructure(descriptor) {
            CharacterPath.Shapes.`write$Self`(value, this, descriptor)
        }
    }
}
