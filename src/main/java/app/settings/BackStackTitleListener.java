package app.settings;

import androidx.fragment.app.FragmentManager;
import androidx.preference.Preference;

import com.ralvolia.inputmethod.settings.KeyboardSettingsActivity;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import h.a_2;

import java.util.ArrayList;

/**
 * Keeps the toolbar title in step with how deep the fragment back stack is.
 */
public final class BackStackTitleListener implements FragmentManager.OnBackStackChangedListener {
   public final KeyboardSettingsActivity activity;
   public final CollapsingToolbarLayout toolbar;

   public BackStackTitleListener(KeyboardSettingsActivity activity, CollapsingToolbarLayout toolbar) {
      this.activity = activity;
      this.toolbar = toolbar;
   }

   @Override
   public final void onBackStackChanged() {
      // Placeholder only: J() overwrites it before it is ever read.
      int entryCount = KeyboardSettingsActivity.DEFAULT_MODE;
      KeyboardSettingsActivity settingsActivity = this.activity;
      var fragmentManager = settingsActivity.getSupportFragmentManager();
      entryCount = fragmentManager.J();
      CollapsingToolbarLayout titleLayout = this.toolbar;
      a_2 actionBar;
      // Empty back stack: show the activity's own title again.
      if (entryCount == 0) {
         actionBar = settingsActivity.getSupportActionBar();
         if (actionBar != null) {
            actionBar.n(false);
         }

         // The toolbar may be null; then only the action bar is updated.
         if (titleLayout != null) {
            titleLayout.setTitle(settingsActivity.getTitle());
         }
      } else {
         actionBar = settingsActivity.getSupportActionBar();
         if (actionBar != null) {
            actionBar.n(true);
         }

         // Title comes from the preference that opened the topmost back stack entry.
         entryCount = settingsActivity.getSupportFragmentManager().J();
         ArrayList openedPreferences = settingsActivity.preferences;
         // Back stack entry N takes its title from preferences[N-1]. If that list is shorter than
         // the stack, the previous title stays.
         if (entryCount - 1 < openedPreferences.size() && titleLayout != null) {
            titleLayout.setTitle(((Preference)openedPreferences.get(settingsActivity.getSupportFragmentManager().J() - 1)).getTitle());
         }
      }

   }
}
