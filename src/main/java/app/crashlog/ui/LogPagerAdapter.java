/*
 * Backs a two-page pager: getCount is fixed at 2, and titles are read from pageTitles by index.
 * Each getItem call creates a new fragment and records it in firstFragment or secondFragment.
 * pageTitles is not set here, so it needs at least two entries before titles are requested.
 */
package app.crashlog.ui;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import crashreport.ui.CrashLogFragment;
import crashreport.ui.ExceptionLogFragment;

public final class LogPagerAdapter extends FragmentPagerAdapter {
    public CrashLogFragment firstFragment;
    public String[] pageTitles;
    public ExceptionLogFragment secondFragment;

    @Override
    public final int getCount() {
        return 2;
    }

    @Override
    public final CharSequence getPageTitle(int i) {
        return this.pageTitles[i];
    }

    /** Page 0 lists the crash logs, page 1 the exception logs; each fragment is kept for the delete action's reload. */
    @Override
    public final Fragment getItem(int i) {
        if (i == 0) {
            firstFragment = new CrashLogFragment();
            return firstFragment;
        }
        // Any index other than 0, including a negative one, yields the exception-log page.
        secondFragment = new ExceptionLogFragment();
        return secondFragment;
    }

    public LogPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }
}
