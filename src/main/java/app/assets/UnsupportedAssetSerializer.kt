/*
 * Converts LottieAsset.UnsupportedAsset to and from an empty serialized structure for
 * kotlinx.serialization. The descriptor declares no elements, so decoding only checks that the
 * decoder reports none. It then builds a fresh UnsupportedAsset that carries no data from the
 * input. Encoding opens and closes the structure around the class's own write$Self.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.assets

import io.github.alexzhirkevich.compottie.internal.assets.LottieAsset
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
internal object UnsupportedAssetSerializer :
    GeneratedSerializer<LottieAsset.UnsupportedAsset> {
    /**
     * With zero elements, childSerializers returns an empty array and no index is valid.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("io.github.alexzhirkevich.compottie.internal.assets.LottieAsset.UnsupportedAsset", this, 0)

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    )

    override fun deserialize(decoder: Decoder): LottieAsset.UnsupportedAsset {
        val descriptor = descriptor

        decoder.decodeStructure(descriptor) {
            // Only one index is read: -1 means the structure is empty, and any other value is
            // rejected as an unknown field.
            if (!decodeSequentially()) {
                val index = decodeElementIndex(descriptor)
                if (index != -1) throw UnknownFieldException(index)
            }
        }
        return LottieAsset.UnsupportedAsset()
    }

    override fun serialize(encoder: Encoder, value: LottieAsset.UnsupportedAsset) {
        val descriptor = descriptor

        encoder.encodeStructure(descriptor) {
            LottieAsset.UnsupportedAsset.`write$Self`(value, this, descriptor)
        }
    }
}
