/*
 * Builds the followed-news screen body as an untyped three-argument function that picks its
 * content by caseIndex. Only kind 4 does anything: it takes scaffold padding from p1 and a
 * composer from p2, then draws a full-size centered box. The box shows a message string from state
 * if one is set, otherwise an empty-list notice or a LazyColumn of the items held in secondary.
 * owner supplies the Context for string lookup and list content, and compose runs the body against
 * the caller's composer.
 */
package com.ralvolia.feature.notes.ui

import android.content.Context
import com.ralvolia.api.launcher.model.potd.PhotoOfTheDay
import com.ralvolia.core.ads.compose.NativeAdComposables
import com.ralvolia.core.ui.recyclerview.loop.layout.SharedComposables
import com.ralvolia.kmp.games.foundation.ui.components.spinwheel.SpinWheelItem
import com.ralvolia.kmp.games.foundation.ui.components.spinwheel.SpinWheelItems
import com.ralvolia.kmp.minigames.core.ui.components.OffsetCalculator
import com.ralvolia.kmp.minigames.core.ui.components.StateUpdateAction
import dimens.Dimensions
import easy.launcher.data.weather.WeatherConditionsUiModel
import easy.launcher.news.ui.EetNewsFollowingActivity
import easy.launcher.news.ui.FollowedNewsListContent
import activities.screenName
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
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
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

/**
 * One Function3 serves several composable bodies, chosen by caseIndex. Each call passes a scope or
 * padding value as p1, the composer as p2 and an Int flag word as p3. owner, state and secondary
 * are cast per branch, so a wrong pairing of caseIndex and arguments throws ClassCastException
 * when invoked. Its kinds other than 4 stand in NotesContentLambda, NotesComposeSlotLambda and
 * GameAndFeedSlotLambda.
 */
class NotesComposeLambda(
    @JvmField val owner: Any?,
    // Selects which composable body this lambda runs.
    @JvmField val caseIndex: Int,
    @JvmField val state: Any?,
    @JvmField val secondary: Any?,
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * For kind 4, p3 is never read and the composer is always given a changed flag of 0.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // There is no else branch, so any caseIndex other than 4 returns without composing
        // anything.
        when (caseIndex) {
            4 -> {
                // Kind 4 requires p1 to be PaddingValues, or the cast throws before any UI is
                // emitted.
                val paddingValues = p1 as PaddingValues
                compose(p2) {
                    val fillMax = Modifier.fillMaxSize()
                    Box(fillMax, contentAlignment = Alignment.Center) {
                    // state must be a MutableState, and its value decides which of the three
                    // outcomes is shown.
                    val messageState: State<*> = state as MutableState<*>
                    // A non-null message always wins, so the items list is not read while a
                    // message is set; a value that is not a String makes this cast throw.
                    if (messageState.value as String? != null) {
                        val message = messageState.value as String
                        Text(message, Modifier.padding(16.dp))
                    } else {
                        // secondary must be a MutableState holding a non-null List; a null value
                        // fails the cast.
                        val itemsState: State<*> = secondary as MutableState<*>
                        val empty = (itemsState.value as List<*>).isEmpty()
                        // owner must be an EetNewsFollowingActivity, which is used here only as a
                        // Context.
                        val context: Context = owner as EetNewsFollowingActivity
                        if (empty) {
                            // Like the message text, the empty notice gets 16dp padding but not
                            // paddingValues, and it stays centered in the box.
                            val emptyTextFollowedArticles = context.getString(ResStrings.news_empty_text_followed_articles)
                            Text(emptyTextFollowedArticles, Modifier.padding(16.dp))
                        } else {
                            // The list reuses the full-size modifier and adds the scaffold insets,
                            // so it fills the box while keeping clear of bars.
                            val listModifier = fillMax.padding(paddingValues)
                            val padding = 16.dp
                            // Gives 16dp on each side, start, top, end and bottom, around the list
                            // items.
                            val contentPadding = PaddingValues(padding, padding, padding, padding)
                            val arrangement = Arrangement.spacedBy(8.dp)
                            // Keyed on context, so the content object is kept across
                            // recompositions. It holds itemsState itself rather than a copy of the
                            // list, so it reads the current items each time it runs.
                            val listContent = remember(context) {
                                FollowedNewsListContent(0, itemsState, context)
                            }
                            // LazyColumn takes its content as a one-argument receiver function, so
                            // the remembered object must implement Function1, or this cast throws.
                            val newsList = listContent as Function1<Any?, Unit>
                            LazyColumn(
                                listModifier, contentPadding = contentPadding, verticalArrangement = arrangement,
                                content = newsList
                            )
                        }
                    }
                    }
                }
            }

        }
    }

    /** Runs [content] as this lambda's composable body. */
    private fun compose(composer: Any?, content: @Composable () -> Unit) {
        // Calls content as a function of a Composer and an Int flag; p2 must be a Composer, and 0
        // is passed as the changed flag.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer as Composer, 0)
    }
}
