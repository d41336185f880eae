/*
 * Voyager Screen that must also report a string screen name.
 */
package com.ralvolia.kmp.core.ui.components

import cafe.adriel.voyager.core.screen.Screen

interface ScreenNameOwner : Screen {
    fun getScreenName(): String
}
