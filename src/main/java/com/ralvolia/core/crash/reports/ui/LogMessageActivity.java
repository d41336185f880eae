/*
 * Shows one crash log file next to a block of device and app details, and lets the user delete or
 * share that log. The LogMessage extra of the launching intent carries the file path. onCreate
 * reads that file into the log view, and onOptionsItemSelected reads the same extra again to
 * delete or share the file. The device details text built in onCreate is kept in deviceInfoView,
 * and shareCrashReport reuses it as the shared message, so sharing depends on onCreate having
 * filled it.
 */
package com.ralvolia.core.crash.reports.ui;

import androidx.core.content.ContextCompat;

import app.res2.LayoutResources;
import app.resources14.MenuIds;
import app.crash.ResourceIds;
import app.res2.StringRes;

import crash.FileUtils;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import com.ralvolia.core.crash.reports.provider.CrashReportFileProvider;
import com.google.android.material.color.DynamicColors;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.TimeZone;
import java.util.UUID;

public class LogMessageActivity extends AppCompatActivity {

  /**
   * Holds the device information text; it is set in onCreate and read back when sharing.
   */
  public TextView deviceInfoView;

  public LogMessageActivity() {
    super();
  }

  @Override
  public final void onCreate(Bundle onCreate) {
    super.onCreate(onCreate);
    DynamicColors.applyToActivityIfAvailable(this);

    setContentView(LayoutResources.crash_reporter_activity_log_message);

    deviceInfoView = findViewById(ResourceIds.appInfo);

    Intent intent = getIntent();
    if (null != intent) {
      String logLines = intent.getStringExtra("LogMessage");
      File file = new File(logLines);
      // readLine strips line ends, so one newline is added per line; a file with lines a and b
      // becomes a and b, each followed by a newline.
      StringBuilder text = new StringBuilder();
      try {
        BufferedReader br = new BufferedReader(new FileReader(file));
        String line;
        while ((line = br.readLine()) != null) {
          text.append(line);
          text.append('\n');
        }
        br.close();
      }
      catch (IOException logIOException) {
        logIOException.printStackTrace();
      }
      String log = text.toString();
      TextView textView = findViewById(ResourceIds.logMessage);
      textView.setText(log);
    }

    Toolbar toolbar = findViewById(ResourceIds.toolbar);
    toolbar.setTitle(getString(StringRes.crash_reporter));
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    // Fall back to a random id when no usable ANDROID_ID is available
    String deviceId = Settings.Secure.getString(getContentResolver(), "android_id");
    // A null id, or one equal to this fixed value after lower-casing, is treated as unusable.
    if (deviceId == null || deviceId.toLowerCase().equals("9774d56d682e549c")) {
      deviceId = null;
    }
    // The fallback is a fresh random UUID on each creation, so it differs each time the screen
    // opens.
    deviceId = deviceId == null ? UUID.randomUUID().toString() : deviceId;

    // First Google account name, only when the accounts permission is granted
    String userId = null;
    // A result of 0 is PackageManager.PERMISSION_GRANTED; without the permission the user id is
    // left empty.
    if (ContextCompat.checkSelfPermission(this, "android.permission.GET_ACCOUNTS") == 0) {
      // Takes the name of the first account whose type matches com.google, ignoring case; no match
      // leaves an empty string.
      for (Account account : ((AccountManager) getSystemService("account")).getAccounts()) {
        if (account.type.equalsIgnoreCase("com.google")) {
          userId = account.name;
          break;
        }
      }
      if (userId == null) {
        userId = "";
      }
    }
    else {
      userId = "";
    }

    int appCode;
    try {
      // Reads the versionCode of this package; if the package is not found, creation aborts with a
      // RuntimeException.
      appCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
    }
    catch (PackageManager.NameNotFoundException nameNotFoundException) {
      throw new RuntimeException("Could not get package name: " + nameNotFoundException);
    }

    String launcherPackageName = "";
    PackageManager packageManager = getPackageManager();
    // Resolving the default handler of the HOME intent finds the current launcher; if nothing
    // resolves or resolution throws, the package name stays empty.
    Intent homeIntent = new Intent("android.intent.action.MAIN");
    homeIntent.addCategory("android.intent.category.HOME");
    try {
      ResolveInfo resolveInfo = packageManager.resolveActivity(homeIntent, PackageManager.MATCH_DEFAULT_ONLY);
      if (resolveInfo != null) {
        ActivityInfo activityInfo = resolveInfo.activityInfo;
        if (activityInfo != null) {
          launcherPackageName = activityInfo.packageName;
        }
      }
    }
    catch (Exception exception) {
      Log.e("AppUtils", "Exception : " + exception.getMessage());
    }

    // Fixed label-and-value lines, one per item; this exact text is also sent as the share
    // message.
    deviceInfoView.setText("Device Information\n\n"
        + "DEVICE.ID : " + deviceId + "\n"
        + "USER.ID : " + userId + "\n"
        + "APP.VERSION : " + appCode + "\n"
        + "LAUNCHER.APP : " + launcherPackageName + "\n"
        + "TIMEZONE : " + TimeZone.getDefault().getID() + "\n"
        + "VERSION.RELEASE : " + Build.VERSION.RELEASE + "\n"
        + "VERSION.INCREMENTAL : " + Build.VERSION.INCREMENTAL + "\n"
        + "VERSION.SDK.NUMBER : " + Build.VERSION.SDK_INT + "\n"
        + "BOARD : " + Build.BOARD + "\n"
        + "BOOTLOADER : " + Build.BOOTLOADER + "\n"
        + "BRAND : " + Build.BRAND + "\n"
        + "CPU_ABI : " + Build.CPU_ABI + "\n"
        + "CPU_ABI2 : " + Build.CPU_ABI2 + "\n"
        + "DISPLAY : " + Build.DISPLAY + "\n"
        + "FINGERPRINT : " + Build.FINGERPRINT + "\n"
        + "HARDWARE : " + Build.HARDWARE + "\n"
        + "HOST : " + Build.HOST + "\n"
        + "ID : " + Build.ID + "\n"
        + "MANUFACTURER : " + Build.MANUFACTURER + "\n"
        + "MODEL : " + Build.MODEL + "\n"
        + "PRODUCT : " + Build.PRODUCT + "\n"
        + "SERIAL : " + Build.SERIAL + "\n"
        + "TAGS : " + Build.TAGS + "\n"
        + "TIME : " + Build.TIME + "\n"
        + "TYPE : " + Build.TYPE + "\n"
        + "UNKNOWN : " + Build.UNKNOWN + "\n"
        + "USER : " + Build.USER
    );
  }

