package com.ralvolia.core.ui.recyclerview.loop.layout

import android.content.Context
import androidx.compose.foundation.layout.N_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.config.ConfigBlockDispatcher
import app.emergency.widget.EmergencySlideView
import ui.actions.EmergencySliderUpdateLambda

/**
 * The +1 page's emergency slider as a grid item (the content of remote's ComponentLambda's
 * "emergency_slider" item, through notes' NotesComposeSlotLambda): the EmergencySlideView that
 * ConfigBlockDispatcher kind 28 makes, updated by SwitchLambda's former kind 0
 * (ui.actions.EmergencySliderUpdateLambda): with [sliderState]'s attach flag it plays or ends the
 * slider's hint and hands the view the slide's complete and long-click handlers.
 */
@Composable
fun SharedComposables.gridItem(
    modifier: Modifier?,
    sliderState: N_2,
    onSlideComplete: (EmergencySlideView) -> Any?,
    onSlideLongClick: (EmergencySlideView) -> Any?,
) {
    @Suppress("UNCHECKED_CAST")
    AndroidView(
        factory = ConfigBlockDispatcher(28) as (Context) -> EmergencySlideView,
        modifier = modifier ?: Modifier,
        update = EmergencySliderUpdateLambda(sliderState, 0, onSlideComplete, onSlideLongClick)
            as (EmergencySlideView) -> Unit,
    )
}
