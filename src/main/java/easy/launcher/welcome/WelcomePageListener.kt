package easy.launcher.welcome

/**
 * What the welcome wizard calls on the page it shows: advance, window focus, and the two state
 * calls that only one of the page bases (WelcomePageFragment, WelcomePage2) answers.
 */
interface WelcomePageListener {
    fun onAdvance()

    fun onWindowFocusChanged(hasFocus: Boolean)

    fun setReady() {}

    fun onStepReset() {}
}
