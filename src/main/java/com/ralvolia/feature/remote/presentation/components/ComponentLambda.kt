package com.ralvolia.feature.remote.presentation.components

import android.view.View
import androidx.compose.foundation.layout.N_2
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.g_2
import androidx.compose.ui.focus.r_2
import androidx.compose.ui.platform.J0_2
import androidx.navigation.D_2
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.ralvolia.feature.notes.ui.EmergencySliderContent
import com.ralvolia.feature.remote.presentation.navigation.AppsScreenContent
import com.ralvolia.feature.remote.presentation.navigation.ConnectionTipsScreenContent
import com.ralvolia.feature.remote.presentation.navigation.KeyboardScreenContent
import com.ralvolia.feature.remote.presentation.navigation.NavScreenContent
import com.ralvolia.feature.remote.presentation.screens.keyboard.EnterButtonContent
import com.ralvolia.feature.remote.presentation.screens.keyboard.KeyboardTextFieldContent
import com.ralvolia.kmp.games.foundation.ui.components.spinwheel.ExtraSpin
import com.ralvolia.kmp.games.foundation.ui.components.spinwheel.NoSpin
import com.ralvolia.kmp.games.foundation.ui.components.spinwheel.SpinWheelItem
import com.ralvolia.kmp.games.foundation.ui.components.spinwheel.SpinWheelPrize
import com.ralvolia.kmp.minigames.core.ui.screens.dashboard.showSpinWheel
import easy.launcher.data.mru.MruFunctionDispatcher
import easy.launcher.workspace.WorkspaceExtraComposables
import easy.launcher.workspace.`PositiveOneKt$PositiveOneContent$lambda$9$lambda$8$$inlined$items$default$1`
import easy.launcher.workspace.`PositiveOneKt$PositiveOneContent$lambda$9$lambda$8$$inlined$items$default$2`
import easy.launcher.workspace.`PositiveOneKt$PositiveOneContent$lambda$9$lambda$8$$inlined$items$default$4`
import easy.launcher.workspace.`PositiveOneKt$PositiveOneContent$lambda$9$lambda$8$$inlined$items$default$5`
import input.EnterKeyHandler
import keys.ItemKeySelector
import scan.ScanState
import scan.Scanning
import sh.calvin.reorderable.A_2

/**
 * Lambda shared by several screens; [kind] selects which body runs and how the captured values are read.
 */
