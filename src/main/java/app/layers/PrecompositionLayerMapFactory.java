/*
 * Builds lookup maps over the List held in a PrecompositionLayer's w field: kind 0 keys each layer
 * by getName(), and any other kind keys it by getIndex(). Each invoke() call makes a new
 * LinkedHashMap, so iteration follows list order, and a null list gives an empty map. Every
 * element must be a LottieLayer or the cast throws ClassCastException.
 */
package app.layers;

import io.github.alexzhirkevich.compottie.internal.layers.PrecompositionLayer;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

public final class PrecompositionLayerMapFactory implements Function0 {
    public final int kind;
    public final PrecompositionLayer layer;

    public PrecompositionLayerMapFactory(PrecompositionLayer layer, int kind) {
        this.kind = kind;
        this.layer = layer;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    List layers = this.layer.w;
                    // Capacity comes from the list size (10 if the size can't be known) through
                    // mapCapacity and is never below 16; with 3 layers it is 16.
                    Map linkedHashMap = new LinkedHashMap(RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(layers == null ? CollectionsKt.emptyList() : layers, 10)), 16));
                    for (Object obj : layers == null ? CollectionsKt.emptyList() : layers) {
                        String name = ((LottieLayer) obj).getName();
                        // Every unnamed layer shares the key "", so with two of them only the
                        // second is kept, at the position where the first was inserted.
                        if (name == null) {
                            name = "";
                        }
                        linkedHashMap.put(name, obj);
                    }
                    return linkedHashMap;
                }
            default:
                {
                    List layers = this.layer.w;
                    Map linkedHashMap = new LinkedHashMap(RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(layers == null ? CollectionsKt.emptyList() : layers, 10)), 16));
                    for (Object obj : layers == null ? CollectionsKt.emptyList() : layers) {
                        Integer index = ((LottieLayer) obj).getIndex();
                        // Every layer with a null index shares the key Integer.MIN_VALUE, so only
                        // the last such layer is kept.
                        linkedHashMap.put(index != null ? index.intValue() : Integer.MIN_VALUE, obj);
                    }
                    return linkedHashMap;
                }
        }
    }
}
