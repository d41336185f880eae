package listeners

import android.app.ActivityOptions
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.support.v4.media.session.b_2
import android.view.View
import app.util.AppUtils
import app.util3.ToastUtils
import app.util3.getScreenBounds

/**
 * A callback whose behaviour is chosen by kind. Kind 0 is the hot seat's app chooser result: the
 * chosen activity is started with the button's intent and data, as a new task, from the tapped
 * view's bounds and with its reveal animation.
 */
class LambdaDispatcher(
    private val kind: Int,
    private val context: Context,
    private val intent: Intent,
    private val options: ActivityOptions?,
    private val view: View,
) : (ActivityInfo) -> Unit {

    override fun invoke(activityInfo: ActivityInfo) {
        when (kind) {
            0 -> {
                val launch = b_2.h(context, intent)
                    .setComponent(ComponentName(activityInfo.packageName, activityInfo.name))
                    .setData(intent.data)
                AppUtils.addTaskFlags(launch)
                launch.sourceBounds = view.getScreenBounds()
                ToastUtils.startActivitySafely(context, launch, options)
            }
        }
    }
}
