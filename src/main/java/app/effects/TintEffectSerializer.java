/*
 * Gets the serializer through TintEffect's companion accessor on each call. Its sibling holders
 * return a static INSTANCE field instead.
 */
package app.effects;

import io.github.alexzhirkevich.compottie.internal.effects.TintEffect;

import kotlinx.serialization.KSerializer;

/**
 * Holder that returns the TintEffect serializer.
 */
public final class TintEffectSerializer {
    public final KSerializer<TintEffect> serializer() {
        return TintEffect.Companion.serializer();
    }
}
