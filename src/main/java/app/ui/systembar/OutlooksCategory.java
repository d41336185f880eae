/*
 * Defines the shared OUTLOOKS category, named "Outlooks", holding FIRES_OUTLOOK then
 * DROUGHT_MONITOR; FIRES_OUTLOOK is also listed in MiscCategory.
 */
package app.ui.systembar;

import easy.launcher.weather.model.MapLayer;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class OutlooksCategory extends LayerCategory {
    public static final OutlooksCategory OUTLOOKS = new OutlooksCategory("Outlooks", CollectionsKt.listOf(new MapLayer[]{MapLayer.FIRES_OUTLOOK, MapLayer.DROUGHT_MONITOR}));

    public OutlooksCategory(String name, List layers) {
        super(name, layers);
    }
}
