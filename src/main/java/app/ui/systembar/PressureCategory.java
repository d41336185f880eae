/*
 * Defines a final LayerCategory and its shared PRESSURE instance, named "Pressure", pairing the
 * PRESSURE and PRESSURE_ISOBARS layers in that order.
 */
package app.ui.systembar;

import easy.launcher.weather.model.MapLayer;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PressureCategory extends LayerCategory {
    public static final PressureCategory PRESSURE = new PressureCategory("Pressure", CollectionsKt.listOf(new MapLayer[]{MapLayer.PRESSURE, MapLayer.PRESSURE_ISOBARS}));

    public PressureCategory(String name, List layers) {
        super(name, layers);
    }
}
