package easy.launcher.usage;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import app.crash.prefs.LazyHolder;

import io.ktor.util.pipeline.i;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class UsageAccessUtils
{
   public static final LazyHolder stateHolder =
      new LazyHolder
         (
            new ContextInitializer()
         );

   /**
    * Each collection of the returned flow runs the producer block again from the start.
    */
   public static Flow getAppsUsageFlow()
   {
      return FlowKt.callbackFlow
         (
            new UsageStatsUtils$getAppsListFromUsageStats$1(
               null
            )
         );
   }

   public static boolean hasUsageAccess()
   {
      // Stays false when no AppOpsManager is available.
      boolean granted = false;

      final var appOps = (AppOpsManager)i.c.getSystemService(Context.APP_OPS_SERVICE);
      // The check uses this process's uid and package, so only this app's own grant is tested.
      if(appOps != null)
      {
         // The mode is one of AppOpsManager#MODE_ALLOWED
         granted = appOps.checkOpNoThrow
         (
            AppOpsManager.OPSTR_GET_USAGE_STATS,
            android.os.Process.myUid(),
            i.c.getPackageName()
         ) == AppOpsManager.MODE_ALLOWED;
      }

      // Only MODE_ALLOWED counts as granted; any other mode reads as no access.
      return granted;
   }

   public static void openUsageAccessSettings()
   {
      // NEW_TASK lets the screen open even when the caller is not an Activity.
      i.c.startActivity
      (
         new Intent
         (
            Settings.ACTION_USAGE_ACCESS_SETTINGS,
            Uri.parse
               (
                  "package:" +
                     i.c.getPackageName()
               )
         ).setFlags
            (
               Intent.FLAG_ACTIVITY_NEW_TASK |
                  Intent.FLAG_ACTIVITY_CLEAR_TOP
            )
      );
   }
}
