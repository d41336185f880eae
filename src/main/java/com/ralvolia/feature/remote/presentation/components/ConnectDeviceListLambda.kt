/*
 * Fills a LazyListScope with the connect-device sheet's rows, built from a scan state and two
 * device lists. The constructor stores its eight arguments in untyped fields and fixes kind at 0,
 * and invoke casts each field back to the type that constructor took. The branches in invoke set
 * the row order: a lone progress row while scanning, a lone not-found row when both lists are
 * empty, or else the reminder, the connected rows, an optional unavailable section and a
 * search-again button. The callbacks are only handed on to row content and are never called here.
 */
package com.ralvolia.feature.remote.presentation.components

import androidx.compose.foundation.lazy.LazyListScope
import keys.ItemKeySelector
import scan.ScanState
import scan.Scanning

/**
 * ComponentLambda's kind 0, the connect-device sheet's list (the progress item while scanning, then
 * the connected and unavailable devices and the search-again button).
 * Moved here verbatim, so that ComponentLambda keeps only the +1 page's quick settings grid
 * (kind 4). Nothing in the tree builds it.
 */
class ConnectDeviceListLambda : (Any?) -> Any {
    /**
     * Selects the branch in invoke. The only constructor sets it to 0, so the 0 branch is the only
     * one that ever runs.
     */
    @JvmField val kind: Int
    /**
     * Each field holds a constructor argument as Any. invoke casts it back, so a field must keep
     * the type of its constructor parameter, or the cast throws ClassCastException when the list
     * is built.
     */
    @JvmField val primary: Any
    @JvmField val holder: Any
    @JvmField val onAction: Any
    @JvmField val values: Any
    @JvmField val extras: Any
    @JvmField val onBack: Any
    @JvmField val onSelect: Any
    @JvmField val onOpen: Any

    constructor(
        primary: ScanState,
        values: List<*>,
        extras: List<*>,
        onBack: () -> Unit,
        onSelect: () -> Unit,
        onOpen: () -> Unit,
        holder: Function1<*, *>,
        onAction: Function1<*, *>,
    ) {
        kind = 0
        this.primary = primary
        this.values = values
        this.extras = extras
        this.onBack = onBack
        this.onSelect = onSelect
        this.onOpen = onOpen
        this.holder = holder
        this.onAction = onAction
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val scope = p1 as LazyListScope
                // While scanning, both device lists are ignored and the list holds only the
                // progress item.
                if (primary is Scanning) {
                    scope.item(key = "circular_progress_indicator", content = ConnectDeviceSheetSingletons.progressIndicator)
                } else {
                    val connectedDevices = values as List<*>
                    val unavailableDevices = extras as List<*>
                    // onBack is the search callback. Both the not-found row and the search-again
                    // row receive it.
                    val onSearchDevices = onBack as () -> Unit

                    // Only two empty lists give the not-found row. For example, 0 connected and 2
                    // unavailable devices still take the else path: the reminder, an empty
                    // connected block, then the header and two unavailable rows.
                    if (connectedDevices.isEmpty() && unavailableDevices.isEmpty()) {
                        scope.item(key = "devices_not_found", content = DeviceSearchContent(onSearchDevices, 0))
                    } else {
                        scope.item(key = "connection_reminder", content = ConnectDeviceSheetSingletons.connectionReminder)
                        // Each key and content-type helper receives the same list as its item
                        // content, so it can map a row index to that device. Keys come from
                        // ItemKeySelector 21 here and 22 for unavailable devices. Lazy list keys
                        // must be unique across the whole list, fixed string keys included.
                        val contentType = `ConnectDeviceBottomSheetKt$ConnectDeviceBottomSheetContent$2$invoke$lambda$9$lambda$8$$inlined$items$default$1`.INSTANCE
                        scope.items(
                            count = connectedDevices.size,
                            key = `ConnectDeviceBottomSheetKt$ConnectDeviceBottomSheetContent$2$invoke$lambda$9$lambda$8$$inlined$items$default$2`(ItemKeySelector(21), connectedDevices),
                            contentType = `ConnectDeviceBottomSheetKt$ConnectDeviceBottomSheetContent$2$invoke$lambda$9$lambda$8$$inlined$items$default$3`(contentType, connectedDevices),
                            itemContent = `ConnectDeviceBottomSheetKt$ConnectDeviceBottomSheetContent$2$invoke$lambda$9$lambda$8$$inlined$items$default$4`(connectedDevices, onSelect as () -> Unit, onOpen as () -> Unit, holder as Function1<*, *>),
                        )
                        // The unavailable header and rows are added only when that list has
                        // entries. Connected rows get no header of their own.
                        if (unavailableDevices.isNotEmpty()) {
                            scope.item(key = "unavailable_devices", content = ConnectDeviceSheetSingletons.unavailableDevicesHeader)
                            val unavailableContentType = `ConnectDeviceBottomSheetKt$ConnectDeviceBottomSheetContent$2$invoke$lambda$9$lambda$8$$inlined$items$default$5`.INSTANCE
                            scope.items(
                                count = unavailableDevices.size,
                                key = `ConnectDeviceBottomSheetKt$ConnectDeviceBottomSheetContent$2$invoke$lambda$9$lambda$8$$inlined$items$default$6`(ItemKeySelector(22), unavailableDevices),
                                contentType = `ConnectDeviceBottomSheetKt$ConnectDeviceBottomSheetContent$2$invoke$lambda$9$lambda$8$$inlined$items$default$7`(unavailableContentType, unavailableDevices),
                                itemContent = `ConnectDeviceBottomSheetKt$ConnectDeviceBottomSheetContent$2$invoke$lambda$9$lambda$8$$inlined$items$default$8`(unavailableDevices, onAction as Function1<*, *>),
                            )
                        }
                        // DeviceSearchContent is built with 1 here and with 0 for the not-found
                        // row, and both get the same search callback.
                        scope.item(key = "search_again_button", content = DeviceSearchContent(onSearchDevices, 1))
                    }
                }
            }
        }
        // invoke always returns Unit, whatever the kind or input.
        return Unit
    }
}
