package navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import activities.screenName
import org.koin.core.module.Module
import org.koin.dsl.module
import kotlin.reflect.KClass

/** Opens the launcher's screens; extras are written into the intent by the given writer. */
object ActivityLauncher {

    fun createIntent(
        activityClass: KClass<out Activity>,
        context: Context,
        action: String? = null,
        extras: ((Bundle) -> Any?)? = null,
    ): Intent {
        val intent = Intent(context, activityClass.java)
        if (action != null) intent.action = action
        if (extras != null) {
            val bundle = Bundle()
            extras(bundle)
            intent.putExtras(bundle)
        }
        return intent
    }

    fun launch(activityClass: KClass<out Activity>, context: Context, extras: ((Bundle) -> Any?)? = null) {
        context.startActivity(createIntent(activityClass, context, null, extras))
    }

    /** The name that analytics give [activity]'s screen (see activities.screenName). */
    fun screenName(activity: Activity): String = activity.screenName

    /** Where an action on [activity] starts from, as analytics and the screens it opens name it: its screen name. */
    fun getStartFrom(activity: Activity): String = activity.screenName

    /** Builds the navigation module from its body. */
    fun createModule(declaration: (Module) -> Unit): Module = module(false, declaration)
}
