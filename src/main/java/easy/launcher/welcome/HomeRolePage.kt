/*
 * Welcome page with one step that asks the user to make this app the default home app through the
 * role request screen. onAdvance launches the request once and flags that a return is awaited;
 * onResume then moves the wizard on. If the launch throws, the page advances right away. The
 * step's action button launches the same request without those flags, and its info button opens a
 * dialog with the step description. Role checks go through a HomeRoleManager taken lazily from the
 * Koin scope.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package easy.launcher.welcome

import app.adapter.alt.LoopingPagerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.activity.result.contract.ActivityResultContracts
import app.binding.DashedListBinding as WelcomePageStepsListBinding
import com.ralvolia.core.analytics.Analytics
import easy.launcher.DrawableIds
import easy.launcher.LayoutRes
import easy.launcher.SpokenEmojiIds
import easy.launcher.role.HomeRoleManager
import eventparams.TapEventLambda
import org.koin.android.ext.android.getKoinScope
import home.isDefaultLauncher
import io.ktor.util.pipeline.i
import steps.ThemeItem
import steps.ThemeItemListener
import tracking.AnalyticsProvider

/**
 * Welcome page that asks to make the app the default home app, unless it
 * already is, already holds the role or the role is not available.
 */
class HomeRolePage : WelcomePage2<WelcomePageStepsListBinding>(), ThemeItemListener {
    private val titleRes = SpokenEmojiIds.welcome_page_home_role_title
    private val subtitleRes = SpokenEmojiIds.welcome_page_home_role_subtitle
    val adapter = LoopingPagerAdapter(this, 2)

    /**
     * Set on the first request from onAdvance and never cleared in this class, so later onAdvance
     * calls skip the request and advance directly.
     */
    var defaultRoleRequested = false
    var awaitingReturn = false
    val roleManager: HomeRoleManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<HomeRoleManager>(HomeRoleManager::class, null, null)
    }

    /**
     * Registered in the initializer because the Activity Result API only accepts registrations
     * made before the fragment is created.
     */
    val roleLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 1)
    )

    override fun getSubtitleRes(): Int = subtitleRes

    override fun getTitleRes(): Int = titleRes

    override fun createContent(
        inflater: LayoutInflater,
        layout: FrameLayout
    ): WelcomePageStepsListBinding {
        // Inflated without attaching, because WelcomePage2.onCreateView adds the returned root to
        // the container itself.
        val binding = DataBindingUtil.inflate<WelcomePageStepsListBinding>(
            inflater, LayoutRes.welcome_page_steps_list, layout, false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.adapter = adapter
        return binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter.submitList(
            listOf(
                ImeSetupStep(
                    this,
                    DrawableIds.ic_outline_settings_suggest_24,
                    getString(SpokenEmojiIds.welcome_page_home_role_step_1_title),
                    getString(SpokenEmojiIds.welcome_page_home_role_step_1_subtitle),
                    getString(SpokenEmojiIds.welcome_page_home_role_step_1_description)
                )
            )
        )
    }

    override fun onAdvance() {
        // The request is made only if none was made yet, the app is not the default launcher, the
        // role is not held and the role is available; every other case advances at once.
        if (!defaultRoleRequested && !requireActivity().isDefaultLauncher) {
            if (!roleManager.isRoleHeld() && roleManager.isRoleAvailable()) {
                defaultRoleRequested = true
                awaitingReturn = true
                runCatching {
                    roleManager.logRoleState()
                    roleLauncher.launch(roleManager.createRoleRequestIntent(true))
                    AnalyticsProvider.get(requireContext()).logEvent("select_default_dialog_shown")
                }.onFailure {
                    Analytics.logException(it)
                    // Cleared so that onResume does not advance a second time after the direct
                    // advance below.
                    awaitingReturn = false
                    super.onAdvance()
                }
            } else {
                super.onAdvance()
            }
        } else {
            super.onAdvance()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs when the page comes back from the role screen and advances whether or not the role
        // was granted; the flag is cleared first so later resumes do not advance again.
        if (awaitingReturn) {
            awaitingReturn = false
            (wizard as WelcomeWizardActivity).advanceToNextPage()
        }
    }

    /**
     * Same launch as in onAdvance, but no flags are set, so returning from the role screen leaves
     * the page where it is.
     */
    override fun onStepAction(view: View, item: ThemeItem, position: Int) {
        if (!requireActivity().isDefaultLauncher && !roleManager.isRoleHeld() && roleManager.isRoleAvailable()) {
            runCatching {
                roleManager.logRoleState()
                roleLauncher.launch(roleManager.createRoleRequestIntent(true))
                AnalyticsProvider.get(requireContext()).logEvent("select_default_dialog_shown")
            }.onFailure { Analytics.logException(it) }
        }
    }

    override fun onStepInfo(view: View, item: ThemeItem, position: Int) {
        AnalyticsProvider.get(requireContext()).logEvent("tap", TapEventLambda(position, 5))
        // WelcomeActionLambda kind 1 fills the dialog with the item's description.
        val dialog = i.h(requireActivity(), item.title, WelcomeActionLambda(item, 1))
        dialog.show()
    }
}
