/*
 * Builds a paged help dialog from a list of composable pages. One pager state drives it, and the
 * pager, the dot indicator and both arrow buttons all read that state. The close handler is built
 * from that state, the coroutine scope and the haptic controller, and it serves both the close
 * icon and the dialog's dismiss request. Each arrow is enabled from the current page, so neither
 * can step past its end of the list.
 */
package com.ralvolia.kmp.games.foundation.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

/**
 * The games' info dialog, shown while [visible]: [title] in [titleColor] over a pager of [pages],
 * with back and forward arrows and the page dots in [accentColor]; the close button (or a tap
 * outside) calls [onDismiss] and turns the pager back to its first page, after a long-press buzz
 * when [haptics] is on. Its restart lambda is ListItemLambda (hence the JvmName).
 */
@JvmName("SimpleDialog")
@Composable
fun SimpleDialog(
    title: String,
    pages: List<@Composable () -> Unit>,
    visible: Boolean,
    containerColor: Color,
    titleStyle: TextStyle?,
    titleColor: Color,
    accentColor: Color,
    haptics: Boolean,
    onDismiss: () -> Unit,
) {
    // Returning before any remember call means the pager state leaves composition while the dialog
    // is hidden. When it is shown again, a new state is created and starts at page 0.
    if (!visible) return
    // The page count is read from pages on demand. With one page both arrows stay disabled, and
    // with an empty list lastIndex is -1, so forward is disabled too.
    val pagerState = rememberPagerState { pages.size }
    val scope = rememberCoroutineScope()
    val haptic = LocalHapticFeedback.current
    // One handler covers both dismiss paths, so a tap outside and the close icon behave the same.
    val close = InfoScreenPrimaryAction(0, haptics, haptic, onDismiss, scope, pagerState)
    Dialog(onDismissRequest = close) {
        Card(colors = CardDefaults.cardColors(containerColor = containerColor)) {
            Column(Modifier.padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    // Weight 1 gives the title all the width left after the close button, so a
                    // long title wraps instead of pushing the button out.
                    Text(title, Modifier.weight(1f), color = titleColor, style = titleStyle ?: MaterialTheme.typography.titleLarge)
                    IconButton(onClick = close) { Icon(Icons.Filled.Close, contentDescription = "Close", tint = accentColor) }
                }
                HorizontalPager(pagerState, Modifier.fillMaxWidth()) { page -> pages[page]() }
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Back is enabled only from page 1 onward.
                    IconButton(onClick = InfoScreenSecondaryAction(1, haptics, haptic, scope, pagerState), enabled = pagerState.currentPage > 0) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = accentColor)
                    }
                    ComposeComponents.drawPagerIndicator(pagerState, Modifier, accentColor, accentColor.copy(alpha = 0.3f), 8.dp, 6.dp, 16.dp)
                    // Forward is enabled only below lastIndex: with 3 pages, pages 0 and 1 allow
                    // it and page 2 does not.
                    IconButton(onClick = InfoScreenSecondaryAction(0, haptics, haptic, scope, pagerState), enabled = pagerState.currentPage < pages.lastIndex) {
                        Icon(Icons.AutoMirrored.Filled.ArrowForward, contentDescription = "Forward", tint = accentColor)
                    }
                }
            }
        }
    }
}
