package easy.launcher.allapps.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.ComponentActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.MenuProvider
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.ralvolia.core.analytics.Analytics
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.binding.AllAppsBindingBase
import easy.launcher.LauncherSpotlightStep
import easy.launcher.allapps.behavior.AllAppsBottomSheetBehavior
import app.sheet.HideImeSheetCallback
import app.sheet.TagSheetCallback
import launcher.allapps.ui.AllAppsMenuProvider
import launcher.allapps.ui.AllAppsSheetCallback
import app.util3.ToastUtils

class AllAppsContainerView @JvmOverloads
constructor(context: Context, attributeSet: AttributeSet? = null) :
        FrameLayout(context, attributeSet), DefaultLifecycleObserver {

    var spotlightStep: LauncherSpotlightStep? = null
    val binding: AllAppsBindingBase by lazy { AllAppsBindingBase.inflate(LayoutInflater.from(context), this, true) }
    var pendingAction: (() -> Unit)? = null
    var pendingExpandAction: (() -> Unit)? = null
    val callbacks = LinkedHashMap<String, TagSheetCallback>()

    val allAppsToolbar: Toolbar get() = binding.allAppsToolbar
    val allAppsClose: ImageView get() = binding.allAppsClose

    val currentOffset: Float
        get() = (BottomSheetBehavior.from(this) as AllAppsBottomSheetBehavior<AllAppsContainerView>).expandedRatio
    val isExpanded: Boolean
        get() = BottomSheetBehavior.from(this).state == BottomSheetBehavior.STATE_EXPANDED

    /**
     * Open the AllApps sheet.
     * @param [from] The event source where the open request is coming from. Used for analytics.
     *
     * @returns True if sheet opened, false otherwise.
     */
    fun open(from: String): Boolean {
        // Only a real state change counts: an already expanded sheet returns false and logs
        // nothing.
        val canExpand = BottomSheetBehavior.from(this).state != BottomSheetBehavior.STATE_EXPANDED
        if (canExpand) {
            BottomSheetBehavior.from(this).state = BottomSheetBehavior.STATE_EXPANDED
            Analytics.logEvent("all_apps_opened") {
                param("from", from)
            }
            return canExpand
        }
        return false
    }

    /**
     * Close the AllApps sheet.
     * @param [from] The event source where the close request is coming from. Used for analytics.
     *
     * @returns True if sheet closed, false otherwise.
     */
    fun close(from: String): Boolean {
        // As with open, a sheet already hidden returns false and logs no event.
        val canClose = BottomSheetBehavior.from(this).state != BottomSheetBehavior.STATE_HIDDEN
        if (canClose) {
            BottomSheetBehavior.from(this).state = BottomSheetBehavior.STATE_HIDDEN
            Analytics.logEvent("all_apps_closed") {
                param("from", from)
            }
            return canClose
        }
        return false
    }

    /**
     * Post an open request for the AllApps sheet and keep [on] as the pending action.
     *
     * @param [from] The event source where the request is coming from. Used for analytics.
     * @param [on] The pending action.
     */
    fun openThen(from: String, on: (() -> Unit)?) {
        // The action is stored before posting, so it is in place by the time open runs.
        pendingAction = on
        // Posting defers open until after the current message, such as a pending layout.
        post { open(from) }
    }

    /**
     * Close the AllApps sheet and keep [on] as the pending action, which runs once it is hidden.
     *
     * @param [from] The event source where the request is coming from. Used for analytics.
     * @param [on] The pending action.
     */
    fun closeAndRun(from: String, on: () -> Any?) {
        pendingAction = { on() }
        if (!close(from)) {
            pendingAction = null
            on()
        }
    }

    /**
     * Add a TagSheetCallback to the AllApps sheet.
     *
     * @param [callback] The callback to add.
     */
    fun addCallback(callback: TagSheetCallback) {
        // Removing first keeps at most one callback per tag and avoids registering the same
        // instance twice.
        removeCallback(callback)
        callbacks[callback.tag] = callback
        BottomSheetBehavior.from(this).addBottomSheetCallback(callback)
    }

    /**
     * Remove a TagSheetCallback from the AllApps sheet.
     *
     * @param [callback] The callback to remove.
     */
    fun removeCallback(callback: TagSheetCallback) {
        // Both the stored callback for this tag and the given instance are removed, since they may
        // be different objects.
        val old = callbacks.remove(callback.tag)
        if (old != null) {
            BottomSheetBehavior.from(this@AllAppsContainerView)
                .removeBottomSheetCallback(old)
        }
        BottomSheetBehavior.from(this@AllAppsContainerView)
            .removeBottomSheetCallback(callback)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val owner = findViewTreeLifecycleOwner()
        // Without a lifecycle owner, onCreate never runs, so no insets, listeners or sheet
        // callbacks are set up.
        if (owner != null) {
            // Adding an observer to an already created lifecycle still delivers onCreate right
            // away.
            owner.lifecycle.addObserver(this)
            binding.lifecycleOwner = owner
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        ViewCompat.getRootWindowInsets(this)?.getInsets(WindowInsetsCompat.Type.systemBars())?.let { systemBars ->
            // Pad the app bar by at least the status bar height
            val allAppsAppBar = binding.allAppsAppBar
            val identifier = resources.getIdentifier("status_bar_height", "dimen", "android")
            // getIdentifier returns 0 when the resource is absent, so the minimum falls back to 0.
            val statusBarHeight = if (identifier > 0) resources.getDimensionPixelSize(identifier) else 0
            allAppsAppBar.updatePadding(top = systemBars.top.coerceAtLeast(statusBarHeight))
        }

        binding.allAppsClose.setOnClickListener { close("close_button") }
        binding.allAppsToolbar.addMenuProvider(AllAppsMenuProvider(this))
        // The hosted fragment must implement MenuProvider, or this cast throws.
        binding.allAppsToolbar.addMenuProvider(binding.fragmentContainer.getFragment<Fragment>() as MenuProvider)
        addCallback(HideImeSheetCallback())
        addCallback(AllAppsSheetCallback(this))
    }

    override fun onPause(owner: LifecycleOwner) = Unit
    override fun onResume(owner: LifecycleOwner) {
        updateSystemBarsAppearance()
    }

    fun updateSystemBarsAppearance() {
        if (context is ComponentActivity) {
            // Dark status bar icons are used only in a light theme with the sheet at least 75%
            // open; for example, an offset of 0.8 gives light status bars.
            val windowColorScheme = ToastUtils.isLightTheme(context) && currentOffset >= 0.75f
            val window = ((context as ComponentActivity).window)
            val insetsController = WindowCompat.getInsetsController(window, binding.root)
            // The controller is written only when the value actually changes.
            if ((windowColorScheme && !insetsController.isAppearanceLightStatusBars) ||
                (!windowColorScheme && insetsController.isAppearanceLightStatusBars)
            )
                insetsController.isAppearanceLightStatusBars = windowColorScheme
        }
    }
}
