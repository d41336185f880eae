package easy.launcher.qrscanner.fragment.main

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView
import barcodeui.BarcodeCards
import com.ralvolia.core.barcode.data.BarcodeEntity
import com.ralvolia.feature.mru.appwidget.ComposeLambda

/**
 * The recents list's content, the lambda that MainScreenContent hands LazyColumn: R8 merged it
 * into news' HourlyWeatherCollector (kind 4) and its rows into app.callbacks3.ComposeSlotLambda
 * (kind 10); here they are written as the plain lambdas they were. One header per date, then a
 * card per code that opens it (BarcodeClickAction 0) or asks to delete it (1).
 */
class RecentsListContent(private val groups: LinkedHashMap<*, *>, private val host: ScannerRecentsFragment) : (LazyListScope) -> Unit {
    override fun invoke(items: LazyListScope) {
        for (entry in groups.entries) {
            items.item(
                entry.key,
                content = ComposeLambda(entry, 6) as @Composable LazyItemScope.() -> Unit,
            )
            @Suppress("UNCHECKED_CAST")
            for (barcodeEntity in entry.value as Iterable<BarcodeEntity>) {
                items.item("entity_" + barcodeEntity.type + "_" + barcodeEntity.id) {
                    val context = LocalView.current
                    val action = remember(host, context, barcodeEntity) { BarcodeClickAction(host, context, barcodeEntity, 0) }
                    val action1 = remember(host, context, barcodeEntity) { BarcodeClickAction(host, context, barcodeEntity, 1) }
                    BarcodeCards.barcodeCard(barcodeEntity, action, action1)
                }
            }
        }
    }
}
