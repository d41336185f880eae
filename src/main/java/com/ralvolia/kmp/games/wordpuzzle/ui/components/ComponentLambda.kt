/*
 * Renders one of four Compose screen fragments from a single Function3 object whose seven untyped
 * fields are cast to whatever types each fragment needs. invoke reads p2 as the composer and p3 as
 * an integer of flags, then branches on elementCount. Branch 0 draws a label, a title from
 * element1 and a WordGrid fed by element2 through element7. Branch 1 passes remembered lazy
 * content built from all seven fields to a list call, and branch 2 assembles a sheet from header,
 * body and content lambdas. Any other value draws a news panel: a header row, category entries
 * read from a NetworkResult, and two fixed entries.
 */
package com.ralvolia.kmp.games.wordpuzzle.ui.components

import androidx.compose.ui.unit.sp
import androidx.compose.animation.core.n0_2
import androidx.compose.foundation.k0_2
import androidx.compose.foundation.layout.A0_2
import androidx.compose.foundation.layout.G0_2
import androidx.compose.foundation.layout.u_2
import androidx.compose.foundation.layout.w_2
import androidx.compose.material3.S1_2
import androidx.compose.material3.S_2
import androidx.compose.material3.U_2
import androidx.compose.material3.W3_2
import androidx.compose.material3.Y3_2
import androidx.compose.material3.g2_2
import androidx.compose.material3.i1_2
import androidx.compose.material3.r2_2
import androidx.compose.material3.z3_2
import androidx.compose.runtime.f0_2
import androidx.compose.ui.graphics.G
import androidx.compose.ui.graphics.h0
import androidx.compose.ui.graphics.vector.H_2
import androidx.compose.ui.graphics.x_2
import androidx.compose.ui.text.K_2
import androidx.compose.ui.text.font.y_2
import com.ralvolia.core.network.LoadingResult
import com.ralvolia.core.network.NetworkResult
import com.ralvolia.core.network.SuccessResult
import com.ralvolia.feature.notes.ui.LazyContentLambda
import com.ralvolia.feature.notes.ui.SheetBodyLambda
import com.ralvolia.feature.wallpapers.ui.WallpaperUiLambda
import com.ralvolia.kmp.games.sudoku.ui.components.ClickLambda
import easy.launcher.news.ui.CategoryIconLambda
import easy.launcher.news.ui.CategoryLabelLambda
import easy.launcher.news.ui.NewsSingletons
import generated.GeneratedStrings
import icons.NewspaperIcon
import lambdas.CallbackLambda
import news.NewsCategory
import org.jetbrains.compose.resources.B_2
import org.jetbrains.compose.resources.s_2
import res.Strings
import shapes.RoundedShapes
import strings.ResourceStrings
import app.ui.theme2.Dimens
import app.ui.theme2.DimensDefaults

/**
 * Composable lambda bodies shared by several screens; [elementCount] selects which body runs.
 */
