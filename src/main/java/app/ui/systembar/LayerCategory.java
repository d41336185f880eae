/*
 * Base type holding a category name and a raw layer List, both fixed at construction.
 */
package app.ui.systembar;

import java.util.List;

public abstract class LayerCategory {
    public final String name;
    public final List layers;

    public LayerCategory(String name, List layers) {
        this.name = name;
        this.layers = layers;
    }
}
