/*
 * Supplies the EffectValue.CheckBox serializer by returning the static
 * EffectValueCheckBoxSerializer.INSTANCE on every call.
 */
package app.effects;

import io.github.alexzhirkevich.compottie.internal.effects.EffectValue;

import kotlinx.serialization.KSerializer;

public final class CheckBoxValueSerializer {
    public final KSerializer<EffectValue.CheckBox> serializer() {
        return EffectValueCheckBoxSerializer.INSTANCE;
    }
}
