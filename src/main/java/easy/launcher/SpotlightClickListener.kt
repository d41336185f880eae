package easy.launcher

import android.view.View
import app.media2.SpotlightSampleQueue

/**
 * A tap on the tour's overlay shows the tour's next target; after the last one the tour fades
 * out. The workspace tour (kind 2) and the closing text (kind 0) advance alike.
 */
class SpotlightClickListener(
    private val spotlight: SpotlightSampleQueue,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        spotlight.showTarget(spotlight.currentIndex + 1)
    }
}
