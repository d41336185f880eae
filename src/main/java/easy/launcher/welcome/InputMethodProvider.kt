/*
 * Supplies objects for ImeWelcomePage by kind: kind 0 returns the InputMethodManager system
 * service, and any other kind returns an ImeEnabledHandler built from the hosting
 * WelcomeWizardActivity and the page's inputMethodManager.
 */
package easy.launcher.welcome

import android.content.Context
import android.view.inputmethod.InputMethodManager
import app.ime.check.ImeEnabledHandler

class InputMethodProvider(private val fragment: ImeWelcomePage, private val kind: Int) : Function0<Any> {
    override fun invoke(): Any {
        when (kind) {
            0 -> return fragment.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            else -> return ImeEnabledHandler(fragment.requireActivity() as WelcomeWizardActivity, fragment.inputMethodManager)
        }
    }
}
