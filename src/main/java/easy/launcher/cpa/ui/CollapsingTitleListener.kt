/*
 * Reveals the collapsing toolbar's title and hero image the first time the app bar reports being
 * fully expanded, then unregisters itself so this happens only once.
 */
package easy.launcher.cpa.ui

import android.view.View
import app.ui.binding.MainScaffoldBinding
import com.google.android.material.appbar.AppBarLayout
import app.resources15.StringResources

class CollapsingTitleListener(private val header: MainScaffoldBinding, private val activity: EetCpaOffersListActivity) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // An offset of 0 means fully expanded; any other offset does nothing.
        if (verticalOffset == 0) {
            header.appBar.removeOnOffsetChangedListener(this)

            header.collapsingToolbar.title = activity.getString(StringResources.cpa_activity_title)
            header.collapsingToolbar.isTitleEnabled = true
            header.heroImage.visibility = View.VISIBLE
        }
    }
}
