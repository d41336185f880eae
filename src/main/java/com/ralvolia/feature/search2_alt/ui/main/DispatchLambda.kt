/*
 * Packs many small, unrelated lambdas into one function object that picks its behaviour from the
 * variant number. Depending on the variant, invoke mutates its argument and returns Unit, or
 * returns a computed value. The argument is cast to the type the variant expects: chip, string,
 * grid scope, request builder, draw or layer scope, cell, letter, Koin module, list, map or ad
 * placer settings. Variant 20 builds instances with variants 21 and 22 to form a sort pipeline.
 * Any unmatched number falls through to an ad placer configuration.
 */
package com.ralvolia.feature.search2_alt.ui.main

import analytics2.AnalyticsTracker
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacerSettings
import com.ralvolia.kmp.games.foundation.data.models.Letter
import com.ralvolia.kmp.games.sudoku.model.Cell
import com.google.android.material.chip.Chip
import app.di.DefinitionDispatcher
import easy.launcher.allapps.hiddenapps.HiddenAppItem
import easy.launcher.allapps.hiddenapps.HiddenAppUiModel
import io.ktor.http.HttpMethod
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import remote.request.RequestBuilder
import app.util3.capitalize

/**
 * The variant is fixed at construction, so one instance always runs the same branch.
 */
class DispatchLambda(val variant: Int) : (Any?) -> Any? {

