/*
 * Supplies the LayerEffect serializer by returning LayerEffect.c.getValue() with an unchecked cast
 * to KSerializer<LayerEffect>.
 */
package app.effects;

import io.github.alexzhirkevich.compottie.internal.effects.LayerEffect;

import kotlinx.serialization.KSerializer;

public final class LayerEffectSerializer {
    public final KSerializer<LayerEffect> serializer() {
        return (KSerializer) LayerEffect.c.getValue();
    }
}
