/*
 * Exposes NullLayerSerializer.INSTANCE through an instance method, giving callers the KSerializer
 * for NullLayer.
 */
package app.layers;

import io.github.alexzhirkevich.compottie.internal.layers.NullLayer;

import kotlinx.serialization.KSerializer;

public final class NullLayerSerializers {
    public final KSerializer<NullLayer> serializer() {
        return NullLayerSerializer.INSTANCE;
    }
}
