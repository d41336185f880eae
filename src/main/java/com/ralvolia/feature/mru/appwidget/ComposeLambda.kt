package com.ralvolia.feature.mru.appwidget

import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.G0_2
import androidx.compose.foundation.layout.b_2
import androidx.compose.material3.i1_2
import androidx.compose.material3.z3_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import androidx.compose.ui.layout.m_2
import androidx.compose.ui.n_2
import androidx.glance.layout.d_2
import androidx.glance.layout.l_2
import androidx.glance.layout.q_2
import androidx.glance.x_2

import com.ralvolia.feature.wallpapers.data.model.Wallpaper
import com.ralvolia.kmp.games.sudoku.model.SudokuGame
import com.ralvolia.kmp.games.sudoku.ui.components.SudokuComponents
import com.ralvolia.kmp.minigames.core.ui.components.GameSelectionKt
import com.ralvolia.kmp.minigames.core.ui.screens.dashboard.DashboardScreenState
import com.mikepenz.aboutlibraries.entity.License

import easy.launcher.qrscanner.fragment.main.BarcodeTypeGroup
import easy.launcher.qrscanner.fragment.main.BarcodeTypeOption

import res.R

import app.ui.theme2.Dimens
import app.ui.theme2.DimensDefaults

import app.firestore.proto.DimensionUtils

import kotlin.jvm.functions.Function3

/**
 * One Function3 serving several composable bodies. index picks the branch and target holds the
 * value that branch casts to. A mismatched pair fails with ClassCastException at the cast.
 */
