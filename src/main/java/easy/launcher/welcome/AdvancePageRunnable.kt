package easy.launcher.welcome

/** The page advance that WelcomeWizardActivity.advanceToNextPage posts to the main thread. */
class AdvancePageRunnable(private val activity: WelcomeWizardActivity) : Runnable {
    override fun run() {
        activity.goToNextPage()
    }
}
