/*
 * Supplies the BlurEffect serializer by returning the static BlurEffectSerializer.INSTANCE on
 * every call.
 */
package app.effects;

import io.github.alexzhirkevich.compottie.internal.effects.BlurEffect;

import kotlinx.serialization.KSerializer;

public final class BlurEffectSerializer2 {
    public final KSerializer<BlurEffect> serializer() {
        return BlurEffectSerializer.INSTANCE;
    }
}
