/*
 * Places the clock, weather line and hot seat inside a SwipeLayout and reacts to launcher
 * callbacks. After inflation it colors the clock and weather text from a light-mode theme and
 * aligns them by the stored clock-alignment preference. While attached it observes the weather
 * view model with the launcher as lifecycle owner and writes a temperature and description line.
 * Scroll callbacks record an offset and bottom padding, and the custom onLayout shifts
 * top-anchored children by that offset, using the positions ConstraintLayout has already solved.
 */
package easy.launcher.workspace

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.util.AttributeSet
import android.view.ViewTreeObserver
import android.widget.TextClock
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintHelper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.ColorUtils
import androidx.core.view.children
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.ralvolia.api.weather.model.Current
import com.ralvolia.core.network.NetworkResult
import com.ralvolia.core.network.NetworkSuccess
import easy.launcher.Launcher
import easy.launcher.LauncherCallbacks
import easy.launcher.R
import easy.launcher.allapps.view.AllAppsContainerView
import easy.launcher.data.weather.WeatherConditionsViewModel
import easy.launcher.settings.LauncherPrefs
import easy.launcher.widget.ShadowLayout
import easy.launcher.workspace.widget.hotseat.HotSeatWidgetView
import launcher.gesture.SwipeLayout
import kotlin.math.roundToInt
import app.util3.cleanWhitespace
import timber.log.Timber

class Workspace @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SwipeLayout(context, attrs), LauncherCallbacks {

    /**
     * findLauncher runs when the view is constructed, and the !! throws if the context yields no
     * Launcher. Only the view model lookup waits for first use, and it does so without
     * synchronization, so the first read must happen on one thread.
     */
    private val weatherViewModel by Launcher.findLauncher(context)!!.let { launcher ->
        lazy(LazyThreadSafetyMode.NONE) {
            WorkspaceViewModelProvider(launcher, 1).invoke() as WeatherConditionsViewModel
        }
    }
    /**
     * One listener bound to this workspace, handed to the all-apps container by
     * setAllAppsContainer.
     */
    private val allAppsCallback = WorkspacePanelSlideListener(this)
    /**
     * Set in onFinishInflate from the hot_seat view; stays null when the layout has none.
     */
    var hotSeat: HotSeatWidgetView? = null
        private set
    /**
     * Content offset from the latest onScrolled. It is 0 until the first call, so children start
     * at their solved positions.
     */
    private var verticalOffset = 0

    // The helpers list is private in ConstraintLayout, so it is read reflectively.
    @Suppress("UNCHECKED_CAST")
    private val constraintHelpers: List<ConstraintHelper> = runCatching {
        // If the field is missing, inaccessible or not a list, runCatching and orEmpty leave an
        // empty list rather than throwing.
        val field = ConstraintLayout::class.java.getDeclaredField("mConstraintHelpers")
        field.isAccessible = true
        field.get(this) as? List<ConstraintHelper>
    }.getOrNull().orEmpty()

    /**
     * Of the LauncherCallbacks, only onScrolled changes this view; the others do nothing.
     */
    override fun onLauncherAttached(owner: Launcher) = Unit

    override fun onScrolled(absoluteWorkspaceContentOffset: Int, reservedBottomPadding: Int) {
        // onLayout adds this offset to every child constrained top to top.
        verticalOffset = absoluteWorkspaceContentOffset
        // Only the bottom padding is replaced, and requestLayout makes onLayout run again with the
        // new offset.
        setPadding(paddingLeft, paddingTop, paddingRight, reservedBottomPadding)
        requestLayout()
    }

    override fun onSlide(owner: LifecycleOwner, slideOffset: Float) = Unit

    override fun onLauncherDetached(owner: Launcher) = Unit

