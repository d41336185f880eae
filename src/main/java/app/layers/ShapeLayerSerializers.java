/*
 * Exposes ShapeLayerSerializer.INSTANCE through an instance method, giving callers the KSerializer
 * for ShapeLayer.
 */
package app.layers;

import io.github.alexzhirkevich.compottie.internal.layers.ShapeLayer;

import kotlinx.serialization.KSerializer;

public final class ShapeLayerSerializers {
    public final KSerializer<ShapeLayer> serializer() {
        return ShapeLayerSerializer.INSTANCE;
    }
}
