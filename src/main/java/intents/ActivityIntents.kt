package intents

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.util.AppUtils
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
