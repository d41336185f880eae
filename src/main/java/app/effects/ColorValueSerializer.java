/*
 * Supplies the EffectValue.Color serializer by returning the static
 * EffectValueColorSerializer.INSTANCE on every call.
 */
package app.effects;

import io.github.alexzhirkevich.compottie.internal.effects.EffectValue;

import kotlinx.serialization.KSerializer;

public final class ColorValueSerializer {
    public final KSerializer<EffectValue.Color> serializer() {
        return EffectValueColorSerializer.INSTANCE;
    }
}
