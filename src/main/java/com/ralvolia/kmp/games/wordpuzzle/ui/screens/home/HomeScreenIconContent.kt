package com.ralvolia.kmp.games.wordpuzzle.ui.screens.home

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.util.AppUtils
import org.jetbrains.compose.resources.painterResource

/**
 * Stateless, so the single INSTANCE is shared by every caller.
 */
object HomeScreenIconContent : Function2<Any?, Any?, Unit> {

    override fun invoke(composerArg: Any?, changed: Any?) {
        val composer = composerArg as Composer
        // Content is emitted unless the low two bits of changed equal 2 and the composer is
        // skipping; only in that case is skipToGroupEnd() called instead.
        if (((changed as Number).toInt() and 3) != 2 || !composer.skipping) {
            // Icon tinted with a color taken from the current theme's composition local
            val icon: @Composable () -> Unit = {
                Icon(painterResource(AppUtils.getResourceValueS()), null, Modifier, LocalContentColor.current)
            }
            @Suppress("UNCHECKED_CAST")
            (icon as (Composer, Int) -> Unit)(composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
