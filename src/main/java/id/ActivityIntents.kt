package id

import android.app.Activity
import android.content.Context
import android.content.Intent

/** An explicit intent for activity [T] of this app. */
inline fun <reified T : Activity> Context.activityIntent(): Intent = Intent(this, T::class.java)

/** An explicit intent for activity [T], filled in by [block]. */
inline fun <reified T : Activity> Context.activityIntentWith(block: Intent.() -> Unit): Intent =
    Intent(this, T::class.java).apply(block)
