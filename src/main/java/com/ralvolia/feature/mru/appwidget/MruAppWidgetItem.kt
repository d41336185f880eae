package com.ralvolia.feature.mru.appwidget

import android.graphics.Bitmap
import recent.MruEntry

/**
 * A MruAppWidget item
 *
 * icon is never null here, because the data store drops entries without an icon. label is drawn
 * under the icon as text.
 *
 * @property icon the activity icon as a bitmap
 * @property entry the MRU entry this item shows
 * @property label the app label
 */
data class MruAppWidgetItem(val icon: Bitmap, val entry: MruEntry, val label: String)
