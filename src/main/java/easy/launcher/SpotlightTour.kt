/*
 * Builds and shows a guided spotlight tour over the launcher workspace: an intro step, then the
 * search bar, the home widget container, the recent-apps widget and the all-apps button, in that
 * order. A boolean under "launcher" in the "spotlight" preferences lets showIfFirstLaunch run the
 * tour only once. Later calls skip straight to the finish callback. Both entry points share the
 * overlay colour, the fade duration and one SpotlightView that serves as every step's overlay.
 * createTarget builds each view-anchored step with a rounded-rect hole sized from the view's
 * current size, so views must be laid out before the tour starts.
 */
package easy.launcher

import android.content.Context
import android.graphics.PointF
import android.view.View
import android.view.ViewGroup
import app.binding.WorkspaceBinding
import com.ralvolia.core.theme.ThemeAttrs
import com.ralvolia.feature.remote.presentation.components.MultiActionCallback
import com.ralvolia.feature.remote.presentation.screens.apps.AppsStateSelector
import com.takusemba.spotlight.Spotlight
import com.takusemba.spotlight.Target
import com.takusemba.spotlight.h_2
import app.ripple.HoleRipple
import extensions.BundleMapper
import androidx.core.graphics.ColorUtils
import app.ripple2.CircleEffect
import app.ripple2.RoundRectEffect
import spotlight.SpotlightView
import app.media2.SpotlightSampleQueue

