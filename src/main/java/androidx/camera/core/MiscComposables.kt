/*
 * Holds five composables written directly against the runtime composer: the remote's direction
 * pad, the MRU app-widget list and one of its rows, the photo-of-the-day card, and the word game's
 * screen frame. Each casts the composer to o_2 and folds the results of h, f or g for its
 * parameters into 3-bit slots of a dirty mask. When the mask shows no change and D() returns true,
 * each calls T() instead of its body. Where a body needs them, it caches derived values and click
 * callbacks through P() and k0 between a0 and q(false), and builds layout nodes through the shared
 * g_2 setters and m_2.C. Each ends by assigning to the d of u()'s result an object that holds its
 * arguments and the caller's changed bits.
 */
package androidx.camera.core

import android.content.res.Configuration
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.G0_2
import androidx.compose.material3.C0_2
import androidx.compose.material3.r2_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import clicks.ClickModifier
import com.ralvolia.api.launcher.model.potd.PhotoOfTheDay
import com.ralvolia.core.ui.recyclerview.loop.layout.ActionFactory
import com.ralvolia.feature.mru.appwidget.MruAppWidgetItem
import com.ralvolia.feature.mru.appwidget.MruItemContent
import com.ralvolia.feature.mru.appwidget.MruListContent
import com.ralvolia.feature.mru.appwidget.MruRecomposeBlock
import com.ralvolia.feature.remote.presentation.screens.settings.SettingsCallbackInvoker
import com.ralvolia.kmp.games.branolin.ui.screens.game.ComposableRenderer
import com.ralvolia.kmp.games.wordpuzzle.ui.components.GameRowsContent
import com.ralvolia.kmp.games.wordpuzzle.ui.screens.game.TripleSlotContent
import glance.color.FillDimension
import easy.launcher.workspace.components.negativeone.PhotoOfTheDayCallback
import easy.launcher.workspace.components.negativeone.PhotoOfTheDayCardLambda
import easy.launcher.workspace.components.negativeone.PhotoOfTheDayContentLambda
import painters.PainterLoader
import remotepad.RemotePadRecompose
import remoteres.RemoteDrawables
import shapes.ShapeFactory
import androidx.compose.ui.unit.Dp as DpValue

/**
 * MiscUtils' five lowered composables, moved here verbatim so that the rest of MiscUtils compiles;
 * their callers name them as MiscUtils members.
 */
object MiscComposables {