    /**
     * A mismatched argument type makes the cast in the chosen branch throw a ClassCastException.
     */
    override fun invoke(settings: Any?): Any? = when (variant) {
        0 -> {
            (settings as Chip).setCloseIcon(null)
            Unit
        }
        1 -> {
            val topic = settings as String
            // The whole string is lowercased before capitalize runs, so input such as "tECH" is
            // normalised first.
            topic.lowercase().capitalize()
        }
        // Item spanning the whole grid line
        2 -> GridItemSpan((settings as LazyGridItemSpanScope).maxLineSpan)
        3 -> {
            // Variants 3 to 6 each set GET and a path on the builder and differ only in the path;
            // variant 5's path is the only one with a leading slash.
            val config = settings as RequestBuilder
            config.method = HttpMethod.Get
            config.path = "games/jumblie/puzzles/random"
            Unit
        }
        4 -> {
            val config = settings as RequestBuilder
            config.method = HttpMethod.Get
            config.path = "games/wordle/puzzles/random"
            Unit
        }
        5 -> {
            val config = settings as RequestBuilder
            config.method = HttpMethod.Get
            config.path = "/wordle/dictionary"
            Unit
        }
        6 -> {
            val config = settings as RequestBuilder
            config.method = HttpMethod.Get
            config.path = "games/jumblie/puzzles/daily/archive"
            Unit
        }
        // Fills the canvas with a three-colour gradient
        7 -> {
            val drawScope = settings as DrawScope
            // The gradient runs from y = 0 to the full height, so the colours in the list appear
            // top to bottom.
            val width = drawScope.size.width
            val height = drawScope.size.height
            val colors = listOf(
                Color(4280297536L),
                Color(4278849047L),
                Color(4278321930L),
            )
            drawScope.drawRect(
                brush = Brush.verticalGradient(colors, startY = 0.0f, endY = height),
                size = Size(width, height),
            )
            Unit
        }
        // Variants 8 and 25 do nothing and return Unit.
        8 -> Unit
        // Reveals the cell's correct value
        9 -> {
            val cell = settings as Cell
            // copy leaves the passed cell unchanged and returns a new one in which only selection
            // differs.
            cell.copy(selection = cell.correctValue)
        }
        // Variants 10 to 15 turn a Letter's char into a one-character string: 10 keeps its case,
        // 11 and 12 uppercase it, and 13 to 15 lowercase it.
        10 -> (settings as Letter).char.toString()
        11 -> (settings as Letter).char.toString().uppercase()
        12 -> (settings as Letter).char.toString().uppercase()
        13 -> (settings as Letter).char.toString().lowercase()
        14 -> (settings as Letter).char.toString().lowercase()
        15 -> (settings as Letter).char.toString().lowercase()
        16 -> {
            val layerScope = settings as GraphicsLayerScope
            // Tilts the layer 15 degrees about the x axis and shifts it in density-scaled pixels;
            // at density 2.0 that is 24 px right and 64 px down.
            layerScope.rotationX = -15.0f
            layerScope.translationX = layerScope.density * 12
            layerScope.translationY = layerScope.density * 32
            Unit
        }
        // Builds a key from an Int; for example, 4 gives "game_card_4".
        17 -> "game_card_${settings as Int}"
        18 -> ((settings as Map.Entry<*, *>).value as dev.tim4.ttl_cache.internal.a_2).b.hasPassedNow()
        // Registers a factory definition in the Koin module
        19 -> {
            val module = settings as Module
            @Suppress("UNCHECKED_CAST")
            val definition = DefinitionDispatcher(28) as Definition<AnalyticsTracker>
            // Koin's root scope
            val scopeQualifier = StringQualifier("_root_")
            val kind = Kind.Factory
            // No qualifier, no secondary types and Kind.Factory are used, so each resolution of
            // AnalyticsTracker runs the definition again rather than reusing an instance.
            val beanDefinition = BeanDefinition(scopeQualifier, AnalyticsTracker::class, null, definition, kind, emptyList())
            val factory = FactoryInstanceFactory(beanDefinition)
            @OptIn(KoinInternalApi::class)
            module.indexPrimaryType(factory)
            Unit
        }
        20 -> {
            val removeFromList = settings as List<*>
            // Pairs each model with its label, sorts by label (a null label first), then drops the
            // label; the result is a new list.
            removeFromList.asSequence().map(DispatchLambda(21)).sortedWith(compareBy { (it as Pair<*, *>).first as String? }).map(
                DispatchLambda(22)
            ).toList()
        }
        21 -> {
            val hiddenAppUiModel = settings as HiddenAppUiModel
            // The label becomes the sort key used by variant 20, and the item wraps the whole
            // model.
            hiddenAppUiModel.label to HiddenAppItem(hiddenAppUiModel)
        }
        // Undoes the pairing of variant 21, keeping only the item once sorting is done.
        22 -> (settings as Pair<*, *>).second as HiddenAppItem
        23 -> {
            @Suppress("UNCHECKED_CAST")
            (settings as MutableMap<Any?, Any?>).put("value", "market")
            Unit
        }
        24 -> {
            (settings as MaxAdPlacerSettings).run {
                // Places the first ad at position 3, repeats every 6 positions, caps the total at
                // 6 ads and preloads 2.
                addFixedPosition(3)
                repeatingInterval = 6
                maxAdCount = 6
                maxPreloadedAdCount = 2
            }
            Unit
        }
        25 -> Unit
        26 -> {
            (settings as MaxAdPlacerSettings).run {
                // Same shape as variant 24 but sparser: starts at 7, repeats every 7, at most 4
                // ads and 1 preloaded.
                addFixedPosition(7)
                repeatingInterval = 7
                maxAdCount = 4
                maxPreloadedAdCount = 1
            }
            Unit
        }
        27 -> {
            (settings as MaxAdPlacerSettings).run {
                // No repeating interval is set, so only the single ad at position 1 is placed.
                addFixedPosition(1)
                maxAdCount = 1
                maxPreloadedAdCount = 1
            }
            Unit
        }
        28 -> {
            (settings as MaxAdPlacerSettings).run {
                // This is the densest layout: it starts at 3, repeats every 4, and allows up to 8
                // ads with 2 preloaded.
                addFixedPosition(3)
                repeatingInterval = 4
                maxAdCount = 8
                maxPreloadedAdCount = 2
            }
            Unit
        }
        else -> {
            (settings as MaxAdPlacerSettings).run {
                // Every other variant number, including negatives, ends here with the same
                // settings as variant 27.
                addFixedPosition(1)
                maxAdCount = 1
                maxPreloadedAdCount = 1
            }
            Unit
        }
    }
}
