package screens

import android.app.Activity
import activities.screenName

/** The name that analytics give this activity's screen (see activities.screenName). */
fun Activity.getScreenName(): String = screenName
