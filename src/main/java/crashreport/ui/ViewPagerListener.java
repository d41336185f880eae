package crashreport.ui;

import media.samples.SampleTable;

import androidx.viewpager.widget.ViewPager;

import com.ralvolia.core.crash.reports.ui.CrashReporterActivity;

public final class ViewPagerListener implements ViewPager.OnPageChangeListener {
    public final Object target;
    public final int kind;// 0 = remembers the selected page of the crash reporter, otherwise forwards scrolling to the dots

    /**
     * target must match kind: a CrashReporterActivity for 0, a SampleTable otherwise. A
     * mismatch throws ClassCastException on the first callback.
     */
    public ViewPagerListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        switch (kind) {
            case 0:
                break;
            default:
                ((SampleTable) target).updateDotsForScroll(positionOffset, position);
                break;
        }
    }

    @Override
    public void onPageSelected(int position) {
        switch (kind) {
            case 0:
                ((CrashReporterActivity) target).pagePosition = position;
                break;
            default:
                break;
        }
    }
    @Override
    public void onPageScrollStateChanged(int state) {
        // No kind reacts to scroll state changes.
        switch (kind) {
            case 0:
                break;
            default:
                break;
        }
    }
}
