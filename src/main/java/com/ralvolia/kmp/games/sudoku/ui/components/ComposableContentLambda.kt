/*
 * Renders one of three Compose UIs, chosen by which constructor built the object: a game card, an
 * article action menu, or a constraint-based article page. Each constructor stores a variant
 * number and its arguments in four untyped fields plus index. invoke casts the second argument to
 * the composer and the third to an Int of flags, and ignores the first. The variant 0 branch lays
 * out a background image, a title, caller content and a stats row. The variant 1 branch emits menu
 * items whose click callbacks are reused between calls. Any other variant builds constraint-layout
 * state once and passes the article, position, listener and view to an inner content lambda.
 */
package com.ralvolia.kmp.games.sudoku.ui.components

import androidx.compose.ui.unit.sp
import android.net.Uri
import android.view.View
import androidx.compose.foundation.layout.G0_2
import androidx.compose.material3.C0_2
import androidx.compose.material3.S_2
import androidx.compose.material3.U_2
import androidx.compose.material3.W3_2
import androidx.compose.material3.Y3_2
import androidx.compose.material3.z3_2
import androidx.compose.runtime.d_2
import androidx.compose.runtime.f0_2
import androidx.compose.runtime.g0_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import androidx.compose.ui.graphics.G
import androidx.compose.ui.layout.Q
import androidx.compose.ui.node.g_2
import androidx.compose.ui.platform.a0_2
import androidx.compose.ui.text.K_2
import com.ralvolia.feature.mru.appwidget.ScreenLambda
import com.ralvolia.feature.remote.presentation.components.ArticleUrlCallback
import com.ralvolia.feature.wallpapers.ui.WallpaperUiContent
import com.ralvolia.kmp.games.sudoku.model.GameDifficulty
import com.ralvolia.kmp.games.wordpuzzle.ui.screens.game.ArticleBookmarkContent
import resource.items.ImageResources
import easy.launcher.news.ui.components.ArticleActionCallback
import easy.launcher.news.ui.components.ArticleMenuContent
import easy.launcher.news.ui.components.ConstraintMeasurePolicy
import easy.launcher.news.ui.components.`NewsArticlePageKt$NewsArticlePage$1$invoke$$inlined$ConstraintLayout$3`
import easy.launcher.news.ui.components.`NewsArticlePageKt$NewsArticlePage$1$invoke$$inlined$ConstraintLayout$4`
import easy.launcher.news.ui.components.`NewsArticlePageKt$NewsArticlePage$1$invoke$$inlined$ConstraintLayout$5`
import news.entity.NewsArticleEntity
import app.news.listener.ArticleActionListener
import app.resources3.StringResources
import theme.AppFonts

/**
 * The fields are untyped and hold different types per variant, so each cast in invoke only
 * succeeds when the object was built by the matching constructor. A mismatch fails with
 * ClassCastException at the first cast.
 */
