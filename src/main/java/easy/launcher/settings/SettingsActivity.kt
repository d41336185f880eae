/*
 * Hosts the launcher's preference screen and the activity-level behavior around it: a banner ad, a
 * donate menu item backed by the billing view model, a one-time tooltip on the device settings
 * menu item, and a hidden volume-key sequence that appends developer options. The activity listens
 * to the launcher preference store between onStart and onStop. Some keys act at once by
 * recreating, rescheduling or broadcasting. Others set pendingApply so the app restarts when the
 * screen stops. The nested LauncherSettingsFragment binds listeners to preferences by key,
 * refreshes the default IME and launcher entries when the activity asks, and can scroll to a
 * preference named in the launching intent. Choosing a usage-tracking mode sends the user to usage
 * access settings and polls until access is granted.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package easy.launcher.settings

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.SharedPreferences
import android.content.SharedPreferences.OnSharedPreferenceChangeListener
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceGroupAdapter
import androidx.preference.SeekBarPreference
import androidx.preference.SwitchPreference
import androidx.recyclerview.widget.RecyclerView

import com.android.inputmethod.latin.utils.UncachedInputMethodManagerUtils
import com.ralvolia.core.analytics.Analytics
import com.ralvolia.core.ui.recyclerview.loop.layout.BalloonFactory
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.skydoves.balloon.PlacementType

import easy.launcher.R
import easy.launcher.data.mru.MruMode
import easy.launcher.iap.DonationViewModel
import easy.launcher.iap.PurchasesDataSource
import easy.launcher.iap.ModeSwitchingFlow
import easy.launcher.news.ui.EventParamsBuilder
import easy.launcher.preference.MaterialListPreference
import easy.launcher.role.HomeRoleManager
import easy.launcher.usage.UsageAccessUtils
import easy.launcher.weather.work.CurrentConditionsScheduler

import ads.BannerAdListener
import listeners.DefaultAdListener
import app.lifecycle.AppRestarter
import com.ralvolia.core.sad.BaseActivity
import app.support.CommonUtils2
import datastore.HostUtils
import helper.PreferenceChangeHelper
import app.util.addTaskFlags
import livedata.LiveDataUtils
import navigation.ActivityLauncher
import packages.defaultLauncher
import packages.loadAppLabel
import app.viewmodel.ViewModelResolver
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.koin.android.ext.android.getKoinScope
import app.ime.check.ImeEnabledHandler
import app.ime.check.ImeTargetActivity
import restartable.Restartable
import search.notification.SearchBarNotificationScheduler
import observers.ObserverAdapter
import app.util3.ToastUtils
import widgets.WidgetTransparencyChangeListener

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import timber.log.Timber

import kotlin.LazyThreadSafetyMode

/**
 * Implements Restartable by relaunching itself, and ImeTargetActivity so the input method setup
 * flow can bring this screen back.
 */
