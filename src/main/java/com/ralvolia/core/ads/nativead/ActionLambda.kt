package com.ralvolia.core.ads.nativead

import allapps.AllAppsCallback
import android.content.ComponentName
import android.view.View

/**
 * A function object whose job [kind] picks. Kind 1 (LauncherAppsListFragment's app tap, run at once
 * or once all apps has closed): opens the tapped app through the home screen ([target], its
 * AllAppsCallback), from the all-apps container, at the row's [position].
 */
class ActionLambda(val target: Any?, val view: View, val position: Int, val kind: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            1 -> (target as AllAppsCallback).onStartLauncherAppActivity(view, value as ComponentName, CONTAINER_ALL_APPS, position)
            else -> error("ActionLambda kind $kind is not written yet")
        }
        return Unit
    }

    companion object {
        /** The container number that an app opened from all apps is logged with (the most-used row's is -102). */
        const val CONTAINER_ALL_APPS = -104
    }
}
