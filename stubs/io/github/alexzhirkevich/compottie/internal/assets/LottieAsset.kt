// Stands in for compottie (io.github.alexzhirkevich:compottie), which no registry serves: the
// asset base type, with only the fallback for an asset kind not known, whose serializer
// app.deserializers.ModuleConfigurator (case 1) hands to the assets' polymorphic module.
package io.github.alexzhirkevich.compottie.internal.assets

import app.assets.UnsupportedAssetSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

sealed interface LottieAsset {

    /** An asset of a kind not read; it holds nothing (app.assets.UnsupportedAssetSerializer). */
    @Serializable(with = UnsupportedAssetSerializer::class)
    class UnsupportedAsset : LottieAsset {
        companion object {
            /** Nothing to write: the structure stays empty. */
            @JvmStatic
            fun `write$Self`(value: UnsupportedAsset, output: CompositeEncoder, descriptor: SerialDescriptor) {}
        }
    }
}
