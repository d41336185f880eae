/*
 * Maps two constants to fixed string keys; the companion object is empty.
 */
package com.ralvolia.kmp.games.foundation.utils

enum class AdUnitKey(val key: String) {
   BANNER_MINIGAMES("admob_banner_minigames"),
   REWARDED_MINIGAMES("admob_rewarded_minigames");

    companion object
}
