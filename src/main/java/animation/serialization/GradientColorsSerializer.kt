// The plugin's descriptor and primitive serializer classes are internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package animation.serialization

import io.github.alexzhirkevich.compottie.internal.helpers.GradientColors
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.json.JsonElement

/**
 * Written like a plugin-generated serializer for a gradient's GradientColors ("g"): the number of
 * color stops "p" and the animated stops "k", both required.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
@Suppress("DuplicatedCode")
object GradientColorsSerializer: GeneratedSerializer<GradientColors> {
    /**
     * Element order, index 0 for "p" and 1 for "k", must match childSerializers and the indexes
     * that deserialize decodes; both are added as not optional, so the input must supply each.
     */
    override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor("io.github.alexzhirkevich.compottie.internal.helpers.GradientColors", this,
                2
            ).apply {
                addElement("p", false)
                addElement("k", false)
            }
    /**
     * One serializer per element, in descriptor order: an Int for "p" and a JsonElement for "k",
     * so the stops are kept as a JSON tree rather than a typed value.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(IntSerializer,
        JsonElement.serializer())
    override fun deserialize(decoder: Decoder): GradientColors {
        // One bit per element that was present in the input
        var seen = 0
        // Placeholders until the input supplies them; animatedStops stays null only when "k" is
        // absent, which the required check below rejects before the non-null assertion.
        var colorStopCount = 0
        var animatedStops: JsonElement? = null
        return decoder.decodeStructure(descriptor) {
            // Sequential decoding supplies both elements in order, so both bits (mask 3) are set
            // at once.
            if (decodeSequentially()) {
                seen = 3
                colorStopCount = decodeIntElement(descriptor, 0)
                animatedStops = decodeSerializableElement(descriptor, 1, JsonElement.serializer(), null)
            } else {
                var index = 0
                // Keys may come in any order; a repeated "k" decodes again with the earlier value
                // passed in as the old value, while a repeated "p" simply overwrites the count.
                while (index != CompositeDecoder.DECODE_DONE) {
                    index = decodeElementIndex(descriptor)
                    when (index) {
                        0 -> {
                            colorStopCount = decodeIntElement(descriptor, 0)
                            seen = seen or 0x1
                        }
                        1 -> {
                            animatedStops = decodeSerializableElement(descriptor, 1, JsonElement.serializer(), animatedStops)
                            seen = seen or 0x2
                        }
                        // DECODE_DONE ends the loop; any other index is not in the descriptor and
                        // fails the decode.
                        CompositeDecoder.DECODE_DONE -> continue
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
            // Both elements are required
            if (seen and 3 != 3) throwMissingFieldException(seen, 3, descriptor)
            // Reached only with seen equal to 3: input holding just "p" gives seen 1 and throws
            // above, so animatedStops is set here and the assertion holds.
            GradientColors(seen, colorStopCount, animatedStops!!)
        }
    }

    /**
     * Output is written by GradientColors's own write$Self method inside this descriptor's structure.
     */
    override fun serialize(encoder: Encoder, value: GradientColors) {
        encoder.encodeStructure(descriptor) {
            GradientColors.`write$Self$compottie_release`(value, this, descriptor)
        }
    }

}