class ComposeLambda(
    val target: Any?,
    val index : Int
) : Function3<Any?, Any?, Any?, Any> {

    /**
     * Fixes index 4, so target is the License. marker is not kept.
     */
    constructor(
        marker: com.mikepenz.aboutlibraries.ui.compose.m3.b_2,
        license: License
    ) : this(license, 4)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (index) {
            // Widget cell: a 48 icon, a spacer of 8, then the label at size 12. This branch reads
            // no p3, has no skip check and always draws.
            0 -> {
                val composer = p2 as k_2

                val item = target as MruAppWidgetItem

                val iconBitmap = item.icon
                x_2.a(
                    androidx.glance.f_2(iconBitmap),
                    null,
                    d_2.k(48),
                    0,
                    null,
                    composer,
                    48,
                    24
                )
                val spacerHeight = i1.c_2(8)
                d_2.d(l_2(spacerHeight), composer, 0, 0)

                val textModifier = q_2(i1.g_2.a)
                val colors = (composer as o_2).k(androidx.glance.l_2.e) as h1.a_2
                val fontSizeValue = 12.sp
                val fontSize = r0.l_2(fontSizeValue)

                val fontWeight = androidx.glance.text.c_2()
                val fontStyle = androidx.glance.text.d_2()
                androidx.glance.text.f_2.a(
                    item.label,
                    textModifier,
                    androidx.glance.text.g_2(colors.v, fontSize, fontWeight, fontStyle, 104),
                    1,
                    composer,
                    3072,
                    0
                )
                return Unit
            }

            1 -> {
                val composer = p2 as k_2
                val changed = p3 as Int

                val item = target as Wallpaper

                // When changed masked with 17 equals 16 and composer.D() is true, the body is
                // skipped and composer.T() runs instead. The later branches use the same check.
                if ((changed and 17) == 16 && (composer as o_2).D()) {
                    composer.T()
                } else {
                    val fillMaxSize = G0_2.c
                    val contentScale = m_2.a
                    // The image comes from the wallpaper's webformat URL and fills the available
                    // size.
                    coil.compose.b_2.a(
                        item.getWebformatURL(),
                        null,
                        fillMaxSize,
                        null,
                        null,
                        null,
                        contentScale,
                        0.0f,
                        null,
                        0,
                        composer,
                        1573296,
                        952
                    )
                }
                return Unit
            }

            2 -> {
                val composer = p2 as k_2
                val changed = p3 as Int

                val game = target as SudokuGame

                if ((changed and 17) == 16 && (composer as o_2).D()) {
                    composer.T()
                } else {
                    val space = n_2.a
                    val dimens = (composer as o_2).k(DimensDefaults.LocalDimens) as Dimens
                    // Spacing is hugeSpacing above the counter and smallestSpacing below it, both
                    // from LocalDimens.
                    b_2.e(composer, G0_2.f(space, dimens.hugeSpacing))
                    SudokuComponents.DifficultyCounter(game.mistakes, game.difficulty.name, composer, 0)
                    val dimens1 = composer.k(DimensDefaults.LocalDimens) as Dimens
                    b_2.e(composer, G0_2.f(space, dimens1.smallestSpacing))
                }
                return Unit
            }

            3 -> {
                val composer = p2 as k_2
                val changed = p3 as Int

                if ((changed and 17) == 16 && (composer as o_2).D()) {
                    composer.T()
                } else {
                    val state = target as DashboardScreenState
                    // A missing streak still shows the section, with an empty set.
                    val gamesPlayed = state.dashboardStreak?.gamesPlayed ?: emptySet()
                    GameSelectionKt.GamesPlayedSection(gamesPlayed, null, composer, 0)
                    val space2 = n_2.a
                    val dimens = (composer as o_2).k(DimensDefaults.LocalDimens) as Dimens
                    b_2.e(composer, G0_2.f(space2, dimens.xSmallSpacing))
                }
                return Unit
            }

            4 -> {
                val composer = p2 as k_2
                val changed = p3 as Int

                if ((changed and 17) == 16 && (composer as o_2).D()) {
                    composer.T()
                } else {
                    val license = target as License

                    val modifier = b_2.s(n_2.a, null)
                    z3_2.b(license.a, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068)
                }
                return Unit
            }

            5 -> {
                val composer = p2 as k_2
                val changed = p3 as Int

                if ((changed and 17) == 16 && (composer as o_2).D()) {
                    composer.T()
                } else {
                    val group = target as BarcodeTypeGroup
                    DimensionUtils.SectionTitle(group.title, composer, 0)
                }
                return Unit
            }

            6 -> {
                val composer = p2 as k_2
                val changed = p3 as Int

                if ((changed and 17) == 16 && (composer as o_2).D()) {
                    composer.T()
                } else {
                    // The map key must be a String, or the cast throws.
                    val title = (target as Map.Entry<*, *>).key as String
                    DimensionUtils.SectionTitle(title, composer, 0)
                }
                return Unit
            }

            else -> {
                // Any index outside 0..6, including negatives, lands here. p1 must be the color
                // value.
                val color = (p1 as androidx.compose.ui.graphics.x_2).a
                val composer = p2 as k_2
                val changed = p3 as Int

                var dirty = changed
                // The color is checked only when bits 1–2 of changed are unset. For example,
                // changed 0 with e false gives dirty 2. 2 masked with 19 is 2, not 18, so the body
                // runs.
                if ((changed and 6) == 0) {
                    dirty = changed or if ((composer as o_2).e(color)) 4 else 2
                }
                if ((dirty and 19) == 18 && (composer as o_2).D()) {
                    composer.T()
                } else {
                    val modifier = G0_2.o(n_2.a, 24)
                    val item = target as BarcodeTypeOption
                    val unlocked = item.isUnlocked

                    // Unlocked options show an arrow and locked ones a crown.
                    val painter = gd.b_2.y(
                        composer,
                        if (unlocked) R.drawable.ic_baseline_keyboard_arrow_right_24 else R.drawable.ic_baseline_premium_crown_24
                    )
                    i1_2.a(
                        painter,
                        null,
                        modifier,
                        if (!unlocked) androidx.compose.ui.graphics.x_2.k else color,
                        composer,
                        432,
                        0
                    )
                }
                return Unit
            }
        }
    }
}
