/*
 * Converts TextRange values to and from a two-element structure: an optional "nm" string and an
 * optional "a" element decoded with TextStyle's serializer. Deserialize reads both elements either
 * in order or by polled index and tracks which appeared in a two-bit mask. It then passes the mask
 * and the values to TextRange's constructor. Encoding is delegated to TextRange's write$Self
 * method, which must agree with the indexes set in init.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.text.serialization

import io.github.alexzhirkevich.compottie.internal.helpers.text.TextRange
import io.github.alexzhirkevich.compottie.internal.helpers.text.TextStyle
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier", "ConstPropertyName",
    "RemoveRedundantQualifierName", "CovariantEquals", "SENSELESS_COMPARISON")
public object TextRangeSerializer : GeneratedSerializer<TextRange> {
    public override val descriptor: SerialDescriptor

    init {
        val serialDesc = PluginGeneratedSerialDescriptor(
            "io.github.alexzhirkevich.compottie.internal.helpers.text.TextRange",
            this,
            2
        )
        // Both elements are optional, so an empty structure or one with only one of the keys still
        // decodes; an absent element stays null with its bit clear.
        serialDesc.addElement("nm", true)
        serialDesc.addElement("a", true)
        descriptor = serialDesc
    }

    /**
     * The order must match addElement: index 0 is the nullable String for "nm" and index 1 is the
     * nullable TextStyle serializer for "a".
     */
    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        TextStyle.serializer().nullable
    )

    /**
     * Decoding only tracks presence in bitMask and leaves any fallbacks to the TextRange
     * constructor.
     */
    public override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): TextRange {
        val serialDesc = descriptor
        val composite = decoder.beginStructure(serialDesc)

        TextRangeSerializer.run {
            composite.run {
                // Bit n is set once element n has been read
                var bitMask = 0
                var nmValue: String?
                var style: TextStyle?

                nmValue = null
                style = null
                // Sequential mode reads index 0 and then index 1, and sets the mask to 0x3.
                if (composite.decodeSequentially()) {
                    nmValue = composite.decodeNullableSerializableElement(
                        serialDesc,
                        0,
                        String.serializer(),
                        nmValue
                    )
                    style = composite.decodeNullableSerializableElement(
                        serialDesc,
                        1,
                        TextStyle.serializer(),
                        style
                    )
                    bitMask = bitMask or 0x3
                } else {
                    var index: Int
                    while (true) {
                        // -1 ends the loop, and any index other than 0 or 1 throws
                        // UnknownFieldException.
                        index = composite.decodeElementIndex(serialDesc)
                        when (index) {
                            -1 -> break
                            0 -> {
                                nmValue = composite.decodeNullableSerializableElement(
                                    serialDesc,
                                    0,
                                    String.serializer(),
                                    nmValue
                                )
                                // For example, input containing only "a" leaves bit 0x1 clear and
                                // ends with mask 0x2.
                                bitMask = bitMask or 0x1
                            }
                            1 -> {
                                style =
                                    composite.decodeNullableSerializableElement<TextStyle>(
                                        serialDesc,
                                        1,
                                        TextStyle.serializer(),
                                        style
                                    )
                                bitMask = bitMask or 0x2
                            }
                            else -> throw UnknownFieldException(index)
                        }
                    }
                }
                composite.endStructure(serialDesc)
                // The mask goes first, so the constructor receives which of the two values came
                // from the input.
                return TextRange(
                    bitMask,
                    nmValue,
                    style
                )
            }
        }
    }

    /**
     * TextRange's write$Self method writes both elements between beginStructure and endStructure.
     */
    public override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: TextRange) {
        val serialDesc = descriptor
        val composite = encoder.beginStructure(serialDesc)
        TextRange.`write$Self$compottie_release`(value, composite, serialDesc)
        composite.endStructure(serialDesc)
    }

    public override fun typeParametersSerializers(): Array<KSerializer<*>> = arrayOf()
}
