/*
 * A wizard page that asks for this app to be the default home app. Continuing calls
 * requestDefaultHome. That falls back to the base fragment's behaviour if the app already is the
 * launcher, already holds the role, or the role cannot be requested. Otherwise it launches the
 * role request intent and sets pendingRoleRequest. When the page resumes after that request,
 * onResume clears the flag and advances the wizard, whatever the user chose.
 */
package easy.launcher.welcome.page

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.ralvolia.core.analytics.Analytics
import easy.launcher.RawRes
import easy.launcher.SpokenEmojiIds
import easy.launcher.role.HomeRoleManager
import easy.launcher.welcome.WelcomePageFragment
import easy.launcher.welcome.WelcomeWizardActivity
import home.isDefaultLauncher
import timber.log.Timber

class HomeRolePage : WelcomePageFragment() {
	
	/**
	 * Lazy because requireContext throws until the fragment is attached.
	 */
	private val roleManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
		HomeRoleManager(requireContext())
	}
	
	/**
	 * Registered as a field initializer because activity result launchers must be registered
	 * before the fragment is created. The callback logs only when the role is held afterwards, so
	 * a declined request goes unlogged here.
	 */
	private val roleLauncher = registerForActivityResult(
		ActivityResultContracts.StartActivityForResult()
	) { result ->
		if (roleManager.isRoleHeld()) {
			onRoleRequestResult(result)
		}
	}
	
	override val icon: Int
		@Composable get() = RawRes.welcome_anim_home
	
	override val title: String
		@Composable get() = stringResource(SpokenEmojiIds.welcome_page_home_role_step_1_description)
	
	override val subtitle: String
		@Composable get() = stringResource(SpokenEmojiIds.welcome_page_home_role_subtitle)
	
	override val actionLabel: String
		@Composable get() = stringResource(SpokenEmojiIds.welcome_page_home_role_title)
	
	/** The wizard's continue asks for the home role first, as a permission page asks for its permissions. */
	override fun onAdvance() = requestDefaultHome()
	
	private var pendingRoleRequest = false
	private var returnedFromRoleSettings = false
	
	override fun requestDefaultHome() {
		if (requireActivity().isDefaultLauncher || roleManager.isRoleHeld() || !roleManager.isRoleAvailable()) {
			super.requestDefaultHome()
		} else {
			pendingRoleRequest = true
			try {
				roleManager.logRoleState()
				val intent = roleManager.createRoleRequestIntent(true)
				roleLauncher.launch(intent)
				Analytics.logEvent("select_default_dialog_shown")
			} catch (th: Throwable) {
				Analytics.logException(th)
				pendingRoleRequest = false
				super.requestDefaultHome()
			}
		}
	}
	
	private fun onRoleRequestResult(result: ActivityResult) {
		runCatching { roleManager.logRoleState() }
		Analytics.logEvent("set_default_dialog_result") {
			put("activity_result", result.resultCode)
			// Records the runtime class name, "HomeRolePage" for this final class.
			put("context", this@HomeRolePage::class.java.simpleName)
		}
	}
	
	override fun onResume() {
		super.onResume()
		Timber.d("onResume: ")
		if (returnedFromRoleSettings) {
			returnedFromRoleSettings = false
		} else if (pendingRoleRequest) {
			// Reached on the resume that follows the role dialog, so the wizard moves on once the
			// dialog closes.
			pendingRoleRequest = false
			(pageDelegate as WelcomeWizardActivity).advanceToNextPage()
		}
	}
}
