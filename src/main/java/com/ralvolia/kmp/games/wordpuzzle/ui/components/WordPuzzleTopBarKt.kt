/*
 * Builds the word puzzle's top bar with direct composer calls. A full-width column holds a box,
 * and the box holds a row with the back button, a date badge when isRandom is false, and a second
 * row with the theme and instructions buttons. After the box come a spacer and a banner from an
 * AdComposables resolved out of the current scope. A dirty bitmask built from changed and the four
 * parameters decides whether this body runs or T() is called. In both cases, a TopBarRestartLambda
 * is attached to the scope from u() when that scope is non-null.
 */
package com.ralvolia.kmp.games.wordpuzzle.ui.components

import androidx.compose.ui.unit.sp
import app.di.AdUnitIds
import androidx.compose.foundation.layout.A0_2
import androidx.compose.foundation.layout.G0_2
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.foundation.layout.r_2
import androidx.compose.foundation.layout.u_2
import androidx.compose.material3.S_2
import androidx.compose.material3.U_2
import androidx.compose.material3.W3_2
import androidx.compose.material3.Y3_2
import androidx.compose.material3.i1_2
import androidx.compose.ui.graphics.G
import androidx.compose.ui.text.K_2
import com.ralvolia.core.ads.di.AdComposables
import com.ralvolia.kmp.games.foundation.ui.components.ComposeComponents
import com.ralvolia.kmp.games.foundation.utils.AdUnitKey
import dicompose.ScopeComposables
import gameresources.DrawableResources
import java.util.Locale
import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import shapes.CornerShapes
import themeresources.ThemeDrawables
import typography.TextStyles
import units.Distance

/**
 * Top bar of the word puzzle game: back button, a date badge (not shown for random games),
 * theme and instructions buttons, followed by a banner ad.
 */
