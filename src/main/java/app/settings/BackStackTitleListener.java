/*
 * Keeps the settings activity's app bar in step with its fragment back stack each time the stack
 * changes. At depth zero it hides the Up arrow and puts the activity title on the collapsing
 * toolbar. Deeper, it shows Up and titles the toolbar from the activity's preferences list, using
 * stack depth minus one as the index. Every value is read fresh from the activity on each call,
 * and the listener keeps nothing between calls.
 */
package app.settings;

import androidx.fragment.app.FragmentManager;
import androidx.preference.Preference;

import com.ralvolia.inputmethod.settings.KeyboardSettingsActivity;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import androidx.appcompat.app.ActionBar;

import java.util.ArrayList;

public final class BackStackTitleListener implements FragmentManager.OnBackStackChangedListener {
   public final KeyboardSettingsActivity activity;
   public final CollapsingToolbarLayout toolbar;

   public BackStackTitleListener(KeyboardSettingsActivity activity, CollapsingToolbarLayout toolbar) {
      this.activity = activity;
      this.toolbar = toolbar;
   }

   @Override
   public final void onBackStackChanged() {
      // Placeholder only: getBackStackEntryCount() overwrites it before it is ever read.
      int entryCount = KeyboardSettingsActivity.DEFAULT_MODE;
      KeyboardSettingsActivity settingsActivity = this.activity;
      var fragmentManager = settingsActivity.getSupportFragmentManager();
      entryCount = fragmentManager.getBackStackEntryCount();
      CollapsingToolbarLayout titleLayout = this.toolbar;
      ActionBar actionBar;
      // Depth zero is the root settings screen, where there is nothing to go back to.
      if (entryCount == 0) {
         actionBar = settingsActivity.getSupportActionBar();
         // getSupportActionBar returns null when the activity has no action bar, and the Up change
         // is then skipped.
         if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false);
         }

         if (titleLayout != null) {
            titleLayout.setTitle(settingsActivity.getTitle());
         }
      } else {
         actionBar = settingsActivity.getSupportActionBar();
         if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
         }

         // Title comes from the preference that opened the topmost back stack entry.
         entryCount = settingsActivity.getSupportFragmentManager().getBackStackEntryCount();
         ArrayList openedPreferences = settingsActivity.preferences;
         // With three entries the index is 2, so the list must hold at least three items; a
         // shorter list or a null toolbar leaves the previous title showing.
         if (entryCount - 1 < openedPreferences.size() && titleLayout != null) {
            titleLayout.setTitle(((Preference)openedPreferences.get(settingsActivity.getSupportFragmentManager().getBackStackEntryCount() - 1)).getTitle());
         }
      }

   }
}