class SpotlightTour(
    val launcher: Launcher,
    private val binding: WorkspaceBinding
) {

    /**
     * The tour last started by showIfFirstLaunch, faded out at the start of its next call;
     * startSpotlight never writes it.
     */
    var spotlight: SpotlightSampleQueue? = null

    /**
     * Secondary theme colour with alpha 160 of 255, so the dimmed backdrop is about 63% opaque.
     */
    val overlayColor = ColorUtils.setAlphaComponent(ThemeAttrs.getColorSecondary(launcher), 160)

    /**
     * The platform's short animation time in milliseconds, used as the fade length for every tour
     * built here.
     */
    val animDuration =
        launcher.resources.getInteger(android.R.integer.config_shortAnimTime)
            .toLong()

    /**
     * Corner radius for the recent-apps and all-apps holes; the search bar and container instead
     * get half their height, which makes pill shapes.
     */
    private val cornerRadius =
        launcher.resources.getDimensionPixelSize(Dimens.widget_corner_radius).toFloat()

    // Runs the launcher tour only once; afterwards doOnFinish is invoked directly.
    fun showIfFirstLaunch(doOnFinish: () -> Unit) {
        // Closes a tour kept from an earlier call before the flag is checked; when spotlight is
        // null this does nothing.
        spotlight?.fadeOut()
        // The flag defaults to false, so the first call on a fresh install takes the else branch
        // and shows the tour.
        if (launcher.getSharedPreferences("spotlight", Context.MODE_PRIVATE).getBoolean(
                "launcher",
                false
            )
        ) {
            doOnFinish()
        } else {
            // The flag is saved before the tour is built or shown, and apply writes it
            // asynchronously, so a tour that is left midway is still not shown again.
            launcher
                .getSharedPreferences("spotlight", Context.MODE_PRIVATE)
                .edit()
                .putBoolean("launcher", true)
                .apply()
            val spotlightView = SpotlightView(launcher)
            // Wraps doOnFinish into the step that the end listener at 115 receives.
            val step = LauncherSpotlightStep(this, spotlightView, doOnFinish, 0)
            val builder = Spotlight.Builder(launcher)
            builder.setBackgroundColor(overlayColor)
            builder.setDuration(animDuration)
            builder.setContainer(binding.root as ViewGroup)
            // The intro step has a circle anchored at screen point 0,0 instead of a view.
            val introShape = CircleEffect(0F, 4)
            val introText = LauncherSpotlightText(this, spotlightView)
            val introBuilder = Target.Builder()
            introBuilder.setAnchor(PointF(0F, 0F))
            introBuilder.setOverlay(spotlightView)
            introBuilder.setShape(introShape)
            BundleMapper.setTargetListener(introBuilder, AppsStateSelector(introText, 7))
            val introTarget = introBuilder.build()

            val searchBar = binding.searchBar
            // Sizes are read now: a view not yet laid out reports 0 for both, which yields a
            // zero-size hole.
            val searchBarHeight = searchBar.height.toFloat()
            val searchBarWidth = searchBar.width.toFloat()
            // Radius is half the height, so a 48 px tall bar gets a 24 px radius and fully rounded
            // ends.
            val searchBarTarget = createTarget(
                searchBar,
                spotlightView,
                RoundRectEffect(searchBarHeight, searchBarWidth, searchBarHeight / 2F),
                MultiActionCallback(this, 5, spotlightView, searchBar)
            )

            val homeWidgets = binding.homeWidgets
            val container = homeWidgets.container
            val containerHeight = container.height.toFloat()
            val containerWidth = container.width.toFloat()
            val containerTarget = createTarget(
                container,
                spotlightView,
                RoundRectEffect(
                    containerHeight,
                    containerWidth,
                    containerHeight / 2F
                ),
                MultiActionCallback(this, 6, spotlightView, container)
            )

            val mruAppsWidget = homeWidgets.mruAppsWidget
            val mruHeight = mruAppsWidget.height.toFloat()
            val mruWidth = mruAppsWidget.width.toFloat()
            // Unlike the two steps above, this hole uses the fixed widget corner radius.
            val mruTarget = createTarget(
                mruAppsWidget,
                spotlightView,
                RoundRectEffect(mruHeight, mruWidth, cornerRadius),
                MultiActionCallback(this, 7, spotlightView, mruAppsWidget)
            )

            val allApps = homeWidgets.hotSeatWidget.allApps
            val allAppsHeight = allApps.height.toFloat()
            val allAppsWidth = allApps.width.toFloat()
            val allAppsTarget = createTarget(
                allApps,
                spotlightView,
                RoundRectEffect(allAppsHeight, allAppsWidth, cornerRadius),
                MultiActionCallback(this, 8, spotlightView, allApps)
            )

            // The order given here is the order the tour visits the steps.
            builder.setTargets(introTarget, searchBarTarget, containerTarget, mruTarget, allAppsTarget)
            // When the whole tour ends, the listener is handed the step that carries doOnFinish.
            builder.setOnSpotlightListener(SpotlightEndCallbackListener(step))
            val spotlight = builder.build()
            // Clicks on the shared overlay are routed to a listener holding this tour.
            spotlightView.setOnClickListener(SpotlightClickListener(spotlight, 2))
            spotlight.fadeIn()
            // Kept so that the next showIfFirstLaunch call can fade this tour out.
            this.spotlight = spotlight
        }
    }

    /**
     * Shows only the intro step. It does not check or set the first-launch flag and does not store
     * the result in spotlight. The caller owns the returned overlay.
     */
    fun startSpotlight(spotlightView: SpotlightView, doOnFinish: () -> Unit): SpotlightSampleQueue {
        val builder = Spotlight.Builder(launcher)
        builder.setBackgroundColor(overlayColor)
        builder.setDuration(animDuration)
        builder.setContainer(binding.root as ViewGroup)
        val shape = CircleEffect(0F, 4)
        val text = LauncherSpotlightText(spotlightView, this)
        val targetBuilder = Target.Builder()
        targetBuilder.setAnchor(PointF(0F, 0F))
        targetBuilder.setOverlay(spotlightView)
        targetBuilder.setShape(shape)
        BundleMapper.setTargetListener(targetBuilder, AppsStateSelector(text, 7))
        builder.setTargets(targetBuilder.build())
        // doOnFinish is wrapped directly as the end listener, with no step object in between.
        builder.setOnSpotlightListener(FunctionSpotlightEndListener(doOnFinish))
        val splash = builder.build()
        spotlightView.setOnClickListener(SpotlightClickListener(splash, 0))
        splash.fadeIn()
        return splash
    }

    /**
     * Builds a step anchored at the given view, with the shared overlay, the given shape and a
     * HoleRipple effect, and gives doOnFinish to its target listener.
     */
    private fun createTarget(
        view: View,
        spotlightView: SpotlightView,
        shape: RoundRectEffect,
        doOnFinish: () -> Any?
    ): h_2 {
        val builder = Target.Builder()
        builder.setAnchor(view)
        builder.setOverlay(spotlightView)
        builder.setShape(shape)
        builder.setEffect(HoleRipple(80F))
        BundleMapper.setTargetListener(builder, AppsStateSelector(doOnFinish, 6))
        return builder.build()
    }
}
