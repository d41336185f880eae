/*
 * Screen that lists stored crash logs on two tabbed pages. onCreate gives the toolbar the app's
 * own label and fills a LogPagerAdapter with the two page titles. It then picks the opening page
 * from the launching intent and links the TabLayout to the ViewPager. The options menu has one
 * action, which starts background work to delete logs.
 */
package com.ralvolia.core.crash.reports.ui;

import app.callbacks.TaskRunnable;

import app.res2.LayoutResources;
import app.resources14.MenuIds;
import app.crash.ResourceIds;
import app.res2.StringRes;

import app.crashlog.ui.LogPagerAdapter;

import crashreport.ui.ViewPagerListener;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.color.DynamicColors;
import com.google.android.material.tabs.TabLayout;

public class CrashReporterActivity extends AppCompatActivity {

  /**
   * Created in onCreate only when the layout contains a ViewPager; it stays null otherwise.
   */
  public LogPagerAdapter pagerAdapter;
  /**
   * Index of the page shown at start; it stays 0 when the activity was started without an intent.
   */
  public int pagePosition = 0;

  public CrashReporterActivity() {
    super();
  }

  @Override
  public final void onCreate(Bundle onCreate) {
    super.onCreate(onCreate);
    DynamicColors.applyToActivityIfAvailable(this);

    setContentView(LayoutResources.crash_reporter_activity_crash_reporter);

    Toolbar toolbar = findViewById(ResourceIds.toolbar);
    toolbar.setTitle(getString(StringRes.crash_reporter));
    final ApplicationInfo applicationInfo = getApplicationInfo();
    final int stringId = applicationInfo.labelRes;
    // A labelRes of 0 means the label has no string resource, so the raw nonLocalizedLabel is used
    // instead.
    final CharSequence label = stringId == 0 ? applicationInfo.nonLocalizedLabel.toString()
        : getString(stringId);
    toolbar.setSubtitle(label);
    setSupportActionBar(toolbar);

    ViewPager viewPager = findViewById(ResourceIds.viewpager);
    if (null != viewPager) {
      // Array order fixes the tab indices, with 0 for crashes and 1 for exceptions, and the
      // landing flag below relies on that order.
      String[] pageTitles = {getString(StringRes.crash_reporter_tab_crashes), getString(StringRes.crash_reporter_tab_exceptions)};

      pagerAdapter = new LogPagerAdapter(getSupportFragmentManager());
      pagerAdapter.pageTitles = pageTitles;

      viewPager.setAdapter(pagerAdapter);
      viewPager.addOnPageChangeListener(new ViewPagerListener(this, 0));
      Intent intent = getIntent();

      if (null != intent) {
        // Example: landing=true opens page 0 (crashes), while a missing or false extra opens page
        // 1 (exceptions).
        if (intent.getBooleanExtra("landing", false)) {
          this.pagePosition = 0;
        }
        else {
          this.pagePosition = 1;
        }
      }
      viewPager.setCurrentItem(this.pagePosition);
    }

    TabLayout tabLayout = findViewById(ResourceIds.tabs);
    tabLayout.setupWithViewPager(viewPager);
  }

  @Override
  public final boolean onCreateOptionsMenu(Menu menu) {
    MenuInflater menuInflater = getMenuInflater();
    menuInflater.inflate(MenuIds.crash_reporter_activity_crash_reporter, menu);
    return true;
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == ResourceIds.delete_crash_logs) {
      // The work runs on a new thread so it stays off the main thread, and the menu event is
      // consumed.
      new Thread(new TaskRunnable(this, 6)).start();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }
}
