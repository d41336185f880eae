/*
 * Supplies the DropShadowEffect serializer by returning the static
 * DropShadowEffectSerializer.INSTANCE on every call.
 */
package app.effects;

import io.github.alexzhirkevich.compottie.internal.effects.DropShadowEffect;

import kotlinx.serialization.KSerializer;

public final class DropShadowEffectSerializer2 {
    public final KSerializer<DropShadowEffect> serializer() {
        return DropShadowEffectSerializer.INSTANCE;
    }
}
