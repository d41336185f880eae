/*
 * Handles the emergency slider's two gestures as one function object: kind 0 starts a dialer after
 * logging the completed slide, and every other kind shows a long-press menu. Both paths cast owner
 * to PositiveOne, so an owner of another type throws ClassCastException, and both take their
 * Context from it.
 */
package easy.launcher.workspace

import android.content.Intent
import android.view.Gravity
import android.view.HapticFeedbackConstants
import com.ralvolia.core.analytics.Analytics
import androidx.appcompat.content.res.AppCompatResources
import easy.launcher.DrawableIds
import easy.launcher.SpokenEmojiIds
import easy.launcher.data.mru.MruFunctionDispatcher
import app.util.AppUtils
import launcher.popup.SettingsItem
import menu.LongPressMenu
import util.canResolveIntent
import app.emergency.widget.EmergencySlideView
import app.util3.ToastUtils

class SlideClickHandler(private val owner: WorkspaceCallbacks, private val kind: Int) : (EmergencySlideView) -> Any? {
    override fun invoke(view: EmergencySlideView): Any? = when (kind) {
        0 -> {
            val emergencyWorkspaceView = owner as PositiveOne
            Analytics.instance.logEvent("emergency_slide_complete", MruFunctionDispatcher(18))
            // The first action that resolves wins: emergency dialers first, then the regular dialer
            val candidates = listOf(
                "com.android.phone.EmergencyDialer.DIAL",
                "android.telephony.action.EMERGENCY_ASSISTANCE",
                "android.intent.action.DIAL"
            )
            // canResolveIntent is tried in list order and find stops at the first match; null
            // means none resolved, which leads to the toast.
            val targetAction = candidates.find { action ->
                emergencyWorkspaceView.getContext().packageManager.canResolveIntent(Intent(action))
            }
            if (targetAction != null) {
                val intent = Intent(targetAction)
                AppUtils.addTaskFlags(intent)
                emergencyWorkspaceView.getContext().startActivity(intent)
            } else {
                val toastContext = emergencyWorkspaceView.getContext()
                ToastUtils.showToast(toastContext, SpokenEmojiIds.toast_activity_not_found)
            }
            Unit
        }
        else -> {
            val emergencyWorkspaceView = owner as PositiveOne
            view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
            val popupMenu = LongPressMenu.create(emergencyWorkspaceView.getContext())
            // The menu holds a single entry built from the remove string, the delete drawable and
            // a RemoveEmergencySliderDialog for the same owner. It is shown as a drop-down at END
            // on the slid view.
            popupMenu.addItem(SettingsItem(emergencyWorkspaceView.getContext().getString(SpokenEmojiIds.remove), AppCompatResources.getDrawable(emergencyWorkspaceView.getContext(), DrawableIds.ic_outline_delete_24), RemoveEmergencySliderDialog(emergencyWorkspaceView, 0)))
            popupMenu.showAsDropDown(view, 0, 0, Gravity.END)
            // This path returns true while kind 0 returns Unit, so the Any? result differs by
            // kind.
            true
        }
    }
}
