package com.ralvolia.core.crash.reports.ui;

import app.crashlog.ui.CrashLogAdapter;
import app.res2.LayoutResources;
import app.resources14.MenuIds;
import app.crash.ResourceIds;
import app.res2.StringRes;

import app.support.CommonUtils2;
import crash.FileUtils;
import crashreport.ui.CrashLogFragment;
import crashreport.ui.ExceptionLogFragment;
import java.io.File;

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

  public LogPagerAdapter pagerAdapter;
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
    final CharSequence label = stringId == 0 ? applicationInfo.nonLocalizedLabel.toString()
        : getString(stringId);
    toolbar.setSubtitle(label);
    setSupportActionBar(toolbar);

    ViewPager viewPager = findViewById(ResourceIds.viewpager);
    if (null != viewPager) {
      String[] pageTitles = {getString(StringRes.crash_reporter_tab_crashes), getString(StringRes.crash_reporter_tab_exceptions)};

      pagerAdapter = new LogPagerAdapter(getSupportFragmentManager());
      pagerAdapter.pageTitles = pageTitles;

      viewPager.setAdapter(pagerAdapter);
      viewPager.addOnPageChangeListener(new ViewPagerListener(this, 0));
      Intent intent = getIntent();

      if (null != intent) {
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
      // TaskRunnable's kinds 6 and 5 (that file cannot compile): delete every log, then reload both lists.
      new Thread(() -> {
        for (File file : new File(CommonUtils2.getCrashReportDir()).listFiles()) {
          FileUtils.deleteFile(file);
        }
        runOnUiThread(() -> {
          CrashLogAdapter adapter = pagerAdapter.firstFragment.adapter;
          if (adapter != null) {
            adapter.logFiles = CrashLogFragment.getLogFiles();
            adapter.notifyDataSetChanged();
          }
          CrashLogAdapter adapter2 = pagerAdapter.secondFragment.adapter;
          if (adapter2 != null) {
            adapter2.logFiles = ExceptionLogFragment.getLogFiles();
            adapter2.notifyDataSetChanged();
          }
        });
      }).start();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }
}
