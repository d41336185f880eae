/*
 * A final LayerCategory with no built-in instance; callers supply the name and layers.
 */
package app.ui.systembar;

import java.util.List;

public final class BlankCategory extends LayerCategory {
    public BlankCategory(String name, List layers) {
        super(name, layers);
    }
}
