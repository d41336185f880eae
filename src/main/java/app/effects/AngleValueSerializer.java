/*
 * Supplies the EffectValue.Angle serializer by returning the static
 * EffectValueAngleSerializer.INSTANCE on every call.
 */
package app.effects;

import io.github.alexzhirkevich.compottie.internal.effects.EffectValue;

import kotlinx.serialization.KSerializer;

public final class AngleValueSerializer {
    public final KSerializer<EffectValue.Angle> serializer() {
        return EffectValueAngleSerializer.INSTANCE;
    }
}