  @Override
  public final boolean onCreateOptionsMenu(Menu menu) {
    MenuInflater menuInflater = getMenuInflater();
    menuInflater.inflate(MenuIds.crash_reporter_activity_log_message, menu);
    return true;
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    Intent intent = getIntent();
    String logMessage = null;
    if (null != intent) {
      logMessage = intent.getStringExtra("LogMessage");
    }

    // Nothing is deleted when the path is missing or empty, and the screen closes only when
    // FileUtils.deleteFile reports success; the event is consumed either way.
    if (item.getItemId() == ResourceIds.delete_log) {
      boolean deleted = false;
      if (!TextUtils.isEmpty(logMessage)) {
        File file = new File(logMessage);
        deleted = FileUtils.deleteFile(file);
      }
      if (deleted) {
        finish();
      }
      return true;
    }
    else if (item.getItemId() == ResourceIds.share_crash_log) {
      shareCrashReport(logMessage);
      return true;
    }

    return super.onOptionsItemSelected(item);
  }

  private void shareCrashReport(String crashLogFilePath) {
    try {
      // The file is exposed as a content URI under the crash report FileProvider authority, read
      // permission is granted to the receiving app, and the device information goes along as text.
      File crashLogFile = new File(crashLogFilePath);
      Uri crashLogUri = FileProvider.getUriForFile(
          this,
          CrashReportFileProvider.getAuthority(this),
          crashLogFile);

      Intent shareIntent = new Intent(Intent.ACTION_SEND);
      shareIntent.setType("*/*");
      shareIntent.putExtra(Intent.EXTRA_TEXT, deviceInfoView.getText().toString());
      shareIntent.putExtra(Intent.EXTRA_STREAM, crashLogUri);
      shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
      startActivity(Intent.createChooser(shareIntent, "Share via"));
    }
    catch (Exception exception) {
      Log.e("CrashReporter", "shareCrashReport: share failed", exception);
      Toast.makeText(this, "Error", Toast.LENGTH_SHORT).show();
    }
  }
}