    fun onUserPresent() {
        Timber.d("onUserPresent: ")
        // Skipped when detached, which matches the span during which the weather observer is
        // registered.
        if (isAttachedToWindow) {
            weatherViewModel.loadingState.value = true
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registered on each attach and removed in onDetachedFromWindow, so repeated attach and
        // detach cycles do not stack observers.
        Launcher.findLauncher(context)?.let {
            weatherViewModel.weatherState.observe(it, ::onWeatherStateChanged)
        }
    }

    /**
     * Only a NetworkSuccess changes the text; other results keep the last shown conditions. The
     * data is read as a Pair whose second element is the Current weather. For temp 21.6 and a
     * first description of light rain, the text is 22° • light rain before cleanWhitespace, and a
     * missing description or temperature clears the text.
     */
    private fun onWeatherStateChanged(state: NetworkResult<*>) {
        findViewById<TextView>(R.id.weather_conditions)?.let { view ->
            if (state is NetworkSuccess<*>) {
                val weather = (state.data as Pair<*, *>?)?.second as Current?
                val rate = weather?.weather?.firstOrNull()?.description
                val conditions = rate?.let {
                    weather?.main?.temp?.let { temp ->
                        "${temp.roundToInt()}° • $rate"
                    }
                }
                view.text = conditions?.cleanWhitespace().orEmpty()
            }
        }
    }

    override fun onDetachedFromWindow() {
        // Removing before super undoes the registration made in onAttachedToWindow.
        Launcher.findLauncher(context)?.let { weatherViewModel.weatherState.removeObservers(it) }
        super.onDetachedFromWindow()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // A copied configuration forced to non-night mode makes the theme resolve its light-mode
        // colors whatever the system setting, without altering the shared resources.
        val config = Configuration(context.resources.configuration).also {
            it.uiMode = Configuration.UI_MODE_NIGHT_NO
        }
        context.createConfigurationContext(config).let {
            val themedContext = ContextThemeWrapper(it, R.style.Theme_EasyLauncher)
            val textColor = android.support.v4.media.session.b_2.q(themedContext)
            val attributes = themedContext.obtainStyledAttributes(intArrayOf(R.attr.workspaceColorOnWidget))
            // Falls back to transparent if the theme lacks the attribute, and the TypedArray is
            // recycled right after the read.
            val workspaceSurfaceTextColor = attributes.getColor(0, Color.TRANSPARENT)
            attributes.recycle()

            // Alpha 204 of 255 gives the clock shadow 80% opacity of the on-widget color.
            val clockShadowColor = ColorUtils.setAlphaComponent(workspaceSurfaceTextColor, 204)
            findViewById<ShadowLayout>(R.id.clock_date_shadow)?.shadowColor = clockShadowColor
            findViewById<TextClock>(R.id.clock_time)?.setTextColor(textColor)
            findViewById<TextClock>(R.id.clock_ampm)?.setTextColor(textColor)
            findViewById<TextClock>(R.id.clock_date)?.setTextColor(textColor)
            findViewById<TextView>(R.id.weather_conditions)?.setTextColor(textColor)
        }

        // These four views must exist in the layout, since each !! throws otherwise.
        val clockTimeLayoutParams =
            findViewById<TextClock>(R.id.clock_time)!!.layoutParams as ConstraintLayout.LayoutParams
        val clockAmPmParams =
            findViewById<TextClock>(R.id.clock_ampm)!!.layoutParams as ConstraintLayout.LayoutParams
        val clockDateParams =
            findViewById<TextClock>(R.id.clock_date)!!.layoutParams as ConstraintLayout.LayoutParams
        val weatherConditionsParams =
            findViewById<TextView>(R.id.weather_conditions)!!.layoutParams as ConstraintLayout.LayoutParams
        // START gives all four views bias 0 and END gives them bias 1. Any other or unset value
        // centers time, date and weather at 0.5, while am/pm keeps bias 0.
        when (LauncherPrefs.Instance.getInstance(context).get("workspace_clock_alignment", null as String?)) {
            "START" -> {
                clockTimeLayoutParams.horizontalBias = 0f
                clockAmPmParams.horizontalBias = 0f
                clockDateParams.horizontalBias = 0f
                weatherConditionsParams.horizontalBias = 0f
            }

            "END" -> {
                clockTimeLayoutParams.horizontalBias = 1f
                clockAmPmParams.horizontalBias = 1f
                clockDateParams.horizontalBias = 1f
                weatherConditionsParams.horizontalBias = 1f
            }

            else -> {
                clockTimeLayoutParams.horizontalBias = 0.5f
                clockAmPmParams.horizontalBias = 0f
                clockDateParams.horizontalBias = 0.5f
                weatherConditionsParams.horizontalBias = 0.5f
            }
        }
        // Assigning the edited params back through setLayoutParams makes each view request a new
        // layout.
        findViewById<TextClock>(R.id.clock_time)!!.layoutParams = clockTimeLayoutParams
        findViewById<TextClock>(R.id.clock_ampm)!!.layoutParams = clockAmPmParams
        findViewById<TextClock>(R.id.clock_date)!!.layoutParams = clockDateParams
        findViewById<TextView>(R.id.weather_conditions)!!.layoutParams = weatherConditionsParams

        // The hot seat gets one extra layout request just before its first draw after inflation.
        hotSeat = findViewById<HotSeatWidgetView>(R.id.hot_seat)?.apply {
            val block = { requestLayout() }
            // Runs the block once, right before the hot seat is next drawn.
            viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    // The listener removes itself first so the block runs only once, and returning
                    // true lets that draw go ahead.
                    viewTreeObserver.removeOnPreDrawListener(this)
                    block()
                    return true
                }
            })
        }
    }

    /**
     * Each child is placed from its own params rather than by ConstraintLayout's pass. Only
     * children constrained top to top move with verticalOffset.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Positions come from each child's ConstraintWidget as solved during measurement. For a
        // widget at y 120 with verticalOffset -40, a top-to-top child is laid out at top 80 while
        // others stay at 120; width and height are kept.
        for (child in children) {
            val params = child.layoutParams as ConstraintLayout.LayoutParams
            val launcher = params.constraintWidget
            val left = launcher.x
            val top =
                if (params.topToTop == ConstraintLayout.LayoutParams.UNSET)
                    launcher.y
                else
                    launcher.y + verticalOffset
            val right = left + launcher.width
            val bottom = top + launcher.height
            child.layout(left, top, right, bottom)
        }
        constraintHelpers.forEach { helper ->
            helper.javaClass
        }
    }

    /**
     * Registers the single allAppsCallback instance on the given container; nothing in this class
     * removes it.
     */
    fun setAllAppsContainer(allAppsContainer: AllAppsContainerView) {
        allAppsContainer.addCallback(allAppsCallback)
    }
}
