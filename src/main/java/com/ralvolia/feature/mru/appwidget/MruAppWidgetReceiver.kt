package com.ralvolia.feature.mru.appwidget

import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver

/** Hosts [MruAppWidget] on the home screen; registered in the manifest with its widget info. */
class MruAppWidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget = MruAppWidget()
}
