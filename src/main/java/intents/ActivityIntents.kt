package intents

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import app.resources14.StringResources
import app.util.AppUtils
import app.util3.ToastUtils
import kotlin.reflect.KClass

/** An explicit intent for this activity class, with [action] when given, filled in by [block]. */
fun KClass<out Activity>.createIntent(
    context: Context,
    action: String? = null,
    block: Intent.() -> Unit = {},
): Intent = Intent(context, java).also { intent ->
    if (action != null) intent.action = action
    intent.block()
}

/** Starts this activity from [context]. */
fun KClass<out Activity>.launchActivity(context: Context) {
    context.startActivity(createIntent(context))
}

/** Names the screen that this intent is started from (AppUtils.putStartFrom's extra). */
fun Intent.putStartFrom(startFrom: String?): Intent = AppUtils.putStartFrom(this, startFrom)

/** Starts [intent] (a chooser, or an intent that the system lets the user pick a handler for); when no app can take it, a toast says so. */
fun Context.startChooser(intent: Intent) {
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        ToastUtils.showToast(this, StringResources.toast_activity_not_found)
    }
}