class SettingsActivity : BaseActivity(), OnSharedPreferenceChangeListener,
    Restartable, ImeTargetActivity {
    // iap
    val billingViewModel = lazy(LazyThreadSafetyMode.NONE) {
        // Resolved without a key from this activity's ViewModelStore and Koin scope; NONE mode
        // skips locking, so it must be touched only from the main thread.
        ViewModelResolver.resolveViewModelWithoutKey(DonationViewModel::class, viewModelStore, defaultViewModelCreationExtras, getKoinScope())
    }
    /**
     * Built on first access; callers cast it to LauncherSettingsFragment, so the provider must
     * return that type for developer options and default refreshes to work.
     */
    private val settingsFragment by lazy(SettingsProvider(this, 0))
    val secondaryLazy = lazy { SettingsProvider(this, 1).invoke() as ImeEnabledHandler }

    // ad
    private var adView: AdView? = null

    /**
     * Shared by copyToClipboard and the developer-mode counter, so each new message cancels the
     * one still on screen instead of queueing behind it.
     */
    var toast: Toast? = null

    // params
    var pendingResume = false
    /**
     * Read from LauncherPrefs in onCreate; once true, onKeyDown stops counting and passes every
     * key to the superclass.
     */
    var developerMode = false
    /**
     * Volume-down presses counted toward the seven needed to unlock developer options.
     */
    var tapCount: Int = 0
    /**
     * Set by keys whose change needs a fresh process; onStop checks it and restarts the app.
     */
    private var pendingApply = false

    /**
     * Read by onPrepareOptionsMenu to show or hide the donate item.
     */
    var donateVisible = false

    // listeners
    val prefChangeHelper = PreferenceChangeHelper(this)

    // handlers
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Posted one second after each counting press and removed on every later press, so it runs
     * only after a full second passes without another press.
     */
    private val resetTapCountTask =
        com.google.android.material.carousel.a_2(
            this, 20
        )

    companion object {
        // JvmStatic exposes these helpers as static methods to Java callers; each takes the
        // activity explicitly.
        @JvmStatic
        fun copyToClipboard(
            activity: SettingsActivity,
            label: String,
            text: String,
        ) {
            // Any failure, such as a missing clipboard service, is swallowed; the toast follows
            // setPrimaryClip in the same block, so it appears only when the clip was set.
            kotlin.runCatching {
                val clipboard = activity.getSystemService("clipboard")
                        as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText(label, text))

                activity.toast?.cancel()
                activity.toast = ToastUtils.makeToast(activity, "Copied to clipboard")
            }
        }

        @JvmStatic
        fun shareText(activity: SettingsActivity, text: String) {
            // A plain text send intent is wrapped in a chooser titled with share_with; the Result
            // of startActivitySafely is ignored here, so a failed launch shows nothing.
            val shareIntent = Intent(Intent.ACTION_SEND)
                .putExtra(Intent.EXTRA_TEXT, text)
                .setType("text/plain")

            val chooserIntent =
                Intent.createChooser(shareIntent, activity.getString(R.string.share_with))

            ToastUtils.startActivitySafely(activity, chooserIntent)
        }
    }

    /** Brings this screen back once the input method is enabled (ImeEnabledHandler). */
    override fun invokeSetupWizard() {
        // SINGLE_TOP with CLEAR_TOP reuses an existing instance of this activity and finishes
        // anything stacked above it, instead of pushing a second copy.
        startActivity(
            Intent(this, SettingsActivity::class.java).addFlags(
                Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Read before any key press can arrive, so onKeyDown knows whether the unlock sequence is
        // still needed.
        developerMode = LauncherPrefs.Instance.getInstance(this)
            .get(
                "developer_mode_enabled",
                false,
            )

        // Registered before setContentView so fragments created while inflating the layout are
        // already observed; false limits the callbacks to this manager's fragments, not their
        // children.
        supportFragmentManager.registerFragmentLifecycleCallbacks(
            LauncherFragmentLifecycleCallbacks(this),
            false,
        )

        setContentView(R.layout.activity_settings)

        // The up arrow enabled here is handled as back in onOptionsItemSelected.
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The ad view is optional in the layout; when present, one BannerAdListener tagged with
        // this screen's name receives both ad and paid events, and the first request starts at
        // once.
        adView = findViewById<AdView?>(R.id.ad_view)?.apply {
            val listener = BannerAdListener(
                adUnitId,
                ActivityLauncher.screenName(this@SettingsActivity),
            )
            adListener = listener
            setOnPaidEventListener(listener)
            loadAd(AdRequest.Builder().build())
        }

        // Both observers are bound to this activity's lifecycle: one watches billing messages, the
        // other the canDonate stream.
        billingViewModel.value.br.messages.asLiveData()
            .observe(this, ObserverAdapter(SettingsStateCallback(this, 0), 5))
        billingViewModel.value.canDonate()
            .observe(this, ObserverAdapter(SettingsStateCallback(this, 1), 5))
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.activity_settings, menu)

        // show spotlight
        val success = getSharedPreferences("spotlight", MODE_PRIVATE)
            .getBoolean(
                "settings.menu.device_settings",
                false,
            )

        if (!success) {
            findViewById<Toolbar?>(R.id.toolbar)
                ?.run {
                    // Menu item views exist only after the toolbar lays out, so a pending layout
                    // defers the work to a layout change listener; otherwise the item view is
                    // looked up right away.
                    if (!isLaidOut || isLayoutRequested) {
                        addOnLayoutChangeListener(com.valtator.render.mraid.g_2(2, this, this@SettingsActivity))
                    } else {
                        // When the item view is not found, nothing shows and the flag stays false,
                        // so the next menu creation tries again.
                        CommonUtils2.findMenuItemView(this, this.menu, R.id.item_device_settings)
                            ?.let { itemView ->
                                BalloonFactory.createInfoBalloon(
                                    this@SettingsActivity,
                                    R.drawable.ic_baseline_info_24,
                                    R.string.balloon_settings_menu_device_settings,
                                )
                                    .showAsDropDown(itemView, 0, 0)

                                getSharedPreferences("spotlight", MODE_PRIVATE)
                                    .edit()
                                    .putBoolean("settings.menu.device_settings", true)
                                    .apply()
                            }
                    }
                }
        }

        return true
    }

    /**
     * Runs on each menu preparation, so a change to donateVisible shows only after the menu is
     * prepared again.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        menu?.findItem(R.id.item_donate)?.setVisible(
            donateVisible,
        )

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Nested when branches dispatch on the item id: up acts as back, donate opens the price
        // dialog, device settings opens system settings, and anything else goes to the superclass.
        return when (item.itemId == android.R.id.home) {
            true -> {
                onBackPressedDispatcher.onBackPressed()
                true
            }
            else -> when (item.itemId == R.id.item_donate) {
                true -> {
                    val purchasesDataSource: PurchasesDataSource =
                        billingViewModel.value.br.purchasesDataSource
                    val skuStates = purchasesDataSource.skuStates

                    ModeSwitchingFlow(skuStates["dev_donation"]!!, 2).asLiveData()
                    ModeSwitchingFlow(skuStates["dev_donation"]!!, 0).asLiveData()
                    // The dialog is built inside the observer, tied to this activity's lifecycle,
                    // so it appears when the flow yields a value rather than at the moment of the
                    // tap.
                    LiveDataUtils.observeOnce(
                        ModeSwitchingFlow(skuStates["dev_donation"]!!, 1).asLiveData(),
                        this,
                        Observer<Any?> { value ->
                            // The donation price goes into the confirm button: "$1.99" gives
                            // "OK ($1.99)".
                            MaterialAlertDialogBuilder(this).setTitle("Donate to the developer")
                                .setMessage("Help support Easy Homescreen by making a donation.")
                                .setNegativeButton(android.R.string.cancel, DismissClickListener())
                                .setPositiveButton(getString(android.R.string.ok) + " (" + value as String + ")") { di, _ ->
                                    // The donation SKU has no upgrade SKUs; the dialog is dismissed
                                    // after the billing flow call returns.
                                    billingViewModel.value.br.purchasesDataSource.launchBillingFlow(this, "dev_donation")
                                    di.dismiss()
                                }
                                .create().show()
                        },
                    )
                    true
                }
                else -> when (item.itemId == R.id.item_device_settings) {
                    true -> {
                        // startActivitySafely returns a Result; a failure, such as having no
                        // settings activity, becomes a not-found toast.
                        ToastUtils.startActivitySafely(
                            this,
                            Intent(Settings.ACTION_SETTINGS)
                        ).onFailure {
                            ToastUtils.showToast(this, R.string.toast_activity_not_found)
                        }
                        true
                    }
                    else -> super.onOptionsItemSelected(item)
                }
            }
        }
    }

    // pressing volume down seven times unlocks the developer options
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Example: presses one to three are silent, four to six show "4 of 7" through "6 of 7",
        // and the seventh enables developer mode. Volume down is consumed while counting, so it
        // does not change the volume.
        return when (developerMode) {
            true -> super.onKeyDown(keyCode, event)

            else -> when (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN && event?.action == KeyEvent.ACTION_DOWN) {
                true -> {
                    // Prefix increment counts this press before the comparison, so the seventh
                    // press reaches 7.
                    if (++tapCount >= 7) {
                        // The pending task is cancelled so it cannot run after the unlock.
                        handler.removeCallbacks(resetTapCountTask)
                        // Persisted first so the unlock survives restarts, then the developer
                        // preferences are appended to the live fragment.
                        LauncherPrefs.Instance.getInstance(this)
                            .put(
                                "developer_mode_enabled",
                                true
                            )

                        (settingsFragment as LauncherSettingsFragment).addDeveloperOptions()

                        developerMode = true

                        toast?.cancel()
                        toast = ToastUtils.makeToast(this, "Developer options enabled")
                    } else {
                        handler.removeCallbacks(resetTapCountTask)
                        // Removing before posting keeps a single pending task, one second after
                        // the latest press.
                        handler.postDelayed(resetTapCountTask, 1000)

                        if (tapCount >= 4) {
                            toast?.cancel()
                            toast = ToastUtils.makeToast(this, "$tapCount of 7")
                        }
                    }

                    true
                }
                else -> super.onKeyDown(keyCode, event)
            }
        }
    }

    override fun onDestroy() {
        // The banner listener is swapped for a default one and the paid listener cleared before
        // destroy, so no callback reaches BannerAdListener afterwards.
        adView?.apply {
            adListener = DefaultAdListener()
            setOnPaidEventListener(null)
            destroy()
        }

        super.onDestroy()
    }

    override fun onPause() {
        // The ad view follows the activity: paused before the superclass pause and resumed after
        // the superclass resume.
        adView?.pause()

        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        adView?.resume()

        // Nothing here sets pendingResume true. Whichever of onResume or regained window focus
        // comes first refreshes the default entries and clears the flag, so the refresh runs once;
        // focus can return without a resume, which the focus path covers.
        if (pendingResume) {
            pendingResume = false
            (settingsFragment as LauncherSettingsFragment).updateDefaultSettings()
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

        if (hasFocus) {
            if (pendingResume) {
                pendingResume = false
                (settingsFragment as LauncherSettingsFragment).updateDefaultSettings()
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // Listening only between onStart and onStop means changes made while stopped are not seen
        // here.
        LauncherPrefs.Instance.getInstance(this)
            .preferences
            .registerOnSharedPreferenceChangeListener(this)
    }

    override fun onStop() {
        super.onStop()

        LauncherPrefs.Instance.getInstance(this)
            .preferences
            .unregisterOnSharedPreferenceChangeListener(this)

        // The restart waits for onStop, so several changes that need it cost one restart, preceded
        // by a toast.
        if (pendingApply) {
            ToastUtils.showToast(this, R.string.toast_applying_changes)
            AppRestarter.restartApplication(this)
        }
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // Every change is logged, including keys with no branch below; branches are tried in order
        // and the font scale key string is looked up on each call.
        Analytics.logEvent("pref_changed", EventParamsBuilder(6, key, this))

        when (key) {
            // Font scale takes effect immediately by recreating the activity.
            getString(R.string.pref_key_accessibility_font_scale) -> recreate()
            "all_apps_grid_enabled" -> pendingApply = true
            "notifications_current_conditions_enabled" -> {
                // Re-enqueues the current-conditions work right away instead of waiting for a
                // restart.
                CurrentConditionsScheduler.enqueue(this, true)
            }

            "notifications_search_bar_enabled" -> {
                SearchBarNotificationScheduler.schedule(this)
            }
            "theme_use_wallpaper_colors" -> pendingApply = true
            "theme_use_monochrome_icons" -> {
                // setPackage limits the broadcast to receivers in this app; for package
                // easy.launcher the action is easy.launcher.intent.action.THEME_CHANGED.
                val intent = Intent(
                    packageName + ".intent.action.THEME_CHANGED"
                )
                    .setPackage(packageName)

                sendBroadcast(intent)
            }
            "workspace_clock_alignment" -> pendingApply = true
            "workspace_emergency_slider_enabled" -> {
                // Writing to the same store fires this listener again for positive_one_dirty,
                // which has no branch, so it is only logged.
                LauncherPrefs.Instance.getInstance(this)
                    .put(
                        "positive_one_dirty",
                        true,
                    )
            }
        }
    }

    override fun restart() {
        // Relaunches this activity class without extras, with the flags from addTaskFlags.
        val intent = ActivityLauncher.createIntent(
            SettingsActivity::class,
            this,
            null,
        )
        intent.addTaskFlags()
        startActivity(intent)
    }

    /**
     * Preference screen for SettingsActivity; settingsActivity() casts the host to that class, so
     * it must not be hosted elsewhere.
     */
    class LauncherSettingsFragment : PreferenceFragmentCompat(),
        OnSharedPreferenceChangeListener {

        // roles
        val roleHelper = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoinScope().get<HomeRoleManager>(HomeRoleManager::class, null, null) }

        /**
         * True while the usage access poll loop runs; the loop checks it on each pass.
         */
        private var awaitingUsageStats = false

        // listeners
        val usageStatsLauncher = registerForActivityResult(
            androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
            ActivityResultHandler(0),
        )

        /**
         * Both launchers are registered at field initialization because the Activity Result API
         * requires registration before the fragment is created.
         */
        val settingsLauncher = registerForActivityResult(
            androidx.activity.result.contract.ActivityResultContracts.RequestPermission(),
            ActivityResultHandler(1),
        )

        /**
         * One listener instance serves both notification switches; terms and privacy likewise
         * share the legal link listener.
         */
        private val currentConditionsListener = LauncherSettingsClickListener(
            this, 7
        )
        private val legalLinkListener = LauncherSettingsClickListener(
            this, 8
        )
        private val feedbackListener = LauncherSettingsClickListener(
            this, 9
        )
        private val faqListener = LauncherSettingsClickListener(
            this, 10
        )

        /**
         * Throws if the fragment is detached or hosted by another activity.
         */
        fun settingsActivity() = requireActivity() as SettingsActivity

        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            addPreferencesFromResource(R.xml.launcher_settings_main)

            findPreference<Preference?>("pref_set_as_default")
                ?.apply {
                    // String.format fills format specifiers in the XML summary with the app name;
                    // a summary without any is left unchanged.
                    summary = String.format(
                        summary.toString(),
                        getString(R.string.app_name),
                    )
                    // Shown only where the home role exists and this app does not hold it yet.
                    isVisible = roleHelper.value.isRoleAvailable() &&
                        roleHelper.value.isRoleHeld().not()
                    setOnPreferenceClickListener(
                        LauncherSettingsClickListener(
                            this@LauncherSettingsFragment, 11
                        )
                    )
                }
            findPreference<Preference?>("hidden_apps")?.setOnPreferenceClickListener(
                LauncherSettingsClickListener(
                    this@LauncherSettingsFragment, 1
                )
            )
            findPreference<SwitchPreference>("notifications_current_conditions_enabled")
                ?.setOnPreferenceChangeListener(currentConditionsListener)
            findPreference<SwitchPreference>("notifications_search_bar_enabled")
                ?.setOnPreferenceChangeListener(currentConditionsListener)
            findPreference<Preference>("theme_use_monochrome_icons")?.apply {
                // Monochrome icons need Android 13 (TIRAMISU) or later, so the entry is hidden
                // below that.
                isVisible = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            }

            findPreference<MaterialListPreference?>("workspace_mru_mode")
                ?.apply {
                    // The debug screen is reachable only by long-pressing this entry on tablets.
                    if (ToastUtils.isTablet(requireActivity())) {
                        longClickListener = android.view.View.OnLongClickListener {
                            ActivityLauncher.launch(MruDebugActivity::class, requireActivity())
                            true
                        }
                    }
                }

            (findPreference<SeekBarPreference?>("workspace_widget_transparency"))
                ?.apply {
                    onPreferenceChangeListener = WidgetTransparencyChangeListener(
                        requireActivity(),
                        this,
                    )
                }

            // Called here so the default entries are right on first display; the activity calls it
            // again after pendingResume.
            updateDefaultSettings()

            findPreference<Preference?>("open_source_software")?.setOnPreferenceClickListener(
                LauncherSettingsClickListener(
                    this, 0
                )
            )
            findPreference<Preference?>("terms_of_service")?.setOnPreferenceClickListener(
                legalLinkListener
            )
            findPreference<Preference?>("privacy_policy")?.setOnPreferenceClickListener(
                legalLinkListener
            )
            findPreference<Preference?>("feedback_suggestions")?.setOnPreferenceClickListener(
                feedbackListener
            )
            findPreference<Preference?>("faq")?.setOnPreferenceClickListener(
                faqListener
            )
        }

        fun updateDefaultSettings() {
            // Enabled and current are checked separately: both true removes the entry from its
            // parent, so later calls find nothing and skip this block; otherwise the click
            // listener is rebuilt with the enabled flag.
            findPreference<Preference?>("set_as_default_ime")?.apply {
                val ime1 = UncachedInputMethodManagerUtils
                    .isThisImeEnabled(
                        settingsActivity(),
                        ToastUtils.imeId(settingsActivity())
                    )
                val ime2 = UncachedInputMethodManagerUtils
                    .isThisImeCurrent(
                        settingsActivity(),
                        ToastUtils.imeId(settingsActivity())
                    )

                if (ime1 && ime2) {
                    parent?.removePreference(this)
                } else {
                    setOnPreferenceClickListener(
                        NavigationOrInputMethodListener(
                            ime1,
                            this@LauncherSettingsFragment
                        )
                    )
                }
            }

            findPreference<Preference?>("set_as_default_launcher")?.apply {
                // Summary is the default launcher's label, or default_not_set when there is no
                // default or its label cannot be loaded.
                val str = when (val pkg = requireActivity().defaultLauncher()) {
                    null -> getString(R.string.default_not_set)
                    else -> {
                        requireActivity().packageManager.loadAppLabel(pkg)
                            ?: getString(R.string.default_not_set)
                    }
                }

                summary = str

                // The click listener is replaced on every refresh.
                setOnPreferenceClickListener(
                    LauncherSettingsClickListener(
                        this@LauncherSettingsFragment, 12
                    )
                )
            }


            (findPreference<PreferenceCategory?>("general"))
                ?.apply {
                    // Hidden when it has no children left, so an empty header is never shown.
                    isVisible = preferenceCount > 0
                }
        }

        override fun onResume() {
            super.onResume()

            // Registered in onResume and removed in onPause, so only changes made while this
            // screen is in front reach the fragment.
            preferenceManager.sharedPreferences?.registerOnSharedPreferenceChangeListener(this)

            // The launching intent can name a preference key under highlight_preference; the extra
            // is removed after use so later resumes do not highlight again.
            requireActivity().intent?.run {
                val key = getStringExtra("highlight_preference")
                if (key == null) {
                    return@run
                }

                // show_dialog, false by default, is passed on to the highlight listener.
                val scrollTo = requireActivity().intent.getBooleanExtra(
                    "show_dialog",
                    false,
                )

                view
                    ?.findViewById<RecyclerView?>(R.id.recycler_view)
                    ?.let { rv ->
                        (rv.adapter as? PreferenceGroupAdapter)
                            ?.let { adapter ->
                                adapter
                                    .run {
                                        // Linear scan of the adapter's rows; the first preference
                                        // whose key matches yields its position and object, or
                                        // null when none does.
                                        var tmp: Pair<Int, Preference>? = null
                                        for (i in 0 until itemCount) {
                                            val preference = getItem(i)

                                            if (preference?.key == key) {
                                                tmp = Pair(i, preference)
                                                break
                                            }
                                        }

                                        tmp
                                    }
                            }
                            ?.let { pair ->
                                val (index, preference) = pair

                                // Example: a key at adapter position 12 scrolls to 12, and the
                                // listener added next runs on the RecyclerView's following layout,
                                // when that row can exist.
                                rv.scrollToPosition(index)

                                rv.addOnLayoutChangeListener(
                                    PreferenceHighlightListener(
                                        rv, index, this@LauncherSettingsFragment, preference, scrollTo
                                    )
                                )
                            }
                    }
                // Removed even when the list, adapter or row was not found.
                requireActivity().intent.removeExtra("highlight_preference")
            }
        }

        override fun onPause() {
            super.onPause()

            preferenceManager.sharedPreferences?.unregisterOnSharedPreferenceChangeListener(this)
        }

        override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
            when (key) {
                "workspace_mru_mode" -> {
                    // An unset mode reads as MOST_RECENTLY_USED; any mode other than DISABLED
                    // needs usage access.
                    if (LauncherPrefs.Instance.getInstance(requireContext())
                            .getMruMode(MruMode.MOST_RECENTLY_USED) != MruMode.DISABLED
                    ) {
                        val permission = Manifest.permission.PACKAGE_USAGE_STATS

                        if (UsageAccessUtils.getInstance(requireActivity()).hasUsageAccess().not()) {
                            // runCatching covers opening the settings screen and launching the
                            // coroutine; errors thrown inside the coroutine are not caught here.
                            kotlin.runCatching {
                                UsageAccessUtils.getInstance(requireActivity()).openUsageAccessSettings()
                                // Polls off the main thread every 750 ms; lifecycleScope cancels
                                // it at a delay when the fragment is destroyed.
                                lifecycleScope.launch(Dispatchers.Default) {
                                    // poll until the permission is granted or monitoring is stopped
                                    awaitingUsageStats = true
                                    while (awaitingUsageStats) {
                                        Timber.d("monitorUsageStatsPermissionChanged: waiting for usage stats")
                                        delay(750)

                                        if (UsageAccessUtils.getInstance(requireActivity()).hasUsageAccess()) {
                                            awaitingUsageStats = false
                                            // On grant, this activity class is launched again and
                                            // the coroutine ends.
                                            ActivityLauncher.launch(requireActivity()::class, requireActivity())
                                            return@launch
                                        }
                                    }

                                    // Reached only when awaitingUsageStats is cleared outside the
                                    // loop, since a grant returns earlier.
                                    val granted = UsageAccessUtils.getInstance(requireActivity()).hasUsageAccess()

                                    Timber.d("monitorUsageStatsPermissionChanged: usage stats granted = $granted")

                                    Analytics
                                        .logEvent(
                                            if (granted) "permission_granted" else "permission_denied",
                                        ) {
                                            // Example: android.permission.PACKAGE_USAGE_STATS is
                                            // logged as PACKAGE_USAGE_STATS.
                                            this["permission"] = permission.substringAfterLast('.')
                                        }
                                }
                            }.exceptionOrNull()
                                ?.apply {
                                    // A failure is logged, reported wrapped in a RuntimeException
                                    // and shown as a not-found toast.
                                    Timber.e(this, "onSharedPreferenceChanged: failed to request usage stats permission")
                                    Analytics
                                        .logException(
                                            RuntimeException("failed to request usage stats permission", this)
                                        )
                                    ToastUtils.showToast(requireActivity(), R.string.toast_activity_not_found)
                                }
                        }
                    }
                }
            }
        }

        fun addDeveloperOptions() {
            // Returns early when dev_options already exists, so repeat calls do not add the XML
            // twice.
            if (findPreference<Preference>("dev_options") != null) return

            addPreferencesFromResource(R.xml.developer_options)

            findPreference<Preference?>("dev_user_id")?.apply {
                // runBlocking reads the stored id on the calling thread, blocking it until the
                // read finishes.
                val appId = runBlocking {
                    HostUtils.getInstance(settingsActivity())
                        .getString(
                            "user_id",
                            null,
                        )
                }

                summary = appId

                // Copy listeners are set only for a non-empty value; with none, the entry has no
                // summary and no click action.
                if (!appId.isNullOrEmpty()) {
                    setOnPreferenceClickListener(
                        CopyIdClickListener(
                            this@LauncherSettingsFragment,
                            appId,
                            0
                        )
                    )
                }
            }

            findPreference<Preference?>("dev_advertising_id")?.apply {
                val advertisingId = runBlocking {
                    HostUtils.getInstance(settingsActivity())
                        .getString(
                            "advertising_id",
                            null
                        )
                }

                summary = advertisingId

                if (!advertisingId.isNullOrEmpty()) {
                    setOnPreferenceClickListener(
                        CopyIdClickListener(
                            this@LauncherSettingsFragment,
                            advertisingId,
                            1
                        )
                    )
                }
            }

            findPreference<Preference?>("dev_braze_device_id")?.apply {
                // Falls back to an empty string, so this entry always gets a copy listener, even
                // with nothing to copy.
                val appId = ToastUtils.prefs(settingsActivity())
                    .getString("braze_device_id", null) ?: ""

                summary = appId

                setOnPreferenceClickListener(
                    CopyIdClickListener(
                        this@LauncherSettingsFragment,
                        appId,
                        2
                    )
                )
            }

            // The remaining developer entries use the same listener class, built with codes 2 to
            // 5.
            findPreference<Preference?>("dev_admob_mediation")
                ?.setOnPreferenceClickListener(
                    LauncherSettingsClickListener(
                        this@LauncherSettingsFragment, 2
                    )
                )

            findPreference<Preference?>("dev_applovin_mediation")
                ?.setOnPreferenceClickListener(
                    LauncherSettingsClickListener(
                        this@LauncherSettingsFragment, 3
                    )
                )

            findPreference<Preference?>("dev_crash_reporter")
                ?.setOnPreferenceClickListener(
                    LauncherSettingsClickListener(
                        this@LauncherSettingsFragment, 4
                    )
                )

            findPreference<Preference?>("dev_restart_app")
                ?.setOnPreferenceClickListener(
                    LauncherSettingsClickListener(
                        this@LauncherSettingsFragment, 5
                    )
                )
        }
    }
}
