/*
 * A hot-seat row of five action buttons plus an all-apps button, together with a shared helper
 * that launches a target with a clip-reveal animation. The view registers itself as an observer of
 * its host activity's lifecycle and sets that activity as the binding's lifecycle owner.
 * launchIntentWithAnimation first logs a tap. It then tries a direct launch of the package
 * returned by b_2.E, and otherwise looks at the activities matching the intent. With no match it
 * shows a dialog offering a search, with several it hands off to b_2.H, and with one it launches
 * that match explicitly.
 */
package easy.launcher.workspace.widget.hotseat

import actions.ContextClickListener
import android.app.ActivityOptions
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.support.v4.media.session.b_2
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.DefaultLifecycleObserver
import com.ralvolia.core.analytics.Analytics
import com.ralvolia.core.analytics.AnalyticsFacade
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.binding.HotSeatBinding
import easy.launcher.R
import easy.launcher.exception.HotSeatShortcutNotFoundException
import app.dispatch2.DialogClickListener
import app.dispatch2.HotSeatActionClickListener
import listeners.LambdaDispatcher
import org.slf4j.helpers.g_2
import app.util3.ToastUtils
import app.util3.getScreenBounds
import app.util.AppUtils

class HotSeatWidgetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs), DefaultLifecycleObserver {

    init {
        // When no activity is found, the safe call skips registration and no lifecycle callbacks
        // arrive.
        AppUtils.findActivity(context)?.lifecycle?.addObserver(this)
    }

    private val binding = HotSeatBinding.inflate(LayoutInflater.from(context), this, true).apply {
        lifecycleOwner = AppUtils.findActivity(context)
        allApps.setOnClickListener(ContextClickListener(context, 6))
        // The four action buttons pass indices 0 to 3 in the order third, first, second, fourth,
        // and the fifth button uses a different listener constructor.
        thirdButton.setOnClickListener(HotSeatActionClickListener(this@HotSeatWidgetView, context, 0))
        firstButton.setOnClickListener(HotSeatActionClickListener(this@HotSeatWidgetView, context, 1))
        secondButton.setOnClickListener(HotSeatActionClickListener(this@HotSeatWidgetView, context, 2))
        fourthButton.setOnClickListener(HotSeatActionClickListener(this@HotSeatWidgetView, context, 3))
        fifthButton.setOnClickListener(HotSeatActionClickListener(context, this@HotSeatWidgetView))
    }

    val allApps: HotSeatButtonView get() = binding.allApps

    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun launchIntentWithAnimation(
            context: Context,
            view: View,
            resolveActivity: String?,
            userFriendlyAppName: String,
            defaultIntent: Intent
        ) {
            Analytics.facade.logEventWith("tap") {
                put("title", userFriendlyAppName)
                // The data entry is added only when the intent carries a data string.
                defaultIntent.dataString?.let { put("data", it) }
            }
            // The reveal starts at the view's top-left corner and covers its measured size, so a
            // view that has not been measured yet gives a zero-sized start.
            val revealAnimation =
                ActivityOptions.makeClipRevealAnimation(
                    view,
                    0,
                    0,
                    view.measuredWidth,
                    view.measuredHeight
                )

            // When b_2.E returns a package that has a launch intent, that intent is started with
            // the original data and the method returns. Any null along the way falls through to
            // the resolve-list path.
            b_2.E(context, defaultIntent, resolveActivity)
                ?.let { packageInfo ->
                    val packageName = packageInfo.packageName
                    context.packageManager.getLaunchIntentForPackage(packageName)?.let { launchIntent ->
                        val intent = launchIntent.setData(defaultIntent.data)
                        AppUtils.addTaskFlags(intent)
                        intent.sourceBounds = view.getScreenBounds()
                        ToastUtils.startActivitySafely(context, intent, revealAnimation)
                        return
                    }
                }

            // This is the list of activities matching defaultIntent, with flags 0, and its size
            // picks which of the three branches below runs.
            val resolveActivities = g_2.z(context.packageManager, defaultIntent, 0)
            if (resolveActivities.isEmpty()) {
                // The missing app is logged as an exception before the dialog opens, and the
                // dialog's Search button goes to DialogClickListener with code 0.
                AnalyticsFacade.logException(HotSeatShortcutNotFoundException(userFriendlyAppName))
                MaterialAlertDialogBuilder(context)
                    .setTitle(R.string.toast_activity_not_found)
                    .setMessage("No \"$userFriendlyAppName\" app found on your device. Please install one from the Play Store.")
                    .setNegativeButton(android.R.string.cancel, null)
                    .setPositiveButton(R.string.search, DialogClickListener(0, userFriendlyAppName, context))
                    .show()
            } else if (resolveActivities.size > 1) {
                // several activities can handle the intent, let the user choose
                b_2.H(
                    context,
                    resolveActivity,
                    userFriendlyAppName,
                    defaultIntent,
                    LambdaDispatcher(0, context, defaultIntent, revealAnimation, view)
                )
            } else {
                // single available activity
                val activityInfo = resolveActivities.first().activityInfo
                // The intent names the single match's component explicitly and keeps the original
                // data. Task flags and source bounds are then set the same way as in the
                // direct-launch path.
                val intent = b_2.h(context, defaultIntent).setComponent(ComponentName(activityInfo.packageName, activityInfo.name)).setData(defaultIntent.data)
                AppUtils.addTaskFlags(intent)
                intent.sourceBounds = view.getScreenBounds()
                ToastUtils.startActivitySafely(context, intent, revealAnimation)
            }
        }
    }
}
