package easy.launcher.welcome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.binding.TitleSubtitleBinding
import easy.launcher.LayoutRes

/**
 * Base class for welcome pages hosted by a [WelcomePageDelegate].
 *
 * Subclasses provide the page title, subtitle, and content view.
 */
abstract class WelcomePage2<VB : ViewDataBinding> : Fragment(), WelcomePageListener {

    /** The parent fragment if it is a delegate, else the hosting activity. */
    val wizard: WelcomePageDelegate
        get() = parentFragment as? WelcomePageDelegate ?: requireActivity() as WelcomePageDelegate

    /** Resource id for the page subtitle. */
    @StringRes
    abstract fun getSubtitleRes(): Int

    /** Resource id for the page title. */
    @StringRes
    abstract fun getTitleRes(): Int

    abstract fun createContent(
        inflater: LayoutInflater,
        layout: FrameLayout
    ): VB

    /**
     * Final, so every page shares the title and subtitle header. Subclasses only supply the
     * content, which is added into contentContainer.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding =
            DataBindingUtil.inflate<TitleSubtitleBinding>(inflater, LayoutRes.welcome_page_simple_base, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setSecondaryText(getString(getTitleRes()))
        binding.setPrimaryText(getString(getSubtitleRes()))
        // The horizontal padding is 32 raw pixels, not dp, so its visible size depends on screen
        // density.
        binding.container.setPadding(
            padding,
            0,
            padding,
            0
        )
        val contentBinding = createContent(inflater, binding.container)
        binding.container.addView(contentBinding.root)

        return binding.root
    }

    /**
     * Assumes the wizard is a WelcomeWizardActivity. A parent fragment delegate of another type
     * makes this cast throw.
     */
    override fun onAdvance() {
        (wizard as WelcomeWizardActivity).advanceToNextPage()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
    }

    /**
     * Final and empty, so subclasses of this base get no reset behaviour.
     */
    final override fun onStepReset() {}

    companion object {
        private val padding = 32
    }
}
