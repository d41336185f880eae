package easy.launcher.welcome

import android.view.View

/**
 * The welcome wizard's toolbar buttons: kind 0 (back) steps back as the back key does, kind 1
 * (skip) moves on to the next page.
 */
class WizardClickListener(
    private val activity: WelcomeWizardActivity,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> activity.onBackPressed()
            else -> activity.goToNextPage()
        }
    }
}
