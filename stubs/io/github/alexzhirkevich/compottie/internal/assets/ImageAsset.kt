// Stands in for compottie (io.github.alexzhirkevich:compottie), which no registry serves: an image
// asset ("id", path "p", file name "u", name "nm", embedded flag "e", size "w"/"h") as the plain
// data holder that app.assets.ImageAssetSerializer builds and writes. The mask tells which
// elements were read; no image is loaded.
package io.github.alexzhirkevich.compottie.internal.assets

import animation.serialization.Property
import animation.serialization.PropertySerializer
import app.assets.ImageAssetSerializer
import io.github.alexzhirkevich.compottie.internal.shapes.putElement
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

@Serializable(with = ImageAssetSerializer::class)
class ImageAsset(
    val mask: Int, val id: String, val path: String, val fileName: String, val name: String?,
    val embedded: Property?, val width: Int?, val height: Int?
) : LottieAsset {
    companion object {
        /** "id" and "p" always; the file name when not empty, the others when they have a value. */
        @JvmStatic
        fun `write$Self`(value: ImageAsset, output: CompositeEncoder, descriptor: SerialDescriptor) {
            output.encodeStringElement(descriptor, 0, value.id)
            output.encodeStringElement(descriptor, 1, value.path)
            if (value.fileName != "") output.encodeStringElement(descriptor, 2, value.fileName)
            output.putElement(descriptor, 3, String.serializer(), value.name)
            output.putElement(descriptor, 4, PropertySerializer, value.embedded)
            output.putElement(descriptor, 5, Int.serializer(), value.width)
            output.putElement(descriptor, 6, Int.serializer(), value.height)
        }
    }
}
