package com.ralvolia.feature.mru.appwidget

import android.graphics.ColorFilter

import androidx.activity.compose.m_2
import androidx.compose.animation.core.n0_2
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.G0_2
import androidx.compose.foundation.layout.t0_2
import androidx.compose.foundation.layout.u_2
import androidx.compose.foundation.layout.v_2
import androidx.compose.material3.W3_2
import androidx.compose.material3.Y3_2
import androidx.compose.material3.i1_2
import androidx.compose.material3.z3_2
import androidx.compose.runtime.Z0_2
import androidx.compose.runtime.a1_2
import androidx.compose.runtime.f0_2
import androidx.compose.runtime.g0_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.r0_2
import androidx.compose.ui.graphics.h0
import androidx.compose.ui.n_2
import androidx.compose.ui.text.K_2
import androidx.compose.ui.text.font.G
import androidx.compose.ui.text.font.y_2
import androidx.core.graphics.BlendModeCompat
import androidx.glance.l_2
import androidx.glance.w_2
import androidx.navigation.D_2
import androidx.navigation.NavController

import com.ralvolia.core.ui.recyclerview.loop.layout.UIBaseBindings
import com.ralvolia.feature.notes.ui.EetNoteEditActivity
import com.ralvolia.feature.notes.ui.EetNotesListViewModel
import com.ralvolia.feature.notes.ui.NoteDialogAction
import com.ralvolia.feature.notes.ui.NotesComposableSingletons
import com.ralvolia.feature.remote.presentation.navigation.NavDestination2
import com.ralvolia.feature.remote.presentation.screens.settings.SettingsCallbackInvoker
import com.ralvolia.kmp.games.foundation.data.models.Letter
import com.ralvolia.kmp.games.wordpuzzle.ui.components.LetterRows
import com.ralvolia.kmp.games.wordpuzzle.ui.screens.game.LetterEventHandler
import com.ralvolia.kmp.games.wordpuzzle.ui.screens.game.WordPuzzleScreen

import composecontext.ComposeContext

import easy.launcher.FontRes
import easy.launcher.news.data.entity.AllowState
import easy.launcher.news.ui.NewsScreenLambda2
import easy.launcher.qrscanner.fragment.main.ScannerCreateFragment
import easy.launcher.welcome.WelcomePageFragment

import glancecontent.GlanceContentLambda
import newsresources.NewsStrings
import newssource.NewsSource
import settingsui.SettingsComposableSingletons

import java.util.Locale

/**
 * Composable content lambdas shared by several screens; [kind] selects the body that runs.
 */
class ScreenLambda(val kind: Int, val first: Any?, val second: Any?) : Function2<Any?, Any?, Any?> {

    /**
     * This constructor swaps the argument order: destinations become first and navController
     * becomes second, with kind fixed to 2.
     */
    constructor(navController: D_2, destinations: List<*>) : this(2, destinations, navController)

