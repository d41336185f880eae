package com.google.android.material.carousel

import easy.launcher.settings.SettingsActivity

/**
 * The app's posted tasks under their shrunk name (not a Material class). Kind 20: SettingsActivity's
 * reset of its volume-down tap count, posted 1000 ms after a press. Kind 19 (the scanner's delayed
 * ad check) is not written yet: its body is not known from its callers.
 */
class a_2(private val target: Any, private val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            20 -> (target as SettingsActivity).tapCount = 0
            else -> Unit
        }
    }
}
