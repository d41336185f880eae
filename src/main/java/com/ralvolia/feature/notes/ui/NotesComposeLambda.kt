package com.ralvolia.feature.notes.ui

import android.content.Context
import androidx.compose.animation.core.n0_2
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.G0_2
import androidx.compose.foundation.layout.r0_2
import androidx.compose.foundation.layout.t0_2
import androidx.compose.material3.z3_2
import androidx.compose.runtime.Z0_2
import androidx.compose.runtime.f0_2
import androidx.compose.runtime.g0_2
import androidx.compose.ui.graphics.h0
import button.ButtonContent
import com.ralvolia.api.launcher.model.potd.PhotoOfTheDay
import com.ralvolia.core.ads.compose.NativeAdComposables
import com.ralvolia.core.ui.recyclerview.loop.layout.SharedComposables
import com.ralvolia.feature.mru.appwidget.ConfirmButtonContent
import com.ralvolia.feature.remote.presentation.components.PhotoCardConfig
import com.ralvolia.kmp.games.foundation.ui.components.spinwheel.SpinWheelView
import com.ralvolia.kmp.minigames.core.ui.components.OffsetProvider
import com.ralvolia.kmp.minigames.core.ui.components.SizeRecorder
import dimens.DimensionLocals
import dimens.Dimensions
import easy.launcher.data.weather.WeatherInfo
import easy.launcher.news.ui.EetNewsFollowingActivity
import easy.launcher.news.ui.FollowedNewsListContent
import gameres.GameDrawables
import icons.SortIcon
import layer.AnimatedLayerBlock
import newsres.NewsStrings
import notesres.NotesStrings
import notesstate.NoteEditState
import res.ResourceUtils

/**
 * One Function3 serves several composable bodies, chosen by caseIndex. Each call passes a scope or
 * padding value as p1, the composer as p2 and an Int flag word as p3. owner, state and secondary
 * are cast per branch, so a wrong pairing of caseIndex and arguments throws ClassCastException
 * when invoked.
 */
