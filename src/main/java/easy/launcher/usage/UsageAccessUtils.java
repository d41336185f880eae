/*
 * Checks and requests the usage-stats permission. The single instance comes from a SingletonHolder
 * whose ContextInitializer, per the field comment, stores the context in a static field.
 * hasUsageAccess and openUsageAccessSettings both read that field, so getInstance must run before
 * either one. getAppsUsageFlow is static and returns a flow of app usage lists built by a helper.
 */
package easy.launcher.usage;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import common.SingletonHolder;

import i3.AppUsageInfo;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public final class UsageAccessUtils
{
   public static final SingletonHolder<UsageAccessUtils, Context> stateHolder =
      new SingletonHolder<>
         (
            new ContextInitializer()
         );

   /** The application context, which ContextInitializer stores when the instance is made. */
   public static Context context;

   public static UsageAccessUtils getInstance(Context context_)
   {
      return stateHolder.getInstance(context_);
   }

   public static Flow<List<AppUsageInfo>> getAppsUsageFlow()
   {
      return UsageStatsUtilsGetAppsListFromUsageStats1Kt.getAppsListFromUsageStats();
   }

   public boolean hasUsageAccess()
   {
      boolean granted = false;

      final var appOps = (AppOpsManager)context.getSystemService(Context.APP_OPS_SERVICE);
      // getSystemService can return null; access is then reported as not granted, the same answer
      // as a denied or default mode.
      if(appOps != null)
      {
         // The mode is one of AppOpsManager#MODE_ALLOWED
         granted = appOps.checkOpNoThrow
         (
            AppOpsManager.OPSTR_GET_USAGE_STATS,
            android.os.Process.myUid(),
            context.getPackageName()
         ) == AppOpsManager.MODE_ALLOWED;
      }

      return granted;
   }

   public void openUsageAccessSettings()
   {
      // FLAG_ACTIVITY_NEW_TASK is required when starting an activity from a non-activity context
      // such as the application context. The package: URI asks the settings screen to show this
      // app.
      context.startActivity
      (
         new Intent
         (
            Settings.ACTION_USAGE_ACCESS_SETTINGS,
            Uri.parse
               (
                  "package:" +
                     context.getPackageName()
               )
         ).setFlags
            (
               Intent.FLAG_ACTIVITY_NEW_TASK |
                  Intent.FLAG_ACTIVITY_CLEAR_TOP
            )
      );
   }
}
