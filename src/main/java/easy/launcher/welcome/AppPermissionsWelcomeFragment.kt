/*
 * Welcome page that lists the app's recommended permissions as steps and walks the user through
 * granting them. onCreate fills the adapter with PermissionPage steps, and each step holds a
 * PermissionResultHandler that decides how its permission is asked for. Advancing the page
 * snapshots the steps into pendingSteps, and requestNextPermission pops and requests them one at a
 * time. Results come back through permissionLauncher and ActivityResultHandler, or from the usage
 * access settings screen. Each onResume then rebinds the row last requested and continues the
 * queue until all steps are granted or the queue runs out.
 */
package easy.launcher.welcome

import app.adapter.alt.LoopingPagerAdapter
import tracking.getAnalytics
import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.PACKAGE_USAGE_STATS
import android.Manifest.permission.POST_NOTIFICATIONS
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.databinding.DataBindingUtil
import app.binding.DashedListBinding
import easy.launcher.LayoutRes
import easy.launcher.R
import steps.ThemeItem
import steps.ThemeItemListener

class AppPermissionsWelcomeFragment : WelcomePage2<DashedListBinding>(),
    ThemeItemListener {
    override fun getTitleRes(): Int = R.string.welcome_page_app_permissions_title
    override fun getSubtitleRes(): Int = R.string.welcome_page_app_permissions_subtitle

    val adapter = LoopingPagerAdapter(this, 2)

    /**
     * Set just before each permission request, then compared with the result time by
     * ActivityResultHandler to spot a result the system returned without a dialog.
     */
    var requestTimeMillis = 0L

    override fun createContent(inflater: LayoutInflater, container: FrameLayout): DashedListBinding =
        DataBindingUtil.inflate<DashedListBinding>(inflater, LayoutRes.welcome_page_steps_list, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            setAdapter(this@AppPermissionsWelcomeFragment.adapter)
        }

    /**
     * Queue of remaining permission steps to present one by one.
     * Built in onAdvance, consumed by requestNextPermission.
     */
    var pendingSteps: MutableList<Any?>? = null

    var awaitingSettingsReturn = false

    /** Whether a permission result has been received; once set, advancing skips the permission queue. */
    var resultsReceived = false

    /**
     * If every step in the list is granted, advance to the next page.
     * Otherwise request the next queued step, or advance through the base page once the queue is empty.
     */
    fun requestNextPermission() {
        val steps = adapter.items
        // Checked on every call, so a user who granted everything from settings leaves the page at
        // once. Every adapter item must be a PermissionPage, or the cast throws.
        val allGranted = steps.all { (it as PermissionPage).isGranted(requireActivity()) }
        if (allGranted) {
            (wizard as WelcomeWizardActivity).goToNextPage()
            return
        }

        val queue = pendingSteps
        // A null queue means onAdvance has not run yet, so calls from onResume before that only do
        // the all-granted check.
        if (queue != null) {
            val next = queue.removeLastOrNull() as PermissionPage?
            if (next != null) {
                requestTimeMillis = System.currentTimeMillis()
                // The step's adapter position is passed to its handler, which stores it in
                // pendingItemIndex for onResume to rebind.
                next.onRequestPermissions(requireActivity(), next.permissions, steps.indexOf(next))
                return
            }
            // An empty queue means each queued step has already been requested, so the page
            // advances through the base class even if some were denied.
            super.onAdvance()
        }
    }

    /**
     * Snapshots all steps into a queue and requests them one by one.
     */
    override fun onAdvance() {
        if (resultsReceived) {
            super.onAdvance()
            return
        }
        val steps = adapter.items
        // Reversed so that removeLastOrNull() pops the first step first.
        pendingSteps = steps.reversed().toMutableList<Any?>()
        // With three steps on API 33, this call requests notifications, and the following onResume
        // calls pop location and then usage stats.
        requestNextPermission()
    }

    /**
     * Adapter position of the step whose request is in flight, or -1 when there is none.
     * PermissionResultHandler writes it, and onResume clears it.
     */
    var pendingItemIndex = -1

    override fun onStepAction(view: View, item: ThemeItem, index: Int) {
        val step = item as PermissionPage
        if (!step.isGranted(requireActivity())) {
            getAnalytics(requireContext()).logEvent("permission_prompted", PermissionEventLambda(step, 0))
            step.onRequestPermissions(requireActivity(), step.permissions, index)
        } else {
            adapter.notifyItemChanged(index)
        }
    }

    override fun onStepInfo(view: View, item: ThemeItem, index: Int) {
        val step = item as PermissionPage
        getAnalytics(requireContext()).logEvent("tap", PermissionEventLambda(step, 1))
        io.ktor.util.pipeline.i.h(
            requireActivity(),
            step.title,
            PermissionEventLambda(step, 2)
        ).show()
    }

    /**
     * Registered as a property initializer so registration happens while the fragment is
     * constructed, as the Activity Result API requires before the fragment is created.
     */
    val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(),
            ActivityResultHandler(this, 0)
        )

    /**
     * POST_NOTIFICATIONS only exists from API 33, which onCreate checks before calling this.
     */
    @RequiresApi(33)
    private fun getNotificationsStep(): PermissionPage {
        return PermissionPage(
            id = R.drawable.ic_outline_notifications_24,
            title = getString(R.string.permission_disclaimer_notifications_title),
            subtitle = getString(R.string.recommended),
            description = getString(R.string.permission_disclaimer_notifications_description),
            permissions = listOf(POST_NOTIFICATIONS),
            onCheckPermissionsGranted = PermissionRequestLambda(0),
            onRequestPermissions = PermissionResultHandler(this, kind = 2)
        )
    }

    private fun getLocationStep(): PermissionPage {
        return PermissionPage(
            id = R.drawable.ic_outline_location_on_24,
            title = getString(R.string.permission_disclaimer_location_title),
            subtitle = getString(R.string.recommended),
            description = getString(R.string.permission_disclaimer_location_description),
            permissions = listOf(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION),
            onCheckPermissionsGranted = PermissionRequestLambda(1),
            onRequestPermissions = PermissionResultHandler(this, kind = 1)
        )
    }

    /**
     * Usage access is granted from a settings screen rather than a runtime dialog, so this step
     * uses handler kind 0, which opens that screen instead of the permission launcher.
     */
    private fun getUsageStatsStep(): PermissionPage {
        return PermissionPage(
            id = R.drawable.ic_outline_apps_24,
            title = getString(R.string.permission_disclaimer_usage_stats_title),
            subtitle = getString(R.string.recommended),
            description = getString(R.string.permission_disclaimer_usage_stats_description),
            permissions = listOf(PACKAGE_USAGE_STATS),
            onCheckPermissionsGranted = UsageCheckLambda(this),
            onRequestPermissions = PermissionResultHandler(fragment = this, kind = 0)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val steps = mutableListOf(
            getLocationStep(),
            getUsageStatsStep(),
        )
        if (SDK_INT >= 33) {
            // Inserted at index 0 so notifications are asked first: the list is [notifications,
            // location, usage stats] on API 33 and up, and [location, usage stats] below that.
            steps.add(0, getNotificationsStep())
        }
        adapter.submitList(steps)
    }

    override fun onResume() {
        super.onResume()
        if (pendingItemIndex != -1) {
            adapter.notifyItemChanged(pendingItemIndex)
            pendingItemIndex = -1
        }
        awaitingSettingsReturn = false
        // Runs after returning from a permission dialog or the settings screen, so the queue moves
        // on to its next step.
        requestNextPermission()
    }
}
