/*
 * Defines the shared contract for effect properties: each one exposes a name, an index and a
 * value, and can be copied. Properties are serialized polymorphically, and the JSON field "ty"
 * picks the concrete subtype.
 */
package app.effects;

import io.github.alexzhirkevich.compottie.internal.animation.G0_2;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.JsonClassDiscriminator;

@JsonClassDiscriminator(discriminator = "ty")
@Serializable
public interface EffectProperty<T extends G0_2> {
    EffectProperty copy();

    Integer getIndex();

    String getName();

    G0_2 getValue();

    EffectValueSerializer Companion = EffectValueSerializer.INSTANCE;
}
