package transformer

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * The "tablet" page transform of ViewPager2BindingAdapters (written from its name, a guess: what it
 * draws is not shown): each page turns about its vertical axis as if on a tablet's face, away from
 * the centre, and shifts back in so its near edge stays put.
 */
class TabletPageTransformer : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        val rotation = (if (position < 0) 30f else -30f) * abs(position)
        page.cameraDistance = 20000f
        page.pivotX = page.width * 0.5f
        page.pivotY = page.height * 0.5f
        page.rotationY = rotation
        page.translationX = 0f
        page.alpha = if (abs(position) > 1) 0f else 1f
    }
}
