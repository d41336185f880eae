/*
 * Exposes SolidColorLayerSerializer.INSTANCE through an instance method, giving callers the
 * KSerializer for SolidColorLayer.
 */
package app.layers;

import io.github.alexzhirkevich.compottie.internal.layers.SolidColorLayer;

import kotlinx.serialization.KSerializer;

public final class SolidColorLayerSerializers {
    public final KSerializer<SolidColorLayer> serializer() {
        return SolidColorLayerSerializer.INSTANCE;
    }
}
