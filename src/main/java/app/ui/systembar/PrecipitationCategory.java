/*
 * Defines a final LayerCategory and its shared PRECIPITATION instance, named "Precipitation",
 * whose four layers keep array order; none of them appears in another category here.
 */
package app.ui.systembar;

import easy.launcher.weather.model.MapLayer;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PrecipitationCategory extends LayerCategory {
    public static final PrecipitationCategory PRECIPITATION = new PrecipitationCategory("Precipitation", CollectionsKt.listOf(new MapLayer[]{MapLayer.PRECIPITATION_ACCUMULATION, MapLayer.SNOW_ACCUMULATION, MapLayer.SNOW_DEPTH, MapLayer.ICE_ACCUMULATION}));

    public PrecipitationCategory(String name, List layers) {
        super(name, layers);
    }
}
