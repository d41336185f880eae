/*
 * Defines a final LayerCategory and its shared WIND instance, named "Wind", with four layers in
 * order; WIND_SPEED is also listed in MiscCategory.
 */
package app.ui.systembar;

import easy.launcher.weather.model.MapLayer;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class WindCategory extends LayerCategory {
    public static final WindCategory WIND = new WindCategory("Wind", CollectionsKt.listOf(new MapLayer[]{MapLayer.WIND_SPEED, MapLayer.WIND_DIRECTION, MapLayer.WIND_GUSTS, MapLayer.WIND_CHILL}));

    public WindCategory(String name, List layers) {
        super(name, layers);
    }
}
