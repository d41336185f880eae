package app.ime.check

import homepress.SetupWizardInvoker

/**
 * The activity that ImeEnabledHandler brings back once this input method is enabled; it comes back
 * the way the wizard does (SetupWizardInvoker).
 */
interface ImeTargetActivity : SetupWizardInvoker
