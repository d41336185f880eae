package com.ralvolia.feature.mru.appwidget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.callbacks3.ComposeSlotLambda
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.action.clickable
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.RowScope
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.compose.ui.unit.dp
import androidx.glance.text.Text

/**
 * The widget's layout: one row of the most-used apps, centred in the widget. A click on an item
 * hands the item and its index to [onItemClick].
 */
@Composable
fun MruWidgetList(items: List<MruAppWidgetItem>, onItemClick: (MruAppWidgetItem, Int) -> Unit) {
    Box(modifier = GlanceModifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        MruWidgetRow(items, onItemClick)
    }
}

/**
 * The row of the apps, one cell each (app.callbacks3.ComposeSlotLambda kind 2, its click a
 * DeferredInvoker of the item and its index); the widget's column (ScreenLambda kind 0) holds it too.
 */
@Composable
fun MruWidgetRow(items: List<MruAppWidgetItem>, onItemClick: (MruAppWidgetItem, Int) -> Unit) {
    Row(modifier = GlanceModifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        ComposeSlotLambda(2, items, onItemClick)(this, currentComposer, 0)
    }
}

/** One app of the widget: its icon over its label, the whole cell clickable. */
@Composable
fun RowScope.MruWidgetItem(item: MruAppWidgetItem, onClick: () -> Unit) {
    Column(
        modifier = GlanceModifier.defaultWeight().padding(horizontal = 4.dp, vertical = 8.dp).clickable(onClick),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(provider = ImageProvider(item.icon), contentDescription = item.label, modifier = GlanceModifier.size(48.dp))
        Text(text = item.label, maxLines = 1)
    }
}
