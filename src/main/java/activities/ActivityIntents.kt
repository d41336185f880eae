package activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.util3.toSnakeCase
import navigation.ActivityLauncher
import kotlin.reflect.KClass

/** An intent that opens this activity. */
fun KClass<out Activity>.createIntent(context: Context): Intent = ActivityLauncher.createIntent(this, context)

/** Opens this activity. */
fun KClass<out Activity>.start(context: Context) {
    context.startActivity(createIntent(context))
}

/**
 * The name that analytics give this screen: the class's simple name without "Eet" and a trailing
 * Activity, Fragment or Screen, in snake case ("EetHomeActivity" gives "home").
 */
val Activity.screenName: String
    get() = this::class.java.simpleName
        .removePrefix("Eet")
        .removeSuffix("Activity")
        .removeSuffix("Fragment")
        .removeSuffix("Screen")
        .toSnakeCase()
