/*
 * Defines a final LayerCategory and its shared CLOUDS instance, named "Clouds", whose list holds
 * only the VISIBILITY layer.
 */
package app.ui.systembar;

import easy.launcher.weather.model.MapLayer;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CloudsCategory extends LayerCategory {
    public static final CloudsCategory CLOUDS = new CloudsCategory("Clouds", CollectionsKt.listOf(MapLayer.VISIBILITY));

    public CloudsCategory(String name, List layers) {
        super(name, layers);
    }
}
