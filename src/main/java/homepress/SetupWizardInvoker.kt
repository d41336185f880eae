package homepress

/**
 * Brings the welcome wizard back to the front (WelcomeWizardActivity implements it).
 */
interface SetupWizardInvoker {
    fun invokeSetupWizard()
}
