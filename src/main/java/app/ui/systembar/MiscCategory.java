/*
 * Defines the shared MISC category with four layers; FIRES_OUTLOOK, LIGHTNING_STRIKES and
 * WIND_SPEED also belong to other categories, so one layer can map to several.
 */
package app.ui.systembar;

import easy.launcher.weather.model.MapLayer;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MiscCategory extends LayerCategory {
    public static final MiscCategory MISC = new MiscCategory("Misc", CollectionsKt.listOf(new MapLayer[]{MapLayer.FIRES_OUTLOOK, MapLayer.LIGHTNING_STRIKES, MapLayer.WIND_SPEED, MapLayer.HURRICANE}));

    public MiscCategory(String name, List layers) {
        super(name, layers);
    }
}
