/*
 * Runs the first-run setup wizard. onCreate picks the welcome pages from the stored
 * welcome_variant user property and the default-launcher state, shows them in a ViewPager, and
 * logs the start and the first selected page. Pages move forward through advanceToNextPage or
 * goToNextPage and back through onBackPressed; getPageFragment resolves the fragment at the
 * current position. Leaving goes through finishToLaunchTarget. If an app-open ad is ready or
 * loading, it shows the ad and sets finishOnResume, so the next onResume tears the ad down and
 * calls it again. That second call marks the wizard complete and starts the launcher plus any
 * deferred deeplink target.
 */
package easy.launcher.welcome

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewpager.widget.ViewPager
import callbacks.HomePressListenerList
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.ralvolia.core.ads.appopen.EetAppOpenAdManager as AppOpenAdManager
import com.ralvolia.core.analytics.Analytics
import com.ralvolia.core.analytics.AnalyticsFacade
import com.ralvolia.core.analytics.util.TrackingAction
import com.ralvolia.core.theme.ThemeAttrs
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.firebase.crashlytics.internal.common.CommonUtils
import app.firestore.proto.DimensionUtils.dpToPx
import tracking.getAnalytics
import app.binding.OnboardingBindingBase
import app.weather.BottomSheetDrawables
import easy.launcher.Launcher
import easy.launcher.R
import easy.launcher.role.HomeRoleManager
import home.isDefaultLauncher
import homepress.HomePressReceiver
import homepress.HomePressUnregister
import homepress.SetupWizardInvoker
import navigation.ActivityLauncher
import app.ime.check.ImeTargetActivity
import app.util.AppUtils.addTaskFlags
import app.util.AppUtils.putStartFrom
import app.crash.EventParamsLogger
import easy.launcher.settings.LauncherPrefs
import timber.log.Timber

