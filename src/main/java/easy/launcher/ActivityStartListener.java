/*
 * Declares callbacks that each receive the View that triggered them, one per screen to open; the
 * implementer decides how each screen starts.
 */
package easy.launcher;

import android.view.View;

public interface ActivityStartListener {
   void onStartWeatherDetailsActivity(View view);

   void onStartClockActivity(View view);

   void onStartCalendarActivity(View view);

   void onStartWallpapersChooserActivity(View view);

   void onStartLauncherSettingsActivity(View view);
}
