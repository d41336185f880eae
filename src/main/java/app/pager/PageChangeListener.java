/*
 * Adapts ViewPager page-change events to Kotlin function values, one for each event kind, fixed at
 * construction. Each override reads its field and does nothing when that field is null; otherwise
 * it boxes its arguments and forwards them in the order ViewPager passed them.
 */
package app.pager;

import androidx.viewpager.widget.ViewPager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final Function1<? super Integer, Unit> onScrollStateChanged;
    public final Function3<? super Integer, ? super Float, ? super Integer, Unit> onScrolled;
    public final Function1<? super Integer, Unit> onSelected;

    /**
     * Arguments arrive as scrolled, selected, then state-changed, which is not the field order, so
     * positional callers must follow this order. Any of the three may be null to ignore that
     * event.
     */
    public PageChangeListener(Function3<? super Integer, ? super Float, ? super Integer, Unit> onScrolled, Function1<? super Integer, Unit> onSelected, Function1<? super Integer, Unit> onScrollStateChanged) {
        this.onScrolled = onScrolled;
        this.onSelected = onSelected;
        this.onScrollStateChanged = onScrollStateChanged;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        Function1<? super Integer, Unit> callback = this.onScrollStateChanged;
        if (callback != null) {
            callback.invoke(Integer.valueOf(state));
        }
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        Function3<? super Integer, ? super Float, ? super Integer, Unit> callback = this.onScrolled;
        if (callback != null) {
            // ViewPager passes position as the first page shown. positionOffset, in [0, 1), and
            // positionOffsetPixels give how far page position+1 has scrolled in, as a fraction and
            // in pixels.
            callback.invoke(Integer.valueOf(position), Float.valueOf(positionOffset), Integer.valueOf(positionOffsetPixels));
        }
    }

    @Override
    public final void onPageSelected(int position) {
        Function1<? super Integer, Unit> callback = this.onSelected;
        if (callback != null) {
            callback.invoke(Integer.valueOf(position));
        }
    }
}
