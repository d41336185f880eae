/*
 * Builds a LinkedHashMap over the Iterable held in a ShapeLayer's N field, keyed by each element's
 * getName() and kept in iteration order. Both branches of invoke() run the same code, so kind
 * doesn't change the result. Each call makes a new map.
 */
package app.layers;

import io.github.alexzhirkevich.compottie.internal.layers.ShapeLayer;
import io.github.alexzhirkevich.compottie.internal.shapes.N_2;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

public final class ShapeLayerMapFactory implements Function0 {
    public final int kind;
    public final ShapeLayer layer;

    public ShapeLayerMapFactory(ShapeLayer layer, int kind) {
        this.kind = kind;
        this.layer = layer;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    // N must be non-null, and each element must be an N_2 or the cast in the loop
                    // throws ClassCastException.
                    Iterable shapes = (Iterable) this.layer.N;
                    // Sized from the collection size, or 10 when it isn't a Collection, and never
                    // below 16.
                    Map linkedHashMap = new LinkedHashMap(RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(shapes, 10)), 16));
                    for (Object obj : shapes) {
                        // Names aren't defaulted, so a null name becomes a null key, which
                        // LinkedHashMap allows; a repeated name keeps the last shape at the first
                        // one's position.
                        linkedHashMap.put(((N_2) obj).getName(), obj);
                    }
                    return linkedHashMap;
                }
            default:
                {
                    Iterable shapes = (Iterable) this.layer.N;
                    Map linkedHashMap = new LinkedHashMap(RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(shapes, 10)), 16));
                    for (Object obj : shapes) {
                        linkedHashMap.put(((N_2) obj).getName(), obj);
                    }
                    return linkedHashMap;
                }
        }
    }
}
