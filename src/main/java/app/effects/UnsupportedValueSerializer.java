/*
 * Supplies the EffectValue.Unsupported serializer by returning the static
 * UnsupportedEffectValueSerializer.INSTANCE on every call.
 */
package app.effects;

import io.github.alexzhirkevich.compottie.internal.effects.EffectValue;

import kotlinx.serialization.KSerializer;

public final class UnsupportedValueSerializer {
    public final KSerializer<EffectValue.Unsupported> serializer() {
        return UnsupportedEffectValueSerializer.INSTANCE;
    }
}
