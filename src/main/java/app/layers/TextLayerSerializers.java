/*
 * Exposes TextLayerSerializer.INSTANCE through an instance method, giving callers the KSerializer
 * for TextLayer.
 */
package app.layers;

import io.github.alexzhirkevich.compottie.internal.layers.TextLayer;

import kotlinx.serialization.KSerializer;

public final class TextLayerSerializers {
    public final KSerializer<TextLayer> serializer() {
        return TextLayerSerializer.INSTANCE;
    }
}
