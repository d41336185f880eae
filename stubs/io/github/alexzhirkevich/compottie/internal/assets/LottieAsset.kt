// Stands in for compottie (io.github.alexzhirkevich:compottie), which no registry serves: the
// asset base type, with only the fallback for an asset kind not known, whose serializer
// app.deserializers.ModuleConfigurator (case 1) hands to the assets' polymorphic module.
package io.github.alexzhirkevich.compottie.internal.assets

import kotlinx.serialization.Serializable

sealed interface LottieAsset {

    /** An asset of a kind not read; it holds nothing. */
    @Serializable
    object UnsupportedAsset : LottieAsset
}
