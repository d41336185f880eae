package com.ralvolia.feature.mru.appwidget

import android.graphics.Bitmap
import recent.MruEntry

/**
 * A MruAppWidget item
 *
 * @property icon the activity icon as a bitmap
 * @property entry the MRU entry this item shows
 * @property label the app label
 */
class MruAppWidgetItem(val icon: Bitmap, val entry: MruEntry, val label: String)
