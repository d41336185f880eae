/*
 * Lists four platform kinds: Android, iOS, web and desktop.
 */
package com.ralvolia.kmp.core.utils

enum class PlatformType {
    ANDROID, IOS, WEB, DESKTOP
}
