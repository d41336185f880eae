/*
 * Renders one of several UI pieces, picked by the index fixed at construction, for the stored
 * target object. invoke takes the Composer and changed mask from its second and third arguments
 * and runs Content under that composer. Content branches on index, and each branch casts target to
 * the type it expects, so a target that does not match its index throws ClassCastException. Only
 * the default branch reads the caller's scope argument, which it uses as a colour.
 */
package com.ralvolia.feature.mru.appwidget

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.layout.height as glanceHeight
import androidx.glance.layout.size as glanceSize
import androidx.glance.text.TextStyle
import coil.compose.AsyncImage
import components.SectionTitle

import com.ralvolia.feature.wallpapers.data.model.Wallpaper
import com.ralvolia.kmp.games.sudoku.model.SudokuGame
import com.ralvolia.kmp.games.sudoku.ui.components.DifficultyCounter
import com.ralvolia.kmp.minigames.core.ui.components.GamesPlayedSection
import com.ralvolia.kmp.minigames.core.ui.screens.dashboard.DashboardScreenState
import com.mikepenz.aboutlibraries.entity.License

import easy.launcher.qrscanner.fragment.main.BarcodeTypeGroup
import easy.launcher.qrscanner.fragment.main.BarcodeTypeOption

import res.R

import app.ui.theme2.Dimens
import app.ui.theme2.DimensDefaults

import kotlin.jvm.functions.Function3

/**
 * Holds the object to render and the branch selector read by Content; a value outside 0 to 6
 * selects the barcode option icon branch.
 */
class ComposeLambda(
    val target: Any?,
    val index : Int
) : Function3<Any?, Any?, Any?, Any> {

    /**
     * Pairs a License with index 4, the branch that shows the license name.
     */
    constructor(
        marker: com.mikepenz.aboutlibraries.ui.compose.m3.b_2,
        license: License
    ) : this(license, 4)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // p2 must be the Composer and p3 the changed mask, else the casts throw
        // ClassCastException. p1 is the caller's scope, read only by the default branch (the
        // colour).
        val composer = p2 as Composer
        val changed = p3 as Int
        // Wrapping the call in a composable lambda lets the branch run under the Composer and mask
        // passed to invoke.
        val content: @Composable () -> Unit = { Content(p1) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
        // Returning Unit meets the Any result type required by Function3.
        return Unit
    }

    @Composable
    private fun Content(p1: Any?) {
        when (index) {
            // Widget cell: a 48 icon, a spacer of 8, then the label at size 12.
            0 -> {
                // Needs a MruAppWidgetItem; the 48 dp icon and single-line label form one cell.
                val item = target as MruAppWidgetItem
                Image(ImageProvider(item.icon), null, GlanceModifier.glanceSize(48.dp))
                androidx.glance.layout.Spacer(GlanceModifier.glanceHeight(8.dp))
                androidx.glance.text.Text(
                    item.label,
                    style = TextStyle(color = GlanceTheme.colors.onSurfaceVariant, fontSize = 12.sp),
                    maxLines = 1
                )
            }

            1 -> AsyncImage(
                (target as Wallpaper).url,
                null,
                Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )

            2 -> {
                val game = target as SudokuGame
                // The spacing sizes come from the LocalDimens composition local, so they follow
                // whatever Dimens the caller provides.
                Spacer(Modifier.height(DimensDefaults.LocalDimens.current.hugeSpacing.dp))
                DifficultyCounter(game.mistakes, game.difficulty.name)
                Spacer(Modifier.height(DimensDefaults.LocalDimens.current.smallestSpacing.dp))
            }

            3 -> {
                val state = target as DashboardScreenState
                // A null streak yields an empty set, so the section is still composed, only with
                // no games.
                val gamesPlayed = state.dashboardStreak?.gamesPlayed ?: emptySet()
                GamesPlayedSection(gamesPlayed)
                Spacer(Modifier.height(DimensDefaults.LocalDimens.current.xSmallSpacing.dp))
            }

            // The name is padded with padding values given as null.
            4 -> Text((target as License).name, Modifier)

            5 -> SectionTitle(Modifier, (target as BarcodeTypeGroup).title)

            // The key is cast to a non-null String, so a null or non-string key throws.
            6 -> SectionTitle(Modifier, (target as Map.Entry<*, *>).key as String)

            else -> {
                // When unlocked, the arrow icon is tinted with the caller's colour. When locked,
                // the crown is drawn with Color.Unspecified, which leaves the drawable's own
                // colours.
                val color = p1 as Color
                val unlocked = (target as BarcodeTypeOption).isUnlocked
                Icon(
                    painterResource(
                        if (unlocked) R.drawable.ic_baseline_keyboard_arrow_right_24 else R.drawable.ic_baseline_premium_crown_24
                    ),
                    null,
                    Modifier.size(24.dp),
                    if (!unlocked) Color.Unspecified else color
                )
            }
        }
    }
}
