package com.ralvolia.feature.notes.ui

import android.content.Context
import button.ButtonContent
import com.ralvolia.api.launcher.model.potd.PhotoOfTheDay
import com.ralvolia.core.ads.compose.NativeAdComposables
import com.ralvolia.kmp.games.foundation.ui.components.spinwheel.SpinWheelItem
import com.ralvolia.kmp.games.foundation.ui.components.spinwheel.SpinWheelItems
import com.ralvolia.kmp.minigames.core.ui.components.OffsetCalculator
import com.ralvolia.kmp.minigames.core.ui.components.StateUpdateAction
import dimens.DimensionLocals
import dimens.Dimensions
import easy.launcher.data.weather.WeatherConditionsUiModel
import gameres.GameDrawables
import app.di.LambdaDispatcher
import activities.screenName
import androidx.camera.core.impl.utils.e
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Sort
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.notes.db.Note
import app.resources17.ResStrings
import app.strings.StringIds
import com.ralvolia.feature.mru.appwidget.ScreenLambda

/**
 * NotesComposeSlotLambda's kinds that nothing in the tree builds (2-3 the spin wheel and its game
 * card, 5 a list of up to five items, 6-7 the photo of the day cards, 8 the weather dialog), which
 * R8 had merged into NotesComposeLambda: moved out verbatim, so that its grid item (the +1 page's
 * emergency slider) comes in without them.
 */
class GameAndFeedSlotLambda(
    @JvmField val owner: Any?,
    // Selects which composable body this lambda runs.
    @JvmField val caseIndex: Int,
    @JvmField val state: Any?,
    @JvmField val secondary: Any?,
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Always selects branch 3, which casts state to MutableState and owner and secondary to Function0, the
     * same types this constructor demands.
     */
    constructor(state: MutableState<*>, owner: Function0<*>, secondary: Function0<*>) : this(owner, 3, state, secondary)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val mutable = Modifier
        when (caseIndex) {
            2 -> {
                val constraintsScope = p1 as BoxWithConstraintsScope
                compose(p2) {
                    // Both sizes come from the same maxWidth. With a maxWidth of 300, the wheel
                    // gets 240 and the image below gets 90.
                    val imageHeight = constraintsScope.maxWidth * 0.8f
                    val contentWidth = constraintsScope.maxWidth * 0.3f
                    val image = mutable.size(imageHeight)
                    val animatable = owner as Animatable<*, *>
                    // The layer block is rebuilt only when the animatable changes. It is applied
                    // to the wheel as its graphics layer.
                    val layerBlock = remember(animatable) { LambdaDispatcher(animatable, 20) }
                    val function = layerBlock as Function1<GraphicsLayerScope, Unit>
                    SpinWheelItems(
                        image.graphicsLayer(function),
                        state as List<SpinWheelItem>
                    )
                    val frame = mutable.size(contentWidth)
                    Image(painterResource(secondary as DrawableResource), null, frame)
                }
            }

            3 -> {
                val constraintsScope = p1 as BoxWithConstraintsScope
                compose(p2) {
                    val maxWidth = constraintsScope.maxWidth
                    constraintsScope.minHeight
                    // maxWidth is read before the size callback is created, because the offset
                    // block below is keyed on it.
                    val modifierChain = mutable.fillMaxWidth().wrapContentHeight()
                    val heightState = state as MutableState<*>
                    // The size recorder is built once and holds the heightState object. Later
                    // reads of the state therefore see updated heights without a rebuild.
                    val sizeCallback = remember { StateUpdateAction(heightState, 0) }
                    val function = sizeCallback as Function1<LayoutCoordinates, Unit>
                    val modifier = modifierChain.onGloballyPositioned(function)
                    val buttonColors = CardDefaults.cardColors()
                    val primary = MaterialTheme.colorScheme.surface
                    val disabledContainer = buttonColors.disabledContainerColor
                    val disabledContent = buttonColors.disabledContentColor
                    // The card colours swap the container for the theme's surface colour and keep
                    // the content and disabled colours from the defaults.
                    Card(
                        modifier, colors = buttonColors.copy(primary, buttonColors.contentColor, disabledContainer, disabledContent),
                    ) {
                        (ButtonContent(4, owner as Function0<Unit>, secondary as Function0<Unit>) as Function3<ColumnScope, Composer, Int, Unit>)
                            .invoke(this, currentComposer, 0)
                    }
                    // The overlay edge is six spacing units. With a spacingUnit of 4 it is 24.
                    val overlaySize = mutable.size(DimensionLocals.localDimensions.current.spacingUnit * 6)
                    // The offset block is rebuilt whenever maxWidth changes, so a width change
                    // never keeps a stale offset. heightState is passed as the state object.
                    val offsetBlock = remember(maxWidth) { OffsetCalculator(maxWidth.value, heightState as MutableState<Int>, 0) }
                    val modifierChainResult = overlaySize.offset(offsetBlock)
                    Image(painterResource(GameDrawables.overlay.value as DrawableResource), null, modifierChainResult)
                }
            }

            5 -> {
                compose(p2) {
                    android.support.v4.media.session.b_2.b(
                        (owner as List<Nothing>).take(5),
                        state as Function0<Unit>, secondary as Function1<Any?, Unit>, currentComposer, 0
                    )
                }
            }

            6 -> {
                compose(p2) {
                    // The photo card spans the full width at a fixed height of 240.
                    val modifier = mutable.fillMaxWidth().height(240.dp)
                    val function = state as Function1<Any?, Unit>
                    val config = secondary as Function1<Any?, Unit>
                    androidx.camera.core.MiscUtils.PhotoOfTheDayCard(modifier, owner as PhotoOfTheDay, false, false, function, config, currentComposer, 6, 12)
                }
            }

            7 -> {
                compose(p2) {
                    // Same fixed height of 240 as the single card in branch 6.
                    val height = 240f
                    val function = state as Function1<Any?, Unit>
                    val config = secondary as Function1<Any?, Unit>
                    androidx.camera.core.impl.utils.m_2.e(owner as List<PhotoOfTheDay>, height, function, config)
                }
            }

            8 -> {
                compose(p2) {
                    val function = state as Function0<Unit>
                    val function1 = secondary as Function0<Unit>
                    androidx.camera.core.impl.utils.executor.g_2.weatherDialog(
                        owner as WeatherConditionsUiModel, function,
                        function1, currentComposer, 0
                    )
                }
            }
        }
    }

    /** Runs [content] as this lambda's composable body. */
    private fun compose(composer: Any?, content: @Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer as Composer, 0)
    }
}
