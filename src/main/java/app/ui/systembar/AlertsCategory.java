/*
 * Defines a final LayerCategory and its shared ALERTS instance, named "Alerts", with five map
 * layers in fixed order; LIGHTNING_STRIKES is also in MiscCategory's list.
 */
package app.ui.systembar;

import easy.launcher.weather.model.MapLayer;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class AlertsCategory extends LayerCategory {
    public static final AlertsCategory ALERTS = new AlertsCategory("Alerts", CollectionsKt.listOf(new MapLayer[]{MapLayer.NOAA_ALERTS, MapLayer.STORM_CELLS, MapLayer.FIRE_POINTS, MapLayer.LIGHTNING_STRIKES, MapLayer.LIGHTNING_STRIKES_DENSITY}));

    public AlertsCategory(String name, List layers) {
        super(name, layers);
    }
}
