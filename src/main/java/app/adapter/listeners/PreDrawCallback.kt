package app.adapter.listeners

import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AnimationUtils
import android.view.animation.OvershootInterpolator
/* Left out with kinds 2 and 3:
import androidx.core.splashscreen.d_2
import androidx.core.splashscreen.e_2
*/
import app.ads.AdOverlayViews
import app.anim.AnimRes
import app.holder.BindingViewHolder
import com.ralvolia.core.ads.activity.NativeAdOverlayActivity
import com.ralvolia.core.ads.activity.OverlayAnimationListener
// Left out with kind 2: import easy.launcher.cpa.installs.ConfigFlags
import timber.log.Timber

/**
 * Pre-draw listener whose action depends on [kind].
 */
class PreDrawCallback(val kind: Int, val target: Any, val holder: Any) : ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        when (kind) {
            // Kind 0 expects a SponsoredLinksRow target and a BindingViewHolder holder.
            0 -> {
                val row = target as SponsoredLinksRow
                val item = holder as BindingViewHolder

                // The listener removes itself before anything else, so this runs for one frame
                // only.
                row.recyclerView(item).viewTreeObserver.removeOnPreDrawListener(this)
                val container = row.recyclerView(item)
                // Only mode 1 rows animate. Each child starts 100ms after the previous one; for
                // example, child 2 starts at 200ms and ends at 600ms.
                for (i in 0 until container.childCount) {
                    val child = container.getChildAt(i)
                    when (row.mode) {
                        1 -> {
                            child.apply {
                                scaleX = 0f
                                scaleY = 0f
                                alpha = 0f
                                animate()
                                    .scaleX(1f)
                                    .scaleY(1f)
                                    .alpha(1f)
                                    .setDuration(400)
                                    .setInterpolator(OvershootInterpolator())
                                    .setStartDelay((i * 100L))
                                    .start()
                            }
                        }
                    }
                }
                // Returning true lets the frame draw, so the children are drawn at scale 0 and
                // then grow.
                return true
            }
            1 -> {
                val view = target as View
                @Suppress("UNCHECKED_CAST")
                val launch = holder as () -> Boolean
                view.viewTreeObserver.removeOnPreDrawListener(this)
                // The callback's result decides whether this first frame is drawn.
                return launch()
            }
            2 -> {
                /* Left out: kind 2 is core-splashscreen's own SplashScreen.Impl31 pre-draw listener; it reads
                the package-private SplashScreen.Impl31 (merged here as ConfigFlags) and its keep-on-screen
                condition, which no public API gives, and the library runs its own copy.
                val config = target as ConfigFlags
                val state = config.condition as e_2
                // While the state's b() stays true, the frame is skipped and the listener stays
                // attached. The first time it is false, the listener is removed and drawing
                // resumes.
                if (!state.b()) {
                    val view = holder as View
                    view.viewTreeObserver.removeOnPreDrawListener(this)
                    return true
                }
                return false
                */
                return true
            }
            3 -> {
                /* Left out: kind 3 is core-splashscreen's own SplashScreen.Impl pre-draw listener; it reads
                the package-private SplashScreen.Impl (d_2) and its private splashScreenWaitPredicate (b), which
                no public API gives, and the library runs its own copy.
                val launcher = target as d_2
                val state = launcher.b as e_2
                // This follows the same rule as kind 2, but the state is read from a d_2 instead
                // of ConfigFlags.
                if (!state.b()) {
                    val view = holder as View
                    view.viewTreeObserver.removeOnPreDrawListener(this)
                    return true
                }
                return false
                */
                return true
            }
            else -> {
                val binding = target as AdOverlayViews
                binding.root.viewTreeObserver.removeOnPreDrawListener(this)
                val activity = holder as NativeAdOverlayActivity
                Timber.d("animateIn()")
                // Without a binding there is nothing to animate, so the activity moves on and
                // finishes, and the frame still draws.
                val b = activity.binding ?: run {
                    activity.startDestinationAndFinish()
                    return true
                }
                val translate = AnimationUtils.loadAnimation(activity, AnimRes.app_open_ads_translate)
                translate.interpolator = AccelerateDecelerateInterpolator()
                val translate2 = AnimationUtils.loadAnimation(activity, AnimRes.app_open_ads_translate_continue)
                translate2.interpolator = AccelerateDecelerateInterpolator()
                // The second animation starts at 87.5% of the first one's duration; for example, a
                // 400ms translate gives a 350ms offset.
                translate2.startOffset = (translate.duration * 0.875f).toLong()
                translate2.setAnimationListener(
                    OverlayAnimationListener(
                        b,
                        activity
                    )
                )
                b.contentView.startAnimation(translate)
                b.adView.startAnimation(translate2)
                return true
            }
        }
    }
}