class NotesComposeLambda(
    @JvmField val owner: Any?,
    // Selects which composable body this lambda runs.
    @JvmField val caseIndex: Int,
    @JvmField val state: Any?,
    @JvmField val secondary: Any?,
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Always selects branch 3, which casts state to f0_2 and owner and secondary to Function0, the
     * same types this constructor demands.
     */
    constructor(state: f0_2, owner: Function0<*>, secondary: Function0<*>) : this(owner, 3, state, secondary)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // mc is the sentinel compared against P() below. Seeing it means nothing is stored yet, so
        // a fresh callback must be built and handed to k0.
        val mc: g0_2 = androidx.compose.runtime.j_2.a
        val mutable = androidx.compose.ui.n_2.a
        when (caseIndex) {
            0 -> {
                val paddingValues = p1 as r0_2
                val composer = p2 as androidx.compose.runtime.k_2
                val flags = (p3 as Number).toInt()
                // If bits 2 and 4 of the flags are both clear, one is set from f(paddingValues): 4
                // when it returns true, 2 otherwise. With flags 16 and f false, dirty becomes 18.
                val dirty = if ((flags and 6) == 0) {
                    flags or (if ((composer as androidx.compose.runtime.o_2).f(paddingValues)) 4 else 2)
                } else {
                    flags
                }
                // 0x13 keeps bits 1, 2 and 16. The body is skipped only when bits 2 and 16 are
                // set, bit 1 is clear and D() is true. For example, dirty 18 skips when D() holds,
                // while dirty 20 always runs the body.
                if ((dirty and 0x13) == 18 && (composer as androidx.compose.runtime.o_2).D()) {
                    (composer as androidx.compose.runtime.o_2).T()
                } else {
                    val paddingModifier = androidx.compose.foundation.layout.b_2.s(G0_2.c, paddingValues)
                    val columnMeasure = androidx.compose.foundation.layout.u_2.a(
                        androidx.compose.foundation.layout.k_2.c,
                        androidx.compose.ui.b_2.m, composer, 0
                    )
                    val composerImpl = composer as androidx.compose.runtime.o_2
                    // Emit the layout node for the column.
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val modifierChain = androidx.compose.ui.a_2.d(composer, paddingModifier)
                    val constructor = androidx.compose.ui.node.g_2.b
                    // The block from e0 down to the last d_2.P call must stay in this order. It is
                    // closed by q(true) after the dialog branch, so every child emitted before
                    // that sits inside this column.
                    composerImpl.e0()
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.n0()
                    }
                    androidx.compose.runtime.d_2.P(composer, columnMeasure, androidx.compose.ui.node.g_2.g)
                    androidx.compose.runtime.d_2.P(composer, localMap, androidx.compose.ui.node.g_2.f)
                    val setCompositeKeyHash = androidx.compose.ui.node.g_2.j
                    // The key hash is written on the O path and also whenever P() no longer equals
                    // the hash read above.
                    if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
                        androidx.activity.compose.m_2.C(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    androidx.compose.runtime.d_2.P(composer, modifierChain, androidx.compose.ui.node.g_2.d)
                    val filledSize = G0_2.e(mutable, 1.0f)
                    val nativeKey = ResourceUtils.stringResource(composer, NotesStrings.native_banner_notes_edit)
                    // Branch 0 requires owner to be an EetNoteEditActivity.
                    val activity = owner as EetNoteEditActivity
                    NativeAdComposables.nativeBanner(
                        filledSize, nativeKey, ResourceUtils.adUnit(activity), 0, null, 0L, 0L, false, composer,
                        12585990, 112
                    )
                    androidx.compose.material3.e_2.j(null, 0.0f, 0L, composer, 0, 7)
                    val noteState = (state as f0_2).value as NoteEditState
                    // Each a0(key) here is matched by q(false) before the next group, and the keys
                    // differ per group. Moving or dropping one unbalances the nesting.
                    composerImpl.a0(45375940)
                    val activityChanged = composerImpl.h(activity)
                    var onChange = composerImpl.P()
                    // The callback is rebuilt only when h(activity) is true or nothing is stored
                    // yet. Otherwise the instance from P() is reused across recompositions.
                    if (activityChanged || onChange === mc) {
                        // The two callbacks differ only in the second argument, 0 here and 1
                        // below, and are passed in that order.
                        onChange = NoteEditCallback(activity, 0)
                        composerImpl.k0(onChange)
                    }
                    val function = onChange as Function1<Any?, Unit>
                    composerImpl.q(false)
                    composerImpl.a0(45381384)
                    val activityChanged2 = composerImpl.h(activity)
                    var onChange2 = composerImpl.P()
                    if (activityChanged2 || onChange2 === mc) {
                        onChange2 = NoteEditCallback(activity, 1)
                        composerImpl.k0(onChange2)
                    }
                    val function1 = onChange2 as Function1<Any?, Unit>
                    composerImpl.q(false)
                    androidx.camera.core.impl.utils.m_2.d(noteState, function, function1, null, composer, 6)
                    composerImpl.q(true)
                    val dialogState = secondary as f0_2
                    // The dialog is emitted only while the Boolean in secondary is true. Its
                    // confirm and dismiss content both receive dialogState.
                    if (dialogState.value as Boolean) {
                        composerImpl.a0(2144142159)
                        var dismiss = composerImpl.P()
                        // Unlike the callbacks above, this one has no change check: it is built
                        // once and then always reused. That works because it holds the dialogState
                        // object rather than its current value.
                        if (dismiss === mc) {
                            dismiss = StateAction(dialogState, 2)
                            composerImpl.k0(dismiss)
                        }
                        val onDismiss = dismiss as Function0<Unit>
                        composerImpl.q(false)
                        androidx.compose.material3.e_2.a(
                            onDismiss,
                            androidx.compose.runtime.internal.b_2.c(
                                -1880097494, composer,
                                ConfirmButtonContent(1, activity, dialogState)
                            ), null,
                            androidx.compose.runtime.internal.b_2.c(-1449044760, composer, DismissButtonContent(dialogState, 1)), null,
                            NotesComposableSingletons.dialogTitle, null, null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 199734, 0, 16340
                        )
                    }
                }
            }

            1 -> {
                val columnScope = p1 as androidx.compose.foundation.layout.w_2
                val composer = p2 as androidx.compose.runtime.k_2
                val flags = (p3 as Number).toInt()
                // Branches without their own dirty computation test the raw flags. They skip only
                // when bit 16 is set, bit 1 is clear and D() is true, e.g. flags 16 with D() true.
                if ((flags and 0x11) == 16 && (composer as androidx.compose.runtime.o_2).D()) {
                    (composer as androidx.compose.runtime.o_2).T()
                } else {
                    val label = ResourceUtils.stringResource(composer, NotesStrings.feature_notes_sort_option)
                    // Build the sort icon once and cache it.
                    var sortIcon = SortIcon.cached
                    // The icon is built only while SortIcon.cached is null, on a 24 by 24
                    // viewport. Every later call reuses the cached vector.
                    if (sortIcon == null) {
                        val imageVector = androidx.compose.ui.graphics.vector.e_2(
                            "AutoMirrored.Filled.Sort",
                            24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96
                        )
                        val defaultFill = androidx.compose.ui.graphics.vector.H_2.a
                        val fill = h0(androidx.compose.ui.graphics.x_2.b)
                        val pathBuilder = n0_2(1)
                        pathBuilder.i(3.0f, 18.0f)
                        pathBuilder.f(6.0f)
                        pathBuilder.m(-2.0f)
                        pathBuilder.g(3.0f, 16.0f)
                        pathBuilder.m(2.0f)
                        pathBuilder.b()
                        pathBuilder.i(3.0f, 6.0f)
                        pathBuilder.m(2.0f)
                        pathBuilder.f(18.0f)
                        pathBuilder.g(21.0f, 6.0f)
                        pathBuilder.g(3.0f, 6.0f)
                        pathBuilder.b()
                        pathBuilder.i(3.0f, 13.0f)
                        pathBuilder.f(12.0f)
                        pathBuilder.m(-2.0f)
                        pathBuilder.g(3.0f, 11.0f)
                        pathBuilder.m(2.0f)
                        pathBuilder.b()
                        androidx.compose.ui.graphics.vector.e_2.d(imageVector, pathBuilder.a, 0, fill)
                        sortIcon = imageVector.e()
                        SortIcon.cached = sortIcon
                    }
                    // All SortBy entries are offered in declaration order.
                    val options = EetNotesListViewModel.SortBy.entries.toList()
                    val selected = (state as f0_2).value as EetNotesListViewModel.SortBy
                    val labelProvider = SortOptionLabel.INSTANCE
                    val composerImpl = composer as androidx.compose.runtime.o_2
                    composerImpl.a0(-1295880485)
                    val activity = owner as EetNotesListActivity
                    val activityChanged = composerImpl.h(activity)
                    var onSelect = composerImpl.P()
                    // The selection callback is rebuilt only when the activity changes. It
                    // captures the secondary state object, not its value.
                    if (activityChanged || onSelect === mc) {
                        onSelect = NotesUiCallback(activity, secondary, 0)
                        composerImpl.k0(onSelect)
                    }
                    val function = onSelect as Function1<Any?, Unit>
                    composerImpl.q(false)
                    SharedComposables.sortOptionMenu(
                        label, sortIcon, options, selected, labelProvider, function,
                        (composerImpl.k(androidx.compose.material3.U_2.a) as androidx.compose.material3.S_2).p, composerImpl, 0
                    )
                }
            }

            2 -> {
                val boxScope = p1 as androidx.compose.foundation.layout.s_2
                val composer = p2 as androidx.compose.runtime.k_2
                val flags = (p3 as Number).toInt()
                val dirty = if ((flags and 6) == 0) {
                    flags or (if ((composer as androidx.compose.runtime.o_2).f(boxScope)) 4 else 2)
                } else {
                    flags
                }
                if ((dirty and 0x13) == 18 && (composer as androidx.compose.runtime.o_2).D()) {
                    (composer as androidx.compose.runtime.o_2).T()
                } else {
                    val constraintsScope = boxScope as androidx.compose.foundation.layout.t_2
                    // Both sizes come from the same c() value. With c() returning 300, the wheel
                    // gets 240 and the image below gets 90.
                    val imageHeight = constraintsScope.c() * 0.8f
                    val contentWidth = constraintsScope.c() * 0.3f
                    val image = G0_2.o(mutable, imageHeight)
                    val composerImpl = composer as androidx.compose.runtime.o_2
                    composerImpl.a0(1782169350)
                    val animatable = owner as androidx.compose.animation.core.a_2
                    val animatableChanged = composerImpl.h(animatable)
                    var layerBlock = composerImpl.P()
                    // The layer block is rebuilt only when h(animatable) reports a change. It is
                    // applied to the wheel through G.x.
                    if (animatableChanged || layerBlock === mc) {
                        layerBlock = AnimatedLayerBlock(animatable, 20)
                        composerImpl.k0(layerBlock)
                    }
                    val function = layerBlock as Function1<Any?, Unit>
                    composerImpl.q(false)
                    SpinWheelView.spinWheel(
                        androidx.compose.ui.graphics.G.x(image, function),
                        state as List<Nothing>, composerImpl, 0
                    )
                    val frame = G0_2.o(mutable, contentWidth)
                    androidx.compose.foundation.f_2.c(
                        org.jetbrains.compose.resources.j_2.a(
                            secondary as org.jetbrains.compose.resources.e_2,
                            composerImpl, 0
                        ), null, frame, null, null, 0.0f, null, composerImpl, 48, 120
                    )
                }
            }

            3 -> {
                val boxScope = p1 as androidx.compose.foundation.layout.s_2
                val composer = p2 as androidx.compose.runtime.k_2
                val flags = (p3 as Number).toInt()
                val dirty = if ((flags and 6) == 0) {
                    flags or (if ((composer as androidx.compose.runtime.o_2).f(boxScope)) 4 else 2)
                } else {
                    flags
                }
                if ((dirty and 0x13) == 18 && (composer as androidx.compose.runtime.o_2).D()) {
                    (composer as androidx.compose.runtime.o_2).T()
                } else {
                    val constraintsScope = boxScope as androidx.compose.foundation.layout.t_2
                    val maxWidth = constraintsScope.c()
                    constraintsScope.d()
                    // maxWidth is read before the size callback is created, because the offset
                    // block below is keyed on it.
                    val modifierChain = G0_2.u(G0_2.e(mutable, 1.0f), null, 3)
                    val composerImpl = composer as androidx.compose.runtime.o_2
                    composerImpl.a0(-1321862134)
                    var sizeCallback = composerImpl.P()
                    val heightState = state as f0_2
                    // The size recorder is built once and holds the heightState object. Later
                    // reads of the state therefore see updated heights without a rebuild.
                    if (sizeCallback === mc) {
                        sizeCallback = SizeRecorder(heightState, 0)
                        composerImpl.k0(sizeCallback)
                    }
                    val function = sizeCallback as Function1<Any?, Unit>
                    composerImpl.q(false)
                    val modifier = androidx.compose.ui.layout.v_2.r(modifierChain, function)
                    val buttonColors = androidx.compose.material3.e_2.p(composerImpl)
                    val primary = (composerImpl.k(androidx.compose.material3.U_2.a) as androidx.compose.material3.S_2).p
                    val disabledContainer = buttonColors.c
                    val disabledContent = buttonColors.d
                    // The button colours swap the first slot for the theme's p colour and keep the
                    // b, c and d slots from the defaults.
                    androidx.compose.material3.e_2.d(
                        modifier, null, buttonColors.a(primary, buttonColors.b, disabledContainer, disabledContent), null, null,
                        androidx.compose.runtime.internal.b_2.c(
                            1194714705, composerImpl,
                            ButtonContent(4, owner as Function0<Unit>, secondary as Function0<Unit>)
                        ), composerImpl, 196614, 26
                    )
                    // The overlay edge is six spacing units. With a spacingUnit of 4 it is 24.
                    val overlaySize = G0_2.o(
                        mutable,
                        (composerImpl.k(DimensionLocals.localDimensions) as Dimensions).spacingUnit * 6
                    )
                    composerImpl.a0(-1321765280)
                    val widthChanged = composerImpl.c(maxWidth)
                    var offsetBlock = composerImpl.P()
                    // The offset block is rebuilt whenever c(maxWidth) reports a new width, so a
                    // width change never keeps a stale offset. heightState is passed as the state
                    // object.
                    if (widthChanged || offsetBlock === mc) {
                        offsetBlock = OffsetProvider(maxWidth, heightState, 0)
                        composerImpl.k0(offsetBlock)
                    }
                    val function1 = offsetBlock as Function1<Any?, Unit>
                    composerImpl.q(false)
                    val modifierChainResult = androidx.compose.foundation.layout.b_2.p(overlaySize, function1)
                    androidx.compose.foundation.f_2.c(
                        org.jetbrains.compose.resources.j_2.a(
                            GameDrawables.overlay.value as org.jetbrains.compose.resources.e_2,
                            composerImpl, 0
                        ), null, modifierChainResult, null, null, 0.0f, null, composerImpl, 48, 120
                    )
                }
            }

            4 -> {
                val paddingValues = p1 as r0_2
                val composer = p2 as androidx.compose.runtime.k_2
                val flags = (p3 as Number).toInt()
                val dirty = if ((flags and 6) == 0) {
                    flags or (if ((composer as androidx.compose.runtime.o_2).f(paddingValues)) 4 else 2)
                } else {
                    flags
                }
                if ((dirty and 0x13) == 18 && (composer as androidx.compose.runtime.o_2).D()) {
                    (composer as androidx.compose.runtime.o_2).T()
                } else {
                    val fillMax: FillElement = G0_2.c
                    val boxMeasure = androidx.compose.foundation.layout.o_2.e(
                        androidx.compose.ui.b_2.e,
                        false
                    )
                    val composerImpl = composer as androidx.compose.runtime.o_2
                    // Emit the layout node for the box.
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val modifierChain = androidx.compose.ui.a_2.d(composer, fillMax)
                    val constructor = androidx.compose.ui.node.g_2.b
                    composerImpl.e0()
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.n0()
                    }
                    androidx.compose.runtime.d_2.P(composer, boxMeasure, androidx.compose.ui.node.g_2.g)
                    androidx.compose.runtime.d_2.P(composer, localMap, androidx.compose.ui.node.g_2.f)
                    val setCompositeKeyHash = androidx.compose.ui.node.g_2.j
                    if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
                        androidx.activity.compose.m_2.C(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    androidx.compose.runtime.d_2.P(composer, modifierChain, androidx.compose.ui.node.g_2.d)
                    val messageState: Z0_2 = state as f0_2
                    // A non-null message takes precedence: the list and empty text are only
                    // reached when the message is null.
                    if (messageState.value as String? != null) {
                        composerImpl.a0(258017187)
                        val message = messageState.value as String
                        z3_2.b(
                            message, androidx.compose.foundation.layout.b_2.t(mutable, 16f), 0L, 0L, null, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068
                        )
                        composerImpl.q(false)
                    } else {
                        val itemsState: Z0_2 = secondary as f0_2
                        val empty = (itemsState.value as List<*>).isEmpty()
                        // owner is cast to EetNewsFollowingActivity only on the path without a
                        // message.
                        val context: Context = owner as EetNewsFollowingActivity
                        // An empty list shows a fixed text from resources instead of an empty lazy
                        // list.
                        if (empty) {
                            composerImpl.a0(258292405)
                            val emptyTextFollowedArticles = context.getString(NewsStrings.news_empty_text_followed_articles)
                            z3_2.b(
                                emptyTextFollowedArticles, androidx.compose.foundation.layout.b_2.t(mutable, 16f), 0L, 0L, null, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068
                            )
                            composerImpl.q(false)
                        } else {
                            composerImpl.a0(258649277)
                            // The list fills the box inside the scaffold padding, adds 16 on each
                            // side as content padding and spaces items 8 apart.
                            val listModifier = androidx.compose.foundation.layout.b_2.s(fillMax, paddingValues)
                            val padding = 16f
                            val contentPadding = t0_2(padding, padding, padding, padding)
                            val arrangement = androidx.compose.foundation.layout.k_2.g(8f)
                            composerImpl.a0(8357224)
                            val contextChanged = composerImpl.h(context)
                            var listContent = composerImpl.P()
                            // List content is rebuilt only when the context changes. It receives
                            // the itemsState object, not the list read above.
                            if (contextChanged || listContent === mc) {
                                listContent = FollowedNewsListContent(0, itemsState, context)
                                composerImpl.k0(listContent)
                            }
                            val newsList = listContent as Function1<Any?, Unit>
                            composerImpl.q(false)
                            androidx.compose.foundation.lazy.b_2.a(
                                listModifier, null, contentPadding, false, arrangement, null, null, false,
                                newsList, composer, 24960, 234
                            )
                            // This q(false) closes a0(258649277). The inner a0(8357224) was
                            // already closed before the lazy list call.
                            composerImpl.q(false)
                        }
                    }
                    // Closes the box group opened by e0, after whichever of the three children was
                    // emitted.
                    composerImpl.q(true)
                }
            }

            5 -> {
                val itemScope = p1 as androidx.compose.foundation.lazy.c_2
                val composer = p2 as androidx.compose.runtime.k_2
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16 && (composer as androidx.compose.runtime.o_2).D()) {
                    (composer as androidx.compose.runtime.o_2).T()
                } else {
                    android.support.v4.media.session.b_2.b(
                        (owner as List<Nothing>).take(5),
                        state as Function0<Unit>, secondary as Function1<Any?, Unit>, composer, 0
                    )
                }
            }

            6 -> {
                val itemScope = p1 as androidx.compose.foundation.lazy.c_2
                val composer = p2 as androidx.compose.runtime.k_2
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16 && (composer as androidx.compose.runtime.o_2).D()) {
                    (composer as androidx.compose.runtime.o_2).T()
                } else {
                    // The photo card spans the full width at a fixed height of 240.
                    val modifier = G0_2.f(G0_2.e(mutable, 1.0f), 240f)
                    val function = state as Function1<Any?, Unit>
                    val config = secondary as PhotoCardConfig
                    androidx.camera.core.d_2.f(modifier, owner as PhotoOfTheDay, false, false, function, config, composer, 6, 12)
                }
            }

            7 -> {
                val itemScope = p1 as androidx.compose.foundation.lazy.c_2
                val composer = p2 as androidx.compose.runtime.k_2
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16 && (composer as androidx.compose.runtime.o_2).D()) {
                    (composer as androidx.compose.runtime.o_2).T()
                } else {
                    // Same fixed height of 240 as the single card in branch 6.
                    val height = 240f
                    val function = state as Function1<Any?, Unit>
                    val config = secondary as PhotoCardConfig
                    androidx.camera.core.impl.utils.m_2.e(owner as List<Nothing>, height, function, config, composer, 48)
                }
            }

            8 -> {
                val itemScope = p1 as androidx.compose.foundation.lazy.c_2
                val composer = p2 as androidx.compose.runtime.k_2
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16 && (composer as androidx.compose.runtime.o_2).D()) {
                    (composer as androidx.compose.runtime.o_2).T()
                } else {
                    val function = state as Function0<Unit>
                    val function1 = secondary as Function0<Unit>
                    androidx.camera.core.impl.utils.executor.g_2.p(
                        owner as WeatherInfo, function,
                        function1, composer, 0
                    )
                }
            }

            else -> {
                // Every caseIndex outside 0 to 8, negative ones included, lands here. p1 must then
                // be a grid item scope.
                val gridItemScope = p1 as androidx.compose.foundation.lazy.grid.k_2
                val composer = p2 as androidx.compose.runtime.k_2
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16 && (composer as androidx.compose.runtime.o_2).D()) {
                    (composer as androidx.compose.runtime.o_2).T()
                } else {
                    SharedComposables.gridItem(
                        null, owner as androidx.compose.foundation.layout.N_2,
                        state as Function1<Any?, Unit>, secondary as Function1<Any?, Unit>, composer, 0
                    )
                }
            }
        }
    }
}
