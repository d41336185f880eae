/*
 * Draws an icon as a two-argument function that takes a Composer and a flags number. The icon's
 * resource comes from AppUtils, and its tint comes from LocalContentColor.
 */
package com.ralvolia.kmp.games.branolin.ui.screens.home

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.util.AppUtils
import org.jetbrains.compose.resources.painterResource

object HomeTitleContent : Function2<Any?, Any?, Unit> {

    override fun invoke(composer: Any?, i: Any?) {
        val `$composer` = composer as Composer
        // Drawing is skipped only when the flags' low two bits equal 2 and the composer is
        // skipping. For example, i = 6 (binary 110) can skip, but i = 7 always draws.
        if (((i as Number).toInt() and 3) == 2 && `$composer`.skipping) {
            `$composer`.skipToGroupEnd()
        } else {
            // The tint is read on each invocation, so it follows whatever LocalContentColor
            // provides at this point.
            val icon: @Composable () -> Unit = {
                Icon(painterResource(AppUtils.getResourceValueS()), null, Modifier, LocalContentColor.current)
            }
            // The cast lets the composable lambda run directly with this composer and zero flags.
            @Suppress("UNCHECKED_CAST")
            (icon as (Composer, Int) -> Unit)(`$composer`, 0)
        }
    }
}
