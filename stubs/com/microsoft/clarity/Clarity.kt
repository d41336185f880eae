// Stand-in for Microsoft Clarity's Android SDK (com.microsoft.clarity.Clarity): the members that
// app.analytics.ClarityManager calls. Nothing is recorded or sent.
package com.microsoft.clarity

import android.content.Context

object Clarity {
    private var paused = false

    @JvmStatic
    fun initialize(context: Context, config: ClarityConfig): Boolean = true

    @JvmStatic
    fun setOnSessionStartedCallback(callback: (String) -> Unit): Boolean = true

    @JvmStatic
    fun isPaused(): Boolean = paused

    @JvmStatic
    fun pause(): Boolean {
        paused = true
        return true
    }

    @JvmStatic
    fun resume(): Boolean {
        paused = false
        return true
    }
}
