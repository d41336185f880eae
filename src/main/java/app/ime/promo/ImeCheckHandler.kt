/*
 * Polls every 200 ms to see whether this input method has been enabled, and once it is, relaunches
 * the promo activity so the user comes back to it. Each message with what 1 either restarts the
 * activity or posts another message with what 1, so the loop runs until the IME is enabled or the
 * owner is gone.
 */
package app.ime.promo

import android.content.Intent
import android.os.Message
import android.view.inputmethod.InputMethodManager
import com.android.inputmethod.latin.utils.LeakGuardHandlerWrapper
import com.android.inputmethod.latin.utils.UncachedInputMethodManagerUtils
import easy.launcher.ime.promo.ImePromoActivity

class ImeCheckHandler(owner: ImePromoActivity, val inputMethodManager: InputMethodManager) :
    LeakGuardHandlerWrapper<ImePromoActivity?>(owner) {

    override fun handleMessage(msg: Message) {
        val activity = ownerInstance
        // With no owner, no further message is posted, so the polling loop stops here.
        if (activity == null) {
            return
        }

        when (msg.what) {
            // Poll until this IME is enabled, then bring the promo screen back
            1 -> {
                if (UncachedInputMethodManagerUtils.isThisImeEnabled(activity, inputMethodManager)) {
                    val intentToStartSelf = Intent()
                        .setClass(activity, ImePromoActivity::class.java)
                        .setFlags(
                            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP or
                                Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                        )

                    activity.startActivity(intentToStartSelf)
                } else {
                    sendMessageDelayed(obtainMessage(1), 200)
                }
            }
        }
    }
}
