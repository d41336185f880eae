package callbacks

import homepress.SetupWizardInvoker

/**
 * The listeners that HomePressReceiver tells about a home press.
 */
class HomePressListenerList(val kind: Int) {
    val listeners: MutableList<SetupWizardInvoker> = ArrayList()
}