class ComponentLambda : (Any?) -> Any {
    /**
     * Set once per constructor. Any value other than 0 to 3 falls through to the grid branch in
     * invoke.
     */
    @JvmField val kind: Int
    /**
     * The nine fields below are untyped slots whose meaning depends on kind. For example, onBack
     * is the search action for kind 0 but a View for kind 4.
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
        primary: N_2,
        holder: Function1<*, *>,
        onAction: Function1<*, *>,
        values: MutableState<*>,
        extras: A_2,
        onBack: View,
        onSelect: Function1<*, *>,
        onOpen: Function1<*, *>,
    ) {
        // Kind 4 has no branch of its own. It is served by the else branch, which reads primary as
        // N_2 and onBack as a View.
        kind = 4
        this.primary = primary
        this.holder = holder
        this.onAction = onAction
        this.values = values
        this.extras = extras
        this.onBack = onBack
        this.onSelect = onSelect
        this.onOpen = onOpen
    }

    constructor(
        holder: MutableState<*>,
        extras: g_2,
        primary: r_2,
        values: J0_2,
        onAction: EnterKeyHandler,
        onBack: () -> Unit,
        onSelect: () -> Unit,
        onOpen: () -> Unit,
    ) {
        kind = 2
        this.primary = primary
        this.onBack = onBack
        this.onSelect = onSelect
        this.values = values
        this.extras = extras
        this.holder = holder
        this.onOpen = onOpen
        this.onAction = onAction
    }

    constructor(
        onBack: () -> Unit,
        holder: Function1<*, *>,
        onSelect: () -> Unit,
        onOpen: () -> Unit,
        primary: () -> Unit,
        values: D_2,
        onAction: Function1<*, *>,
        extras: () -> Unit,
    ) {
        kind = 1
        this.onBack = onBack
        this.holder = holder
        this.onSelect = onSelect
        this.onOpen = onOpen
        this.primary = primary
        this.values = values
        this.onAction = onAction
        this.extras = extras
    }

    constructor(
        holder: Function1<*, *>,
        onBack: () -> Unit,
        primary: MutableState<*>,
        values: MutableState<*>,
        extras: MutableState<*>,
        onSelect: MutableState<*>,
        onOpen: MutableState<*>,
        onAction: MutableState<*>,
    ) {
        // In this kind, most slots are Boolean or prize states that invoke writes to. Only holder
        // and onBack are called.
        kind = 3
        this.holder = holder
        this.onBack = onBack
        this.primary = primary
        this.values = values
        this.extras = extras
        this.onSelect = onSelect
        this.onOpen = onOpen
        this.onAction = onAction
    }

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
        // Each constructor fixes kind, and every field is read back by casting to the type that
        // constructor took. Building with one kind and reading with another's casts throws
        // ClassCastException.
        when (kind) {
            0 -> {
                val scope = p1 as LazyListScope
                // While scanning, only the progress item is emitted. The device lists are not read
                // until scanning stops.
                if (primary is Scanning) {
                    scope.item(key = "circular_progress_indicator", content = ConnectDeviceSheetSingletons.progressIndicator)
                } else {
                    val connectedDevices = values as List<*>
                    val unavailableDevices = extras as List<*>
                    val onSearchDevices = onBack as () -> Unit

                    // Both lists empty gives a single "not found" item that still carries the
                    // search action. No reminder, list or separate retry button is shown.
                    if (connectedDevices.isEmpty() && unavailableDevices.isEmpty()) {
                        // The trailing 0 and the 1 passed for the retry button pick different
                        // bodies from the same DeviceSearchContent class.
                        scope.item(key = "devices_not_found", content = DeviceSearchContent(onSearchDevices, 0))
                    } else {
                        scope.item(key = "connection_reminder", content = ConnectDeviceSheetSingletons.connectionReminder)
                        val contentType = `ConnectDeviceBottomSheetKt$ConnectDeviceBottomSheetContent$2$invoke$lambda$9$lambda$8$$inlined$items$default$1`.INSTANCE
                        // Connected and unavailable rows use different key selectors, 21 and 22.
                        // Lazy list keys must be unique across the whole list, so the two sections
                        // must not produce the same key.
                        scope.items(
                            count = connectedDevices.size,
                            key = `ConnectDeviceBottomSheetKt$ConnectDeviceBottomSheetContent$2$invoke$lambda$9$lambda$8$$inlined$items$default$2`(ItemKeySelector(21), connectedDevices),
                            contentType = `ConnectDeviceBottomSheetKt$ConnectDeviceBottomSheetContent$2$invoke$lambda$9$lambda$8$$inlined$items$default$3`(contentType, connectedDevices),
                            itemContent = `ConnectDeviceBottomSheetKt$ConnectDeviceBottomSheetContent$2$invoke$lambda$9$lambda$8$$inlined$items$default$4`(connectedDevices, onSelect as () -> Unit, onOpen as () -> Unit, holder as Function1<*, *>),
                        )
                        // The unavailable header and its rows are added only when there is at
                        // least one unavailable device, so an empty section never shows a lone
                        // header.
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
                        // Emitted last, after both device sections, so the retry button always
                        // sits at the end of the list.
                        scope.item(key = "search_again_button", content = DeviceSearchContent(onSearchDevices, 1))
                    }
                }
            }
            1 -> {
                val builder = p1 as NavGraphBuilder
                val backAction = onBack as () -> Unit
                val holderAction = holder as Function1<*, *>
                val selectAction = onSelect as () -> Unit
                val openAction = onOpen as () -> Unit
                val primaryAction = primary as () -> Unit
                val navController = values as D_2
                val resultAction = onAction as Function1<*, *>
                val extraAction = extras as () -> Unit
                // Remote and settings routes share NavScreenContent. The final 0 or 1 chooses
                // which screen it renders, with the same captured actions.
                builder.composable(
                    route = "remote_screen",
                    content = NavScreenContent(backAction, holderAction, selectAction, openAction, primaryAction, navController, resultAction, extraAction, 0),
                )
                builder.composable(route = "apps_screen", content = AppsScreenContent(0, backAction, selectAction))
                builder.composable(
                    route = "settings_screen",
                    content = NavScreenContent(backAction, holderAction, selectAction, openAction, primaryAction, navController, resultAction, extraAction, 1),
                )
                builder.composable(route = "keyboard_screen", content = KeyboardScreenContent(backAction, selectAction, navController))
                builder.composable(route = "connection_tips_screen", content = ConnectionTipsScreenContent(navController))
            }
            2 -> {
                val scope = p1 as LazyListScope
                val focusTarget = primary as r_2
                val backAction = onBack as () -> Unit
                val selectAction = onSelect as () -> Unit
                val keyboardControl = values as J0_2
                val focusControl = extras as g_2
                val textState = holder as MutableState<*>
                // The text field and the enter button receive the same textState, so the button
                // acts on whatever the field last wrote.
                scope.item(
                    key = "keyboard_text_field",
                    content = KeyboardTextFieldContent(focusTarget, backAction, selectAction, keyboardControl, focusControl, textState),
                )
                val openAction = onOpen as () -> Unit
                val enterHandler = onAction as EnterKeyHandler
                scope.item(
                    key = "enter_button",
                    content = EnterButtonContent(backAction, selectAction, openAction, enterHandler, textState, 0),
                )
            }
            3 -> {
                val item = p1 as SpinWheelItem
                // The wheel is hidden and both flags are cleared before the result is examined.
                // The NoSpin branch below then sets secondFlag back to true, so its net effect is
                // true.
                showSpinWheel(primary as MutableState<Boolean>, false)
                val firstFlag = values as MutableState<Boolean>
                firstFlag.value = false
                val secondFlag = extras as MutableState<Boolean>
                secondFlag.value = false
                // A result that is none of these three types leaves only the cleared flags. onBack
                // still runs afterwards.
                when (val result = item.result) {
                    is ExtraSpin -> {
                        (holder as (Any?) -> Any?).invoke(ExtraSpin.EXTRA_SPIN)
                        (onSelect as MutableState<Boolean>).value = true
                    }
                    is NoSpin -> secondFlag.value = true
                    is SpinWheelPrize -> {
                        (onOpen as MutableState<SpinWheelPrize>).value = result
                        (onAction as MutableState<Boolean>).value = true
                    }
                }
                (onBack as () -> Unit).invoke()
            }
            else -> {
                val scope = p1 as LazyGridScope
                val settings = primary as N_2
                // The emergency slider is added only when b is true on primary, and it spans the
                // row width chosen by selector 20.
                if (settings.b) {
                    scope.item(
                        key = "emergency_slider",
                        span = MruFunctionDispatcher(20),
                        content = EmergencySliderContent(settings, 9, holder as Function1<*, *>, onAction as Function1<*, *>),
                    )
                }
                scope.item(
                    key = "quick_settings_title",
                    span = MruFunctionDispatcher(21),
                    content = WorkspaceExtraComposables.quickSettingsTitle,
                )
                val quickSettingsState = values as MutableState<*>
                // The list is read from the state once, when this builder runs. Count, keys and
                // content types all use this same snapshot, so they stay consistent with each
                // other.
                val quickSettings = quickSettingsState.value as List<*>
                val contentType = `PositiveOneKt$PositiveOneContent$lambda$9$lambda$8$$inlined$items$default$1`.INSTANCE
                scope.items(
                    count = quickSettings.size,
                    key = `PositiveOneKt$PositiveOneContent$lambda$9$lambda$8$$inlined$items$default$2`(MruFunctionDispatcher(22), quickSettings),
                    span = null,
                    contentType = `PositiveOneKt$PositiveOneContent$lambda$9$lambda$8$$inlined$items$default$4`(contentType, quickSettings),
                    itemContent = `PositiveOneKt$PositiveOneContent$lambda$9$lambda$8$$inlined$items$default$5`(
                        quickSettings,
                        extras as A_2,
                        onBack as View,
                        onSelect as Function1<*, *>,
                        onOpen as Function1<*, *>,
                        quickSettingsState,
                    ),
                )
            }
        }
        // Every branch works by side effects on the scope, builder or states. The function always
        // returns Unit.
        return Unit
    }
}
