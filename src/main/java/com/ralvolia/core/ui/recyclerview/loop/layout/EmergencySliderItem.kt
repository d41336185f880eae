package com.ralvolia.core.ui.recyclerview.loop.layout

import android.content.Context
import androidx.compose.foundation.layout.N_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.config.ConfigBlockDispatcher
import app.emergency.widget.EmergencySlideView
import app.emergency.widget.SlideHandlers

/**
 * The +1 page's emergency slider as a grid item (the content of remote's ComponentLambda's
 * "emergency_slider" item, through notes' NotesComposeSlotLambda): the EmergencySlideView that
 * ConfigBlockDispatcher kind 28 makes, handed the slide's complete and long-click handlers. (The
 * update is SwitchLambda's former kind 0, ui.actions.EmergencySliderUpdateLambda, out: the holder
 * animation it runs with [sliderState]'s attach flag exists nowhere; only its handlers are set here.)
 */
@Composable
fun SharedComposables.gridItem(
    modifier: Modifier?,
    sliderState: N_2,
    onSlideComplete: (EmergencySlideView) -> Any?,
    onSlideLongClick: (EmergencySlideView) -> Any?,
) {
    @Suppress("UNCHECKED_CAST")
    val handlers = remember(onSlideComplete, onSlideLongClick) {
        SlideHandlers(onSlideComplete as (Any?) -> Any?, onSlideLongClick as (Any?) -> Any?)
    }
    @Suppress("UNCHECKED_CAST")
    AndroidView(
        factory = ConfigBlockDispatcher(28) as (Context) -> EmergencySlideView,
        modifier = modifier ?: Modifier,
        update = { it.callback = handlers },
    )
}
