/*
 * Logs, then runs the given action each time the observed lifecycle owner is resumed.
 */
package com.ralvolia.core.sad

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import timber.log.Timber

class ResumeObserver(private val action: () -> Unit) : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) {
        Timber.tag("e").d("onResume: ")
        action()
    }
}