class ComposableContentLambda : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Set only by the constructors, to 0, 1 or 2. invoke handles 0 and 1 explicitly and sends
     * every other value, in practice 2, to its final branch.
     */
    @JvmField
    val variant: Int

    /**
     * Holds the content lambda for variant 0, the ArticleActionListener for variant 1 and the
     * NewsArticleEntity for variant 2. The index field is a list position for variants 1 and 2 and
     * is forwarded to statsRow for variant 0.
     */
    @JvmField
    val primary: Any?

    @JvmField
    val index: Int

    /**
     * Holds the GameDifficulty, onDismiss or listener for variants 0, 1 and 2 respectively. The
     * extra field holds the stats text, the f0_2 article state, or the View.
     */
    @JvmField
    val secondary: Any?

    @JvmField
    val extra: Any?

    constructor(index: Int, view: View, article: NewsArticleEntity, listener: ArticleActionListener) {
        // Article page variant: the final branch of invoke reads the article, listener, view and
        // index from these fields.
        variant = 2
        primary = article
        this.index = index
        secondary = listener
        extra = view
    }

    constructor(content: androidx.compose.runtime.internal.a_2, difficulty: GameDifficulty, text: String, index: Int) {
        // Game card variant: content is invoked between the title and the stats row, and
        // difficulty, text and index are passed to statsRow.
        variant = 0
        primary = content
        secondary = difficulty
        extra = text
        this.index = index
    }

    constructor(listener: ArticleActionListener, onDismiss: Function0<Unit>, index: Int, articleState: f0_2) {
        // Menu variant: articleState is read through .value as a NewsArticleEntity on each use, so
        // every read sees the entity current at that moment.
        variant = 1
        primary = listener
        secondary = onDismiss
        this.index = index
        extra = articleState
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, composerArg: Any?, flags: Any?): Any? {
        // Every branch returns Unit, whatever it emits.
        when (variant) {
            0 -> {
                val composer = composerArg as k_2
                val changed = (flags as Number).toInt()
                // The masked value equals 16 only when bit 0x10 is set and bit 0x01 is clear. For
                // flags 16 the D() check decides whether T() runs instead of the body. For flags
                // 17 or 0 the body always runs.
                if ((changed and 0x11) == 16 && (composer as o_2).D()) {
                    composer.T()
                } else {
                    // n_2.a is the starting modifier for each chain below, so the box, image,
                    // column and row each begin from it independently.
                    val modifier = androidx.compose.ui.n_2.a
                    val wrapModifier = G0_2.v(modifier, null, 3)
                    val boxPolicy = androidx.compose.foundation.layout.o_2.e(androidx.compose.ui.b_2.e, false)
                    val impl = composer as o_2
                    // Key and locals are captured before e0(). The node is then created with
                    // l(constructor) when O is true, or reused through n0() otherwise. Measure
                    // policy, locals and modifier are set in that order, and the key is written
                    // only when O is true or P() no longer matches the captured key. The column
                    // and row below repeat this sequence with their own policy and modifier.
                    val boxKey = impl.P
                    val boxLocals = impl.m()
                    val boxModifier = androidx.compose.ui.a_2.d(composer, wrapModifier)
                    val constructor = g_2.b
                    impl.e0()
                    if (impl.O) {
                        impl.l(constructor)
                    } else {
                        impl.n0()
                    }
                    val setMeasurePolicy = g_2.g
                    d_2.P(composer, boxPolicy, setMeasurePolicy)
                    val setLocals = g_2.f
                    d_2.P(composer, boxLocals, setLocals)
                    val setKey = g_2.j
                    if (impl.O || impl.P() != boxKey) {
                        androidx.activity.compose.m_2.C(boxKey, impl, boxKey, setKey)
                    }
                    val setModifier = g_2.d
                    d_2.P(composer, boxModifier, setModifier)
                    val boxScope = androidx.compose.foundation.layout.r_2.a
                    // Draws the cardBackground image, with null passed for its description. The
                    // image modifier comes from boxScope.b applied to the plain base modifier.
                    androidx.compose.foundation.f_2.c(
                        org.jetbrains.compose.resources.j_2.a(ImageResources.cardBackground.value, composer, 0),
                        null, boxScope.b(modifier), null, androidx.compose.ui.layout.m_2.f, 0.0f, null, composer, 24624,
                        104
                    )
                    val fillWidth = G0_2.e(modifier, 1.0f)
                    val padding = 16f
                    // Full width, then b_2.u with 32 and the shared padding value of 16.
                    val columnModifier = androidx.compose.foundation.layout.b_2.u(fillWidth, 32f, padding)
                    val horizontal = androidx.compose.ui.b_2.n
                    val columnPolicy = androidx.compose.foundation.layout.u_2.a(
                        androidx.compose.foundation.layout.k_2.e, horizontal, composer, 54
                    )
                    val columnKey = impl.P
                    val columnLocals = impl.m()
                    val columnNodeModifier = androidx.compose.ui.a_2.d(composer, columnModifier)
                    impl.e0()
                    if (impl.O) {
                        impl.l(constructor)
                    } else {
                        impl.n0()
                    }
                    d_2.P(composer, columnPolicy, setMeasurePolicy)
                    d_2.P(composer, columnLocals, setLocals)
                    if (impl.O || impl.P() != columnKey) {
                        androidx.activity.compose.m_2.C(columnKey, impl, columnKey, setKey)
                    }
                    d_2.P(composer, columnNodeModifier, setModifier)
                    // The title uses the gameTitle string and typography entry f, recoloured with
                    // colour entry o. Size is forced to 32.sp, weight to 800 and the family to
                    // AppFonts, so theme changes only affect the base style.
                    val title = org.jetbrains.compose.resources.s_2.i(StringResources.gameTitle.value, composer)
                    val typographyLocal = Y3_2.a
                    val titleStyle = (impl.k(typographyLocal) as W3_2).f
                    val colorsLocal = U_2.a
                    val titleColor = (impl.k(colorsLocal) as S_2).o
                    val fontSize = 32.sp
                    val fontFamily = AppFonts.fontFamily(composer)
                    z3_2.b(
                        title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        K_2.a(
                            titleStyle, titleColor, 0L, androidx.compose.ui.text.font.y_2(800), null, fontFamily, 0L,
                            null, null, 0, fontSize, null, null, 16646106
                        ), composer, 0, 0, 65534
                    )
                    (primary as androidx.compose.runtime.internal.a_2).invoke(composer, 0)
                    // Children of the row are spaced 24 apart. The row modifier chain is full
                    // width, then c with j_2.a(6.8f), then f with colour entry r passed through
                    // x_2.b with 0.6f, and finally t with the same 16 padding.
                    val arrangement = androidx.compose.foundation.layout.k_2.i(24f, androidx.compose.ui.b_2.j)
                    val rowModifier = androidx.compose.foundation.layout.b_2.t(
                        androidx.compose.foundation.f_2.f(
                            androidx.compose.ui.draw.a_2.c(G0_2.e(modifier, 1.0f), N.j_2.a(6.8f)),
                            androidx.compose.ui.graphics.x_2.b((impl.k(colorsLocal) as S_2).r, 0.6f, 14),
                            G.a_5
                        ), padding
                    )
                    val rowPolicy = androidx.compose.foundation.layout.u_2.a(
                        arrangement, androidx.compose.ui.b_2.m, composer, 6
                    )
                    val rowKey = impl.P
                    val rowLocals = impl.m()
                    val rowNodeModifier = androidx.compose.ui.a_2.d(composer, rowModifier)
                    impl.e0()
                    if (impl.O) {
                        impl.l(constructor)
                    } else {
                        impl.n0()
                    }
                    d_2.P(composer, rowPolicy, setMeasurePolicy)
                    d_2.P(composer, rowLocals, setLocals)
                    if (impl.O || impl.P() != rowKey) {
                        androidx.activity.compose.m_2.C(rowKey, impl, rowKey, setKey)
                    }
                    d_2.P(composer, rowNodeModifier, setModifier)
                    // The last child emitted: the stored difficulty, text and index reach the
                    // stats row unchanged.
                    GameStats.statsRow(null, secondary as GameDifficulty, extra as String, index, composer, 0, 1)
                    C0_2.v(impl, true, true, true)
                }
                return Unit
            }
            1 -> {
                val composer = composerArg as k_2
                val changed = (flags as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as o_2).D()) {
                    composer.T()
                } else {
                    // The state object is kept rather than its value, so the click callbacks built
                    // below can capture it.
                    val articleState = extra as f0_2
                    var publisher = (articleState.value as NewsArticleEntity).publisher
                    // Drop query and path so only the site's base address remains
                    val builder = Uri.parse((articleState.value as NewsArticleEntity).url).buildUpon().clearQuery()
                    var sourceName: String? = null
                    // Because path is also cleared, a link with path /a/b and query x=1 reduces to
                    // scheme and host. This base address is what the publisher item opens.
                    val siteUrl = builder.path(null).toString()
                    val source = (articleState.value as NewsArticleEntity).source
                    if (source != null) {
                        sourceName = source.name
                    }
                    // A null source gives a null sourceName and therefore false. Only a source
                    // whose name contains "Google News" yields true.
                    val isGoogleNews = if (sourceName != null) {
                        sourceName.contains("Google News")
                    } else {
                        false
                    }
                    // Prefer the source's own name unless it came through Google News
                    if (!isGoogleNews && publisher != sourceName && sourceName != null) {
                        // Example: publisher "A" with source "B" becomes "B". With source "Google
                        // News" or no source, "A" is kept.
                        publisher = sourceName
                    }
                    val firstText = ArticleMenuContent.firstItemText
                    val impl = composer as o_2
                    impl.a0(1858801589)
                    val listener = primary as ArticleActionListener
                    val listenerChanged = impl.h(listener)
                    val onDismiss = secondary as Function0<Unit>
                    val firstChanged = listenerChanged or impl.f(onDismiss)
                    // Reused-callback pattern: P() reads the stored slot. A new callback is built
                    // and stored with k0 only when listener or onDismiss changed or the slot holds
                    // the sentinel j_2.a. Otherwise the stored one is reused.
                    var firstSlot = impl.P()
                    val empty = androidx.compose.runtime.j_2.a
                    if (firstChanged || firstSlot === empty) {
                        firstSlot = ArticleUrlCallback(listener, 9, onDismiss, articleState)
                        impl.k0(firstSlot)
                    }
                    val firstClick = firstSlot as Function0<Unit>
                    impl.q(false)
                    // First menu item: fixed text and icon from ArticleMenuContent, with the
                    // reused callback.
                    androidx.compose.material3.f_2.b(
                        firstText, firstClick, null, ArticleMenuContent.firstItemIcon,
                        null, false, null, null, null, impl, 3078, 500
                    )
                    // The label is a composable lambda built from the resolved publisher, so the
                    // name chosen above is what the item shows.
                    val publisherText = androidx.compose.runtime.internal.b_2.c(
                        1948736339, impl, WallpaperUiContent(publisher, 3)
                    )
                    impl.a0(1858817491)
                    // siteUrl is included in the change check, so a different base address
                    // replaces the stored callback.
                    val siteChanged = impl.h(listener) or impl.f(siteUrl) or impl.f(onDismiss)
                    var siteSlot = impl.P()
                    if (siteChanged || siteSlot === empty) {
                        siteSlot = ArticleUrlCallback(listener, siteUrl, onDismiss)
                        impl.k0(siteSlot)
                    }
                    val siteClick = siteSlot as Function0<Unit>
                    impl.q(false)
                    androidx.compose.material3.f_2.b(
                        publisherText, siteClick, null, ArticleMenuContent.secondItemIcon,
                        null, false, null, null, null, impl, 3078, 500
                    )
                    // This a0 call pairs with the q(false) after the if, so it stays balanced
                    // whether or not the source item is emitted.
                    impl.a0(1858822102)
                    val position = index
                    // The source item is skipped for Google News sources. Otherwise it shows the
                    // source together with the resolved publisher, and source may still be null
                    // here.
                    if (!isGoogleNews) {
                        val sourceText = androidx.compose.runtime.internal.b_2.c(
                            1603608695, impl, ScreenLambda(4, source, publisher)
                        )
                        impl.a0(1858842414)
                        // position is compared with d(), so a different list position also
                        // rebuilds this callback.
                        val sourceChanged = impl.h(listener) or impl.d(position) or impl.f(onDismiss)
                        var sourceSlot = impl.P()
                        if (sourceChanged || sourceSlot === empty) {
                            val callback = ArticleActionCallback(listener, position, onDismiss, articleState, 0)
                            impl.k0(callback)
                            sourceSlot = callback
                        }
                        val sourceClick = sourceSlot as Function0<Unit>
                        impl.q(false)
                        androidx.compose.material3.f_2.b(
                            sourceText, sourceClick, null, ArticleMenuContent.thirdItemIcon,
                            null, false, null, null, null, impl, 3078, 500
                        )
                    }
                    impl.q(false)
                    val bookmarkText = androidx.compose.runtime.internal.b_2.c(
                        -1698003500, impl, ArticleBookmarkContent(articleState, 1)
                    )
                    impl.a0(1858865924)
                    // Same inputs as the source callback, but the trailing argument 1 instead of 0
                    // gives the bookmark action its own ArticleActionCallback.
                    val bookmarkChanged = impl.h(listener) or impl.d(position) or impl.f(onDismiss)
                    var bookmarkSlot = impl.P()
                    if (bookmarkChanged || bookmarkSlot === empty) {
                        val callback = ArticleActionCallback(listener, position, onDismiss, articleState, 1)
                        impl.k0(callback)
                        bookmarkSlot = callback
                    }
                    val bookmarkClick = bookmarkSlot as Function0<Unit>
                    impl.q(false)
                    // Both the text and the icon are lambdas over articleState, built with 1 and
                    // 2, so both are rebuilt from the state on every composition.
                    androidx.compose.material3.f_2.b(
                        bookmarkText, bookmarkClick, null,
                        androidx.compose.runtime.internal.b_2.c(
                            -1096913833, impl, ArticleBookmarkContent(articleState, 2)
                        ), null, false, null, null, null, impl, 3078, 500
                    )
                }
                return Unit
            }
            else -> {
                val composer = composerArg as k_2
                val changed = (flags as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as o_2).D()) {
                    composer.T()
                } else {
                    val impl = composer as o_2
                    // Pairs with the final q(false). The a0(212064437) that follows is closed
                    // immediately, with nothing inside.
                    impl.a0(-1003410150)
                    val modifier = androidx.compose.ui.n_2.a
                    impl.a0(212064437)
                    impl.q(false)
                    // Density is read on every run but only used when the measurer slot is first
                    // filled. A later density change does not replace the stored measurer.
                    val density = impl.k(a0_2.f) as r0.b_2
                    var measurerSlot = impl.P()
                    val empty = androidx.compose.runtime.j_2.a
                    // Measurer, scope, remeasure flag, constraint set and content tracker are read
                    // from slots in this fixed order. Each is created only when its slot holds
                    // j_2.a, so all five persist across calls. The constraint set is built from
                    // the scope stored just before it.
                    if (measurerSlot === empty) {
                        measurerSlot = androidx.constraintlayout.compose.w_2(density)
                        impl.k0(measurerSlot)
                    }
                    val measurer = measurerSlot as androidx.constraintlayout.compose.w_2
                    var scopeSlot = impl.P()
                    if (scopeSlot === empty) {
                        scopeSlot = androidx.constraintlayout.compose.m_2()
                        impl.k0(scopeSlot)
                    }
                    val layoutScope = scopeSlot as androidx.constraintlayout.compose.m_2
                    var remeasureSlot = impl.P()
                    if (remeasureSlot === empty) {
                        remeasureSlot = d_2.F(false)
                        impl.k0(remeasureSlot)
                    }
                    val remeasureRequested = remeasureSlot as f0_2
                    var constraintSetSlot = impl.P()
                    if (constraintSetSlot === empty) {
                        constraintSetSlot = androidx.constraintlayout.compose.q_2(layoutScope)
                        impl.k0(constraintSetSlot)
                    }
                    val constraintSet = constraintSetSlot as androidx.constraintlayout.compose.q_2
                    var trackerSlot = impl.P()
                    if (trackerSlot === empty) {
                        val unit = Unit
                        d_2.G()
                        trackerSlot = d_2.E(unit, g0_2.b)
                        impl.k0(trackerSlot)
                    }
                    val contentTracker = trackerSlot as f0_2
                    // The policy ties together tracker, measurer, constraint set and remeasure
                    // flag. It is rebuilt when h(measurer) or d(257) reports true, or when the
                    // slot is empty.
                    val policyChanged = impl.h(measurer) or impl.d(257)
                    var policySlot = impl.P()
                    if (policyChanged || policySlot === empty) {
                        val policy = ConstraintMeasurePolicy(
                            contentTracker, measurer, constraintSet, remeasureRequested, 1
                        )
                        impl.k0(policy)
                        policySlot = policy
                    }
                    val measurePolicy = policySlot as Q
                    // Created once with the remeasure flag and constraint set and never rebuilt,
                    // because only emptiness is checked.
                    var helpersSlot = impl.P()
                    if (helpersSlot === empty) {
                        helpersSlot = `NewsArticlePageKt$NewsArticlePage$1$invoke$$inlined$ConstraintLayout$3`(
                            remeasureRequested, constraintSet
                        )
                        impl.k0(helpersSlot)
                    }
                    val onHelpersChanged = helpersSlot as Function0<Unit>
                    val measurerChanged = impl.h(measurer)
                    var semanticsSlot = impl.P()
                    // Rebuilt whenever the measurer changes. It is passed to n_2.b on the base
                    // modifier with false.
                    if (measurerChanged || semanticsSlot === empty) {
                        semanticsSlot = `NewsArticlePageKt$NewsArticlePage$1$invoke$$inlined$ConstraintLayout$4`(measurer)
                        impl.k0(semanticsSlot)
                    }
                    // The content lambda receives tracker, scope, helper callback, and the stored
                    // article, index, listener and view. It is laid out by the reused measure
                    // policy.
                    androidx.compose.ui.layout.v_2.a(
                        androidx.compose.ui.semantics.n_2.b(modifier, false, semanticsSlot as Function1<Any?, Unit>),
                        androidx.compose.runtime.internal.b_2.c(
                            1200550679, impl,
                            `NewsArticlePageKt$NewsArticlePage$1$invoke$$inlined$ConstraintLayout$5`(
                                contentTracker, layoutScope, onHelpersChanged, primary as NewsArticleEntity, index,
                                secondary as ArticleActionListener, extra as View
                            )
                        ), measurePolicy, impl, 48, 0
                    )
                    // Closes the a0(-1003410150) opened at the start of this branch.
                    impl.q(false)
                }
                return Unit
            }
        }
    }
}
