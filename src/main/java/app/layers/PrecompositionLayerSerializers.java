package app.layers;

import io.github.alexzhirkevich.compottie.internal.layers.PrecompositionLayer;

import kotlinx.serialization.KSerializer;

public final class PrecompositionLayerSerializers {
    /**
     * Returns the object held in the static field. No serializer is built per call.
     */
    public final KSerializer<PrecompositionLayer> serializer() {
        return PrecompositionLayerSerializer.INSTANCE;
    }
}
