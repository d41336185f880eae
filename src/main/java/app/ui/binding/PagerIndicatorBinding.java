/*
 * Holds a carousel's list view and its scrolling page indicator, plus the carousel item bound to
 * them. The list and indicator are fixed at construction, while the item is set later.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.cpa.items.CarouselItem;
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public abstract class PagerIndicatorBinding extends ViewDataBinding {

    public CarouselItem pagerModel;

    public final ScrollingPagerIndicator indicator;

    public final RecyclerView recyclerView;

    public PagerIndicatorBinding(DataBindingComponent bindingComponent, View root, ScrollingPagerIndicator indicator, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.indicator = indicator;
        this.recyclerView = recyclerView;
    }

}
