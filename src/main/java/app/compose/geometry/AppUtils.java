package app.compose.geometry;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import kotlin.Pair;

/**
 * The size class of one screen dimension (compact, medium, expanded and the like; the classes of
 * com.ralvolia.kmp.core.ui.utils), and the launcher's shared lookups of apps on the device.
 */
public abstract class AppUtils {

    /**
     * The last public IP address that was fetched, with the time it was fetched in milliseconds;
     * null until a fetch succeeds.
     */
    public static Pair<Long, String> cachedIp;

    /**
     * Whether this app is the device's default home app.
     */
    public static boolean isDefaultLauncher(Context context) {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        ResolveInfo info = context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return info != null && info.activityInfo != null && context.getPackageName().equals(info.activityInfo.packageName);
    }

    /**
     * Whether this app's package is already the default home app.
     */
    public static boolean isDefaultPackage(Context context) {
        return isDefaultLauncher(context);
    }

    /**
     * The label of the installed app [packageName], or null when no such app is installed.
     */
    public static CharSequence getAppLabel(PackageManager packageManager, String packageName) {
        try {
            return packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, 0));
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * The activity [componentName], or null when it is not installed.
     */
    public static ActivityInfo getActivityInfo(PackageManager packageManager, ComponentName componentName) {
        try {
            return packageManager.getActivityInfo(componentName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
