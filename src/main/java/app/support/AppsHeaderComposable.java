package app.support;

import androidx.compose.ui.geometry.GeometryUtilsKt;

/**
 * Shared helpers of the app's composables.
 */
public final class AppsHeaderComposable {
    private AppsHeaderComposable() {
    }

    /**
     * A float with one decimal, as the geometry classes print their values.
     */
    public static String formatFloat(float value) {
        return GeometryUtilsKt.toStringAsFixed(value, 1);
    }
}
