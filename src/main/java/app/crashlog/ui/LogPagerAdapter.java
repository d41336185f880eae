package app.crashlog.ui;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.o0_2;

import crashreport.ui.CrashLogFragment;
import crashreport.ui.ExceptionLogFragment;

public final class LogPagerAdapter extends o0_2 {
    public CrashLogFragment firstFragment;
    public String[] pageTitles;
    public ExceptionLogFragment secondFragment;

    @Override
    public final int getCount() {
        // There are always two pages, so pageTitles must hold at least two entries before titles
        // are asked for. Otherwise indexing throws.
        return 2;
    }

    @Override
    public final CharSequence getPageTitle(int i) {
        return this.pageTitles[i];
    }

    public LogPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }
}
