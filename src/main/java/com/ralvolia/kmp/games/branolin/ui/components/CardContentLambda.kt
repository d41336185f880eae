/*
 * Renders one of two Compose card bodies from a single Function3 implementation, chosen by the
 * variant field that each constructor fixes. The word-card constructor stores a word, a value
 * string and a count. For it, invoke emits a column holding a header text, a row with an icon and
 * the word, a spacer, an image and a box with two labelled columns. The article constructor stores
 * a NewsArticleEntity, an index and an ArticleActionListener. For it, invoke remembers
 * constraint-layout state in the composer and passes those three values to a
 * NewsArticleCardConstraintLayout5 content lambda. Both variants share the three fields with
 * different types, so invoke casts them back according to variant.
 */
package com.ralvolia.kmp.games.branolin.ui.components

import androidx.compose.foundation.layout.A0_2
import androidx.compose.foundation.layout.G0_2
import androidx.compose.material3.C0_2
import androidx.compose.material3.i1_2
import androidx.compose.material3.z3_2
import androidx.compose.runtime.f0_2
import androidx.compose.runtime.g0_2
import androidx.compose.ui.graphics.G
import androidx.compose.ui.layout.Q
import androidx.compose.ui.platform.a0_2
import androidx.compose.ui.text.K_2
import news.entity.NewsArticleEntity
import com.ralvolia.core.ui.recyclerview.loop.layout.TextBindingAdapters
import easy.launcher.news.ui.components.ConstraintMeasurePolicy
import easy.launcher.news.ui.components.NewsArticleCardConstraintLayout3
import easy.launcher.news.ui.components.NewsArticleCardConstraintLayout4
import easy.launcher.news.ui.components.NewsArticleCardConstraintLayout5
import app.news.listener.ArticleActionListener
import org.jetbrains.compose.resources.B_2
import resources.DrawableRes
import resources.StringRes
import unit.ScreenDensity

/**
 * Card content shared by two cards: variant 0 draws the word card body,
 * variant 1 draws the constraint layout of a news article card.
 */
class CardContentLambda : Function3<androidx.compose.foundation.layout.w_2, androidx.compose.runtime.k_2, Int, Unit> {
    /**
     * 0 for the word card and 1 for the article card; any value other than 0 takes the article
     * branch in invoke.
     */
    @JvmField
    val variant: Int

    /**
     * Holds a String for variant 0 and a NewsArticleEntity for variant 1. invoke casts it to the
     * type that matches variant, so the pairing set by the constructors must be kept.
     */
    @JvmField
    val unscrambledWord: Any

    /**
     * For variant 0 this is the count drawn as the last text of the word card via toString; for
     * variant 1 it is the index passed to the article content lambda.
     */
    @JvmField
    val wordsLeft: Int

    /**
     * For variant 0 a String drawn as the value under the value label; for variant 1 the
     * ArticleActionListener handed to the article content.
     */
    @JvmField
    val onItemClick: Any

    /**
     * Article card: sets variant 1 and stores the entity, its index and the listener in the shared
     * fields.
     */
    constructor(banner: NewsArticleEntity, index: Int, onClick: ArticleActionListener) {
        this.variant = 1
        this.unscrambledWord = banner
        this.wordsLeft = index
        this.onItemClick = onClick
    }

    /**
     * Word card: sets variant 0. The second argument is a String, not a listener, and invoke draws
     * it as the value text in the box.
     */
    constructor(unscrambledWord: String, onItemClick: String, wordsLeft: Int) {
        this.variant = 0
        this.unscrambledWord = unscrambledWord
        this.onItemClick = onItemClick
        this.wordsLeft = wordsLeft
    }

