/*
 * Setup page with two steps for the input method: enabling it in the system input settings, then
 * selecting it in the input method picker. Step rows are refreshed on resume and whenever the
 * window regains focus, so their state follows changes made outside the app. Once the picker has
 * been shown and the input method is both enabled and current, regaining focus moves the wizard to
 * the next page. Opening the settings also schedules message 0 on the handler after 200 ms, and
 * onResume removes it.
 */
package easy.launcher.welcome

import app.adapter.alt.LoopingPagerAdapter
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.compose.ui.platform.e1_2
import androidx.databinding.DataBindingUtil
import app.binding.DashedListBinding as WelcomePageStepsListBinding
import com.android.inputmethod.latin.utils.UncachedInputMethodManagerUtils
import com.ralvolia.core.ui.recyclerview.loop.layout.NetworkUtils
import easy.launcher.DrawableIds
import easy.launcher.LayoutRes
import easy.launcher.SpokenEmojiIds
import eventparams.TapEventLambda
import app.ime.check.ImeEnabledHandler
import io.ktor.util.pipeline.i
import steps.ThemeItem
import steps.ThemeItemListener
import tracking.AnalyticsProvider

class ImeWelcomePage : WelcomePage2<WelcomePageStepsListBinding>(), ThemeItemListener {
    private val titleRes = SpokenEmojiIds.welcome_page_enable_ime_title
    private val subtitleRes = SpokenEmojiIds.welcome_page_enable_ime_subtitle
    /**
     * Set in createContent; while it is still null, refreshSteps does nothing.
     */
    var binding: WelcomePageStepsListBinding? = null
    /**
     * Set when the picker opens and cleared on the next focus gain, so only a focus gain right
     * after the picker can advance.
     */
    var pickerShown = false
    val inputMethodManager: InputMethodManager by lazy {
        InputMethodProvider(this, 0).invoke() as InputMethodManager
    }
    val handler: ImeEnabledHandler by lazy { InputMethodProvider(this, 1).invoke() as ImeEnabledHandler }

    val adapter = LoopingPagerAdapter(this, 2)

    override fun getSubtitleRes(): Int = subtitleRes

    override fun getTitleRes(): Int = titleRes

    override fun createContent(
        inflater: LayoutInflater,
        layout: FrameLayout
    ): WelcomePageStepsListBinding {
        val binding = DataBindingUtil.inflate<WelcomePageStepsListBinding>(
            inflater,
            LayoutRes.welcome_page_steps_list,
            layout,
            false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.adapter = adapter
        this.binding = binding
        return binding
    }

    fun refreshSteps() {
        val rv = binding?.root
        if (rv != null) {
            // The change is notified only on an attached view; otherwise the work is deferred to a
            // listener on the root view.
            if (rv.isAttachedToWindow) {
                // Marks every item changed, e.g. range (0, 2) for the two steps.
                adapter.notifyItemRangeChanged(0, adapter.items.size)
            } else rv.addOnAttachStateChangeListener(e1_2(rv, 2, this))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val imeName = getString(SpokenEmojiIds.easy_ime_name)
        // Order matters: position 0 is the enable step (variant 1) and position 1 is the select
        // step (variant 0), matching the positions onStepAction handles.
        val items = (listOf(
            ImeSetupStep(this, DrawableIds.ic_setup_step1, getString(
                SpokenEmojiIds.setup_step1_title, imeName
            ), getString(SpokenEmojiIds.setup_step1_action), getString(
                SpokenEmojiIds.setup_step1_instruction, imeName
            ), 1),
            ImeSetupStep(
                this, DrawableIds.ic_setup_step2, getString(
                    SpokenEmojiIds.setup_step2_title, imeName
                ), getString(SpokenEmojiIds.setup_step2_action), getString(
                    SpokenEmojiIds.setup_step2_instruction, imeName
                ), 0
            )
        ))
        adapter.submitList(items)
    }

    override fun onPause() {
        super.onPause()
        NetworkUtils.onActivityPaused(requireActivity())
    }

    override fun onResume() {
        super.onResume()
        // Removes message 0 if it is still pending from opening the settings, as when the page
        // resumes within 200 ms.
        handler.removeMessages(0)
        refreshSteps()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        // The picker takes window focus, so focus coming back marks the point after it closes.
        if (hasFocus) {
            refreshSteps()
            if (pickerShown &&
                UncachedInputMethodManagerUtils.isThisImeEnabled(requireActivity(), inputMethodManager) &&
                UncachedInputMethodManagerUtils.isThisImeCurrent(requireActivity(), inputMethodManager)
            ) {
                (wizard as WelcomeWizardActivity).advanceToNextPage()
            }
            pickerShown = false
        }
    }

    override fun onStepAction(view: View, item: ThemeItem, position: Int) {
        AnalyticsProvider.get(requireContext()).logEvent("enable_ime", TapEventLambda(position, 4))
        // Positions other than 0 and 1 only log the event.
        when (position) {
            0 -> {
                startActivity(Intent(Settings.ACTION_INPUT_METHOD_SETTINGS).addCategory(
                    Intent.CATEGORY_DEFAULT
                ))
                val m = handler
                m.sendMessageDelayed(m.obtainMessage(0), 200L)
            }
            1 -> {
                inputMethodManager.showInputMethodPicker()
                pickerShown = true
            }
        }
    }

    override fun onStepInfo(view: View, item: ThemeItem, position: Int) {
        AnalyticsProvider.get(requireContext()).logEvent("tap", TapEventLambda(position, 3))
        val dialog = i.h(requireActivity(), item.title, WelcomeActionLambda(item, 0))
        dialog.show()
    }
}
