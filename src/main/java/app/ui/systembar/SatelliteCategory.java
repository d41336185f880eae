/*
 * Defines a final LayerCategory and its shared SATELLITE instance, named "Satellite", with three
 * layers in array order, PAST_RADAR first.
 */
package app.ui.systembar;

import easy.launcher.weather.model.MapLayer;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SatelliteCategory extends LayerCategory {
    public static final SatelliteCategory SATELLITE = new SatelliteCategory("Satellite", CollectionsKt.listOf(new MapLayer[]{MapLayer.PAST_RADAR, MapLayer.GLOBAL_IR, MapLayer.SATELLITE_WATER_VAPOR}));

    public SatelliteCategory(String name, List layers) {
        super(name, layers);
    }
}
