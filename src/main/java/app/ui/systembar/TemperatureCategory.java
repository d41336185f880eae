/*
 * Defines a final LayerCategory and its shared TEMPERATURE instance, named "Temperature", with
 * five layers in array order, from TEMPERATURES to HUMIDITY.
 */
package app.ui.systembar;

import easy.launcher.weather.model.MapLayer;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TemperatureCategory extends LayerCategory {
    public static final TemperatureCategory TEMPERATURE = new TemperatureCategory("Temperature", CollectionsKt.listOf(new MapLayer[]{MapLayer.TEMPERATURES, MapLayer.FEEL_LIKE, MapLayer.DEW_POINTS, MapLayer.HEAT_INDEX, MapLayer.HUMIDITY}));

    public TemperatureCategory(String name, List layers) {
        super(name, layers);
    }
}
