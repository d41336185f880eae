/*
 * List item whose view type is the loading layout's resource id, fixed once in the constructor.
 */
package app.adapter.listeners;

import app.item.DiffItem;
import app.resources.IntResources;

/**
 * 列表加载项
 */
public final class LoadingItem implements DiffItem {
    public final int layoutId;

    public LoadingItem() {
        layoutId = IntResources.feature_search2_item_loading;
    }

    @Override
    public final int getViewType() {
        return layoutId;
    }
}
