/*
 * Builds one of two composable bodies, chosen by the mode that each secondary constructor fixes.
 * Both constructors feed the same untyped fields, which invoke casts back per mode. Mode 0 draws a
 * focusable text field wired to key, done and value-change handlers. Mode 1 lays out a two-column
 * wallpaper grid from a network result, inserting extra entries at fixed positions. Every handler
 * object is kept across calls through composer.P and composer.k0. A handler is rebuilt only when
 * its inputs report a change or when the stored value is still the j_2.a sentinel.
 */
package com.ralvolia.feature.remote.presentation.screens.keyboard

import androidx.compose.foundation.layout.G0_2
import androidx.compose.foundation.layout.r0_2
import androidx.compose.foundation.layout.t0_2
import androidx.compose.foundation.lazy.grid.A_2
import androidx.compose.material3.Z1_2
import androidx.compose.material3.b2_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.j_2
import androidx.compose.runtime.o_2
import androidx.compose.ui.focus.r_2
import androidx.compose.ui.graphics.G
import androidx.compose.ui.n_2
import androidx.compose.ui.platform.J0_2
import androidx.compose.ui.platform.a0_2
import androidx.compose.ui.text.input.z_2
import androidx.compose.ui.unit.LayoutDirection
import callbacks.TextValueCallback
import com.ralvolia.core.network.NetworkLoading
import com.ralvolia.core.network.NetworkSuccess
import com.ralvolia.feature.remote.presentation.components.KeyboardActionHandler
import com.ralvolia.feature.wallpapers.ui.ActivityActions
import com.ralvolia.feature.wallpapers.ui.LoadingComposables
import com.ralvolia.feature.wallpapers.ui.TabbedWallpapersActivity
import com.ralvolia.feature.wallpapers.ui.WallpaperComposables
import com.ralvolia.feature.wallpapers.ui.WallpaperGridActions
import com.ralvolia.feature.wallpapers.ui.WallpaperGridLambda
import com.ralvolia.feature.wallpapers.ui.WallpaperItemContent
import com.ralvolia.feature.wallpapers.ui.WallpaperItemSlot
import com.ralvolia.feature.wallpapers.ui.WallpapersCallback
import com.ralvolia.feature.wallpapers.ui.WallpapersUiModel

/**
 * Composable content lambda. Mode 0 renders the keyboard text field list item,
 * mode 1 renders the body of the wallpapers scaffold.
 */