class ComponentLambda(
    @JvmField val element1: Any?,
    @JvmField val element2: Any?,
    @JvmField val element3: Any?,
    @JvmField val element4: Any?,
    @JvmField val element5: Any?,
    @JvmField val element6: Any?,
    @JvmField val element7: Any?,
    @JvmField val elementCount: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Maps its named arguments onto the primary fields out of order and fixes elementCount at 2,
     * so it only feeds branch 2. The mapping is: orientation to element1, selectedCategories to
     * element2, states to element3, data to element4, item to element5, allCategories to element6
     * and selectedCategory to element7. Branch 2 reads element1, element5 and element6 as
     * Function0, element2 as a List, element3 as the snapshot list type, and element4 and element7
     * as f0_2, which matches these parameter types.
     */
    constructor(
        orientation: Function0<*>?,
        states: androidx.compose.runtime.snapshots.n_2?,
        data: f0_2?,
        item: Function0<*>?,
        allCategories: Function0<*>?,
        selectedCategories: List<*>?,
        selectedCategory: f0_2?
    ) : this(orientation, selectedCategories, states, data, item, allCategories, selectedCategory, 2)

    /**
     * Returns Unit on every path; the visible effect is the sequence of calls made on the composer
     * in p2. In every branch p2 must cast to the composer type and p3 to Number. Branch 1 also
     * needs an r0_2 in p1, and the default branch needs a w_2 there, or the casts fail. empty is
     * the sentinel compared with values read back through P() to tell whether anything has been
     * stored yet.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val empty = androidx.compose.runtime.j_2.a
        val centerAlignment = androidx.compose.ui.b_2.n
        val baseModifier = androidx.compose.ui.n_2.a
        when (elementCount) {
            0 -> {
                val composer = p2 as androidx.compose.runtime.k_2
                val flags = (p3 as Number).toInt()
                // The body is bypassed, and only T() is called, when bit 0 of flags is clear, bit
                // 4 is set and D() returns true. For flags 16, 16 and 0x11 is 16, so D() decides;
                // for flags 17 the masked value is 17, so the body always runs.
                if ((flags and 0x11) == 16 && (composer as androidx.compose.runtime.o_2).D()) {
                    (composer as androidx.compose.runtime.o_2).T()
                } else {
                    val colors = U_2.a
                    val composerImpl = composer as androidx.compose.runtime.o_2
                    val modifier = G0_2.e(
                        androidx.compose.foundation.f_2.f(baseModifier, (composerImpl.k(colors) as S_2).n, G.a_5),
                        1f
                    )
                    // The same 16f is passed again as the spacing argument when the grid modifier
                    // is built.
                    val padding = 16f
                    val paddedModifier = androidx.compose.foundation.layout.b_2.t(modifier, padding)
                    val columnPolicy = u_2.a(androidx.compose.foundation.layout.k_2.e, centerAlignment, composer, 54)
                    // keyHash is read from the field P before the node block, so the later
                    // comparison against P() uses a value captured before e0() runs.
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = androidx.compose.ui.a_2.d(composer, paddedModifier)
                    val factory = androidx.compose.ui.node.g_2.b
                    // Column node: create it when inserting, otherwise reuse the existing one
                    composerImpl.e0()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.n0()
                    }
                    // The three d_2.P calls pass the column policy, the local map and the
                    // materialized modifier, each with its own g_2 setter. m_2.C runs between them
                    // only when O is set or P() differs from keyHash, so it is skipped when
                    // neither holds.
                    androidx.compose.runtime.d_2.P(composer, columnPolicy, androidx.compose.ui.node.g_2.g)
                    androidx.compose.runtime.d_2.P(composer, localMap, androidx.compose.ui.node.g_2.f)
                    val setKeyHash = androidx.compose.ui.node.g_2.j
                    if (composerImpl.O || composerImpl.P() != keyHash) {
                        androidx.activity.compose.m_2.C(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.d_2.P(composer, materialized, androidx.compose.ui.node.g_2.d)
                    // The label and title read different S_2 colour fields (q and a) and different
                    // typography fields (l and f); the title uses weight 800 at 24sp against the
                    // label's 500 at 14sp.
                    val label = s_2.i(GeneratedStrings.puzzleLabel.value as B_2, composer)
                    val typography = Y3_2.a
                    val currentComposer = composer as androidx.compose.runtime.o_2
                    val labelBase = (currentComposer.k(typography) as W3_2).l
                    val labelWeight = y_2(500)
                    val labelSize = 14.sp
                    val labelLineHeight = 20.sp
                    z3_2.b(
                        label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        K_2.a(
                            labelBase, (currentComposer.k(colors) as S_2).q, labelSize, labelWeight, null, null, 0L,
                            null, null, 3, labelLineHeight, null, null, 16613368
                        ),
                        composer, 0, 0, 65534
                    )
                    val titleBase = (currentComposer.k(typography) as W3_2).f
                    val titleWeight = y_2(800)
                    val titleSize = 24.sp
                    val titleLineHeight = 32.sp
                    val titleStyle = K_2.a(
                        titleBase, (currentComposer.k(colors) as S_2).a, titleSize, titleWeight, null, null, 0L,
                        null, null, 3, titleLineHeight, null, null, 16613368
                    )
                    // element1 must hold a String or null here, otherwise the cast fails.
                    z3_2.b(
                        element1 as String?, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, titleStyle, composer, 0, 0, 65534
                    )
                    val gridModifier = androidx.media3.common.a_2.d(baseModifier, padding, composer, baseModifier, 1f)
                    val gridStyle = (currentComposer.k(typography) as W3_2).l
                    val shape = RoundedShapes.rounded(8f)
                    // element2 through element7 go to WordGrid.render as six lists in field order,
                    // after the constants 6, 12 and false; each field must be a List or null for
                    // its cast to succeed.
                    val lastList = element6 as List<*>?
                    WordGrid.render(
                        gridModifier, gridStyle, shape, 6, 12, false,
                        element2 as List<*>?, element3 as List<*>?, element4 as List<*>?, element5 as List<*>?,
                        lastList, element7 as List<*>?, composer, 224262, 0
                    )
                    // q(true) closes the node opened by e0() above. Throughout this class, each
                    // e0() is matched by a later q(true) in the same branch, and each a0(key) by a
                    // q(false).
                    composerImpl.q(true)
                }
            }
            1 -> {
                // p1 is used twice: f() checks it to set the flag bits, and it is passed on as the
                // padding argument of the list call.
                val padding = p1 as androidx.compose.foundation.layout.r0_2
                val composer = p2 as androidx.compose.runtime.k_2
                var flags = (p3 as Number).toInt()
                // When bits 1 and 2 of flags are both clear, 4 is added if f(padding) reports a
                // change, and 2 if not. Example: flags 16 becomes 20 or 18. 20 and 0x13 is 16, so
                // the body runs; 18 and 0x13 is 18, so D() decides whether T() replaces the body.
                if ((flags and 6) == 0) {
                    flags = flags or (if ((composer as androidx.compose.runtime.o_2).f(padding)) 4 else 2)
                }
                if ((flags and 0x13) == 18 && (composer as androidx.compose.runtime.o_2).D()) {
                    (composer as androidx.compose.runtime.o_2).T()
                } else {
                    val fillMax = G0_2.c
                    val topArrangement = androidx.compose.foundation.layout.k_2.a
                    val localDimens = DimensDefaults.LocalDimens
                    val composerImpl = composer as androidx.compose.runtime.o_2
                    val spacing = androidx.compose.foundation.layout.k_2.g((composerImpl.k(localDimens) as Dimens).itemSpacing)
                    // The seven f() results are ORed, so a change in any single field invalidates
                    // the stored lambda. This a0 key and the q(false) after the cast bracket the
                    // remember step.
                    composerImpl.a0(-637994531)
                    val content1 = element1 as androidx.compose.runtime.internal.a_2?
                    val changed1 = composerImpl.f(content1)
                    val content2 = element2 as androidx.compose.runtime.internal.a_2?
                    val changed2 = changed1 or composerImpl.f(content2)
                    val content3 = element3 as androidx.compose.runtime.internal.a_2?
                    val changed3 = changed2 or composerImpl.f(content3)
                    val content4 = element4 as androidx.compose.runtime.internal.a_2?
                    val changed4 = changed3 or composerImpl.f(content4)
                    val content5 = element5 as androidx.compose.runtime.internal.a_2?
                    val changed5 = changed4 or composerImpl.f(content5)
                    val content6 = element6 as androidx.compose.runtime.internal.a_2?
                    val changed6 = changed5 or composerImpl.f(content6)
                    val content7 = element7 as androidx.compose.runtime.internal.a_2?
                    val changed7 = changed6 or composerImpl.f(content7)
                    var remembered = composerImpl.P()
                    // A new LazyContentLambda with tag 1 is built and stored with k0() only when a
                    // field changed or P() returned the empty sentinel. Otherwise the earlier
                    // instance is reused, so the list gets the same Function1 across calls whose
                    // fields did not change.
                    if (changed7 || remembered === empty) {
                        remembered = LazyContentLambda(content1, content2, content3, content4, content5, content6, content7, 1)
                        composerImpl.k0(remembered)
                    }
                    val listContent = remembered as Function1<*, *>
                    composerImpl.q(false)
                    // The flags argument shifts bits 1 to 3 of flags up six places and adds 6. For
                    // flags 20: 20 shl 6 is 1280, masking with 0x380 leaves 256, and 256 or 6 is
                    // 262.
                    androidx.compose.foundation.lazy.b_2.a(
                        fillMax, null, padding, false, spacing, null, null, false, listContent,
                        composerImpl, ((flags shl 6) and 0x380) or 6, 234
                    )
                }
            }
            2 -> {
                val composer = p2 as androidx.compose.runtime.k_2
                val flags = (p3 as Number).toInt()
                // Same skip test as branch 0: bit 0 clear, bit 4 set and D() true.
                if ((flags and 0x11) == 16 && (composer as androidx.compose.runtime.o_2).D()) {
                    (composer as androidx.compose.runtime.o_2).T()
                } else {
                    val sheetModifier = G0_2.e(G0_2.c(baseModifier, 0.85f), 1f)
                    // Three lambdas are wrapped with b_2.c under fixed integer keys and passed to
                    // r2_2.a. They are ClickLambda with element1 and tag 1; WallpaperUiLambda with
                    // element3, element4, element5, element6 and element1 in that order and tag 3;
                    // and SheetBodyLambda with element2, element7, element3 and element4.
                    val action = element1 as Function0<*>?
                    val header = androidx.compose.runtime.internal.b_2.c(
                        -1858555156, composer, ClickLambda(action, 1)
                    )
                    val secondAction = element6 as Function0<*>?
                    val firstAction = element1 as Function0<*>?
                    val stateList = element3 as androidx.compose.runtime.snapshots.n_2?
                    val state = element4 as f0_2?
                    val thirdAction = element5 as Function0<*>?
                    val body = androidx.compose.runtime.internal.b_2.c(
                        779303883, composer, WallpaperUiLambda(stateList, state, thirdAction, secondAction, firstAction, 3)
                    )
                    // element3 and element4 are cast again instead of reusing the earlier locals;
                    // the casts return the same objects, so stateList1 and state1 equal stateList
                    // and state.
                    val stateList1 = element3 as androidx.compose.runtime.snapshots.n_2?
                    val state1 = element4 as f0_2?
                    val items = element2 as List<*>?
                    val selectedState = element7 as f0_2?
                    r2_2.a(
                        sheetModifier, header, body, null, null, 0, 0L, 0L, null,
                        androidx.compose.runtime.internal.b_2.c(
                            1568618433, composer, SheetBodyLambda(items, selectedState, stateList1, state1)
                        ),
                        composer, 805306806, 504
                    )
                }
            }
            else -> {
                val scope = p1 as w_2
                val composer = p2 as androidx.compose.runtime.k_2
                val flags = (p3 as Number).toInt()
                // Same rule as branch 1, but tested with f(scope). For flags 0, dirty becomes 4 or
                // 2 and the body always runs, since neither masked with 0x13 gives 18. For flags
                // 16, dirty becomes 18 only when f(scope) is false, and only then can D() lead to
                // T().
                val dirty = if ((flags and 6) == 0) {
                    flags or (if ((composer as androidx.compose.runtime.o_2).f(scope)) 4 else 2)
                } else {
                    flags
                }
                if ((dirty and 0x13) == 18 && (composer as androidx.compose.runtime.o_2).D()) {
                    (composer as androidx.compose.runtime.o_2).T()
                } else {
                    val headerModifier = G0_2.e(baseModifier, 1f)
                    val padding = 16f
                    val paddedHeader = androidx.compose.foundation.layout.b_2.t(headerModifier, padding)
                    val rowPolicy = A0_2.b(
                        androidx.compose.foundation.layout.k_2.g(padding), androidx.compose.ui.b_2.k, composer, 54
                    )
                    // The header row follows the same emit sequence as the column in branch 0. The
                    // setters are kept in locals so the list column further down can reuse them
                    // along with factory.
                    val composerImpl = composer as androidx.compose.runtime.o_2
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = androidx.compose.ui.a_2.d(composer, paddedHeader)
                    val factory = androidx.compose.ui.node.g_2.b
                    composerImpl.e0()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.n0()
                    }
                    val setPolicy = androidx.compose.ui.node.g_2.g
                    androidx.compose.runtime.d_2.P(composer, rowPolicy, setPolicy)
                    val setLocalMap = androidx.compose.ui.node.g_2.f
                    androidx.compose.runtime.d_2.P(composer, localMap, setLocalMap)
                    val setKeyHash = androidx.compose.ui.node.g_2.j
                    if (composerImpl.O || composerImpl.P() != keyHash) {
                        androidx.activity.compose.m_2.C(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    val setModifier = androidx.compose.ui.node.g_2.d
                    androidx.compose.runtime.d_2.P(composer, materialized, setModifier)
                    val iconModifier = G0_2.o(baseModifier, 32f)
                    // Builds the newspaper icon on first use and caches it
                    var icon = NewspaperIcon.cached
                    if (icon == null) {
                        val builder = androidx.compose.ui.graphics.vector.e_2(
                            "Filled.Newspaper",
                            24f, 24f, 24f, 24f, 0L, 0, false, 96
                        )
                        val defaultPath = H_2.a
                        val black = x_2.b
                        val fill = h0(black)
                        // The path is fed as five runs, each started by an i(x, y) call and ended
                        // by b().
                        val path = n0_2(1)
                        path.i(22.0f, 3.0f)
                        path.h(-1.67f, 1.67f)
                        path.g(18.67f, 3.0f)
                        path.g(17.0f, 4.67f)
                        path.g(15.33f, 3.0f)
                        path.h(-1.66f, 1.67f)
                        path.g(12.0f, 3.0f)
                        path.h(-1.67f, 1.67f)
                        path.g(8.67f, 3.0f)
                        path.g(7.0f, 4.67f)
                        path.g(5.33f, 3.0f)
                        path.g(3.67f, 4.67f)
                        path.g(2.0f, 3.0f)
                        path.m(16.0f)
                        path.d(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        path.h(16.0f, 0.0f)
                        path.d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        path.l(3.0f)
                        path.b()
                        path.i(11.0f, 19.0f)
                        path.e(4.0f)
                        path.m(-6.0f)
                        path.f(7.0f)
                        path.l(19.0f)
                        path.b()
                        path.i(20.0f, 19.0f)
                        path.f(-7.0f)
                        path.m(-2.0f)
                        path.f(7.0f)
                        path.l(19.0f)
                        path.b()
                        path.i(20.0f, 15.0f)
                        path.f(-7.0f)
                        path.m(-2.0f)
                        path.f(7.0f)
                        path.l(15.0f)
                        path.b()
                        path.i(20.0f, 11.0f)
                        path.e(4.0f)
                        path.l(8.0f)
                        path.f(16.0f)
                        path.l(11.0f)
                        path.b()
                        androidx.compose.ui.graphics.vector.e_2.d(builder, path.a, 0, fill)
                        icon = builder.e()
                        NewspaperIcon.cached = icon
                    }
                    // icon!! relies on the block above: after it, icon holds either the cached
                    // value or the result of builder.e().
                    i1_2.b(icon!!, null, iconModifier, 0L, composer, 432, 8)
                    val titleModifier = G0_2.e(baseModifier, 1f)
                    val title = ResourceStrings.string(composer, Strings.activity_title_news)
                    val typography = Y3_2.a
                    val currentComposer = composer as androidx.compose.runtime.o_2
                    z3_2.b(
                        title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (currentComposer.k(typography) as W3_2).e, composer, 48, 0, 65532
                    )
                    // q(true) closes the header row before the e_2.j call and the list column. The
                    // column opened next reuses factory and the setters from the header.
                    composerImpl.q(true)
                    androidx.compose.material3.e_2.j(null, 0f, 0L, composer, 0, 7)
                    // element1 must be a k0_2 or null. The list modifier applies scope.a from p1
                    // first, then f_2.q with element1, then f_2.f with the p colour and G.a_5, and
                    // finally b_2.t with 8f.
                    val scrollModifier = androidx.compose.foundation.f_2.q(
                        scope.a(baseModifier, 1f, true), element1 as k0_2?
                    )
                    val background = (currentComposer.k(U_2.a) as S_2).p
                    val rectangle = G.a_5
                    val listModifier = androidx.compose.foundation.layout.b_2.t(
                        androidx.compose.foundation.f_2.f(scrollModifier, background, rectangle), 8f
                    )
                    val columnPolicy = u_2.a(androidx.compose.foundation.layout.k_2.g(4f), centerAlignment, composer, 54)
                    val listKeyHash = composerImpl.P
                    val listLocalMap = composerImpl.m()
                    val listMaterialized = androidx.compose.ui.a_2.d(composer, listModifier)
                    composerImpl.e0()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.n0()
                    }
                    androidx.compose.runtime.d_2.P(composer, columnPolicy, setPolicy)
                    androidx.compose.runtime.d_2.P(composer, listLocalMap, setLocalMap)
                    if (composerImpl.O || composerImpl.P() != listKeyHash) {
                        androidx.activity.compose.m_2.C(listKeyHash, composerImpl, listKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.d_2.P(composer, listMaterialized, setModifier)
                    // categories comes from element4. A SuccessResult gives its data, a
                    // LoadingResult gives the data it carries, and any other value, including
                    // null, gives null. For example, a LoadingResult whose data is null leaves
                    // categories null, so no entries are drawn and the indicator below appears.
                    val result = element4 as NetworkResult?
                    val isSuccess = result is SuccessResult
                    // unit stays null unless the category list was non-null. An empty list still
                    // sets it, so an empty SuccessResult shows neither entries nor the progress
                    // indicator.
                    var unit: Unit? = null
                    val categories = (if (isSuccess) {
                        (result as SuccessResult).data
                    } else if (result is LoadingResult) {
                        result.data
                    } else {
                        null
                    }) as List<*>?
                    composerImpl.a0(1213711813)
                    if (categories != null) {
                        // Each entry is compared with element5 by id. With no selection every
                        // entry is unselected; with a selection, every entry must be non-null
                        // because of category!!.
                        categories.forEachIndexed { _, entry ->
                            val category = entry as NewsCategory?
                            val selected = element5 as NewsCategory?
                            val isSelected = if (selected != null) category!!.id == selected.id else false
                            val label = androidx.compose.runtime.internal.b_2.c(
                                -1064352874, composer, CategoryLabelLambda(category, 0)
                            )
                            // The click callback is remembered per entry. CallbackLambda(14,
                            // onSelect, category) is rebuilt only when f(onSelect) or h(category)
                            // reports a change, or nothing is stored yet, and is then stored with
                            // k0().
                            composerImpl.a0(-1600857968)
                            val onSelect = element6 as Function1<*, *>?
                            val changed = composerImpl.f(onSelect) or composerImpl.h(category)
                            var remembered = composerImpl.P()
                            if (changed || remembered === empty) {
                                remembered = CallbackLambda(14, onSelect, category)
                                composerImpl.k0(remembered)
                            }
                            val onClick = remembered as Function0<*>
                            composerImpl.q(false)
                            // element7 goes to CategoryIconLambda together with the entry, while
                            // the label comes from CategoryLabelLambda with tag 0. Both are
                            // wrapped by b_2.c under fixed keys and passed to S1_2.d along with
                            // isSelected and onClick.
                            val onIconAction = element7 as Function1<*, *>?
                            S1_2.d(
                                label, isSelected, onClick, null,
                                androidx.compose.runtime.internal.b_2.c(
                                    -463787502, composer, CategoryIconLambda(1, onIconAction, category)
                                ),
                                null, null, null, null, composer, 24582, 488
                            )
                        }
                        unit = Unit
                    }
                    composerImpl.q(false)
                    composerImpl.a0(1213711105)
                    // No categories available yet: show a progress indicator instead
                    if (unit == null) {
                        g2_2.c(0f, 0, 0, 31, 0L, 0L, composer, null)
                    }
                    composerImpl.q(false)
                    // This q(true) closes the list column, so the following e_2.j call and the two
                    // fixed S1_2.d entries are emitted outside it.
                    composerImpl.q(true)
                    androidx.compose.material3.e_2.j(null, 0f, 0L, composer, 0, 7)
                    val firstLabel = NewsSingletons.firstItemLabel
                    val firstIcon = NewsSingletons.firstItemIcon
                    // The two fixed entries take their labels and icons from NewsSingletons and
                    // their click handlers from element2 and element3. Both always get false for
                    // the selected argument, plus rectangle, the same G.a_5 used for the list
                    // background.
                    S1_2.d(
                        firstLabel, false, element2 as Function0<*>?, null, firstIcon, null, rectangle, null, null,
                        composer, 1597494, 424
                    )
                    // Unlike the first e_2.j call, this one passes a modifier: baseModifier run
                    // through b_2.v with padding, then draw.a_2.a with 0.54f.
                    androidx.compose.material3.e_2.j(
                        androidx.compose.ui.draw.a_2.a(
                            androidx.compose.foundation.layout.b_2.v(baseModifier, padding, 0f, 2), 0.54f
                        ),
                        0f, 0L, composer, 6, 6
                    )
                    val secondLabel = NewsSingletons.secondItemLabel
                    val secondIcon = NewsSingletons.secondItemIcon
                    S1_2.d(
                        secondLabel, false, element3 as Function0<*>?, null, secondIcon, null, rectangle, null, null,
                        composer, 1597494, 424
                    )
                }
            }
        }
        // Every branch ends here, including the paths that only call T().
        return Unit
    }
}