class WelcomeWizardActivity : AppCompatActivity(), SetupWizardInvoker,
    WelcomePageDelegate, ImeTargetActivity {

    /**
     * Null until onCreate sets the content view; onBackPressed, onWindowFocusChanged and
     * goToNextPage skip their work while it is null.
     */
    var binding: OnboardingBindingBase? = null
    var pagerAdapter: WelcomePagerAdapter? = null
    /**
     * Filled once in onCreate; its size is the bound goToNextPage checks before finishing the
     * wizard.
     */
    var pages: Array<WelcomePage> = emptyArray()

    val mainHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * Result launcher used by the wizard pages.
     */
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 3))

    /**
     * Created on first use; onCreate reads its appContext only when the app is already the default
     * launcher.
     */
    val roleManager: HomeRoleManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        HomeRoleManager(this)
    }

    // Set when the app-open ad is shown before leaving the wizard.
    var adPending: Boolean = false

    /**
     * super is never called, so Back never closes the wizard through the default path. On the
     * first page it reopens WelcomeActivity in debuggable builds and otherwise does nothing.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // Back only steps through the pages while a page is showing.
        binding?.viewPager?.let { getPageFragment(it) } ?: return
        binding?.viewPager?.let { getPageFragment(it) }
        val current = binding?.viewPager?.currentItem ?: 0
        // Example: on page 2, Back shows page 1; on page 0, the debuggable branch below applies.
        if (current > 0) binding!!.viewPager.setCurrentItem(current - 1)
        else if (CommonUtils.isAppDebuggable(this)) {
            ActivityLauncher.launch(WelcomeActivity::class, this)
            finish()
        }
    }

    /**
     * SINGLE_TOP with CLEAR_TOP clears anything above an existing wizard in the task and reuses it
     * instead of stacking a second copy.
     */
    override fun invokeSetupWizard() {
        Timber.d("invokeSetupWizard: ")
        startActivity(
            Intent(this, WelcomeWizardActivity::class.java).addFlags(
                Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
            )
        )
    }

    /**
     * Usage access was granted in system settings while a page polled for it: the wizard comes back
     * to the front, and the page goes on from its onResume.
     */
    fun onPermissionGranted() = invokeSetupWizard()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("onCreate: ")
        // If first-run is already complete, go straight to the launcher.
        if (LauncherPrefs.Instance.getInstance(this).get("welcome_complete", false)) {
            ActivityLauncher.launch(Launcher::class, this)
            finish()
            // Returning right after finish keeps all of the setup below from running for a
            // completed wizard.
            return
        }
        // Read once; it decides both whether the first page is added and whether the
        // set-as-default event below is logged.
        val isDefault = isDefaultLauncher
        // A missing property is set to "variant", so later launches keep the same branch; any
        // other stored value selects the older page list.
        val variant = getAnalytics(this).getUserProperty("welcome_variant", null)
            ?: "variant".also { getAnalytics(this).setUserProperty("welcome_variant", it) }
        Timber.d("onCreate: welcome_variant = $variant")

        // Example: the "variant" branch on Android 13 or later, when the app is not yet default,
        // gives pages 4, 6, 5, 7, 3; when it is already default on an older release, it gives 5,
        // 7, 3.
        val page = when (variant) {
            "variant" -> buildList {
                if (!isDefault) add(WelcomePage(4))
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    add(WelcomePage(6))
                }
                add(WelcomePage(5))
                add(WelcomePage(7))
                add(WelcomePage(3))
            }.toTypedArray()
            else -> buildList {
                if (!isDefault) add(WelcomePage(2))
                add(WelcomePage(0))
                add(WelcomePage(1))
            }.toTypedArray()
        }
        pages = page
        pagerAdapter = WelcomePagerAdapter(supportFragmentManager, pages)

        // Checking the flag first skips building the event map, and so skips
        // getDeferredDeeplinkUri, which removes the Facebook fallback deeplink when it reads it.
        if (!getAnalytics(this).eventPrefs.getBoolean("welcome_started", false)) {
            getAnalytics(this).logEventOnce(
                "welcome_started",
                mapOf("uri" to getDeferredDeeplinkUri())
            )
        }

        if (isDefault) {
            val role = roleManager
            val logSetDefault = {
                getAnalytics(this).logEvent(
                    "launcher_set_as_default",
                    WizardEventLogger(this, 0)
                )
                val adjustEvent = getString(R.string.adjust_event_launcher_set_as_default)
                runCatching {
                    // Adjust failures are logged and swallowed so they cannot abort onCreate.
                    Adjust.trackEvent(AdjustEvent(adjustEvent))
                }.onFailure { e ->
                    Timber.e(e, "trackEvent: failed to track event")
                }
            }
            when {
                // The event fires unless sad.last_state holds the text true in any letter case; a
                // missing value counts as not true and logs.
                LauncherPrefs.Instance.getInstance(role.appContext)
                    .get("sad.last_state", null as String?)?.toBoolean() != true -> logSetDefault()
            }
        }

        val binding = DataBindingUtil.setContentView<OnboardingBindingBase>(
            this, R.layout.activity_welcome_wizard
        )
        // Lets the layout's bindings observe LiveData with this activity's lifecycle.
        binding.setLifecycleOwner(this)

        setSupportActionBar(binding.toolbar)

        supportActionBar?.setDisplayShowTitleEnabled(false)

        binding.backButton.setOnClickListener(WizardClickListener(this, 0))

        val buttonSkip: View = binding.continueButton
        buttonSkip.setOnClickListener(WizardClickListener(this, 1))
        // The continue button starts hidden; only its click handler is set here.
        buttonSkip.visibility = View.GONE

        // The current page, when one is found, advances (a page may first ask for what it needs).
        binding.skipButton.setOnClickListener { getPageFragment(binding.viewPager)?.onAdvance() }

        // The bottom sheet background is a shape drawable filled with the theme's surface color.
        val bgColor = ColorStateList.valueOf(ThemeAttrs.getColorSurface(this))
        val shape: MaterialShapeDrawable = BottomSheetDrawables.createBottomSheetDrawable(
            this, bgColor
        )
        binding.bottomSheet.background = shape

        // 16 dp converted to pixels, used as the gap between pages.
        val margin = dpToPx(16)
        binding.viewPager.apply {
            pageMargin = margin
            addOnPageChangeListener(WelcomePageChangeListener(binding, this@WelcomeWizardActivity))
            adapter = pagerAdapter
        }
        binding.pageIndicator.attachTo(binding.viewPager)

        // Stored only now, after the pager has its adapter, so the first-page code below and later
        // callbacks see a ready pager.
        this.binding = binding

        // ViewPager does not report the initial page as selected, so the first page's event and
        // setReady are fired here (the page is not attached yet: onAdvance would throw).
        val firstPage = pages.firstOrNull()
        if (firstPage != null) {
            getAnalytics(this).logEvent(
                "welcome_page_selected",
                EventParamsLogger(0, firstPage, 3)
            )
            this.binding?.viewPager?.let { getPageFragment(it) }?.setReady()
        }

        // Re-open the wizard when the home button closes the system dialogs.
        val homePressListener = HomePressListenerList(1)
        val homePressReceiver = HomePressReceiver(homePressListener)
        // ACTION_CLOSE_SYSTEM_DIALOGS is sent by the system, so the receiver is registered as
        // exported.
        ContextCompat.registerReceiver(
            this,
            homePressReceiver,
            IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS),
            ContextCompat.RECEIVER_EXPORTED
        )
        lifecycle.addObserver(HomePressUnregister(this, homePressReceiver))
        // This activity, as a SetupWizardInvoker, joins the listener list the receiver was built
        // with.
        homePressListener.listeners.add(this)
    }

    /**
     * Set by finishToLaunchTarget when it shows an ad instead of leaving; onResume reads it and
     * clears it.
     */
    var finishOnResume = false

    override fun onResume() {
        super.onResume()
        Timber.d("onResume: finishOnResume = $finishOnResume")
        // Normal resume: the welcome app-open ad is preloaded only when no analytics provider is
        // enabled and either there is no loader or the loader has no ad source and is not loading.
        if (!finishOnResume) {
            Timber.d("loadAppOpenAd: ")
            if (!Analytics.isAnyProviderEnabled(this)) {
                val currentAd = AppOpenAdManager.getInstance().loader
                if ((currentAd == null || currentAd.currentAdSource == null) &&
                    (currentAd == null || !currentAd.isLoading)
                ) {
                    AppOpenAdManager.getInstance().loadAd(
                        application,
                        getString(R.string.app_open_welcome_admob),
                        getString(R.string.app_open_welcome),
                        ActivityLauncher.getStartFrom(this)
                    )
                }
            }
        } else {
            // Returning from the shown ad. The flag is cleared and the loader destroyed and nulled
            // before finishToLaunchTarget, so that call finds no ad and leaves instead of showing
            // the ad again.
            finishOnResume = false
            Timber.d("destroyAppOpenAd: ")
            val manager = AppOpenAdManager.getInstance()
            manager.loader?.destroy()
            manager.loader = null
            finishToLaunchTarget()
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Focus changes are forwarded to the current page when one is found.
        binding?.viewPager?.let { getPageFragment(it) }?.onWindowFocusChanged(hasFocus)
    }

    fun advanceToNextPage() {
        Timber.d("advanceToNextPage: ")
        // Posted to the main handler, so the step runs after the current main-thread work rather
        // than inside the caller.
        mainHandler.post(AdvancePageRunnable(this))
    }

    /** Shows the next page; past the last one the wizard is done and leaves for the launcher. */
    fun goToNextPage() {
        val pager = binding?.viewPager ?: return
        val next = pager.currentItem + 1
        // Example: with 5 pages and page 4 showing, next is 5, which is not below 5, so the wizard
        // finishes instead of paging.
        if (next < pages.size) pager.currentItem = next else finishToLaunchTarget()
    }

    /**
     * Reads the deferred deeplink stored by Google Analytics, falling back to the one
     * stored for Facebook, and returns the part after the scheme.
     */
    fun getDeferredDeeplinkUri(): String? {
        val application = applicationContext
        // Any exception below is logged and turned into a null result.
        return runCatching {
            Timber.d("getDeferredDeeplinkUri: ")
            val sharedPrefersName = "google.analytics.deferred.deeplink.prefs"
            val deferredDeeplinkKey = "deeplink"

            // The Google value wins when present. Otherwise the Facebook value is read from
            // LauncherPrefs and removed, so it is handed out only once.
            val (provider, deeplink) = application
                .getSharedPreferences(sharedPrefersName, Context.MODE_PRIVATE)
                .getString(deferredDeeplinkKey, null)
                ?.let { "google" to it }
                ?: run {
                    val deeplink = LauncherPrefs.Instance.getInstance(application).get("deeplink", null as String?)
                    deeplink?.let {
                        LauncherPrefs.Instance.getInstance(application).remove("deeplink")
                    }

                    // With neither value, the lambda returns null at once, so nothing is logged or
                    // stored.
                    deeplink?.let { "facebook" to it } ?: return@runCatching null
                }
            Timber.d("getDeferredDeeplinkUri: provider=$provider, deeplink=$deeplink")
            Analytics.logEventWith("deferred_deeplink") { TrackingAction(provider, deeplink, 0).invoke(this) }
            // The user property gets the trimmed value, while Uri.parse below gets it as stored.
            getAnalytics(application).setUserProperty("deeplink", deeplink.trim())

            Uri.parse(deeplink)
        }.onFailure { throwable ->
            Timber.e(throwable, "Failed to get deferred deeplink")
        }.getOrNull()?.toString()?.substringAfter("://")
    }

    /**
     * Either defers or leaves. With an ad loaded or loading, it shows the ad and waits for
     * onResume; otherwise it completes the wizard and starts the launch targets.
     */
    fun finishToLaunchTarget() {
        val currentAd = AppOpenAdManager.getInstance().loader
        if ((currentAd != null && currentAd.currentAdSource != null) ||
            (currentAd != null && currentAd.isLoading)
        ) {
            // Both flags are set before showAd so that the onResume after the ad takes the
            // finishing path.
            finishOnResume = true
            adPending = true
            AppOpenAdManager.getInstance().loader?.showAd(this, DialogOkListener(3))
        } else {
            // Read again here; a Facebook fallback deeplink already removed when welcome_started
            // was logged in onCreate is not found a second time.
            val uri = getDeferredDeeplinkUri()
            getAnalytics(this).logEvent(
                "welcome_completed",
                DeepLinkEventLambda(uri, 2)
            )
            // Marked complete before the launch, so any later onCreate goes straight to the
            // launcher.
            LauncherPrefs.Instance.getInstance(this).put("welcome_complete", true)

            val launcherStartIntent =
                ActivityLauncher.createIntent(Launcher::class, this, null, WizardEventLogger(this, 1))
            // The launcher intent is always first; a deeplink intent that resolves is appended, so
            // it opens on top of the launcher.
            val intentList = mutableListOf(launcherStartIntent)
            uri?.let {
                val errorMessage = "deeplink: $it"
                AnalyticsFacade.getProviders().forEach { provider ->
                    provider.dropBreadcrumb(errorMessage)
                }
                runCatching {
                    // The VIEW intent is limited to this package and throws if no activity here
                    // handles the uri, which leaves the launcher as the only target.
                    val intent = Intent()
                        .setAction(Intent.ACTION_VIEW)
                        .setData(Uri.parse(it))
                        .setPackage(packageName)
                    val componentName = intent.resolveActivity(packageManager)
                        ?: throw IllegalStateException("No activity found for deeplink: $it")

                    intent.setComponent(componentName)

                }.onSuccess { intent ->
                    putStartFrom(
                        intent,
                        ActivityLauncher.getStartFrom(this)
                    )
                    addTaskFlags(intent)
                    intentList.add(intent)
                }.onFailure { throwable ->
                    Timber.e(throwable, "Failed to create deeplink intent")
                    Analytics.logException(
                        IllegalStateException("Failed to create deeplink intent", throwable)
                    )
                }
            }
            check(intentList.isNotEmpty()) { "No intents added to TaskStackBuilder; cannot startActivities" }
            val intentArray = intentList.toTypedArray()

            // The first intent is copied with task flags, so the new stack replaces this task and
            // has the launcher at its root.
            intentArray[0] = Intent(intentArray[0]).addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or
                    Intent.FLAG_ACTIVITY_TASK_ON_HOME
            )

            // If the batch start reports failure, only the last intent is started alone: the
            // deeplink when present, otherwise the launcher.
            val startActivitiesSuccess = ContextCompat.startActivities(this, intentArray, null)
            if (!startActivitiesSuccess) {
                startActivity(
                    Intent(intentArray.last()).addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK
                    )
                )
            }
            // finish runs on both paths, so the wizard leaves the back stack.
            finish()
        }
    }

    companion object {
        @JvmStatic
        fun getPageFragment(pager: ViewPager): WelcomePageFragment? {
            val item = pager.adapter?.instantiateItem(pager, pager.currentItem)
            return item as? WelcomePageFragment
        }
    }
}