    /**
     * Draws the pad and its five click targets from a single tracked argument. Every size follows
     * from the screen width, and the kinds 24 to 28 go to the center, top, bottom, start and end
     * targets in that order.
     */
    @JvmStatic
    fun RemoteDirectionPad(
        sendKeyPress: Function1<*, *>,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        // A Composer that is not an o_2 fails this cast with a ClassCastException, and the same
        // holds in all five functions.
        val composerImpl = composer as androidx.compose.runtime.o_2
        composerImpl.c0(-1321658613)
        // only the sendKeyPress slot (bits 1 to 3) is tracked; the value 2 there with D() true
        // takes the skip branch
        val dirty = if (changed and 6 == 0) {
            (if (composerImpl.h(sendKeyPress)) 4 else 2) or changed
        } else {
            // A nonzero slot in the caller's changed is kept as given and h(sendKeyPress) is not
            // called. For example, changed 6 stays 6, and since 6 and 3 is 2 it can still skip.
            changed
        }
        // Example: changed 0 with h returning false gives dirty 2, and 2 and 3 is 2, so the skip
        // rests on D() alone. h returning true gives 4, and 4 and 3 is 0, so the body runs. A set
        // bit 0 in changed also forces the body.
        if (dirty and 3 == 2 && composerImpl.D()) {
            composerImpl.T()
        } else {
            // the pad size input is 70% of screenWidthDp: 400 gives 280
            val screenWidth =
                (composerImpl.k(AndroidCompositionLocals_androidKt.a) as Configuration).screenWidthDp.toFloat()
            // Compared by identity (===) with each P() result below, which tells an unfilled slot
            // apart from a stored value.
            val empty = androidx.compose.runtime.j_2.a

            // Each a0 here is closed by the q(false) a few lines on, with one P() read between
            // them. The six size blocks differ only in their key and factor, so keep every a0,
            // P(), q(false) triple together and in this order.
            composerImpl.a0(1060696112)
            val widthChanged = composerImpl.c(screenWidth)
            val cachedPadSize = composerImpl.P()
            // each of the six sizes reuses the value from P() unless c() returned true for its
            // input or the slot holds the j_2.a marker; the later inputs are fractions of
            // padSize: 0.35 for the center, 0.5 and 0.3 for top and bottom, 0.3 and 0.6 for
            // the sides; with padSize 280 they are 98, 140, 84, 84 and 168
            val padSize = ((if (widthChanged || cachedPadSize === empty) C0_2.u(screenWidth * 0.7f, composerImpl)
                else cachedPadSize) as DpValue).value
            composerImpl.q(false)

            composerImpl.a0(1060698424)
            val centerChanged = composerImpl.c(padSize)
            val cachedCenter = composerImpl.P()
            // padSize is the float inside the Dp, so 0.35 times 280 gives 98. A value from P()
            // that is not a Dp fails the cast.
            val centerSize = ((if (centerChanged || cachedCenter === empty) C0_2.u(0.35f * padSize, composerImpl)
                else cachedCenter) as DpValue).value
            composerImpl.q(false)

            composerImpl.a0(1060701144)
            val edgeLengthChanged = composerImpl.c(padSize)
            val cachedEdgeLength = composerImpl.P()
            val edgeLength = ((if (edgeLengthChanged || cachedEdgeLength === empty)
                C0_2.u(0.5f * padSize, composerImpl) else cachedEdgeLength) as DpValue).value
            composerImpl.q(false)

            composerImpl.a0(1060703832)
            val edgeThicknessChanged = composerImpl.c(padSize)
            val cachedEdgeThickness = composerImpl.P()
            val edgeThickness = ((if (edgeThicknessChanged || cachedEdgeThickness === empty)
                C0_2.u(padSize * 0.3f, composerImpl) else cachedEdgeThickness) as DpValue).value
            composerImpl.q(false)

            // sideThickness uses the same factor 0.3 as edgeThickness, but it has its own a0 group
            // and slot, so the two values are cached apart.
            composerImpl.a0(1060706456)
            val sideThicknessChanged = composerImpl.c(padSize)
            val cachedSideThickness = composerImpl.P()
            val sideThickness = ((if (sideThicknessChanged || cachedSideThickness === empty)
                C0_2.u(0.3f * padSize, composerImpl) else cachedSideThickness) as DpValue).value
            composerImpl.q(false)

            composerImpl.a0(1060709048)
            val sideLengthChanged = composerImpl.c(padSize)
            val cachedSideLength = composerImpl.P()
            val sideLength = ((if (sideLengthChanged || cachedSideLength === empty)
                C0_2.u(0.6f * padSize, composerImpl) else cachedSideLength) as DpValue).value
            composerImpl.q(false)

            val centerAlignment = androidx.compose.ui.b_2.e
            val baseModifier = androidx.compose.ui.n_2.a
            // The outer box uses centerAlignment (b_2.e) with false. The node is built in the
            // steps that follow and closed by the q(true) at the end of the body.
            val outerPolicy = androidx.compose.foundation.layout.o_2.e(centerAlignment, false)
            val outerKey = composerImpl.P
            val outerLocals = composerImpl.m()
            val outerModifier = androidx.compose.ui.a_2.d(composerImpl, baseModifier)
            val constructor = androidx.compose.ui.node.g_2.b
            composerImpl.e0()
            // The node is created with g_2.b when O is true; otherwise n0() is called instead. The
            // inner center box repeats this same sequence.
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.n0()
            }
            // The measure policy, the locals and the modifier are always set through d_2.P with
            // g_2.g, g_2.f and g_2.d, in that order, with the composite key set between the locals
            // and the modifier.
            val setMeasurePolicy = androidx.compose.ui.node.g_2.g
            androidx.compose.runtime.d_2.P(composerImpl, outerPolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.g_2.f
            androidx.compose.runtime.d_2.P(composerImpl, outerLocals, setLocals)
            val setCompositeKey = androidx.compose.ui.node.g_2.j
            // The composite key is written only when O is true or P() differs from outerKey. m_2.C
            // then passes outerKey to updateRememberedValue and calls apply with outerKey and
            // g_2.j.
            if (composerImpl.O || composerImpl.P() != outerKey) {
                androidx.activity.compose.m_2.C(outerKey, composerImpl, outerKey, setCompositeKey)
            }
            val setModifier = androidx.compose.ui.node.g_2.d
            androidx.compose.runtime.d_2.P(composerImpl, outerModifier, setModifier)

            val boxScope = androidx.compose.foundation.layout.r_2.a
            val imageModifier = G0_2.s(baseModifier, padSize)
            // The controller art is drawn at padSize and has a null content description.
            androidx.compose.foundation.f_2.c(
                PainterLoader.load(composerImpl, RemoteDrawables.feature_remote_controller), null, imageModifier,
                null, androidx.compose.ui.layout.m_2.c, 0.0f, null, composerImpl, 24624, 104
            )

            // center button
            val centerModifier = androidx.compose.ui.draw.a_2.c(
                G0_2.o(boxScope.a(baseModifier, centerAlignment), centerSize), ShapeFactory.defaultShape
            )
            // This group caches one SettingsCallbackInvoker. Each of the other four bars has its
            // own a0 key and slot, so their invokers are stored apart.
            composerImpl.a0(-399655235)
            // dirty and 0xe isolates the sendKeyPress slot; the value 4 there rebuilds all
            // five click callbacks, which differ only in their second argument, 24 to 28
            val callbackChanged = dirty and 0xe
            var centerClick = composerImpl.P()
            // Example: with h(sendKeyPress) false the slot holds 2, so a stored invoker is reused.
            // With h true the slot holds 4, and a new invoker with kind 24 replaces the stored
            // one. A caller that passes 6 also keeps the stored one.
            if (callbackChanged == 4 || centerClick === empty) {
                centerClick = SettingsCallbackInvoker(sendKeyPress, 24)
                composerImpl.k0(centerClick)
            }
            @Suppress("UNCHECKED_CAST")
            val onCenterClick = centerClick as Function0<Unit>
            composerImpl.q(false)
            // Only the center target gets its own box node, built in the lines below around this
            // clickable modifier. The four bars instead go through layout.o_2.a with the composer
            // and 0.
            val clickableCenter = androidx.compose.foundation.o_2.c(centerModifier, false, null, onCenterClick, 7)
            val innerPolicy = androidx.compose.foundation.layout.o_2.e(androidx.compose.ui.b_2.a, false)
            val innerKey = composerImpl.P
            val innerLocals = composerImpl.m()
            val innerModifier = androidx.compose.ui.a_2.d(composerImpl, clickableCenter)
            composerImpl.e0()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.n0()
            }
            androidx.compose.runtime.d_2.P(composerImpl, innerPolicy, setMeasurePolicy)
            androidx.compose.runtime.d_2.P(composerImpl, innerLocals, setLocals)
            if (composerImpl.O || composerImpl.P() != innerKey) {
                androidx.activity.compose.m_2.C(innerKey, composerImpl, innerKey, setCompositeKey)
            }
            androidx.compose.runtime.d_2.P(composerImpl, innerModifier, setModifier)
            // Closes the inner center node opened by the e0() above.
            composerImpl.q(true)

            // top button
            val cornerSize = Int.MAX_VALUE.toFloat()
            // The top bar sits at b_2.f, is sized from edgeLength and edgeThickness (140 and 84 at
            // padSize 280) and sends kind 25.
            val topModifier = androidx.compose.ui.draw.a_2.c(
                G0_2.s(G0_2.f(boxScope.a(baseModifier, androidx.compose.ui.b_2.f), edgeLength), edgeThickness),
                ShapeFactory.rounded(cornerSize)
            )
            composerImpl.a0(-399644004)
            var topClick = composerImpl.P()
            if (callbackChanged == 4 || topClick === empty) {
                topClick = SettingsCallbackInvoker(sendKeyPress, 25)
                composerImpl.k0(topClick)
            }
            @Suppress("UNCHECKED_CAST")
            val onTopClick = topClick as Function0<Unit>
            composerImpl.q(false)
            androidx.compose.foundation.layout.o_2.a(
                androidx.compose.foundation.o_2.c(topModifier, false, null, onTopClick, 7), composerImpl, 0
            )

            // bottom button
            val bottomModifier = androidx.compose.ui.draw.a_2.c(
                G0_2.s(G0_2.f(boxScope.a(baseModifier, androidx.compose.ui.b_2.d), edgeLength), edgeThickness),
                ShapeFactory.rounded(cornerSize)
            )
            // The bottom bar sits at b_2.d, uses the same two sizes as the top bar and sends kind
            // 26.
            composerImpl.a0(-399632869)
            var bottomClick = composerImpl.P()
            if (callbackChanged == 4 || bottomClick === empty) {
                bottomClick = SettingsCallbackInvoker(sendKeyPress, 26)
                composerImpl.k0(bottomClick)
            }
            @Suppress("UNCHECKED_CAST")
            val onBottomClick = bottomClick as Function0<Unit>
            composerImpl.q(false)
            androidx.compose.foundation.layout.o_2.a(
                androidx.compose.foundation.o_2.c(bottomModifier, false, null, onBottomClick, 7), composerImpl, 0
            )

            // start side button
            val startModifier = androidx.compose.ui.draw.a_2.c(
                G0_2.s(G0_2.f(boxScope.a(baseModifier, androidx.compose.ui.b_2.b), sideThickness), sideLength),
                ShapeFactory.rounded(cornerSize)
            )
            // The start bar sits at b_2.b, takes sideThickness and sideLength instead (84 and 168
            // at padSize 280) and sends kind 27.
            composerImpl.a0(-399622087)
            var startClick = composerImpl.P()
            if (callbackChanged == 4 || startClick === empty) {
                startClick = SettingsCallbackInvoker(sendKeyPress, 27)
                composerImpl.k0(startClick)
            }
            @Suppress("UNCHECKED_CAST")
            val onStartClick = startClick as Function0<Unit>
            composerImpl.q(false)
            androidx.compose.foundation.layout.o_2.a(
                androidx.compose.foundation.o_2.c(startModifier, false, null, onStartClick, 7), composerImpl, 0
            )

            // end side button
            val endModifier = androidx.compose.ui.draw.a_2.c(
                G0_2.s(G0_2.f(boxScope.a(baseModifier, androidx.compose.ui.b_2.h), sideThickness), sideLength),
                ShapeFactory.rounded(cornerSize)
            )
            // The end bar sits at b_2.h, matches the start bar's sizes and sends kind 28.
            composerImpl.a0(-399611205)
            var endClick = composerImpl.P()
            if (callbackChanged == 4 || endClick === empty) {
                endClick = SettingsCallbackInvoker(sendKeyPress, 28)
                composerImpl.k0(endClick)
            }
            @Suppress("UNCHECKED_CAST")
            val onEndClick = endClick as Function0<Unit>
            composerImpl.q(false)
            androidx.compose.foundation.layout.o_2.a(
                androidx.compose.foundation.o_2.c(endModifier, false, null, onEndClick, 7), composerImpl, 0
            )
            // Closes the outer box node begun at the first e0().
            composerImpl.q(true)
        }
        // Runs after both branches, skipped or not, and when u() returns null nothing is set.
        // RemotePadRecompose gets the caller's changed rather than dirty, with 0 as its last
        // argument.
        composerImpl.u()?.d = RemotePadRecompose(sendKeyPress, changed, 0)
    }

    /**
     * Lays out the MRU widget list. scope is never read in the body and has no dirty slot; it only
     * reaches the MruRecomposeBlock at the end.
     */
    @JvmStatic
    fun MruWidgetList(
        scope: androidx.glance.appwidget.M_2,
        items: List<*>,
        onItemClick: Function2<*, *, *>,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        val composerImpl = composer as androidx.compose.runtime.o_2
        composerImpl.c0(-1259375850)
        // Slot values: items gives 16 or 32 and onItemClick gives 128 or 256. A slot already set
        // in changed is kept as passed.
        var dirty = if (changed and 0x30 == 0) {
            (if (composerImpl.h(items)) 32 else 16) or changed
        } else {
            changed
        }
        if (changed and 0x180 == 0) {
            dirty = dirty or (if (composerImpl.h(onItemClick)) 256 else 128)
        }
        // only the items and onItemClick slots (bits 4 and 7) are tested, 0x91 against 0x90;
        // scope has no slot here
        if (dirty and 0x91 == 144 && composerImpl.D()) {
            composerImpl.T()
        } else {
            // The glance layout call wraps MruListContent(0, items, onItemClick) in a lambda from
            // internal.b_2.c keyed -251022472, built each time the body runs.
            androidx.glance.layout.d_2.a(
                androidx.glance.layout.d_2.f(androidx.glance.u_2.a),
                androidx.glance.layout.c_2.e,
                androidx.compose.runtime.internal.b_2.c(-251022472, composerImpl,
                    MruListContent(0, items, onItemClick)),
                composerImpl, 384, 0
            )
        }
        // MruRecomposeBlock takes 0 here and 1 in MruWidgetItem, each time with that function's
        // three arguments.
        composerImpl.u()?.d = MruRecomposeBlock(changed, 0, scope, items, onItemClick)
    }

    /**
     * One MRU row. Unlike the list, scope has a slot here (4 or 2), so all three arguments take
     * part in the skip test.
     */
    @JvmStatic
    fun MruWidgetItem(
        scope: androidx.glance.layout.o_2,
        item: MruAppWidgetItem,
        onClick: Function0<*>,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        val composerImpl = composer as androidx.compose.runtime.o_2
        composerImpl.c0(183080905)
        var dirty = if (changed and 6 == 0) {
            (if (composerImpl.h(scope)) 4 else 2) or changed
        } else {
            changed
        }
        if (changed and 0x30 == 0) {
            dirty = dirty or (if (composerImpl.h(item)) 32 else 16)
        }
        if (changed and 0x180 == 0) {
            dirty = dirty or (if (composerImpl.h(onClick)) 256 else 128)
        }
        // three slots tested, 0x93 against 0x92
        if (dirty and 0x93 == 146 && composerImpl.D()) {
            composerImpl.T()
        } else {
            // The row modifier starts from FillDimension.instance, and the clickable part is added
            // inside the b0 group below.
            val rowModifier = androidx.glance.layout.d_2.j(
                androidx.glance.layout.q_2(FillDimension.instance), 0.0f, 12, 8, 5
            )
            composerImpl.b0(-752811653)
            // The ClickModifier action comes from ActionFactory.actionOf with onClick on every
            // pass through the body. It is not stored through P() and k0, as the pad's invokers
            // are.
            val clickableModifier = rowModifier.d(
                ClickModifier(ActionFactory.actionOf(null, onClick, composerImpl, 1), 0)
            )
            composerImpl.q(false)
            // The row content is MruItemContent(item, 0) in a lambda keyed -1255680877.
            androidx.glance.layout.d_2.b(
                clickableModifier, 0, 1,
                androidx.compose.runtime.internal.b_2.c(-1255680877, composerImpl, MruItemContent(item, 0)),
                composerImpl, 3072, 2
            )
        }
        composerImpl.u()?.d = MruRecomposeBlock(changed, 1, scope, item, onClick)
    }

    /**
     * The photo-of-the-day card, whose showInfo and isCompact may be left out; the defaults mask
     * records which of the two were.
     */
    @JvmStatic
    fun PhotoOfTheDayCard(
        modifier: androidx.compose.ui.q_2,
        photo: PhotoOfTheDay,
        showInfo: Boolean,
        isCompact: Boolean,
        onClick: Function1<*, *>,
        onAction: Function1<*, *>,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        defaults: Int,
    ) {
        // Kept as vars so that the defaults can replace them after the skip test.
        var showInfoValue = showInfo
        var isCompactValue = isCompact
        val composerImpl = composer as androidx.compose.runtime.o_2
        composerImpl.c0(-1450501745)
        // modifier is checked with f(), the two booleans with g(), and photo and both callbacks
        // with h().
        var dirty = if (changed and 6 == 0) {
            (if (composerImpl.f(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        if (changed and 0x30 == 0) {
            dirty = dirty or (if (composerImpl.h(photo)) 32 else 16)
        }
        val showInfoDefault = defaults and 4
        // bit 2 of defaults (4) means showInfo was not passed, and it becomes true below; bit
        // 3 (8) does the same for isCompact, which becomes false
        if (showInfoDefault != 0) {
            // Example: defaults 4 writes 0x180 into showInfo's slot, which is 3 once shifted down
            // by 7, and g(showInfo) is not called.
            dirty = dirty or 0x180
        } else if (changed and 0x180 == 0) {
            dirty = dirty or (if (composerImpl.g(showInfoValue)) 256 else 128)
        }
        val compactDefault = defaults and 8
        if (compactDefault != 0) {
            dirty = dirty or 0xc00
        } else if (changed and 0xc00 == 0) {
            dirty = dirty or (if (composerImpl.g(isCompactValue)) 2048 else 1024)
        }
        if (changed and 0x6000 == 0) {
            dirty = dirty or (if (composerImpl.h(onClick)) 16384 else 8192)
        }
        if (changed and 0x30000 == 0) {
            dirty = dirty or (if (composerImpl.h(onAction)) 131072 else 65536)
        }
        // six slots tested, 0x12493 against 0x12492; a defaulted showInfo or isCompact writes
        // 0x180 or 0xc00, whose lowest slot bit is set, so a default never blocks the skip
        if (dirty and 0x12493 == 74898 && composerImpl.D()) {
            composerImpl.T()
        } else {
            // Defaults are applied only in the body. On the skip branch, showInfoValue and
            // isCompactValue keep what the caller passed.
            if (showInfoDefault != 0) {
                showInfoValue = true
            }
            if (compactDefault != 0) {
                isCompactValue = false
            }
            val empty = androidx.compose.runtime.j_2.a
            composerImpl.a0(-1960139108)
            // 0x4000 in the onClick slot (bits 13 to 15) is the value written when h(onClick)
            // returned true, or one the caller passed in changed; together with h(photo) it
            // decides whether the stored click callback is rebuilt
            val onClickChanged = dirty and 0xe000 == 16384
            // Kotlin's or does not short-circuit, so h(photo) runs on every pass through the body,
            // even when onClickChanged is already true. Example: h(onClick) true gives 16384, so
            // the callback is rebuilt.
            val invalid = composerImpl.h(photo) or onClickChanged
            var cardClick = composerImpl.P()
            if (invalid || cardClick === empty) {
                // The new PhotoOfTheDayCallback holds onClick and photo with 0, and k0 stores it
                // for the next pass.
                cardClick = PhotoOfTheDayCallback(onClick, photo, 0)
                composerImpl.k0(cardClick)
            }
            @Suppress("UNCHECKED_CAST")
            val onCardClick = cardClick as Function0<Unit>
            composerImpl.q(false)
            // dirty shl 3 and 0x70 moves modifier's slot from bits 1 to 3 to bits 4 to 6, the
            // slot of the second argument, where modifier is passed
            androidx.compose.material3.e_2.h(
                onCardClick, modifier, false, null, null, null, null,
                androidx.compose.runtime.internal.b_2.c(256592273, composerImpl,
                    PhotoOfTheDayCardLambda(photo, showInfoValue, isCompactValue, onAction)),
                composerImpl, dirty shl 3 and 0x70 or 0xc00000, 124
            )
        }
        // Receives showInfoValue and isCompactValue as they stand after the body, together with
        // the caller's changed and defaults rather than dirty.
        composerImpl.u()?.d = PhotoOfTheDayContentLambda(
            modifier, photo, showInfoValue, isCompactValue, onClick, onAction, changed, defaults
        )
    }

    /**
     * The game screen frame, built from fifteen composable slots. Ten of them fill changed in bits
     * 1 to 30 and the other five go in changed1, since one Int holds at most ten 3-bit slots above
     * bit 0.
     */
    @JvmStatic
    fun WordGameScreen(
        topBar: androidx.compose.runtime.internal.a_2,
        infoScreen: androidx.compose.runtime.internal.a_2,
        firstRow: androidx.compose.runtime.internal.a_2,
        secondRow: androidx.compose.runtime.internal.a_2,
        thirdRow: androidx.compose.runtime.internal.a_2,
        fourthRow: androidx.compose.runtime.internal.a_2,
        fifthRow: androidx.compose.runtime.internal.a_2,
        sixthRow: androidx.compose.runtime.internal.a_2,
        keyboard: androidx.compose.runtime.internal.a_2,
        hintButton: androidx.compose.runtime.internal.a_2,
        submitButton: androidx.compose.runtime.internal.a_2,
        bombButton: androidx.compose.runtime.internal.a_2,
        winIndicator: androidx.compose.runtime.internal.a_2,
        loseIndicator: androidx.compose.runtime.internal.a_2,
        shareCard: androidx.compose.runtime.internal.a_2,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        changed1: Int,
    ) {
        val composerImpl = composer as androidx.compose.runtime.o_2
        composerImpl.c0(-110874322)
        var dirty = if (changed and 6 == 0) {
            // Here the order is changed or the new bits, which gives the same value as the other
            // functions' form. A slot already set in changed is kept.
            changed or (if (composerImpl.h(topBar)) 4 else 2)
        } else {
            changed
        }
        if (changed and 0x30 == 0) {
            dirty = dirty or (if (composerImpl.h(infoScreen)) 32 else 16)
        }
        if (changed and 0x180 == 0) {
            dirty = dirty or (if (composerImpl.h(firstRow)) 256 else 128)
        }
        if (changed and 0xc00 == 0) {
            dirty = dirty or (if (composerImpl.h(secondRow)) 2048 else 1024)
        }
        if (changed and 0x6000 == 0) {
            dirty = dirty or (if (composerImpl.h(thirdRow)) 16384 else 8192)
        }
        if (changed and 0x30000 == 0) {
            dirty = dirty or (if (composerImpl.h(fourthRow)) 131072 else 65536)
        }
        if (changed and 0x180000 == 0) {
            dirty = dirty or (if (composerImpl.h(fifthRow)) 1048576 else 524288)
        }
        if (changed and 0xc00000 == 0) {
            dirty = dirty or (if (composerImpl.h(sixthRow)) 8388608 else 4194304)
        }
        if (changed and 0x6000000 == 0) {
            dirty = dirty or (if (composerImpl.h(keyboard)) 67108864 else 33554432)
        }
        if (changed and 0x30000000 == 0) {
            dirty = dirty or (if (composerImpl.h(hintButton)) 536870912 else 268435456)
        }
        // dirty1 starts from changed1 alone, and its slots restart at bit 1 with submitButton.
        var dirty1 = if (changed1 and 6 == 0) {
            changed1 or (if (composerImpl.h(submitButton)) 4 else 2)
        } else {
            changed1
        }
        if (changed1 and 0x30 == 0) {
            dirty1 = dirty1 or (if (composerImpl.h(bombButton)) 32 else 16)
        }
        if (changed1 and 0x180 == 0) {
            dirty1 = dirty1 or (if (composerImpl.h(winIndicator)) 256 else 128)
        }
        if (changed1 and 0xc00 == 0) {
            dirty1 = dirty1 or (if (composerImpl.h(loseIndicator)) 2048 else 1024)
        }
        if (changed1 and 0x6000 == 0) {
            dirty1 = dirty1 or (if (composerImpl.h(shareCard)) 16384 else 8192)
        }
        // each parameter owns a 3-bit slot from bit 1 up; skipping needs bit 0 clear and the
        // lowest bit of every slot set, 0x12492492 over ten slots in dirty and 0x2492 over
        // five in dirty1, plus D() returning true; a slot holding the value written when h()
        // returned true fails it
        if (dirty and 0x12492493 == 306783378 && dirty1 and 0x2493 == 9362 && composerImpl.D()) {
            composerImpl.T()
        } else {
            // dirty1 shr 6 and 0xe moves winIndicator's slot (bits 7 to 9) down to bits 1 to
            // 3, the first slot of the callee; the lines below shift loseIndicator by 9,
            // infoScreen's slot in dirty by 3 and shareCard by 12 the same way
            winIndicator.invoke(composerImpl, dirty1 shr 6 and 0xe)
            // Example: loseIndicator with h false holds 1024 in bits 10 to 12, and 1024 shr 9 and
            // 0xe is 2. Both indicators are drawn before the box node, so they sit outside it.
            loseIndicator.invoke(composerImpl, dirty1 shr 9 and 0xe)
            // A box that fills with G0_2.c holds the r2_2.a call and infoScreen.
            val fillModifier: FillElement = G0_2.c
            val boxPolicy = androidx.compose.foundation.layout.o_2.e(androidx.compose.ui.b_2.a, false)
            val compositeKey = composerImpl.P
            val locals = composerImpl.m()
            val materialized = androidx.compose.ui.a_2.d(composerImpl, fillModifier)
            val constructor = androidx.compose.ui.node.g_2.b
            composerImpl.e0()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.n0()
            }
            androidx.compose.runtime.d_2.P(composerImpl, boxPolicy, androidx.compose.ui.node.g_2.g)
            androidx.compose.runtime.d_2.P(composerImpl, locals, androidx.compose.ui.node.g_2.f)
            val setCompositeKey = androidx.compose.ui.node.g_2.j
            if (composerImpl.O || composerImpl.P() != compositeKey) {
                androidx.activity.compose.m_2.C(compositeKey, composerImpl, compositeKey, setCompositeKey)
            }
            androidx.compose.runtime.d_2.P(composerImpl, materialized, androidx.compose.ui.node.g_2.d)
            // dirty shl 3 and 0x70 moves topBar's slot from bits 1 to 3 up to bits 4 to 6, the
            // slot of the second argument, where topBar is passed
            r2_2.a(
                null, topBar,
                androidx.compose.runtime.internal.b_2.c(1034790147, composerImpl,
                    TripleSlotContent(hintButton, submitButton, bombButton)),
                null, null, 0, 0L, 0L, null,
                androidx.compose.runtime.internal.b_2.c(-609224711, composerImpl,
                    GameRowsContent(firstRow, secondRow, thirdRow, fourthRow, fifthRow, sixthRow, keyboard, 1)),
                composerImpl, dirty shl 3 and 0x70 or 0x30000180, 505
            )
            // infoScreen is drawn after the r2_2.a call, still inside the box. With h false its
            // slot holds 16, and 16 shr 3 and 0xe is 2.
            infoScreen.invoke(composerImpl, dirty shr 3 and 0xe)
            // Closes the box node, so shareCard, drawn after it, lies outside the box.
            composerImpl.q(true)
            shareCard.invoke(composerImpl, dirty1 shr 12 and 0xe)
        }
        // ComposableRenderer receives all fifteen slots, both caller masks and 1.
        composerImpl.u()?.d = ComposableRenderer(
            topBar, infoScreen, firstRow, secondRow, thirdRow, fourthRow, fifthRow, sixthRow, keyboard,
            hintButton, submitButton, bombButton, winIndicator, loseIndicator, shareCard, changed, changed1, 1
        )
    }

}
