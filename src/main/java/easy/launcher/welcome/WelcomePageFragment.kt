/*
 * Base class for Compose-based welcome wizard pages: onCreateView hosts WelcomeSurface in a
 * ComposeView and reads the subclass's title, subtitle and actionLabel inside composition.
 * doneFlow starts false and setReady flips it to true. Because the surface collects doneFlow as
 * state, the page recomposes as done. Advancing goes through pageDelegate, which must be a
 * WelcomeWizardActivity or the cast fails.
 */
package easy.launcher.welcome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.MutableStateFlow

abstract class WelcomePageFragment : Fragment(), WelcomePageListener {

    @get:Composable
    abstract val title: String

    @get:Composable
    abstract val subtitle: String

    @get:Composable
    abstract val icon: Int

    @get:Composable
    abstract val actionLabel: String?

    val doneFlow = MutableStateFlow(false)

    /**
     * Prefers a parent fragment that implements WelcomePageDelegate and falls back to the
     * activity. If neither does, the cast throws ClassCastException.
     */
    val pageDelegate: WelcomePageDelegate
        get() = parentFragment as? WelcomePageDelegate ?: requireActivity() as WelcomePageDelegate

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireActivity()).apply {
            setContent {
                WelcomeSurface(
                    page = this@WelcomePageFragment,
                    done = doneFlow.collectAsState().value,
                    title = title,
                    subtitle = subtitle,
                    actionLabel = actionLabel,
                )
            }
        }
    }

    override fun setReady() {
        doneFlow.value = true
    }

    /**
     * The plain way to the default home app, for a page that cannot ask for the home role: the
     * wizard goes on to its next page.
     */
    open fun requestDefaultHome() {
        (pageDelegate as WelcomeWizardActivity).goToNextPage()
    }

    override fun onAdvance() {
        (pageDelegate as WelcomeWizardActivity).goToNextPage()
    }

    /**
     * Final and empty, so subclasses cannot react to window focus changes.
     */
    final override fun onWindowFocusChanged(hasFocus: Boolean) {

    }
}
