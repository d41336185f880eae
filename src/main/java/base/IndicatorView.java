package base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import indicator.IndicatorOptions;

/**
 * The base of the page indicators: holds the indicator's options and follows a ViewPager or a
 * ViewPager2, moving the checked slider with the pages. Subclasses draw and re-read the pager's
 * page count in notifyDataChanged.
 */
public class IndicatorView extends View implements ViewPager.OnPageChangeListener {

    protected IndicatorOptions mIndicatorOptions = new IndicatorOptions();

    protected ViewPager vp;

    protected ViewPager2 vp2;

    /** Hands a ViewPager2's page events to this view's listener methods. */
    protected final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            IndicatorView.this.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            IndicatorView.this.onPageSelected(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            IndicatorView.this.onPageScrollStateChanged(state);
        }
    };

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public IndicatorOptions getMIndicatorOptions() {
        return mIndicatorOptions;
    }

    public void setIndicatorOptions(IndicatorOptions options) {
        mIndicatorOptions = options;
    }

    public void setupWithViewPager(ViewPager viewPager) {
        vp = viewPager;
        notifyDataChanged();
    }

    public void setupWithViewPager(ViewPager2 viewPager2) {
        vp2 = viewPager2;
        notifyDataChanged();
    }

    /** Re-reads the pager; the subclasses register their listeners and page count here. */
    public void notifyDataChanged() {
    }

    public void setCurrentPosition(int position) {
        mIndicatorOptions.setCurrentPosition(position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int pageSize = mIndicatorOptions.getPageSize();
        // Mode 0 (normal) jumps on selection and does not follow the scroll.
        if (mIndicatorOptions.getSlideMode() == 0 || pageSize <= 1) {
            return;
        }
        // Past the middle of the way from the last page back to the first, the slider is drawn at
        // the first page.
        if (position % pageSize == pageSize - 1 && positionOffset >= 0.5f) {
            mIndicatorOptions.setCurrentPosition(0);
            mIndicatorOptions.setSlideProgress(0f);
        } else {
            mIndicatorOptions.setCurrentPosition(position % pageSize);
            mIndicatorOptions.setSlideProgress(position % pageSize == pageSize - 1 ? 0f : positionOffset);
        }
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        if (mIndicatorOptions.getSlideMode() == 0) {
            mIndicatorOptions.setCurrentPosition(position);
            mIndicatorOptions.setSlideProgress(0f);
            invalidate();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
