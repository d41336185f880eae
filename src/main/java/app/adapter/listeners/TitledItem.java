/*
 * Abstract base for diffable list items that each carry one immutable title string.
 */
package app.adapter.listeners;

import app.item.DiffItem;
import app.item.DiffableItem;

public abstract class TitledItem implements DiffItem, DiffableItem {
    public final String title;

    public TitledItem(String title) {
        this.title = title;
    }
}
