// The plugin's descriptor and primitive serializer classes are internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.text.serialization

import io.github.alexzhirkevich.compottie.internal.helpers.text.TextData
import io.github.alexzhirkevich.compottie.internal.helpers.text.TextFollowPath
import io.github.alexzhirkevich.compottie.internal.helpers.text.TextRange
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.json.JsonElement

/**
 * Written like a plugin-generated serializer for a text layer's TextData ("t"). Element order must
 * match index for index in the descriptor, childSerializers and deserialize.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
@Suppress("DuplicatedCode")
object TextDataSerializer: GeneratedSerializer<TextData> {
    /**
     * This serializer is built once and reused for element 0 in both decoding paths.
     */
    private val ranges = ListSerializer(TextRangeSerializer)

    /**
     * The document "d" is required; the ranges, the alignment options and the path are optional.
     */
    override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor("io.github.alexzhirkevich.compottie.internal.helpers.text.TextData", this,
                4
            ).apply {
                // Each element's index fixes its bit in the seen mask, which is 1 shl index: "a"
                // is index 0 and bit 0x1.
                addElement("a", true)
                // This is index 1, bit 0x2. It is the only element marked required, which is why
                // deserialize tests bit 0x2 alone.
                addElement("d", false)
                // Indices 2 and 3 take bits 0x4 and 0x8. All four bits together give 15.
                addElement("m", true)
                addElement("p", true)
            }
    /**
     * These entries line up with the descriptor. Ranges, alignment and path may be null. The
     * document is a non-null JsonElement and is kept undecoded.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(ranges.nullable,
        JsonElement.serializer(), JsonElement.serializer().nullable, TextFollowPathSerializer.nullable)
    override fun deserialize(decoder: Decoder): TextData {
        // One bit per element that was present in the input
        var seen = 0
        var textRanges: List<TextRange>? = null
        var document: JsonElement? = null
        var alignment: JsonElement? = null
        var followPath: TextFollowPath? = null
        return decoder.decodeStructure(descriptor) {
            // Formats that supply every element in descriptor order take this branch. All four
            // elements are read in order, and seen is set to 15 (0b1111) as though each one were
            // present.
            if (decodeSequentially()) {
                seen = 15
                // The previous value is null because nothing has been read yet.
                textRanges = decodeNullableSerializableElement(descriptor, 0, ranges, null)
                document = decodeSerializableElement(descriptor, 1, JsonElement.serializer(), null)
                alignment = decodeNullableSerializableElement(descriptor, 2, JsonElement.serializer(), null)
                followPath = decodeNullableSerializableElement(descriptor, 3, TextFollowPathSerializer, null)
            } else {
                // The loop variable starts at 0 rather than DECODE_DONE (-1), so the loop runs at
                // least once.
                var index = 0
                while (index != CompositeDecoder.DECODE_DONE) {
                    // Indices arrive in the order the keys appear in the input, not in descriptor
                    // order.
                    index = decodeElementIndex(descriptor)
                    when (index) {
                        0 -> {
                            // The earlier value is passed in, so a repeated key gives the decoder
                            // what was already read for it.
                            textRanges = decodeNullableSerializableElement(descriptor, 0, ranges, textRanges)
                            seen = seen or 0x1
                        }
                        1 -> {
                            document = decodeSerializableElement(descriptor, 1, JsonElement.serializer(), document)
                            seen = seen or 0x2
                        }
                        2 -> {
                            alignment = decodeNullableSerializableElement(descriptor, 2, JsonElement.serializer(), alignment)
                            seen = seen or 0x4
                        }
                        3 -> {
                            followPath = decodeNullableSerializableElement(descriptor, 3, TextFollowPathSerializer, followPath)
                            seen = seen or 0x8
                        }
                        // Here continue re-tests the while condition, which is now false, so the
                        // loop ends.
                        CompositeDecoder.DECODE_DONE -> continue
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
            // Without the document there is no text to show
            if (seen and 0x2 == 0) throwMissingFieldException(seen, 0x2, descriptor)
            // TextData receives seen as its field mask, so its constructor can apply defaults to
            // optional elements whose bits are clear. The document!! assertion holds because bit
            // 0x2 was checked just above.
            TextData(seen, textRanges, document!!, alignment, followPath)
        }
    }

    /**
     * Output is written by TextData's own write$Self method inside this descriptor's structure.
     */
    override fun serialize(encoder: Encoder, value: TextData) {
        // encodeStructure begins the structure, runs the block and then ends it. Which elements
        // are written is decided inside write$Self.
        encoder.encodeStructure(descriptor) {
            TextData.`write$Self$compottie_release`(value, this, descriptor)
        }
    }

}