@Suppress("UNCHECKED_CAST")
class KeyboardWallpapersContent private constructor(
    val mode: Int,
    val focusRequesterOrGridState: Any?,
    val valueState: MutableState<*>,
    val firstActionOrActivity: Any?,
    val secondActionOrResultState: Any?,
    val keyboardControllerOrPermissionState: Any?,
    val focusManagerOrItemState: Any?,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Mode 1: the grid state goes in the first field, and the result, permission and item states
     * fill the last three.
     */
    constructor(
        gridState: A_2,
        valueState: MutableState<*>,
        activity: TabbedWallpapersActivity,
        resultState: MutableState<*>,
        permissionState: com.google.accompanist.permissions.b_2,
        itemState: MutableState<*>,
    ) : this(1, gridState, valueState, activity, resultState, permissionState, itemState)

    /**
     * Mode 0: the focus requester, both actions, keyboard controller and focus manager fill the
     * fields in that order.
     */
    constructor(
        focusRequester: r_2,
        firstAction: () -> Any?,
        secondAction: () -> Any?,
        keyboardController: J0_2,
        focusManager: androidx.compose.ui.focus.g_2,
        valueState: MutableState<*>,
    ) : this(0, focusRequester, valueState, firstAction, secondAction, keyboardController, focusManager)

    /**
     * scope is read only in mode 1, where it holds the scaffold padding.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // A value from composer.P() equal to this sentinel means nothing has been stored yet, so
        // the handler must be built.
        val empty = j_2.a
        when (mode) {
            0 -> {
                val composer = composerArg as o_2
                val changed = (changedArg as Number).toInt()
                // The body is skipped only when changed masked with 0x11 equals exactly 16 and
                // composer.D() is true. For example, changed = 16 can skip, while changed = 17 or
                // 0 always renders.
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.T()
                } else {
                    val value = valueState.value as z_2
                    // The focus requester is attached last, over the sized and styled base
                    // modifier.
                    val modifier = androidx.compose.ui.focus.a_2.e(
                        androidx.compose.foundation.f_2.f(G0_2.e(n_2.a, 1.0f), G.e(4279900698L), G.a_5),
                        focusRequesterOrGridState as r_2
                    )

                    // Each composer.a0 group here closes with composer.q(false) right after its
                    // handler is stored, so a group and its close must move together.
                    composer.a0(1228976695)
                    val firstAction = firstActionOrActivity as () -> Any?
                    val secondAction = secondActionOrResultState as () -> Any?
                    val keyHandlerChanged = composer.f(firstAction) or composer.f(secondAction)
                    // Keyed only on the two actions: a new KeyEventHandler is built when either
                    // one reports a change.
                    var keyHandler = composer.P()
                    if (keyHandlerChanged || keyHandler === empty) {
                        keyHandler = KeyEventHandler(0, firstAction, secondAction)
                        composer.k0(keyHandler)
                    }
                    composer.q(false)
                    // The key handler wraps the focus modifier, so key events are seen on the
                    // focused field.
                    val keyModifier = androidx.compose.ui.input.key.a_2.a(modifier, keyHandler as (Any?) -> Any?)

                    val textFieldDefaults = Z1_2.a
                    // The colour arguments and the trailing integer go through unchanged.
                    val colors = Z1_2.d(
                        G.e(4288586406L), G.e(4288586406L),
                        G.e(4279900698L), G.e(4279900698L), G.e(4279900698L),
                        G.e(4278286586L),
                        G.e(4283124555L), G.e(4283124555L),
                        0L, 0L, composer, 2147477132
                    )
                    val keyboardOptions = androidx.compose.foundation.text.A_2(null, 0, 7, 119)

                    composer.a0(1229029173)
                    val keyboardController = keyboardControllerOrPermissionState as J0_2
                    val focusManager = focusManagerOrItemState as androidx.compose.ui.focus.g_2
                    // The controller is checked with composer.f and the focus manager with
                    // composer.h. A change in either rebuilds the done handler.
                    val doneChanged = composer.f(keyboardController) or composer.h(focusManager)
                    var onDone = composer.P()
                    if (doneChanged || onDone === empty) {
                        onDone = KeyboardActionHandler(keyboardController, focusManager, 1)
                        composer.k0(onDone)
                    }
                    composer.q(false)
                    // Only the first action slot is filled; the other three are null.
                    val keyboardActions = androidx.compose.foundation.text.z_2(
                        onDone as (Any?) -> Any?, null, null, null, 62
                    )

                    composer.a0(1228938963)
                    val valueCallbackChanged = composer.f(firstAction) or composer.f(secondAction)
                    var onValueChange = composer.P()
                    if (valueCallbackChanged || onValueChange === empty) {
                        // valueState is not part of the key because it is fixed for this object,
                        // so only the two actions can force a rebuild.
                        onValueChange = TextValueCallback(firstAction, 4, secondAction, valueState)
                        composer.k0(onValueChange)
                    }
                    composer.q(false)

                    // The field shows the current valueState text and routes edits through
                    // onValueChange, which receives valueState.
                    b2_2.a(
                        value, onValueChange as (Any?) -> Any?, keyModifier, false, false, null, null,
                        KeyboardComposables.placeholder, null, null, null, null, null, false, null,
                        keyboardOptions, keyboardActions, false, 0, 0, null, null, colors, composer,
                        12582912, 12779520, 0, 3964792
                    )
                }
            }
            else -> {
                val innerPadding = scope as r0_2
                val composer = composerArg as o_2
                val changed = (changedArg as Number).toInt()
                // When bits 6 of changed are clear, this call works out its own bit: 4 if
                // composer.f(innerPadding) reports a change, else 2. With changed = 16 and no
                // change, dirty becomes 18, which matches 0x13 and allows the skip.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if (composer.f(innerPadding)) 4 else 2)
                } else {
                    changed
                }
                if ((dirty and 0x13) == 18 && composer.D()) {
                    composer.T()
                } else {
                    // Start and end padding depend on layout direction. The bottom side is passed
                    // as 0 here and added to the grid's content padding instead.
                    val layoutDirection = composer.k(a0_2.l) as LayoutDirection
                    val start = androidx.compose.foundation.layout.b_2.j(innerPadding, layoutDirection)
                    val top = innerPadding.d()
                    val end = androidx.compose.foundation.layout.b_2.i(innerPadding, layoutDirection)
                    val modifier = androidx.compose.foundation.layout.b_2.s(G0_2.c, t0_2(start, top, end, 0f))

                    val resultState = secondActionOrResultState as MutableState<*>
                    // Data carried by a loading result is still shown below, alongside the loading
                    // flag.
                    val isLoading = resultState.value is NetworkLoading
                    val columns = androidx.compose.foundation.lazy.grid.a_2(2)
                    val spacing = 16f
                    // The bottom padding is innerPadding.a() plus 16, which replaces the 0 used
                    // for that side in the outer modifier.
                    val contentPadding = t0_2(spacing, spacing, spacing, innerPadding.a() + spacing)
                    val verticalSpacing = androidx.compose.foundation.layout.k_2.g(spacing)
                    val horizontalSpacing = androidx.compose.foundation.layout.k_2.g(spacing)

                    composer.a0(-428919506)
                    // No key is checked, so this lambda is built once and kept for as long as it
                    // stays stored.
                    var gridLambda = composer.P()
                    if (gridLambda === empty) {
                        gridLambda = WallpaperGridLambda(0)
                        composer.k0(gridLambda)
                    }
                    composer.q(false)

                    val result = resultState.value
                    // Only loading and success results yield a model; any other result gives null
                    // and ends as an empty grid. Wallpapers with a repeated id keep only their
                    // first occurrence.
                    val uiModel = (when (result) {
                        is NetworkLoading -> result.data
                        is NetworkSuccess -> result.data
                        else -> null
                    }) as WallpapersUiModel?
                    val uniqueWallpapers = uiModel?.wallpapers?.distinctBy { it.id }

                    composer.a0(-428905351)
                    // A null list skips the inner group entirely, so that group opens only when
                    // data exists.
                    val gridItems: MutableList<Any?>? = if (uniqueWallpapers == null) {
                        null
                    } else {
                        val items: List<Any?> = uniqueWallpapers.map { WallpaperItemSlot(it) }

                        composer.a0(-401167497)
                        // The factory is keyed on valueState and receives the insertion index as
                        // its argument.
                        val stateChanged = composer.f(valueState)
                        var insertedItem = composer.P()
                        if (stateChanged || insertedItem === empty) {
                            insertedItem = WallpaperGridActions(valueState, 2)
                            composer.k0(insertedItem)
                        }
                        composer.q(false)
                        val itemFactory = insertedItem as (Any?) -> Any?

                        // Insert an extra item at index 4 and then after every 13 entries.
                        val withInserted = items.toMutableList()
                        // Each insert grows the list before the next bound check. With 20 items,
                        // inserts land at 4 (size 21) and 17 (size 22), then 30 stops the loop.
                        // With exactly 4 items the insert goes at the end, and with fewer than 4
                        // nothing is added.
                        var index = 4
                        while (index <= withInserted.size) {
                            withInserted.add(index, itemFactory(index))
                            index += 13
                        }
                        withInserted
                    }
                    // This closes the group opened at a0(-428905351) whether or not the list
                    // existed.
                    composer.q(false)
                    val displayItems: List<Any?> = gridItems ?: emptyList()

                    composer.a0(-428891500)
                    // The grid callback is rebuilt only when valueState reports a change.
                    val callbackChanged = composer.f(valueState)
                    var callback = composer.P()
                    if (callbackChanged || callback === empty) {
                        callback = WallpapersCallback(valueState, 0)
                        composer.k0(callback)
                    }
                    composer.q(false)

                    val permissionState = keyboardControllerOrPermissionState as com.google.accompanist.permissions.b_2
                    val itemState = focusManagerOrItemState as MutableState<*>
                    val activity = firstActionOrActivity as TabbedWallpapersActivity
                    // The item content captures the activity, permission state, valueState and
                    // itemState for every cell.
                    val itemContent = androidx.compose.runtime.internal.b_2.c(
                        -1604358269, composer, WallpaperItemContent(activity, permissionState, valueState, itemState)
                    )
                    val loadingContent = LoadingComposables.content

                    composer.a0(-428788424)
                    // Unlike the other keys, the activity is checked with composer.h.
                    val activityChanged = composer.h(activity)
                    var onActivityAction = composer.P()
                    if (activityChanged || onActivityAction === empty) {
                        onActivityAction = ActivityActions(activity, 1)
                        composer.k0(onActivityAction)
                    }
                    composer.q(false)

                    // The grid state stored in the first field is passed through, together with
                    // the merged items and the trailing integers unchanged.
                    WallpaperComposables.WallpaperGrid(
                        modifier, isLoading, columns, focusRequesterOrGridState as A_2, contentPadding, false,
                        verticalSpacing, horizontalSpacing, gridLambda as (Any?, Any?, Any?) -> Any?, displayItems,
                        callback as (Any?, Any?) -> Any?, itemContent, onActivityAction as () -> Any?, composer,
                        114819072, 432
                    )
                }
            }
        }
        // Both modes return Unit.
        return Unit
    }
}
