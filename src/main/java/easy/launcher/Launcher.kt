/*
 * Hosts the home screen: onCreate sends users who have not accepted the terms or finished the
 * welcome wizard to those screens and finishes; otherwise it builds the paged workspace, the
 * all-apps bottom sheet and the search bar from one binding. Later callbacks share that binding
 * and guard it with isInitialized checks, because onCreate can return before setting it. Three
 * broadcast receivers are registered in onPostCreate and released in onDestroy through their
 * registered flags. Taps and long presses arrive through the listener interfaces and end in
 * startActivityCatching, which logs and toasts on failure, while onStart reports default-launcher
 * state to analytics.
 */
package easy.launcher

import allapps.AllAppsCallback
import android.content.ComponentCallbacks2
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.LauncherApps
import android.database.sqlite.SQLiteDatabase
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.os.UserHandle
import android.provider.AlarmClock
import android.provider.Settings
import android.speech.RecognizerIntent
import android.view.View
import androidx.activity.K_2
import androidx.core.content.ContextCompat
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import app.res2.BaseLocaleActivity
import app.binding.WorkspaceBinding
import app.callbacks.TaskRunnable
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.ralvolia.core.analytics.Analytics
import com.ralvolia.core.push.braze.BrazeUser
import com.ralvolia.feature.wallpapers.ui.TabbedWallpapersActivity
import com.rudderstack.android.sdk.core.y_2
import controllers.LauncherController
import easy.launcher.allapps.hiddenapps.HiddenAppsActivity
import easy.launcher.allapps.view.AllAppsContainerView
import easy.launcher.allapps.vm.AllAppsViewModel
import easy.launcher.data.mru.MruViewModel
import easy.launcher.role.HomeRoleManager
import easy.launcher.role.RoleHolder
import easy.launcher.search.SearchRouterActivity
import easy.launcher.settings.SettingsActivity
import easy.launcher.weather.WeatherMainActivity
import easy.launcher.welcome.WelcomeActivity
import easy.launcher.welcome.WelcomeWizardActivity
import easy.launcher.workspace.Workspace
import extensions.doOnGlobalLayout
import app.util3.performHapticTick
import extensions.showToast
import extensions.showToastRes
import app.util3.startActivityCatching
import app.preferences.PreferenceStore
import app.util.addTaskFlags
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import menu.LongPressMenu
import launcher.popup.AppInfoItem
import launcher.popup.ShortcutItem
import monitors.LauncherMonitor
import navigation.ActivityLauncher
import search.notification.SearchBarNotificationScheduler
import androidx.lifecycle.Observer
import pager.WorkspacePagerAdapter
import prefs.getLauncherSettings
import system.receivers.ActionReceiver
import system.receivers.PackageEventReceiver
import app.shortcuts.ShortcutEntry
import timber.log.Timber
import tracking.getAnalytics
import util.PackageUtils
import app.launcher.wallpaper.WallpaperColorsObserver
import app.update.AppUpdateCoordinator
import review.AppReviewPrompter