    /**
     * Each branch casts first and second to the types it expects, so a kind paired with the wrong
     * payload throws ClassCastException when it composes. Any kind outside 0 to 9, including
     * negative values, falls to the else branch.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // Each value read back with P() below is compared with this by identity. A match means a
        // new value is built and stored with k0.
        val emptySlot: g0_2 = androidx.compose.runtime.j_2.a
        when (kind) {
            0 -> {
                val composition = composer as k_2
                // Skip when nothing changed and the composer allows skipping.
                if (((changed as Number).toInt() and 3) == 2 && (composition as o_2).D()) {
                    (composition as o_2).T()
                } else {
                    val modifier: w_2 = androidx.glance.appwidget.d_2.a
                    val colorsLocal: a1_2 = l_2.e
                    val background: i1.j_2 = ((composition as o_2).k(colorsLocal) as h1.a_2).u
                    // first must be a List and second a Function2, because both are handed
                    // straight to GlanceContentLambda. The background comes from the colors local
                    // read just above.
                    androidx.glance.layout.d_2.c(
                        androidx.glance.layout.d_2.i(
                            androidx.glance.layout.d_2.g(modifier.d(androidx.glance.c_2(background))),
                            8f, 0.0f, 2
                        ),
                        1, 1,
                        androidx.compose.runtime.internal.b_2.c(
                            1326802140, composition,
                            GlanceContentLambda(2, first as List<*>, second as Function2<*, *, *>)
                        ),
                        composition, 3072, 0
                    )
                }
            }

            1 -> {
                val composition = composer as k_2
                // This uses the same skip rule as branch 0. The composer is asked about skipping
                // only when the low two bits of changed equal 2.
                if (((changed as Number).toInt() and 3) == 2 && (composition as o_2).D()) {
                    (composition as o_2).T()
                } else {
                    val impl = composition as o_2
                    impl.a0(45407094)
                    val activity = first as EetNoteEditActivity
                    val activityChanged = impl.h(activity)
                    var remembered = impl.P()
                    // The callback is rebuilt only when the activity changes or nothing is stored
                    // yet. Otherwise the same onClick instance is reused.
                    if (activityChanged || remembered === emptySlot) {
                        remembered = NoteDialogAction(activity, second as f0_2)
                        impl.k0(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    impl.q(false)
                    androidx.compose.material3.e_2.n(
                        onClick, null, false, null, null, null, null, null, null,
                        NotesComposableSingletons.buttonContent, impl, 805306368, 510
                    )
                }
            }

            2 -> {
                val composition = composer as k_2
                if (((changed as Number).toInt() and 3) == 2 && (composition as o_2).D()) {
                    (composition as o_2).T()
                } else {
                    val navController: NavController = second as D_2
                    val currentEntry: Z0_2 =
                        androidx.compose.runtime.d_2.p(navController.F, null, null, composition, 48, 2)
                    for (item in first as List<*>) {
                        val destination = item as NavDestination2
                        // The current entry is the same on every iteration; only the destination
                        // changes.
                        val entry = currentEntry.value as androidx.navigation.l_2?
                        val route = entry?.b?.i_2
                        // This is a case-insensitive substring test, not equality, so a route
                        // "settings/detail" matches a destination route "settings". An empty
                        // destination.route matches any route. With no current entry, route is
                        // null and toString() yields "null", so the test runs against that text.
                        if (route.toString().contains(destination.route, ignoreCase = true)) {
                            UIBaseBindings.bindNavigation(navController, composition, 0)
                            // The binding happens at most once per pass. The first matching
                            // destination wins, and later ones are not checked.
                            break
                        }
                    }
                }
            }

            3 -> {
                val composition = composer as k_2
                if (((changed as Number).toInt() and 3) == 2 && (composition as o_2).D()) {
                    (composition as o_2).T()
                } else {
                    val contentState = first as f0_2
                    // The letter rows are emitted only after a win or a loss. While the game is
                    // still running, this branch emits nothing.
                    if (WordPuzzleScreen.`ScreenContent$lambda$2`(contentState).hasWon
                        || WordPuzzleScreen.`ScreenContent$lambda$2`(contentState).hasLost
                    ) {
                        val firstRow: List<Letter> = WordPuzzleScreen.`ScreenContent$lambda$2`(contentState).firstRow
                        val secondRow: List<Letter> = WordPuzzleScreen.`ScreenContent$lambda$2`(contentState).secondRow
                        val thirdRow: List<Letter> = WordPuzzleScreen.`ScreenContent$lambda$2`(contentState).thirdRow
                        val fourthRow: List<Letter> = WordPuzzleScreen.`ScreenContent$lambda$2`(contentState).fourthRow
                        val fifthRow: List<Letter> = WordPuzzleScreen.`ScreenContent$lambda$2`(contentState).fifthRow
                        val sixthRow: List<Letter> = WordPuzzleScreen.`ScreenContent$lambda$2`(contentState).sixthRow
                        val impl = composition as o_2
                        impl.a0(-409373629)
                        var remembered = impl.P()
                        // The handler is built only once, when the slot is empty, and it is not
                        // keyed on second. A different state passed in later is not picked up.
                        if (remembered === emptySlot) {
                            remembered = LetterEventHandler(second as f0_2, 1)
                            impl.k0(remembered)
                        }
                        val onLetterClick = remembered as Function1<*, *>
                        impl.q(false)
                        LetterRows.RowSelector(
                            firstRow, secondRow, thirdRow, fourthRow, fifthRow, sixthRow,
                            onLetterClick, impl, 1572864
                        )
                    }
                }
            }

            4 -> {
                val composition = composer as k_2
                if (((changed as Number).toInt() and 3) == 2 && (composition as o_2).D()) {
                    (composition as o_2).T()
                } else {
                    val source = first as NewsSource?
                    val state = source?.allowState
                    val sourceName = second as String?
                    val text: String
                    // Only BLOCKED produces the unblock label. A null source, or any other state,
                    // produces the block label.
                    if (state == AllowState.BLOCKED) {
                        val impl = composition as o_2
                        // Each arm uses its own a0 key and closes it with q(false) before the text
                        // is emitted.
                        impl.a0(866439159)
                        val resId = NewsStrings.news_article_action_unblock_source
                        // A null source name is formatted as an empty string rather than "null".
                        text = ComposeContext.localContext(impl).getString(resId, sourceName ?: "")
                        impl.q(false)
                    } else {
                        val impl = composition as o_2
                        impl.a0(866442549)
                        val resId = NewsStrings.news_article_action_block_source
                        text = ComposeContext.localContext(impl).getString(resId, sourceName ?: "")
                        impl.q(false)
                    }
                    z3_2.b(
                        text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composition, 0, 0, 131070
                    )
                }
            }

            5 -> {
                val composition = composer as k_2
                if (((changed as Number).toInt() and 3) == 2 && (composition as o_2).D()) {
                    (composition as o_2).T()
                } else {
                    val impl = composition as o_2
                    impl.a0(1424804486)
                    val builder = androidx.compose.ui.text.d_2()
                    impl.a0(1424805801)
                    val query = first as String?
                    val label = second as String
                    // Highlight the first case-insensitive match of the query.
                    if (query != null && query.length > 0) {
                        // The slices below assume the match is exactly query.length long. For
                        // example, label "Wallpaper" with query "pap" gives index 4, so the output
                        // is "Wall", then "pap" styled, then "er".
                        val index = label.indexOf(query, 0, ignoreCase = true)
                        if (index != -1) {
                            builder.c(label.substring(0, index))
                            val styleIndex = builder.e(
                                K_2.a(
                                    (impl.k(Y3_2.a) as W3_2).h, 0L, 0L, y_2.q, null, null, 0L, null, null,
                                    0, 0L, null, null, 16777211
                                ).a
                            )
                            // The finally block hands styleIndex back to builder.d even if the
                            // append throws, so the pushed style never stays open.
                            try {
                                builder.c(label.substring(index, query.length + index))
                            } finally {
                                builder.d(styleIndex)
                            }
                            builder.c(label.substring(query.length + index))
                        } else {
                            builder.c(label)
                        }
                    } else {
                        builder.c(label)
                    }
                    // The two q(false) calls close the two a0 groups opened at the top of this
                    // branch, innermost first. builder.f() sits between them, so keep that order.
                    impl.q(false)
                    val annotated = builder.f()
                    impl.q(false)
                    z3_2.c(
                        annotated, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null,
                        (impl.k(Y3_2.a) as W3_2).h, impl, 0, 3120, 120830
                    )
                }
            }

            6 -> {
                val composition = composer as k_2
                if (((changed as Number).toInt() and 3) == 2 && (composition as o_2).D()) {
                    (composition as o_2).T()
                } else {
                    // The list gets 16 of padding on every side and 4 between items.
                    val padding = 16f
                    val contentPadding = t0_2(padding, padding, padding, padding)
                    val spacing = androidx.compose.foundation.layout.k_2.g(4f)
                    val impl = composition as o_2
                    impl.a0(1465320076)
                    val items = first as List<*>
                    val itemsChanged = impl.h(items)
                    val fragment = second as ScannerCreateFragment
                    // Using or instead of || means both change checks always run, so the number of
                    // checks stays the same on every pass.
                    val anyChanged = itemsChanged or impl.h(fragment)
                    var remembered = impl.P()
                    // The content lambda is rebuilt when either items or fragment changes, or when
                    // the slot still holds the empty marker.
                    if (anyChanged || remembered === emptySlot) {
                        remembered = NewsScreenLambda2(3, items, fragment)
                        impl.k0(remembered)
                    }
                    val content = remembered as Function1<*, *>
                    impl.q(false)
                    androidx.compose.foundation.lazy.b_2.a(
                        null, null, contentPadding, false, spacing, null, null, false, content,
                        impl, 24960, 235
                    )
                }
            }

            7 -> {
                val composition = composer as k_2
                if (((changed as Number).toInt() and 3) == 2 && (composition as o_2).D()) {
                    (composition as o_2).T()
                } else {
                    val modifierCompanion = n_2.a
                    val fillMaxSize: FillElement = G0_2.c
                    val largePadding = 32f
                    val columnModifier =
                        androidx.compose.foundation.layout.b_2.x(fillMaxSize, 0.0f, largePadding, 0.0f, 64f, 5)
                    val centerHorizontally = androidx.compose.ui.b_2.n
                    val columnPolicy: v_2 =
                        u_2.a(androidx.compose.foundation.layout.k_2.g, centerHorizontally, composition, 54)
                    val impl = composition as o_2
                    val keyHash = impl.P
                    val locals: r0_2 = impl.m()
                    val materialized = androidx.compose.ui.a_2.d(composition, columnModifier)
                    val constructor = androidx.compose.ui.node.g_2.b
                    // Outer column node.
                    impl.e0()
                    if (impl.O) {
                        impl.l(constructor)
                    } else {
                        impl.n0()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.g_2.g
                    androidx.compose.runtime.d_2.P(composition, columnPolicy, setMeasurePolicy)
                    val setLocals = androidx.compose.ui.node.g_2.f
                    androidx.compose.runtime.d_2.P(composition, locals, setLocals)
                    val setKeyHash = androidx.compose.ui.node.g_2.j
                    if (impl.O || impl.P() != keyHash) {
                        m_2.C(keyHash, impl, keyHash, setKeyHash)
                    }
                    val setModifier = androidx.compose.ui.node.g_2.d
                    androidx.compose.runtime.d_2.P(composition, materialized, setModifier)
                    val columnScope = androidx.compose.foundation.layout.x_2.b
                    val textColumnModifier =
                        androidx.compose.foundation.layout.b_2.v(G0_2.e(modifierCompanion, 1.0f), 16f, 0.0f, 2)
                    val textColumnPolicy: v_2 =
                        u_2.a(androidx.compose.foundation.layout.k_2.g(8f), centerHorizontally, composition, 54)
                    val textKeyHash = impl.P
                    val textLocals: r0_2 = impl.m()
                    val textMaterialized = androidx.compose.ui.a_2.d(composition, textColumnModifier)
                    // Inner column node holding the title and subtitle.
                    impl.e0()
                    if (impl.O) {
                        impl.l(constructor)
                    } else {
                        impl.n0()
                    }
                    androidx.compose.runtime.d_2.P(composition, textColumnPolicy, setMeasurePolicy)
                    androidx.compose.runtime.d_2.P(composition, textLocals, setLocals)
                    if (impl.O || impl.P() != textKeyHash) {
                        m_2.C(textKeyHash, impl, textKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.d_2.P(composition, textMaterialized, setModifier)
                    val titleModifier = G0_2.e(modifierCompanion, 1.0f)
                    val page = first as WelcomePageFragment
                    // Locale.ROOT keeps the uppercase title independent of the device locale. For
                    // example, a Turkish locale would otherwise turn "i" into a dotted capital I.
                    val title = page.title(composition).uppercase(Locale.ROOT)
                    val typographyLocal: a1_2 = Y3_2.a
                    val titleStyle: K_2 = (impl.k(typographyLocal) as W3_2).b
                    val textColor = androidx.compose.ui.graphics.x_2.f
                    z3_2.b(
                        title, titleModifier, textColor, 0L, null, null, G.b(G.a(FontRes.exo_2, null, 0, 14)), 0L, null,
                        androidx.compose.ui.text.style.h_2(3), 0L, 0, false, 0, 0, null, titleStyle, composition, 432, 0,
                        64952
                    )
                    val subtitleModifier = G0_2.e(modifierCompanion, 1.0f)
                    val subtitle = page.subtitle(composition)
                    val subtitleStyle: K_2 = (impl.k(typographyLocal) as W3_2).h
                    z3_2.b(
                        subtitle, subtitleModifier, textColor, 0L, null, null, null, 0L, null,
                        androidx.compose.ui.text.style.h_2(3), 0L, 0, false, 0, 0, null, subtitleStyle, composition,
                        432, 0, 65016
                    )
                    // This q(true) pairs with the second e0() call. The animation and description
                    // that follow are placed in the outer column, not beside the title.
                    impl.q(true)
                    val animationRes = page.animationRes(composition)
                    val compositionResult = com.airbnb.lottie.compose.e_2.e(
                        com.airbnb.lottie.compose.j_2(animationRes), composition
                    )
                    // The tint uses the same textColor as the title and subtitle, applied with
                    // SRC_ATOP.
                    val colorFilterProperty: ColorFilter = com.airbnb.lottie.y_2.F
                    val tintFilter: ColorFilter = org.bouncycastle.i18n.a_2.i(
                        androidx.compose.ui.graphics.G.K(textColor), BlendModeCompat.SRC_ATOP
                    )
                    // Tint every layer of the animation with the text color.
                    val keyPath = arrayOf("**")
                    // The b0 calls from here down are closed by q(false) in strict reverse order.
                    // Adding or removing one shifts every group after it.
                    impl.b0(-1788530187)
                    impl.b0(1613443961)
                    val keyPathChanged = impl.f(keyPath)
                    var rememberedKeyPath = impl.P()
                    if (keyPathChanged || rememberedKeyPath === emptySlot) {
                        rememberedKeyPath = J3.e_2(*keyPath)
                        impl.k0(rememberedKeyPath)
                    }
                    val resolvedKeyPath = rememberedKeyPath as J3.e_2
                    impl.q(false)
                    impl.b0(1613444012)
                    // The color-filter property is rebuilt when either the key path or the tint
                    // filter changes. Both checks always run because or is used.
                    val propertyChanged = impl.f(resolvedKeyPath) or impl.f(tintFilter)
                    var rememberedProperty = impl.P()
                    if (propertyChanged || rememberedProperty === emptySlot) {
                        rememberedProperty = com.airbnb.lottie.compose.m_2(colorFilterProperty, resolvedKeyPath, tintFilter)
                        impl.k0(rememberedProperty)
                    }
                    val properties = arrayOf(rememberedProperty as com.airbnb.lottie.compose.m_2)
                    impl.q(false)
                    impl.q(false)
                    impl.b0(-395574495)
                    // Hashing by element contents means a fresh array holding the same remembered
                    // property gives the same hash. That lets dynamicProperties be reused instead
                    // of rebuilt.
                    val propertiesHash = properties.contentHashCode()
                    impl.b0(34468001)
                    val hashChanged = impl.d(propertiesHash)
                    var rememberedProperties = impl.P()
                    if (hashChanged || rememberedProperties === emptySlot) {
                        rememberedProperties = com.airbnb.lottie.compose.l_2(properties.toList())
                        impl.k0(rememberedProperties)
                    }
                    val dynamicProperties = rememberedProperties as com.airbnb.lottie.compose.l_2
                    impl.q(false)
                    impl.q(false)
                    val animationModifier = G0_2.s(columnScope.a(modifierCompanion, 1.0f, true), 220f)
                    // Whether the animation plays follows the Boolean held in second, and it is
                    // re-read on every pass.
                    com.airbnb.lottie.compose.e_2.a(
                        compositionResult.value as com.airbnb.lottie.h_2?, animationModifier,
                        (second as f0_2).value as Boolean, false, 0.0f, 0, false, false, false, false, null,
                        false, false, dynamicProperties, null, null, false, false, null, false, null, composition, 0,
                        32768, 0, 4177912
                    )
                    val descriptionModifier =
                        androidx.compose.foundation.layout.b_2.v(G0_2.e(modifierCompanion, 1.0f), largePadding, 0.0f, 2)
                    val description = page.description(composition)
                    val descriptionStyle: K_2 = (impl.k(typographyLocal) as W3_2).h
                    z3_2.b(
                        description, descriptionModifier, textColor, 0L, null, null, null, 0L, null,
                        androidx.compose.ui.text.style.h_2(3), 0L, 0, false, 0, 0, null, descriptionStyle, composition,
                        432, 0, 65016
                    )
                    // This q(true) pairs with the first e0() call and closes the outer column.
                    impl.q(true)
                }
            }

            8 -> {
                val composition = composer as k_2
                if (((changed as Number).toInt() and 3) == 2 && (composition as o_2).D()) {
                    (composition as o_2).T()
                } else {
                    i1_2.b(
                        first as androidx.compose.ui.graphics.vector.f_2, second as String?, null, 0L,
                        composition, 0, 12
                    )
                }
            }

            9 -> {
                val composition = composer as k_2
                if (((changed as Number).toInt() and 3) == 2 && (composition as o_2).D()) {
                    (composition as o_2).T()
                } else {
                    val icon: androidx.compose.ui.graphics.vector.f_2
                    // The checked icon is shown only for the entry equal to the current sort;
                    // every other entry gets the unchecked icon.
                    if ((first as EetNotesListViewModel.SortBy) == second) {
                        // The icon is built once and kept in a static field, and later passes
                        // reuse it. Both icons share a 24 by 24 viewport, and the checked one adds
                        // an inner shape to the unchecked outline.
                        val cached = a.b_2.b
                        if (cached != null) {
                            icon = cached
                        } else {
                            val builder = androidx.compose.ui.graphics.vector.e_2(
                                "Filled.RadioButtonChecked",
                                24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96
                            )
                            val fill = h0(androidx.compose.ui.graphics.x_2.b)
                            val path = n0_2(1)
                            path.i(12.0f, 7.0f)
                            path.d(-2.76f, 0.0f, -5.0f, 2.24f, -5.0f, 5.0f)
                            path.k(2.24f, 5.0f, 5.0f, 5.0f)
                            path.k(5.0f, -2.24f, 5.0f, -5.0f)
                            path.k(-2.24f, -5.0f, -5.0f, -5.0f)
                            path.b()
                            path.i(12.0f, 2.0f)
                            path.c(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                            path.k(4.48f, 10.0f, 10.0f, 10.0f)
                            path.k(10.0f, -4.48f, 10.0f, -10.0f)
                            path.j(17.52f, 2.0f, 12.0f, 2.0f)
                            path.b()
                            path.i(12.0f, 20.0f)
                            path.d(-4.42f, 0.0f, -8.0f, -3.58f, -8.0f, -8.0f)
                            path.k(3.58f, -8.0f, 8.0f, -8.0f)
                            path.k(8.0f, 3.58f, 8.0f, 8.0f)
                            path.k(-3.58f, 8.0f, -8.0f, 8.0f)
                            path.b()
                            androidx.compose.ui.graphics.vector.e_2.d(builder, path.a, 0, fill)
                            icon = builder.e()
                            a.b_2.b = icon
                        }
                    } else {
                        // The unchecked icon is cached in its own static field, separate from the
                        // checked one, so each is built at most once.
                        val cached = android.support.v4.media.session.b_2.c
                        if (cached != null) {
                            icon = cached
                        } else {
                            val builder = androidx.compose.ui.graphics.vector.e_2(
                                "Filled.RadioButtonUnchecked",
                                24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96
                            )
                            val fill = h0(androidx.compose.ui.graphics.x_2.b)
                            val path = n0_2(1)
                            path.i(12.0f, 2.0f)
                            path.c(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                            path.k(4.48f, 10.0f, 10.0f, 10.0f)
                            path.k(10.0f, -4.48f, 10.0f, -10.0f)
                            path.j(17.52f, 2.0f, 12.0f, 2.0f)
                            path.b()
                            path.i(12.0f, 20.0f)
                            path.d(-4.42f, 0.0f, -8.0f, -3.58f, -8.0f, -8.0f)
                            path.k(3.58f, -8.0f, 8.0f, -8.0f)
                            path.k(8.0f, 3.58f, 8.0f, 8.0f)
                            path.k(-3.58f, 8.0f, -8.0f, 8.0f)
                            path.b()
                            androidx.compose.ui.graphics.vector.e_2.d(builder, path.a, 0, fill)
                            icon = builder.e()
                            android.support.v4.media.session.b_2.c = icon
                        }
                    }
                    i1_2.b(icon, null, null, 0L, composition, 48, 12)
                }
            }

            else -> {
                val composition = composer as k_2
                if (((changed as Number).toInt() and 3) == 2 && (composition as o_2).D()) {
                    (composition as o_2).T()
                } else if (!((first as Function0<*>).invoke() as CharSequence).isBlank()) {
                    val impl = composition as o_2
                    impl.a0(-1712667265)
                    val onNavigate = second as Function1<*, *>
                    val navigateChanged = impl.f(onNavigate)
                    var remembered = impl.P()
                    // The click callback is rebuilt only when onNavigate changes or nothing is
                    // stored yet.
                    if (navigateChanged || remembered === emptySlot) {
                        remembered = SettingsCallbackInvoker(onNavigate, 16)
                        impl.k0(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    impl.q(false)
                    androidx.compose.material3.e_2.k(
                        onClick, null, false, null, null, SettingsComposableSingletons.buttonContent,
                        impl, 196608, 30
                    )
                }
            }
        }
        // Every kind returns Unit, whether it skipped or emitted content.
        return Unit
    }
}