    /**
     * Neither branch reads the scope argument. Both branches cast the composer to o_2 and issue
     * every emit call through it.
     */
    override fun invoke(
        items: androidx.compose.foundation.layout.w_2,
        composer: androidx.compose.runtime.k_2,
        changed: Int
    ) {
        // Dispatches on variant. The casts inside each branch match only the constructor that set
        // that variant.
        when (this.variant) {
            0 -> {
                // Either T() is called and nothing is emitted on this pass, or the whole card is
                // emitted. D() is only called when the masked bits equal 16, because &&
                // short-circuits.
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.o_2).D()) {
                    (composer as androidx.compose.runtime.o_2).T()
                } else {
                    // Base modifier that every chain below starts from, including the row, box,
                    // icon and the two box-aligned columns.
                    val modifier = androidx.compose.ui.n_2.a
                    // Built inside out: f_2.f with colour B(composer).n and G.a_5 first, then
                    // G0_2.e with 1.0f, then b_2.v with 16f. Reordering these calls changes which
                    // step wraps which, and with it how the outer column looks.
                    val headerModifier = androidx.compose.foundation.layout.b_2.v(
                        G0_2.e(
                            androidx.compose.foundation.f_2.f(
                                modifier,
                                androidx.compose.material3.e_2.B(composer).n,
                                G.a_5
                            ),
                            1.0f
                        ),
                        0.0f,
                        16f,
                        1
                    )
                    // Shared horizontal alignment, reused by the outer column and by both columns
                    // inside the box.
                    val centerHorizontally = androidx.compose.ui.b_2.n
                    // Used as the arrangement of both the outer column and the row.
                    val centerArrangement = androidx.compose.foundation.layout.k_2.e
                    val columnMeasurePolicy = androidx.compose.foundation.layout.u_2.a(
                        centerArrangement,
                        centerHorizontally,
                        composer,
                        54
                    )
                    // Each node below is emitted through this o_2 instance by one fixed sequence:
                    // read P and m(), resolve the modifier, call e0(), create or reuse the node,
                    // then set the measure policy, locals, key hash and modifier. The same
                    // sequence repeats for the outer column, the row, the box and both inner
                    // columns.
                    val composerImpl = composer as androidx.compose.runtime.o_2
                    // The hash and local map are captured before e0() starts the node. The hash is
                    // compared with P() afterwards so the hash setter runs only when needed.
                    val currentCompositeKeyHash = composerImpl.P
                    val currentCompositionLocalMap = composerImpl.m()
                    val then = androidx.compose.ui.a_2.d(composer, headerModifier)
                    val constructor = androidx.compose.ui.node.g_2.b
                    composerImpl.e0()
                    // O chooses between l(constructor), which receives the node factory g_2.b, and
                    // n0(). All five nodes make this same choice.
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.n0()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.g_2.g
                    // d_2.P pairs each value with its setter from g_2. For every node the order is
                    // measure policy, composition locals, key hash (only when the check below
                    // passes), then modifier.
                    androidx.compose.runtime.d_2.P(composer, columnMeasurePolicy, setMeasurePolicy)
                    val setCompositionLocalMap = androidx.compose.ui.node.g_2.f
                    androidx.compose.runtime.d_2.P(composer, currentCompositionLocalMap, setCompositionLocalMap)
                    val setCompositeKeyHash = androidx.compose.ui.node.g_2.j
                    // C runs when O is set or when P() no longer equals the hash read before the
                    // node began. With O set, || skips the P() call.
                    if (composerImpl.O || composerImpl.P() != currentCompositeKeyHash) {
                        androidx.activity.compose.m_2.C(
                            currentCompositeKeyHash,
                            composerImpl,
                            currentCompositeKeyHash,
                            setCompositeKeyHash
                        )
                    }
                    val setModifier = androidx.compose.ui.node.g_2.d
                    androidx.compose.runtime.d_2.P(composer, then, setModifier)
                    // Header text taken from the cardHeader string resource, styled with
                    // E(composer).i and colour B(composer).o. The same style pair is rebuilt as
                    // headerStyle for the word.
                    z3_2.b(
                        org.jetbrains.compose.resources.s_2.i(StringRes.cardHeader.value as B_2, composer),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        K_2.a(
                            androidx.compose.material3.e_2.E(composer).i,
                            androidx.compose.material3.e_2.B(composer).o,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0,
                            0L,
                            null,
                            null,
                            16777214
                        ),
                        composer,
                        0,
                        0,
                        65534
                    )
                    // Row modifier derived from the base with 8f and 1.0f. The row shares the
                    // outer column's arrangement but uses b_2.k as its other alignment.
                    val rowModifier = androidx.media3.common.a_2.d(modifier, 8f, composer, modifier, 1.0f)
                    val rowMeasurePolicy = A0_2.b(centerArrangement, androidx.compose.ui.b_2.k, composer, 54)
                    val currentCompositeKeyHash2 = composerImpl.P
                    val currentCompositionLocalMap2 = composerImpl.m()
                    val then2 = androidx.compose.ui.a_2.d(composer, rowModifier)
                    composerImpl.e0()
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.n0()
                    }
                    androidx.compose.runtime.d_2.P(composer, rowMeasurePolicy, setMeasurePolicy)
                    androidx.compose.runtime.d_2.P(composer, currentCompositionLocalMap2, setCompositionLocalMap)
                    if (composerImpl.O || composerImpl.P() != currentCompositeKeyHash2) {
                        androidx.activity.compose.m_2.C(
                            currentCompositeKeyHash2,
                            composerImpl,
                            currentCompositeKeyHash2,
                            setCompositeKeyHash
                        )
                    }
                    androidx.compose.runtime.d_2.P(composer, then2, setModifier)
                    val iconModifier = androidx.compose.foundation.layout.b_2.x(modifier, 0.0f, 0.0f, 4f, 0.0f, 11)
                    // Icon from headerIcon, drawn before the word inside the row. Its colour
                    // argument is B(composer).a, and its modifier passes 4f as the only non-zero
                    // value to b_2.x.
                    i1_2.a(
                        org.jetbrains.compose.resources.j_2.a(
                            DrawableRes.headerIcon.value as org.jetbrains.compose.resources.e_2,
                            composer,
                            0
                        ),
                        null,
                        iconModifier,
                        androidx.compose.material3.e_2.B(composer).a,
                        composer,
                        432,
                        0
                    )
                    // Same arguments as the header text style, so the word and the header share
                    // typography and colour.
                    val headerStyle = K_2.a(
                        androidx.compose.material3.e_2.E(composer).i,
                        androidx.compose.material3.e_2.B(composer).o,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0,
                        0L,
                        null,
                        null,
                        16777214
                    )
                    // unscrambledWord is cast to String here; it holds a String only in variant 0,
                    // the only path that reaches this call.
                    z3_2.b(
                        unscrambledWord as String,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        headerStyle,
                        composer,
                        0,
                        0,
                        65534
                    )
                    // q(true) ends the row, so the spacer, image and box that follow are children
                    // of the outer column rather than the row.
                    composerImpl.q(true)
                    // The value 24f is used twice: it is given to G0_2.f for the spacer and to
                    // a_2.d for the box modifier.
                    val sectionSpacing = 24f
                    androidx.compose.foundation.layout.b_2.e(composer, G0_2.f(modifier, sectionSpacing))
                    // bannerImage is drawn directly in the outer column, between the spacer and
                    // the box.
                    androidx.compose.foundation.f_2.c(
                        org.jetbrains.compose.resources.j_2.a(
                            DrawableRes.bannerImage.value as org.jetbrains.compose.resources.e_2,
                            composer,
                            0
                        ),
                        null,
                        null,
                        null,
                        null,
                        0.0f,
                        null,
                        composer,
                        48,
                        124
                    )
                    // Box modifier: a_2.d with sectionSpacing and 1.0f, then b_2.x with 44f and
                    // 36f as its first and third values. The two inner columns are placed inside
                    // this box.
                    val boxModifier = androidx.compose.foundation.layout.b_2.x(
                        androidx.media3.common.a_2.d(modifier, sectionSpacing, composer, modifier, 1.0f),
                        44f,
                        0.0f,
                        36f,
                        0.0f,
                        10
                    )
                    // Box measure policy from o_2.e with b_2.a and false. The children pick their
                    // own placement through boxScope.a below.
                    val boxMeasurePolicy: Q = androidx.compose.foundation.layout.o_2.e(androidx.compose.ui.b_2.a, false)
                    val currentCompositeKeyHash3 = composerImpl.P
                    val currentCompositionLocalMap3 = composerImpl.m()
                    val then3 = androidx.compose.ui.a_2.d(composer, boxModifier)
                    composerImpl.e0()
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.n0()
                    }
                    androidx.compose.runtime.d_2.P(composer, boxMeasurePolicy, setMeasurePolicy)
                    androidx.compose.runtime.d_2.P(composer, currentCompositionLocalMap3, setCompositionLocalMap)
                    if (composerImpl.O || composerImpl.P() != currentCompositeKeyHash3) {
                        androidx.activity.compose.m_2.C(
                            currentCompositeKeyHash3,
                            composerImpl,
                            currentCompositeKeyHash3,
                            setCompositeKeyHash
                        )
                    }
                    androidx.compose.runtime.d_2.P(composer, then3, setModifier)
                    // boxScope.a attaches an alignment to a modifier. The first column uses b_2.d
                    // and the second uses b_2.f, so both columns share the box and differ only in
                    // that alignment.
                    val boxScope = androidx.compose.foundation.layout.r_2.a
                    val startModifier = boxScope.a(modifier, androidx.compose.ui.b_2.d)
                    val topArrangement = androidx.compose.foundation.layout.k_2.c
                    // Both inner columns use topArrangement with the shared horizontal alignment.
                    // They pass 48 where the outer column and row pass 54.
                    val startColumnMeasurePolicy = androidx.compose.foundation.layout.u_2.a(
                        topArrangement,
                        centerHorizontally,
                        composer,
                        48
                    )
                    val currentCompositeKeyHash4 = composerImpl.P
                    val currentCompositionLocalMap4 = composerImpl.m()
                    val then4 = androidx.compose.ui.a_2.d(composer, startModifier)
                    composerImpl.e0()
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.n0()
                    }
                    androidx.compose.runtime.d_2.P(composer, startColumnMeasurePolicy, setMeasurePolicy)
                    androidx.compose.runtime.d_2.P(composer, currentCompositionLocalMap4, setCompositionLocalMap)
                    if (composerImpl.O || composerImpl.P() != currentCompositeKeyHash4) {
                        androidx.activity.compose.m_2.C(
                            currentCompositeKeyHash4,
                            composerImpl,
                            currentCompositeKeyHash4,
                            setCompositeKeyHash
                        )
                    }
                    androidx.compose.runtime.d_2.P(composer, then4, setModifier)
                    // Value label from valueLabel, with style E(composer).l and colour
                    // B(composer).o. The count label uses the same pair.
                    z3_2.b(
                        org.jetbrains.compose.resources.s_2.i(StringRes.valueLabel.value as B_2, composer),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        K_2.a(
                            androidx.compose.material3.e_2.E(composer).l,
                            androidx.compose.material3.e_2.B(composer).o,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0,
                            0L,
                            null,
                            null,
                            16777214
                        ),
                        composer,
                        0,
                        0,
                        65534
                    )
                    // Differs from the label styles: E(composer).f, colour B(composer).a, y_2(800)
                    // from the font package, and a last argument of 16777210 instead of 16777214.
                    // The count text rebuilds the same style inline.
                    val valueStyle = K_2.a(
                        androidx.compose.material3.e_2.E(composer).f,
                        androidx.compose.material3.e_2.B(composer).a,
                        0L,
                        androidx.compose.ui.text.font.y_2(800),
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0,
                        0L,
                        null,
                        null,
                        16777210
                    )
                    // onItemClick holds a String in variant 0 and is shown here beneath
                    // valueLabel. This cast holds because only the String constructor sets variant
                    // 0.
                    z3_2.b(
                        onItemClick as String,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        valueStyle,
                        composer,
                        0,
                        0,
                        65534
                    )
                    // Closes the first inner column; the second column then opens as another child
                    // of the same box.
                    composerImpl.q(true)
                    val endModifier = boxScope.a(modifier, androidx.compose.ui.b_2.f)
                    val endColumnMeasurePolicy = androidx.compose.foundation.layout.u_2.a(
                        topArrangement,
                        centerHorizontally,
                        composer,
                        48
                    )
                    val currentCompositeKeyHash5 = composerImpl.P
                    val currentCompositionLocalMap5 = composerImpl.m()
                    val then5 = androidx.compose.ui.a_2.d(composer, endModifier)
                    composerImpl.e0()
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.n0()
                    }
                    androidx.compose.runtime.d_2.P(composer, endColumnMeasurePolicy, setMeasurePolicy)
                    androidx.compose.runtime.d_2.P(composer, currentCompositionLocalMap5, setCompositionLocalMap)
                    if (composerImpl.O || composerImpl.P() != currentCompositeKeyHash5) {
                        androidx.activity.compose.m_2.C(
                            currentCompositeKeyHash5,
                            composerImpl,
                            currentCompositeKeyHash5,
                            setCompositeKeyHash
                        )
                    }
                    androidx.compose.runtime.d_2.P(composer, then5, setModifier)
                    // The count label resource comes from TextBindingAdapters.countLabel() rather
                    // than StringRes. It is resolved through the same s_2.i call as the other
                    // labels.
                    z3_2.b(
                        org.jetbrains.compose.resources.s_2.i(TextBindingAdapters.countLabel(), composer),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        K_2.a(
                            androidx.compose.material3.e_2.E(composer).l,
                            androidx.compose.material3.e_2.B(composer).o,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0,
                            0L,
                            null,
                            null,
                            16777214
                        ),
                        composer,
                        0,
                        0,
                        65534
                    )
                    // wordsLeft is rendered with toString(), so any Int is shown as plain digits,
                    // for example 0 as "0" and -3 as "-3".
                    z3_2.b(
                        wordsLeft.toString(),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        K_2.a(
                            androidx.compose.material3.e_2.E(composer).f,
                            androidx.compose.material3.e_2.B(composer).a,
                            0L,
                            androidx.compose.ui.text.font.y_2(800),
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0,
                            0L,
                            null,
                            null,
                            16777210
                        ),
                        composer,
                        0,
                        0,
                        65534
                    )
                    // Closes the end column, the box and the outer column.
                    C0_2.v(composerImpl, true, true, true)
                }
            }
            else -> {
                // Same pass check as the word card. When it calls T(), none of the remembered
                // state below is read or created.
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.o_2).D()) {
                    (composer as androidx.compose.runtime.o_2).T()
                } else {
                    val composerImpl = composer as androidx.compose.runtime.o_2
                    // Two groups are opened by key. The second is closed at once by q(false) with
                    // nothing inside. The first stays open until the q(false) after the layout
                    // call.
                    composerImpl.a0(-1003410150)
                    val modifier = androidx.compose.ui.n_2.a
                    composerImpl.a0(212064437)
                    composerImpl.q(false)
                    // Density is read from the composition local a0_2.f and cast to ScreenDensity.
                    // It is used only when the measurer is first created, so a later value does
                    // not rebuild the measurer in this branch.
                    val density = composerImpl.k(a0_2.f) as ScreenDensity
                    val empty = androidx.compose.runtime.j_2.a
                    // Each P() read below is followed by k0 only when it returned the empty marker
                    // j_2.a, so objects are created once and then reused. The casts assume later
                    // passes return them in this same order, so reads must not be added, removed
                    // or reordered.
                    var measurerValue = composerImpl.P()
                    if (measurerValue === empty) {
                        measurerValue = androidx.constraintlayout.compose.w_2(density)
                        composerImpl.k0(measurerValue)
                    }
                    val measurer = measurerValue as androidx.constraintlayout.compose.w_2
                    var layoutScopeValue = composerImpl.P()
                    if (layoutScopeValue === empty) {
                        layoutScopeValue = androidx.constraintlayout.compose.m_2()
                        composerImpl.k0(layoutScopeValue)
                    }
                    val layoutScope = layoutScopeValue as androidx.constraintlayout.compose.m_2
                    var remeasureValue = composerImpl.P()
                    if (remeasureValue === empty) {
                        // remeasureRequested starts as d_2.F(false). The measure policy and the
                        // helpers callback both share it.
                        remeasureValue = androidx.compose.runtime.d_2.F(false)
                        composerImpl.k0(remeasureValue)
                    }
                    val remeasureRequested = remeasureValue as f0_2
                    var constraintSetValue = composerImpl.P()
                    if (constraintSetValue === empty) {
                        // constraintSet is built from layoutScope, so layoutScope has to be
                        // remembered before it.
                        constraintSetValue = androidx.constraintlayout.compose.q_2(layoutScope)
                        composerImpl.k0(constraintSetValue)
                    }
                    val constraintSet = constraintSetValue as androidx.constraintlayout.compose.q_2
                    var contentTrackerValue = composerImpl.P()
                    if (contentTrackerValue === empty) {
                        val unit = Unit
                        // d_2.G() runs only on the first pass, before the tracker is created from
                        // Unit and g0_2.b.
                        androidx.compose.runtime.d_2.G()
                        contentTrackerValue = androidx.compose.runtime.d_2.E(unit, g0_2.b)
                        composerImpl.k0(contentTrackerValue)
                    }
                    val contentTracker = contentTrackerValue as f0_2
                    // `or` evaluates both h(measurer) and d(257) on every pass, unlike ||, so the
                    // second call is not dropped when the first returns true.
                    val policyInvalid = composerImpl.h(measurer) or composerImpl.d(257)
                    var measurePolicyValue = composerImpl.P()
                    // Rebuilt from the tracker, measurer, constraintSet and remeasureRequested
                    // whenever policyInvalid is true or the slot is empty; otherwise the stored
                    // instance is reused. The last argument is 0.
                    if (policyInvalid || measurePolicyValue === empty) {
                        val constraintMeasurePolicy = ConstraintMeasurePolicy(
                            contentTracker,
                            measurer,
                            constraintSet,
                            remeasureRequested,
                            0
                        )
                        composerImpl.k0(constraintMeasurePolicy)
                        measurePolicyValue = constraintMeasurePolicy
                    }
                    val measurePolicy = measurePolicyValue as Q
                    var onHelpersChangedValue = composerImpl.P()
                    if (onHelpersChangedValue === empty) {
                        // Created once and never rebuilt, unlike the policy and semantics
                        // callback. It captures only the remembered remeasureRequested and
                        // constraintSet.
                        onHelpersChangedValue = NewsArticleCardConstraintLayout3(remeasureRequested, constraintSet)
                        composerImpl.k0(onHelpersChangedValue)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onHelpersChanged = onHelpersChangedValue as Function0<Unit>
                    // A second h(measurer) query, this time for the semantics callback.
                    // NewsArticleCardConstraintLayout4 captures only the measurer.
                    val measurerChanged = composerImpl.h(measurer)
                    var semanticsValue = composerImpl.P()
                    if (measurerChanged || semanticsValue === empty) {
                        semanticsValue = NewsArticleCardConstraintLayout4(measurer)
                        composerImpl.k0(semanticsValue)
                    }
                    // Wraps the base modifier with false and the measurer-backed callback. The
                    // cast to Function1 assumes the remembered slot holds that callback.
                    @Suppress("UNCHECKED_CAST")
                    val layoutModifier = androidx.compose.ui.semantics.n_2.b(
                        modifier,
                        false,
                        semanticsValue as Function1<Any?, Unit>
                    )
                    // Casts the shared fields back to the listener, the article and the index.
                    // These types hold only for the article constructor.
                    val listener = onItemClick as ArticleActionListener
                    val article = unscrambledWord as NewsArticleEntity
                    val index = wordsLeft
                    // Lays out with the semantics modifier, the remembered policy and content
                    // built by b_2.c under key 1200550679. The content lambda receives the
                    // tracker, scope and helper callback alongside the article, index and
                    // listener.
                    androidx.compose.ui.layout.v_2.a(
                        layoutModifier,
                        androidx.compose.runtime.internal.b_2.c(
                            1200550679,
                            composerImpl,
                            NewsArticleCardConstraintLayout5(
                                contentTracker,
                                layoutScope,
                                onHelpersChanged,
                                article,
                                index,
                                listener
                            )
                        ),
                        measurePolicy,
                        composerImpl,
                        48,
                        0
                    )
                    // Closes the group opened with key -1003410150, balancing the a0 call at the
                    // start of this branch.
                    composerImpl.q(false)
                }
            }
        }
    }
}
