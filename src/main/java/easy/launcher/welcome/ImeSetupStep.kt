/*
 * One step item whose isDone and isBlocked checks depend on variant and on the page that owns it.
 * The two constructors tie variant to the owner type: the ImeWelcomePage constructor takes variant
 * as given, and the HomeRolePage constructor fixes it at 2. The checks then cast owner back to the
 * matching page. Input method variants ask UncachedInputMethodManagerUtils, using the owner's
 * activity and InputMethodManager.
 */
package easy.launcher.welcome

import android.content.Context
import com.android.inputmethod.latin.utils.UncachedInputMethodManagerUtils
import home.isDefaultLauncher
import steps.ThemeItem

/**
 * Step item of the welcome pages.
 *
 * [variant] selects behaviour: 0 = select this input method as current,
 * 1 = enable this input method, 2 = default home role.
 */
class ImeSetupStep : ThemeItem {
    private val owner: WelcomePage2<*>
    private val variant: Int

    /**
     * variant must be 0 or 1 here; any other value sends the checks to the HomeRolePage cast,
     * which throws ClassCastException.
     */
    constructor(
        owner: ImeWelcomePage,
        iconRes: Int,
        title: String,
        action: String,
        instruction: String,
        variant: Int,
    ) : super(iconRes, title, action, instruction) {
        this.variant = variant
        this.owner = owner
    }

    constructor(
        owner: HomeRolePage,
        iconRes: Int,
        title: String,
        action: String,
        instruction: String,
    ) : super(iconRes, title, action, instruction) {
        this.variant = 2
        this.owner = owner
    }

    /**
     * Both checks call requireActivity on the owner, so they throw if the page is not attached.
     */
    override fun isDone(context: Context): Boolean = when (variant) {
        0 -> {
            val page = owner as ImeWelcomePage
            UncachedInputMethodManagerUtils.isThisImeCurrent(page.requireActivity(), page.inputMethodManager)
        }
        1 -> {
            val page = owner as ImeWelcomePage
            UncachedInputMethodManagerUtils.isThisImeEnabled(page.requireActivity(), page.inputMethodManager)
        }
        else -> (owner as HomeRolePage).requireActivity().isDefaultLauncher
    }

    /**
     * Variant 0 is blocked while this input method is enabled but not current, variant 1 while it
     * is not enabled, and variant 2 while the app is not the default launcher.
     */
    override fun isBlocked(context: Context): Boolean = when (variant) {
        0 -> {
            val page = owner as ImeWelcomePage
            UncachedInputMethodManagerUtils.isThisImeEnabled(page.requireActivity(), page.inputMethodManager) &&
                !UncachedInputMethodManagerUtils.isThisImeCurrent(page.requireActivity(), page.inputMethodManager)
        }
        1 -> {
            val page = (owner as ImeWelcomePage)
            !UncachedInputMethodManagerUtils.isThisImeEnabled(page.requireActivity(), page.inputMethodManager)
        }
        else -> !(owner as HomeRolePage).requireActivity().isDefaultLauncher
    }
}
