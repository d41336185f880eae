package display;

import android.graphics.Point;

public final class AppDispatchers {
    /**
     * The default wallpaper size (width, height) that the previews compute once from the display
     * and reuse; null until the first wallpaper dialog.
     */
    public static Point screenSize;

    private AppDispatchers() {
    }
}
