/*
 * Defines a final LayerCategory and its shared WATERWAYS instance, named "Waterways", whose three
 * layers, from WAVE_HEIGHTS to SEA_SURFACE_TEMPERATURES, keep array order.
 */
package app.ui.systembar;

import easy.launcher.weather.model.MapLayer;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class WaterwaysCategory extends LayerCategory {
    public static final WaterwaysCategory WATERWAYS = new WaterwaysCategory("Waterways", CollectionsKt.listOf(new MapLayer[]{MapLayer.WAVE_HEIGHTS, MapLayer.RIVER_OBSERVATIONS, MapLayer.SEA_SURFACE_TEMPERATURES}));

    public WaterwaysCategory(String name, List layers) {
        super(name, layers);
    }
}
