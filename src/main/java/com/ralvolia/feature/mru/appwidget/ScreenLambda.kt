package com.ralvolia.feature.mru.appwidget

import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.appwidget.appWidgetBackground
import androidx.glance.background
import androidx.glance.layout.fillMaxSize as glanceFillMaxSize
import androidx.glance.layout.padding as glancePadding
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.RadioButtonChecked
import androidx.compose.material.icons.filled.RadioButtonUnchecked
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.ralvolia.feature.notes.ui.EetNoteEditActivity
import com.ralvolia.feature.notes.ui.EetNotesListViewModel
import com.ralvolia.feature.notes.ui.NoteDialogAction
import com.ralvolia.feature.notes.ui.NotesComposableSingletons
import com.ralvolia.feature.remote.presentation.screens.settings.SettingsCallbackInvoker

import easy.launcher.news.data.entity.AllowState
import easy.launcher.news.ui.HourlyWeatherCollector
import easy.launcher.qrscanner.fragment.main.ScannerCreateFragment

import glancecontent.GlanceContentLambda
import app.resources17.ResStrings as NewsStrings
import news.entity.NewsSourceEntity as NewsSource
import settingsui.SettingsComposableSingletons

/**
 * Composable content lambdas shared by several screens; [kind] selects the body that runs.
 */
class ScreenLambda(val kind: Int, val first: Any?, val second: Any?) : Function2<Any?, Any?, Any?> {

    /**
     * Each branch casts first and second to the types it expects, so a kind paired with the wrong
     * payload throws ClassCastException when it composes. Any kind outside 0 to 9, including
     * negative values, falls to the else branch; kinds 2, 3 and 7 stand in NavigationBindingLambda,
     * LetterRowsLambda and WelcomePageLambda.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val content: @Composable () -> Unit = { Content() }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer as Composer, (changed as Number).toInt())
        // Every kind returns Unit, whether it skipped or emitted content.
        return Unit
    }

    @Composable
    private fun Content() {
        when (kind) {
            // first must be a List and second a Function2, because both are handed straight to
            // GlanceContentLambda. The background comes from the widget theme's colours.
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val columnContent = GlanceContentLambda(2, first as List<*>, second as Function2<*, *, *>)
                    as @Composable androidx.glance.layout.ColumnScope.() -> Unit
                androidx.glance.layout.Column(
                    GlanceModifier.appWidgetBackground().background(GlanceTheme.colors.surfaceVariant)
                        .glanceFillMaxSize().glancePadding(horizontal = 8.dp),
                    androidx.glance.layout.Alignment.CenterVertically,
                    androidx.glance.layout.Alignment.CenterHorizontally,
                    columnContent
                )
            }

            // The notes dialogs' confirm button (its text is lambda9's, the delete button). The callback is
            // rebuilt only when the activity changes.
            1 -> {
                val activity = first as EetNoteEditActivity
                val onClick = remember(activity) { NoteDialogAction(activity, second as MutableState<Boolean>) }
                TextButton(onClick) { NotesComposableSingletons.lambda9.invoke(this, currentComposer, 0) }
            }

            4 -> {
                val source = first as NewsSource?
                val sourceName = second as String?
                // Only BLOCKED produces the unblock label. A null source, or any other state,
                // produces the block label. A null source name is formatted as an empty string
                // rather than "null".
                val resId = if (source?.allowState == AllowState.BLOCKED) {
                    NewsStrings.news_article_action_unblock_source
                } else {
                    NewsStrings.news_article_action_block_source
                }
                Text(LocalContext.current.getString(resId, sourceName ?: ""))
            }

            5 -> {
                val query = first as String?
                val label = second as String
                val style = MaterialTheme.typography.titleMedium
                val annotated = buildAnnotatedString {
                    // Highlight the first case-insensitive match of the query. The slices assume
                    // the match is exactly query.length long. For example, label "Wallpaper" with
                    // query "pap" gives index 4, so the output is "Wall", then "pap" styled, then
                    // "er".
                    val index = if (query != null && query.length > 0) label.indexOf(query, 0, ignoreCase = true) else -1
                    if (index != -1) {
                        append(label.substring(0, index))
                        withStyle(style.copy(fontWeight = FontWeight.Bold).toSpanStyle()) {
                            append(label.substring(index, query!!.length + index))
                        }
                        append(label.substring(query!!.length + index))
                    } else {
                        append(label)
                    }
                }
                Text(annotated, overflow = TextOverflow.Ellipsis, maxLines = 1, style = style)
            }

            6 -> {
                val items = first as List<*>
                val fragment = second as ScannerCreateFragment
                // The content lambda (the groups' titles and option cards, HourlyWeatherCollector
                // kind 3) is rebuilt when either items or fragment changes.
                val content = remember(items, fragment) { HourlyWeatherCollector(3, items, fragment) }
                // The list gets 16 of padding on every side and 4 between items.
                @Suppress("UNCHECKED_CAST")
                LazyColumn(
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    content = content as LazyListScope.() -> Unit
                )
            }

            8 -> Icon(first as ImageVector, second as String?)

            // The notes list's sort options: the checked radio icon is shown only for the entry
            // equal to the current sort; every other entry gets the unchecked icon.
            9 -> Icon(
                if ((first as EetNotesListViewModel.SortBy) == second) Icons.Filled.RadioButtonChecked else Icons.Filled.RadioButtonUnchecked,
                null
            )

            else -> {
                if (!((first as Function0<*>).invoke() as CharSequence).isBlank()) {
                    val onNavigate = second as Function1<*, *>
                    // The click callback is rebuilt only when onNavigate changes.
                    val onClick = remember(onNavigate) { SettingsCallbackInvoker(onNavigate, 16) as () -> Unit }
                    IconButton(onClick, content = SettingsComposableSingletons.buttonContent)
                }
            }
        }
    }
}
