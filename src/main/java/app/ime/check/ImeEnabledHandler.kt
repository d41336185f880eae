package app.ime.check

import android.app.Activity
import android.os.Message
import android.view.inputmethod.InputMethodManager
import com.android.inputmethod.latin.utils.LeakGuardHandlerWrapper
import com.android.inputmethod.latin.utils.UncachedInputMethodManagerUtils

/**
 * Polls on this handler until the IME is enabled, holding the owner through the wrapper so pending
 * messages don't keep the activity reachable.
 */
class ImeEnabledHandler(owner: Activity, val inputMethodManager: InputMethodManager) :
    LeakGuardHandlerWrapper<Activity>(owner) {

    override fun handleMessage(msg: Message) {
        // A null owner drops the message, which also ends the polling loop.
        val activity = ownerInstance ?: return
        when (msg.what) {
            MSG_CHECK_IME_ENABLED -> {
                // Each poll asks the framework afresh and repeats every 200 ms with no limit; the
                // owner must implement ImeTargetActivity, or the cast below throws; it then brings itself back.
                if (UncachedInputMethodManagerUtils.isThisImeEnabled(activity, inputMethodManager)) {
                    (activity as ImeTargetActivity).invokeSetupWizard()
                } else {
                    // Poll again until the IME shows up as enabled.
                    sendMessageDelayed(obtainMessage(MSG_CHECK_IME_ENABLED), 200)
                }
            }
        }
    }

    private companion object {
        const val MSG_CHECK_IME_ENABLED = 0
    }
}
