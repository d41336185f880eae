package com.ralvolia.feature.mru.appwidget

import android.graphics.Bitmap

import recent.MruEntry

/**
 * icon is never null here, because the data store drops entries without a drawable. label is drawn
 * under the icon as text.
 */
data class MruAppWidgetItem(
    val entry : MruEntry,
    val icon : Bitmap,
    val label : String,
)
