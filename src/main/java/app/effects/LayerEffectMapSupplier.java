/*
 * Works as a Kotlin Function0. invoke reads the effect's property list and returns a LinkedHashMap
 * that keeps the list's order. Variants 0 and 2 key the map by property name. Every other variant
 * keys it by property index.
 */
package app.effects;

import kotlin.collections.CollectionsKt;

import io.github.alexzhirkevich.compottie.internal.effects.LayerEffect;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;

/// Builds a map of a layer effect's properties, keyed by name or by index.
public final class LayerEffectMapSupplier implements Function0 {
    public final int variant;
    public final LayerEffect effect;

    public LayerEffectMapSupplier(LayerEffect effect, int variant) {
        this.variant = variant;
        this.effect = effect;
    }

    @Override
    public final Object invoke() {
        LayerEffect layerEffect = this.effect;
        Iterable iterable = (Iterable) layerEffect.e();
        // Sizes the map up front from the list's size, or from 16 when the iterable is not a
        // Collection.
        int d = CollectionsKt.collectionSizeOrDefault(iterable, 16);
        LinkedHashMap linkedHashMap = new LinkedHashMap(d);
        // Any variant other than 0 or 2 uses index keys, and that includes negative values.
        switch (variant) {
            case 0:
            case 2:
                // Keyed by name, an empty string when missing
                for (Object obj : iterable) {
                    String str = ((EffectProperty) obj).getName();
                    if (str == null) {
                        str = "";
                    }
                    // If two properties share a name, the later one replaces the earlier value,
                    // but the key keeps its first position in the map.
                    linkedHashMap.put(str, obj);
                }
                return linkedHashMap;
            default:
                // Keyed by index, Integer.MIN_VALUE when missing
                for (Object obj : iterable) {
                    Integer index = ((EffectProperty) obj).getIndex();
                    // Every property without an index gets the same key, so only the last such
                    // property stays in the map.
                    linkedHashMap.put(index != null ? index.intValue() : Integer.MIN_VALUE, obj);
                }
                return linkedHashMap;
        }
    }
}