fun topBar(
    isRandom: Boolean,
    navigateBack: () -> Unit,
    setShowThemeDialog: () -> Unit,
    setShowInfoScreen: () -> Unit,
    composer: androidx.compose.runtime.k_2,
    changed: Int,
) {
    // The cast throws ClassCastException unless the composer is an o_2, and every later call goes
    // through it.
    val composerImpl = composer as androidx.compose.runtime.o_2
    composerImpl.c0(300466742)
    // Bit 0 stays as given in changed. isRandom uses bits 1-2 (2 or 4), navigateBack bits 4-5 (16
    // or 32), setShowThemeDialog bits 7-8 (128 or 256) and setShowInfoScreen bits 10-11 (1024 or
    // 2048). A slot is filled from a g or h check only when its bits in changed are zero;
    // otherwise changed's bits are kept.
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.g(isRandom)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composerImpl.h(navigateBack)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (composerImpl.h(setShowThemeDialog)) 256 else 128
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or if (composerImpl.h(setShowInfoScreen)) 2048 else 1024
    }
    // Skip when no argument changed
    if ((dirty and 0x493) == 1170 && composerImpl.D()) {
        composerImpl.T()
    } else {
        // The date is taken from the system clock in the default zone each time this branch runs.
        // month is the first three letters of the enum name, uppercased with Locale.ROOT so the
        // device locale cannot change the letters; for example, MARCH becomes MAR.
        val date: LocalDate = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date
        val month = date.month.name.take(3).uppercase(Locale.ROOT)
        val dayOfMonth = date.dayOfMonth
        // The two b0 calls here and the two q(false) calls after the lookup surround the
        // AdComposables resolution as a matched set.
        composerImpl.b0(414512006)
        val scope = ScopeComposables.currentScope(composerImpl)
        composerImpl.b0(855638487)
        // Kotlin's Boolean or does not short-circuit, so all three f calls run even when an
        // earlier one is true.
        val scopeChanged = composerImpl.f(null) or composerImpl.f(scope) or composerImpl.f(null)
        var remembered = composerImpl.P()
        // resolve runs only when a check reported true or P() returned the j_2.a marker, and its
        // result goes to k0. Otherwise the value from P() is used unchanged, so it must be an
        // AdComposables for the cast below.
        if (scopeChanged || remembered === androidx.compose.runtime.j_2.a) {
            remembered = scope.resolve(null, AdComposables::class, null)
            composerImpl.k0(remembered)
        }
        composerImpl.q(false)
        composerImpl.q(false)
        val adComposables = remembered as AdComposables
        val modifier = androidx.compose.ui.n_2.a
        val fillWidth = G0_2.e(modifier, 1.0f)
        val colorSchemeLocal = U_2.a
        val barColor = (composerImpl.k(colorSchemeLocal) as S_2).n
        val rectangleShape = G.a_5
        val columnModifier = androidx.compose.foundation.f_2.f(fillWidth, barColor, rectangleShape)
        // Each of the six layout nodes built here follows the same steps. It captures P and m(),
        // passes its modifier through a_2.d, and calls e0, then l(constructor) if O is true or n0
        // otherwise. It then applies policy, locals, hash and modifier through the four g_2
        // setters; the hash is applied only when O is true or P() differs from the captured value.
        val columnPolicy = u_2.a(androidx.compose.foundation.layout.k_2.c, androidx.compose.ui.b_2.m, composerImpl, 0)
        val columnHash = composerImpl.P
        val columnLocals = composerImpl.m()
        val columnMaterialized = androidx.compose.ui.a_2.d(composerImpl, columnModifier)
        val constructor = androidx.compose.ui.node.g_2.b
        composerImpl.e0()
        if (composerImpl.O) {
            composerImpl.l(constructor)
        } else {
            composerImpl.n0()
        }
        val setMeasurePolicy = androidx.compose.ui.node.g_2.g
        androidx.compose.runtime.d_2.P(composerImpl, columnPolicy, setMeasurePolicy)
        val setLocals = androidx.compose.ui.node.g_2.f
        androidx.compose.runtime.d_2.P(composerImpl, columnLocals, setLocals)
        val setHash = androidx.compose.ui.node.g_2.j
        if (composerImpl.O || composerImpl.P() != columnHash) {
            androidx.activity.compose.m_2.C(columnHash, composerImpl, columnHash, setHash)
        }
        val setModifier = androidx.compose.ui.node.g_2.d
        androidx.compose.runtime.d_2.P(composerImpl, columnMaterialized, setModifier)
        val boxBase = G0_2.e(modifier, 1.0f)
        val startPadding = io.ktor.util.pipeline.i.K(composerImpl).a
        val endPadding = io.ktor.util.pipeline.i.K(composerImpl).g
        val boxModifier = androidx.compose.foundation.layout.b_2.x(boxBase, startPadding,
            io.ktor.util.pipeline.i.K(composerImpl).e, endPadding, 0.0f, 8)
        val boxPolicy = androidx.compose.foundation.layout.o_2.e(androidx.compose.ui.b_2.a, false)
        val boxHash = composerImpl.P
        val boxLocals = composerImpl.m()
        val boxMaterialized = androidx.compose.ui.a_2.d(composerImpl, boxModifier)
        composerImpl.e0()
        if (composerImpl.O) {
            composerImpl.l(constructor)
        } else {
            composerImpl.n0()
        }
        androidx.compose.runtime.d_2.P(composerImpl, boxPolicy, setMeasurePolicy)
        androidx.compose.runtime.d_2.P(composerImpl, boxLocals, setLocals)
        if (composerImpl.O || composerImpl.P() != boxHash) {
            androidx.activity.compose.m_2.C(boxHash, composerImpl, boxHash, setHash)
        }
        androidx.compose.runtime.d_2.P(composerImpl, boxMaterialized, setModifier)
        val boxScope = r_2.a
        val startRowModifier = boxScope.a(androidx.compose.foundation.layout.b_2.x(modifier, 0.0f, 0.0f,
            io.ktor.util.pipeline.i.K(composerImpl).a, 0.0f, 11), androidx.compose.ui.b_2.d)
        // The same 12f spacing serves both the back-button row and the theme and instructions row.
        val rowSpacing = 12f
        val arrangement = androidx.compose.foundation.layout.k_2.g(rowSpacing)
        val rowAlignment = androidx.compose.ui.b_2.j
        val startRowPolicy = A0_2.b(arrangement, rowAlignment, composerImpl, 6)
        val startRowHash = composerImpl.P
        val startRowLocals = composerImpl.m()
        val startRowMaterialized = androidx.compose.ui.a_2.d(composerImpl, startRowModifier)
        composerImpl.e0()
        if (composerImpl.O) {
            composerImpl.l(constructor)
        } else {
            composerImpl.n0()
        }
        androidx.compose.runtime.d_2.P(composerImpl, startRowPolicy, setMeasurePolicy)
        androidx.compose.runtime.d_2.P(composerImpl, startRowLocals, setLocals)
        if (composerImpl.O || composerImpl.P() != startRowHash) {
            androidx.activity.compose.m_2.C(startRowHash, composerImpl, startRowHash, setHash)
        }
        androidx.compose.runtime.d_2.P(composerImpl, startRowMaterialized, setModifier)
        val buttonAlignment = androidx.compose.ui.b_2.k
        val element = VerticalAlignElement(buttonAlignment)
        // Shifting dirty left by 3 moves navigateBack's bits from the 0x70 slot into 0x380, the
        // slot of Y's third argument. With dirty = 1170 this passes (0x80) | 6 = 134, and with
        // navigateBack's 32 bit set it passes 256 | 6 = 262.
        androidx.compose.material3.e_2.k(androidx.camera.core.impl.utils.executor.g_2.Y("back", null, navigateBack, composerImpl,
            ((dirty shl 3) and 0x380) or 6, 2), element, false, null, null, TopBarLambdas.backButtonContent, composerImpl, 196608, 28)
        composerImpl.q(true)
        // a0 here and the q(false) after the if both run whatever isRandom is, so their count does
        // not depend on the badge being shown.
        composerImpl.a0(-1078750766)
        val contentAlignment = androidx.compose.ui.b_2.e
        // The date badge is only shown for the daily puzzle
        if (!isRandom) {
            val badgeModifier = androidx.compose.foundation.layout.b_2.r(boxScope.a(modifier, contentAlignment), 9f, 0.0f, 2)
            val firstOffsets = Pair(Distance(-1f), Distance(7f))
            val secondOffsets = Pair(Distance(0f), Distance(6f))
            val smallFontSize = 9.sp
            val largeFontSize = 22.sp
            val typographyLocal = Y3_2.a
            val lineHeightStyle = K_2.a(TextStyles.primaryTextStyle(composerImpl.k(typographyLocal) as W3_2, composerImpl), 0L, 0L, null, null, null,
                1.5.sp, null, null, 0, 0L, null, null, 16777087)
            // The badge receives the month text and day worked out above, for example MAR and 5 on
            // the fifth of March. The 9.sp and 22.sp sizes are its small and large sizes, and
            // lineHeightStyle is the copy built just above.
            ComposeComponents.calendarBadge(month, badgeModifier, firstOffsets, secondOffsets, dayOfMonth, 48, smallFontSize, largeFontSize, null,
                TextStyles.secondaryTextStyle(composerImpl.k(typographyLocal) as W3_2, composerImpl), lineHeightStyle, composerImpl, 14352384,
                0, 256)
        }
        composerImpl.q(false)
        val endRowModifier = boxScope.a(modifier, androidx.compose.ui.b_2.f)
        val endRowPolicy = A0_2.b(androidx.compose.foundation.layout.k_2.g(rowSpacing), rowAlignment, composerImpl, 6)
        val endRowHash = composerImpl.P
        val endRowLocals = composerImpl.m()
        val endRowMaterialized = androidx.compose.ui.a_2.d(composerImpl, endRowModifier)
        composerImpl.e0()
        if (composerImpl.O) {
            composerImpl.l(constructor)
        } else {
            composerImpl.n0()
        }
        androidx.compose.runtime.d_2.P(composerImpl, endRowPolicy, setMeasurePolicy)
        androidx.compose.runtime.d_2.P(composerImpl, endRowLocals, setLocals)
        if (composerImpl.O || composerImpl.P() != endRowHash) {
            androidx.activity.compose.m_2.C(endRowHash, composerImpl, endRowHash, setHash)
        }
        androidx.compose.runtime.d_2.P(composerImpl, endRowMaterialized, setModifier)
        val themeButtonSize = G0_2.o(modifier, io.ktor.util.pipeline.i.K(composerImpl).m)
        val circleShape = CornerShapes.circle
        // setShowThemeDialog reaches the button only through X, with the tag theme_dialog. The
        // instructions button below is built the same way from setShowInfoScreen and the tag
        // instructions, and uses color field a instead of f.
        val themeButtonModifier = androidx.camera.core.impl.utils.executor.g_2.X(androidx.compose.foundation.f_2.f(androidx.compose.ui.draw.a_2.c(themeButtonSize,
            circleShape), (composerImpl.k(colorSchemeLocal) as S_2).f, rectangleShape), "theme_dialog", null, null, false, setShowThemeDialog, composerImpl, 30)
        val themeBoxPolicy = androidx.compose.foundation.layout.o_2.e(contentAlignment, false)
        val themeBoxHash = composerImpl.P
        val themeBoxLocals = composerImpl.m()
        val themeBoxMaterialized = androidx.compose.ui.a_2.d(composerImpl, themeButtonModifier)
        composerImpl.e0()
        if (composerImpl.O) {
            composerImpl.l(constructor)
        } else {
            composerImpl.n0()
        }
        androidx.compose.runtime.d_2.P(composerImpl, themeBoxPolicy, setMeasurePolicy)
        androidx.compose.runtime.d_2.P(composerImpl, themeBoxLocals, setLocals)
        if (composerImpl.O || composerImpl.P() != themeBoxHash) {
            androidx.activity.compose.m_2.C(themeBoxHash, composerImpl, themeBoxHash, setHash)
        }
        androidx.compose.runtime.d_2.P(composerImpl, themeBoxMaterialized, setModifier)
        // The theme icon gets the description ic_theme, while the instructions icon passes null;
        // both are sized from field i of K.
        i1_2.a(org.jetbrains.compose.resources.j_2.a(ThemeDrawables.themeIcon(), composerImpl, 0), "ic_theme",
            G0_2.o(modifier, io.ktor.util.pipeline.i.K(composerImpl).i), (composerImpl.k(colorSchemeLocal) as S_2).g, composerImpl, 48, 0)
        composerImpl.q(true)
        val infoButtonModifier = androidx.camera.core.impl.utils.executor.g_2.X(androidx.compose.foundation.f_2.f(androidx.compose.ui.draw.a_2.c(G0_2.o(modifier,
            io.ktor.util.pipeline.i.K(composerImpl).m), circleShape), (composerImpl.k(colorSchemeLocal) as S_2).a, rectangleShape), "instructions", null, null, false,
            setShowInfoScreen, composerImpl, 30)
        val infoBoxPolicy = androidx.compose.foundation.layout.o_2.e(contentAlignment, false)
        val infoBoxHash = composerImpl.P
        val infoBoxLocals = composerImpl.m()
        val infoBoxMaterialized = androidx.compose.ui.a_2.d(composerImpl, infoButtonModifier)
        composerImpl.e0()
        if (composerImpl.O) {
            composerImpl.l(constructor)
        } else {
            composerImpl.n0()
        }
        androidx.compose.runtime.d_2.P(composerImpl, infoBoxPolicy, setMeasurePolicy)
        androidx.compose.runtime.d_2.P(composerImpl, infoBoxLocals, setLocals)
        if (composerImpl.O || composerImpl.P() != infoBoxHash) {
            androidx.activity.compose.m_2.C(infoBoxHash, composerImpl, infoBoxHash, setHash)
        }
        androidx.compose.runtime.d_2.P(composerImpl, infoBoxMaterialized, setModifier)
        val infoIconModifier = G0_2.o(modifier, io.ktor.util.pipeline.i.K(composerImpl).i)
        // DrawableResources.instructions.value is cast to e_2, so a value of any other type throws
        // here.
        i1_2.b(org.jetbrains.compose.resources.j_2.b(DrawableResources.instructions.value as org.jetbrains.compose.resources.e_2, composerImpl,
            0), null, infoIconModifier, (composerImpl.k(colorSchemeLocal) as S_2).b, composerImpl, 48, 0)
        // Together with the q(true) after the back button, the one after the theme icon and the
        // last one after the banner, these make one q(true) for each of the six e0 calls. A node
        // added or removed here needs both calls kept in step.
        composerImpl.q(true)
        composerImpl.q(true)
        composerImpl.q(true)
        androidx.compose.foundation.layout.b_2.e(composerImpl, G0_2.f(modifier, io.ktor.util.pipeline.i.K(composerImpl).e))
        val bannerModifier = androidx.compose.foundation.layout.b_2.x(modifier, io.ktor.util.pipeline.i.K(composerImpl).f,
            0.0f, io.ktor.util.pipeline.i.K(composerImpl).f, io.ktor.util.pipeline.i.K(composerImpl).e, 2)
        // The banner uses the AdComposables resolved above, the ad unit id for BANNER_MINIGAMES
        // and the word_puzzle_game string, and comes before the final q(true).
        adComposables.AdBanner(bannerModifier, AdUnitIds.getAdUnitId(AdUnitKey.BANNER_MINIGAMES), "word_puzzle_game", composerImpl)
        composerImpl.q(true)
    }
    // This runs whether or not the body was skipped. The lambda receives the four arguments and
    // the original changed, not dirty.
    val restartScope = composerImpl.u()
    if (restartScope != null) {
        restartScope.d = TopBarRestartLambda(isRandom, navigateBack, setShowThemeDialog, setShowInfoScreen, changed)
    }
}
