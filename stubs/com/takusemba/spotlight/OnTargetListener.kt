// Stands in for Spotlight's OnTargetListener (com.takusemba:spotlight, not served): told when its
// target is shown and when it is left.
package com.takusemba.spotlight

interface OnTargetListener {
    fun onStarted()
    fun onEnded()
}
