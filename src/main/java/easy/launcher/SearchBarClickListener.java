/*
 * Click handler bound to a Launcher. Mode 0 starts a search tagged "workspace_search_bar" from the
 * clicked view, and any other mode starts voice search from it.
 */
package easy.launcher;

import android.view.View;

public final class SearchBarClickListener implements View.OnClickListener {
   public final int mode;
   public final Launcher launcher;

   @Override
   public final void onClick(View it) {
      Launcher launcher = this.launcher;
      // Only 0 selects the text search. Every other value, negative ones included, falls through
      // to voice search.
      switch (this.mode) {
         case 0:
            int restoreMode = Launcher.DEFAULT_REQUEST_CODE;
            launcher.startSearch(it, "workspace_search_bar", null);
            break;
         default:
            restoreMode = Launcher.DEFAULT_REQUEST_CODE;
            launcher.onStartVoiceSearchActivity(it);
      }

   }

   public SearchBarClickListener(Launcher launcher, int mode) {
      this.mode = mode;
      this.launcher = launcher;
   }
}
