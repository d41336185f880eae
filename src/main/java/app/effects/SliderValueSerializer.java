/*
 * Supplies the EffectValue.Slider serializer by returning the static
 * SliderEffectValueSerializer.INSTANCE on every call.
 */
package app.effects;

import io.github.alexzhirkevich.compottie.internal.effects.EffectValue;

import kotlinx.serialization.KSerializer;

public final class SliderValueSerializer {
    public final KSerializer<EffectValue.Slider> serializer() {
        return SliderEffectValueSerializer.INSTANCE;
    }
}
