/*
 * Six states a key can be in, declared in this order.
 */
package com.ralvolia.kmp.games.foundation.data.models

enum class KeyState {
    KEY,
    SELECTED,
    DISABLED,
    CORRECT,
    WRONG,
    WRONGSPOT
}
