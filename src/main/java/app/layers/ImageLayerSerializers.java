/*
 * Exposes ImageLayerSerializer.INSTANCE through an instance method, giving callers the KSerializer
 * for ImageLayer.
 */
package app.layers;

import io.github.alexzhirkevich.compottie.internal.layers.ImageLayer;

import kotlinx.serialization.KSerializer;

public final class ImageLayerSerializers {
    public final KSerializer<ImageLayer> serializer() {
        return ImageLayerSerializer.INSTANCE;
    }
}
