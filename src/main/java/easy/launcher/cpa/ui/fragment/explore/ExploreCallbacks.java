/*
 * Combines category click and offer click listening into one callback type.
 */
package easy.launcher.cpa.ui.fragment.explore;

import app.cpa.items.CategoryClickListener;
import app.cpa.items.OfferClickListener;

public interface ExploreCallbacks extends CategoryClickListener, OfferClickListener {
}
