/*
 * Supplies the FillEffect serializer by returning the static FillEffectSerializer.INSTANCE on
 * every call.
 */
package app.effects;

import io.github.alexzhirkevich.compottie.internal.effects.FillEffect;

import kotlinx.serialization.KSerializer;

public final class FillEffectSerializer2 {
    public final KSerializer<FillEffect> serializer() {
        return FillEffectSerializer.INSTANCE;
    }
}
