package easy.launcher.news.ui.components;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Maps an item index to its list key; the slot right after the last item is the loading row.
 */
public final class PageLabelMapper implements Function1 {
    public final List items;
    public final boolean hasMore;
    public final Function1 labelFor;

    public PageLabelMapper(List items, Function1 labelFor, boolean hasMore) {
        this.items = items;
        this.hasMore = hasMore;
        this.labelFor = labelFor;
    }

    @Override
    public final Object invoke(Object obj) {
        Integer index = (Integer) obj;
        Object key = index;
        // Only the index equal to items.size() becomes "loading", and only while hasMore is true.
        // For example, with 5 items, index 5 gets the key "loading".
        if (index.intValue() == items.size() && hasMore) {
            key = "loading";
        } else {
            Function1 function = labelFor;
            if (function != null) {
                // labelFor receives the index; a null result keeps the Integer index as the key.
                Object label = function.invoke(key);
                if (label != null) {
                    key = label;
                }
            }
        }
        return key;
    }
}