class Launcher : BaseLocaleActivity(),
    ViewPager.OnPageChangeListener,
    ActivityStartListener,
    AllAppsCallback,
    RoleHolder {

    /**
     * Assigned only after both first-run checks in onCreate pass, so any method that can run after
     * an early finish must check ::binding.isInitialized before touching it.
     */
    lateinit var binding: WorkspaceBinding

    /**
     * When true, the next onStart refreshes the all-apps view model once and then clears the flag,
     * so a refresh requested while the launcher is in the background runs when it comes back.
     */
    var pendingAllAppsReset: Boolean = false

    var pendingLoad: Boolean = false

    /** Set by the -1 page when it opens one of the app's screens from the home screen. */
    private var launchingActivity = false

    fun setLaunchingActivity(launching: Boolean) {
        launchingActivity = launching
    }

    /**
     * Built on first read of value, and the cast at each use is to AllAppsViewModel; NONE mode
     * does no locking, so the first read must happen on one thread, here the main thread.
     */
    private val allAppsViewModel = lazy(LazyThreadSafetyMode.NONE, LauncherLazyInitializer(this, 2))

    /**
     * Read in onResume, in onPause and after each successful app launch, always cast to
     * MruViewModel.
     */
    val mruRepository = lazy(LazyThreadSafetyMode.NONE, LauncherLazyInitializer(this, 3))

    /**
     * Registered in onPostCreate and unregistered in onDestroy; its registered flag keeps both
     * steps from running twice.
     */
    private val packageReceiver = PackageEventReceiver(0, LauncherReceiverCallback(this, 1))

    /**
     * Cast to ActionReceiver at each use; onDestroy reads value, so the receiver is created there
     * even if onPostCreate never ran.
     */
    private val clockReceiver = lazy(LauncherInitializer(this, 1))

    private val settingsReceiver = PackageEventReceiver(1, LauncherReceiverCallback(this, 2))

    /**
     * Result launchers must be registered before the activity reaches STARTED, which is why they
     * are created as fields during construction rather than on demand.
     */
    private val homeRoleLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), y_2(3))

    /**
     * SYNCHRONIZED mode makes creation safe if roleManager is first read from more than one
     * thread.
     */
    private val roleManagerLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, LauncherLazyInitializer(this, 1))

    private val voiceSearchLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), LauncherPageTransformer(this))

    /**
     * Added to the back dispatcher in onCreate; onBackPressed decides between super and closing
     * all apps by whether any callback like this one is enabled.
     */
    val onBackPressedCallback = K_2(this, 2)

    private val workspaceListener = bot.box.appusage.utils.LauncherSwipeListener(this)

    private val launcherController = LauncherController(this)

    private val launcherMonitor = LauncherMonitor(this)

    val dragListener = AppReviewPrompter(this)

    val shortcutReceiver = AppUpdateCoordinator(this)

    val roleManager: HomeRoleManager
        get() = roleManagerLazy.value as HomeRoleManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("onCreate: ")

        // Terms are checked before the wizard, so a user without accepted terms never reaches the
        // wizard directly; finish plus return leaves binding unset for the rest of this instance.
        if (!getLauncherSettings().get("terms_accepted", false)) {
            ActivityLauncher.launch(WelcomeActivity::class, this)
            finish()
            return
        }

        if (!getLauncherSettings().get("welcome_complete", false)) {
            ActivityLauncher.launch(WelcomeWizardActivity::class, this)
            finish()
            return
        }

        // Constructed only on API 27 and up; the instance is not stored here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            WallpaperColorsObserver(this)
        }
        // Tying the callback to this activity as lifecycle owner lets the dispatcher drop it when
        // the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        binding = WorkspaceBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@Launcher

            launcherModel = this@Launcher

            viewPager.apply {

                adapter = WorkspacePagerAdapter(viewPager)

                // Keeps up to two pages on each side of the current one attached, so a switch
                // between adjacent pages does not rebuild them.
                offscreenPageLimit = 2

                // Starts on page 1, the same page goToHomePage returns to and onResume requires
                // before observing the MRU list.
                currentItem = 1

                // The listener is added after currentItem is set, so no onPageSelected fires for
                // the starting page.
                addOnPageChangeListener(this@Launcher)

                // false keeps the normal child drawing order while the transformer adjusts pages
                // during scrolls.
                setPageTransformer(false, LauncherPageTransformer(this@Launcher))
            }

            viewPagerIndicator.apply {
                setupWithViewPager(viewPager)
                // The indicator is set to the starting page by hand, since the pager reported no
                // selection for it.
                setCurrentPosition(viewPager.currentItem)
            }

            workspace.listener = workspaceListener
            // The workspace is given the same all-apps sheet the rest of this activity opens and
            // closes.
            workspace.setAllAppsContainer(allAppsContainer)

            allAppsContainer.addCallback(LauncherBottomSheetCallback(this@Launcher, this))

            searchBar.apply {
                setOnClickListener(SearchBarClickListener(this@Launcher, 0))
                searchVoice.setOnClickListener(SearchBarClickListener(this@Launcher, 1))
            }
        }

        setContentView(binding.root)

        // The deferred initializer waits until the root has been through a layout pass, so views
        // have real sizes when it runs.
        binding.root.doOnGlobalLayout(LauncherInitializer(this, 0))
    }

    /** The tour waits for the most-used apps widget's first layout (TaskRunnable kind 21). */
    fun showLauncherSpotlight() {
        TaskRunnable(this, 21).run()
    }

    /**
     * Any open long-press menu is dismissed first so it does not stay over the sheet; open is
     * called only while collapsed, so repeated calls do nothing, and nothing happens before
     * binding exists.
     */
    fun openAllApps(from: String) {
        if (::binding.isInitialized) {
            LongPressMenu.dismissCurrent()
            if (!binding.allAppsContainer.isExpanded) {
                binding.allAppsContainer.open(from)
            }
        }
    }

    /**
     * The label lookup and analytics run on the IO dispatcher while the launch proceeds on the
     * caller's thread; a failed lookup logs an empty title instead of cancelling the event.
     */
    override fun onStartLauncherAppActivity(v: View, cn: ComponentName, container: Int, position: Int) {
        lifecycleScope.launch(Dispatchers.IO) {
            val title = kotlin.runCatching {
                PackageUtils.getAppLabel(packageManager, cn.packageName).toString()
            }.getOrNull() ?: ""
            Analytics.tracker.logEventWith("installed_app_open") {
                put("package_name", cn.packageName)
                put("title", title)
                put("container", container)
                put("rank", position)
            }
        }
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setComponent(cn)
        intent.addTaskFlags()
        // The MRU count for the component rises only when the start succeeds, so a failed launch
        // leaves the most-used list unchanged.
        startActivityCatching(intent)
            .onSuccess {
                (mruRepository.value as MruViewModel).insertOrIncrement(cn)
            }.onFailure {
                Timber.e("onStartLauncherAppActivity: ${it.message}")
                showToastRes(R.string.toast_an_error_occurred)
            }
    }

    /**
     * With any back callback enabled, such as onBackPressedCallback, super lets the dispatcher
     * handle back; only when none is enabled does back close the all-apps sheet directly.
     */
    override fun onBackPressed() {
        if (onBackPressedDispatcher.hasEnabledCallbacks()) {
            super.onBackPressed()
        } else {
            closeAllApps("back_pressed")
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        closeAllApps("new_intent")
        // Each new intent collapses the sheet and returns to page 1, animating only when the
        // activity is already resumed; coming back from another app therefore jumps to the home
        // page without a scroll.
        goToHomePage(lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED))
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        if (!packageReceiver.registered) {
            packageReceiver.registered = true
            // RECEIVER_EXPORTED lets broadcasts from outside this app, such as the system's, reach
            // the receiver.
            ContextCompat.registerReceiver(this, packageReceiver, packageReceiver.filter, ContextCompat.RECEIVER_EXPORTED)
        }

        (clockReceiver.value as ActionReceiver).apply {
            if (!registered) {
                registered = true
                ContextCompat.registerReceiver(this@Launcher, this, intentFilter, ContextCompat.RECEIVER_EXPORTED)
            }
        }
        if (!settingsReceiver.registered) {
            settingsReceiver.registered = true
            ContextCompat.registerReceiver(this, settingsReceiver, settingsReceiver.filter, ContextCompat.RECEIVER_EXPORTED)
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // Gesture exclusion depends on which page is current, so it is recomputed before pages are
        // told of the change.
        binding.updateGestureExclusion()
        // Children implementing LauncherCallbacks are matched by child index against the selected
        // position: selecting page 1 attaches child 1 and detaches children 0 and 2.
        for (index in 0 until binding.viewPager.childCount) {
            val child = binding.viewPager.getChildAt(index)
            if (child is LauncherCallbacks) {
                if (index == position)
                    child.onLauncherAttached(this)
                else
                    child.onLauncherDetached(this)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        Timber.d("onResume: ")
        // Lets the window draw behind the system bars, reapplied on every resume.
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(window, false)
        SearchBarNotificationScheduler.schedule(this)

        // The MRU loading state is observed only when the activity is initialized, on page 1 and
        // with the sheet collapsed; in any other state resume stops here.
        if (!::binding.isInitialized || binding.viewPager.currentItem != 1 || binding.allAppsContainer.isExpanded) {
            return
        }

        (mruRepository.value as MruViewModel).isLoading.observe(this, Observer(LauncherResumeCallback(this, 1)))
    }

    override fun onStart() {
        super.onStart()

        if (pendingAllAppsReset) {
            (allAppsViewModel.value as AllAppsViewModel).refresh()
            pendingAllAppsReset = false
        }

        // Failure anywhere in this block is logged and reported once as a home-role failure and
        // does not crash onStart.
        runCatching {
            val isDefault = PackageUtils.isDefaultLauncher(this)
            Timber.d("onStart: is default package $isDefault")
            Analytics.setUserProperty(getAnalytics(this), "is_default_launcher", "$isDefault")
            BrazeUser.getInstance(this).setCustomAttribute("is_default_launcher", isDefault)
            // The stored value is a string parsed with toBoolean; a missing key gives null, so no
            // change event is logged for it.
            val last = PreferenceStore.getInstance(roleManager.appContext).get("sad.last_state", null as String?)?.toBoolean()
            // An event fires only when a stored state exists and differs from the current one:
            // stored "false" with isDefault true logs launcher_set_as_default.
            if (last != null && last != isDefault) {
                val event = if(isDefault) "launcher_set_as_default" else "launcher_not_set_as_default"
                Analytics.tracker.logEventWith(event, LauncherResumeCallback(this, 0))
            }
            if(isDefault) {
                val token = getString(R.string.adjust_event_launcher_set_as_default)
                // Its own runCatching keeps a failed attribution call from skipping the key
                // removal below; the event is sent on every onStart while the launcher is the
                // default.
                runCatching {
                    Adjust.trackEvent(AdjustEvent(token))
                }.onFailure {
                    Timber.e(it, "trackEvent: failed to track event")
                }
            }
            // Removing the key means each stored state is compared at most once.
            PreferenceStore.getInstance(roleManager.appContext).remove("sad.last_state")
        }.onFailure { e->
            Timber.e("onStart: failed to request home role, ${e.message}")
            Analytics.tracker.logException(RuntimeException("Failed to request home role", e))
        }
    }

    override fun onStartCalendarActivity(v: View?) {
        v?.performHapticTick()
        // Both categories must match, so only activities declaring the calendar category and the
        // default category can handle it.
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_CALENDAR).addCategory(Intent.CATEGORY_DEFAULT)
        intent.addTaskFlags()
        startActivityCatching(intent).onFailure {
            Timber.e("onStartCalendarActivity: ${it.message}")
            showToast(getString(R.string.toast_an_error_occurred))
        }
    }

    override fun onStartClockActivity(v: View?) {
        v?.performHapticTick()
        val intent = android.support.v4.media.session.b_2.h(this, Intent(AlarmClock.ACTION_SHOW_ALARMS))
        intent.addTaskFlags()
        startActivityCatching(intent).onFailure {
            Timber.e("onStartClockActivity: ${it.message}")
            showToast(getString(R.string.toast_an_error_occurred))
        }
    }

    fun onStartDeviceSettingsActivity(v: View?) {
        v?.performHapticTick()
        val intent = android.support.v4.media.session.b_2.h(this, Intent(Settings.ACTION_SETTINGS))
        intent.addTaskFlags()
        startActivityCatching(intent).onFailure {
            Timber.e("onStartDeviceSettingsActivity: ${it.message}")
            showToast(getString(R.string.toast_an_error_occurred))
        }
    }

    fun onStartHiddenAppsActivity(v: View?) {
        v?.performHapticTick()
        val intent = ActivityLauncher.createIntent(HiddenAppsActivity::class, this)
        intent.addTaskFlags()
        startActivityCatching(intent).onFailure {
            Timber.e("onStartHiddenAppsActivity: ${it.message}")
            showToast(getString(R.string.toast_an_error_occurred))
        }
    }

    override fun onStartLauncherSettingsActivity(v: View?) {
        v?.performHapticTick()
        val intent = ActivityLauncher.createIntent(SettingsActivity::class, this)
        intent.addTaskFlags()
        startActivityCatching(intent).onFailure {
            Timber.e("onStartLauncherSettingsActivity: ${it.message}")
            showToast(getString(R.string.toast_an_error_occurred))
        }
    }

    fun onStartVoiceSearchActivity(v: View?) {
        v?.performHapticTick()
        kotlin.runCatching {
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            voiceSearchLauncher.launch(intent)
        }.onFailure {
            Timber.e("onStartVoiceSearchActivity: ${it.message}")
            showToast(getString(R.string.toast_an_error_occurred))
        }
    }

    override fun onStartWallpapersChooserActivity(v: View?) {
        v?.performHapticTick()
        val intent = Intent(Intent.ACTION_SET_WALLPAPER).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // resolveActivity returns null when no activity matches, which selects the focus_wallpaper
        // flavor instead of wallpaper_only.
        val intentAvailable = packageManager.resolveActivity(
            Intent(Intent.ACTION_SET_WALLPAPER).setComponent(ComponentName("", "com.android.customization.picker.CustomizationPickerActivity")),
            0
        ) != null
        val flavor = if (intentAvailable) "wallpaper_only" else "focus_wallpaper"
        var chooser = Intent.createChooser(intent.putExtra("com.android.launcher3.WALLPAPER_FLAVOR", flavor).putExtra("com.android.wallpaper.LAUNCH_SOURCE", "app_launched_launcher"), getString(R.string.action_open_with))
        val tabbed = ActivityLauncher.createIntent(TabbedWallpapersActivity::class, this)
        // EXTRA_INITIAL_INTENTS adds the in-app tabbed wallpapers screen to the chooser's list
        // next to the system wallpaper handlers.
        chooser = chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(tabbed))
        startActivityCatching(chooser).onFailure {
            Timber.e("onStartWallpapersChooserActivity: ${it.message}")
            showToast(getString(R.string.toast_an_error_occurred))
        }
    }

    override fun onStartWeatherDetailsActivity(v: View?) {
        v?.performHapticTick()
        val intent = ActivityLauncher.createIntent(WeatherMainActivity::class, this)
        intent.addTaskFlags()
        startActivityCatching(intent).onFailure {
            Timber.e("onStartWeatherDetailsActivity: ${it.message}")
            showToast(getString(R.string.toast_an_error_occurred))
        }
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Levels from TRIM_MEMORY_UI_HIDDEN upward, including the background and complete levels,
        // free SQLite caches; the lower running-pressure levels do not.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) SQLiteDatabase.releaseMemory()
    }

    override fun onDestroy() {
        // Each receiver is unregistered only if its flag shows it was registered, and the flag is
        // cleared first, so a second pass does nothing.
        if (packageReceiver.registered) {
            packageReceiver.registered = false
            unregisterReceiver(packageReceiver)
        }

        (clockReceiver.value as ActionReceiver).apply {
            if (registered) {
                registered = false
                unregisterReceiver(this)
            }
        }

        if (settingsReceiver.registered) {
            settingsReceiver.registered = false
            unregisterReceiver(settingsReceiver)
        }
        // super is called last, after the receivers are released.
        super.onDestroy()
    }

    override fun onPause() {
        (mruRepository.value as MruViewModel).isLoading.removeObservers(this)
        super.onPause()
    }

    val allAppsContainerOrNull: AllAppsContainerView?
        get() = if (::binding.isInitialized) binding.allAppsContainer else null

    // The spotlight tour's steps: each runs its next step once the sheet has settled.
    fun expandAllApps(from: String, onExpanded: () -> Unit) {
        // The action is stored before opening so the sheet holds it when expansion settles;
        // without a binding nothing is stored and openAllApps does nothing, so onExpanded never
        // runs.
        allAppsContainerOrNull?.pendingExpandAction = onExpanded
        openAllApps(from)
    }

    fun collapseAllApps(from: String, onCollapsed: () -> Unit) {
        // Mirrors expandAllApps: the callback is stored on the sheet, then the close starts;
        // without a binding neither happens.
        allAppsContainerOrNull?.pendingAction = onCollapsed
        closeAllApps(from)
    }

    fun closeAllApps(from: String) {
        if (::binding.isInitialized) {
            LongPressMenu.dismissCurrent()
            // close runs only while expanded, so closing an already collapsed sheet is a no-op
            // apart from dismissing any long-press menu.
            if (binding.allAppsContainer.isExpanded) {
                binding.allAppsContainer.close(from)
            }
        }
    }

    fun goToHomePage(smooth: Boolean) {
        if (::binding.isInitialized) {
            // Page 1 is the home workspace
            if (binding.viewPager.currentItem != 1) {
                // Setting the item only when it differs avoids a redundant page change and its
                // onPageSelected callback.
                binding.viewPager.setCurrentItem(1, smooth)
            }
        }
    }

    fun requestHomeRole(): Boolean {
        // Returns true only when the role exists, is not yet held and the request launch plus its
        // analytics call did not throw; every other path returns false.
        return if (roleManager.isRoleAvailable() && !roleManager.isRoleHeld()) {
            roleManager.logRoleState()
            runCatching {
                homeRoleLauncher.launch(roleManager.createRoleRequestIntent(false))
                Analytics.logEvent("select_default_dialog_shown")
            }.onFailure {
                Timber.e("onRequestHomeRole: ${it.message}")
                Analytics.tracker.logException(RuntimeException("Failed to request home role", it))
            }.isSuccess
        } else false
    }

    fun startSearch(view: View?, submitType: String, query: String?) {
        view?.performHapticTick()
        val startFrom = ActivityLauncher.getStartFrom(this)
        // query may be null and is passed on as is; focus_search is always true from this entry
        // point.
        val searchIntent = Intent(this, SearchRouterActivity::class.java).apply {
            putExtra("start_from", startFrom)
            putExtra("submit_type", submitType)
            putExtra("query", query)
            putExtra("focus_search", true)
        }
        searchIntent.addTaskFlags()
        startActivityCatching(searchIntent).onFailure {
            Timber.e("onStartSearchActivity: ${it.message}")
            showToast(getString(R.string.toast_an_error_occurred))
        }
    }

    override fun loadShortcuts(v: View, cn: ComponentName, iconSize: Int): Boolean {
        val shortcutsEntries = kotlin.runCatching {
            // Asks for both dynamic and manifest shortcuts, limited to the pressed activity within
            // its package.
            val query = LauncherApps.ShortcutQuery().setQueryFlags(
                    LauncherApps.ShortcutQuery.FLAG_MATCH_DYNAMIC or
                    LauncherApps.ShortcutQuery.FLAG_MATCH_MANIFEST).setActivity(cn).setPackage(cn.packageName)
            val user = UserHandle.getUserHandleForUid(Process.myUid())
            // getShortcuts throws when this app may not read shortcuts, for example when it is not
            // the default launcher; the surrounding runCatching turns any such failure into an
            // empty list.
            val shortcuts = checkNotNull(ContextCompat.getSystemService(this, LauncherApps::class.java)).getShortcuts(query, user)

            // Shortcuts are ordered by ShortcutRankComparator and cut to five; each icon is loaded
            // at the screen's density.
            shortcuts?.sortedWith(ShortcutRankComparator())?.take(5)?.map { shortcut ->
                ShortcutEntry(
                    shortcut,
                    checkNotNull(ContextCompat.getSystemService(this, LauncherApps::class.java)).getShortcutIconDrawable(
                        shortcut, resources.displayMetrics.densityDpi))
            }
        }.getOrNull().orEmpty()

        // The app info item always comes first, so the menu still shows when no shortcuts were
        // loaded.
        val menu = LongPressMenu.create(this)
        menu.setItems(
            AppInfoItem(this, cn, this),
            *shortcutsEntries.map { ShortcutItem(it, this) }.toTypedArray()
        )
        menu.show(v)
        // Returning true consumes the long press.
        return true
    }

    companion object {
        const val DEFAULT_REQUEST_CODE: Int = 0

        /** The launcher that [context] is, or wraps; null for any other context. */
        @JvmStatic
        fun findLauncher(context: Context): Launcher? {
            // Walks the baseContext chain: a theme wrapper around this activity returns the
            // activity, while an application context ends at a non-wrapper base and returns null.
            var current: Context? = context
            while (current is ContextWrapper) {
                if (current is Launcher) return current
                current = current.baseContext
            }
            return null
        }

        /**
         * Static entry point that calls the extension below.
         */
        @JvmStatic
        fun updateGestureExclusion(binding: WorkspaceBinding) = binding.updateGestureExclusion()

        /**
         * Both functions take a WorkspaceBinding, so without a distinct JVM name the two would
         * compile to the same signature.
         */
        @JvmName("applyGestureExclusion") // the JVM signature of the static form above
        fun WorkspaceBinding.updateGestureExclusion() {
            // systemGestureExclusionRects exists only from API 29; older devices get no exclusion.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Block system back gestures only on the workspace page while all apps is closed
                if (viewPager.getChildAt(viewPager.currentItem) is Workspace && !allAppsContainer.isExpanded) {
                    val rect = Rect()
                    // The whole visible window frame becomes a single exclusion rect.
                    root.getWindowVisibleDisplayFrame(rect)
                    root.systemGestureExclusionRects = listOf(rect)
                } else {
                    // An empty list clears earlier exclusions, so edge back swipes work again on
                    // other pages and over the open sheet.
                    root.systemGestureExclusionRects = emptyList()
                }
            }
        }
    }
}
