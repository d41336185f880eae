package org.slf4j.helpers

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

/**
 * The surface that the games' dialogs draw their content on. The flag is passed by every caller
 * as false; nothing in the callers shows what true would change.
 */
@Composable
fun d(flag: Boolean, content: @Composable () -> Unit) {
    Surface { content() }
}
