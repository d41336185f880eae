/*
 * Supplies the notes screens' small composable bodies (icons, labels, dialog titles and a
 * placeholder) through one Function2 class whose integer id picks which body to emit. The shared
 * instances live in the companion object, one per id, so callers pass a prebuilt object instead of
 * allocating a new lambda. invoke takes the current Composer and a changed-flags value, decides
 * whether the group can be skipped, and otherwise hands a composable block to compose, which calls
 * it with the same Composer.
 */
package com.ralvolia.feature.notes.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBackIos
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.CalendarToday
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Print
import androidx.compose.material.icons.filled.Share
import app.strings.StringIds

/** Composable content lambdas of the notes screens, selected by [id]. */
class NotesComposableLambda2(@JvmField val id: Int) : Function2<Any?, Any?, Any?> {

    /**
     * Holds one shared instance per id, from 0 to 16. The name only labels the instance, so
     * changing a number here changes which branch of invoke that instance renders.
     */
    companion object {
        @JvmField val backIcon = NotesComposableLambda2(0)
        @JvmField val deleteNoteDialogTitle = NotesComposableLambda2(1)
        @JvmField val noteTitleLabel = NotesComposableLambda2(2)
        @JvmField val noteDetailsLabel = NotesComposableLambda2(3)
        @JvmField val shareIcon = NotesComposableLambda2(4)
        @JvmField val eventItemText = NotesComposableLambda2(5)
        @JvmField val eventItemIcon = NotesComposableLambda2(6)
        @JvmField val printItemText = NotesComposableLambda2(7)
        @JvmField val printItemIcon = NotesComposableLambda2(8)
        @JvmField val deleteItemText = NotesComposableLambda2(9)
        @JvmField val deleteItemIcon = NotesComposableLambda2(10)
        @JvmField val activityTitle = NotesComposableLambda2(11)
        @JvmField val boxContent = NotesComposableLambda2(12)
        @JvmField val newNoteText = NotesComposableLambda2(13)
        @JvmField val newNoteIcon = NotesComposableLambda2(14)
        @JvmField val deleteNoteTitle = NotesComposableLambda2(15)
        /**
         * Id 16 has no branch of its own in invoke, so it is rendered by the else branch.
         */
        @JvmField val sectionTitlePreview = NotesComposableLambda2(16)
    }

    /**
     * composerArg must be a Composer and changedArg a Number; any other type makes the cast throw
     * ClassCastException. Every branch follows the same pattern: skip the group or emit a single
     * element, and the function always returns Unit.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (id) {
            // The icon is read into a local before compose so the lambda captures that value; the
            // back label doubles as the icon's content description for accessibility.
            0 -> {
                val composer = composerArg as Composer
                // Skip when nothing changed and the composer allows skipping
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val icon = Icons.AutoMirrored.Filled.ArrowBackIos
                    compose(composer) { Icon(icon, stringResource(StringIds.action_back)) }
                }
            }
            1 -> {
                val composer = composerArg as Composer
                // Worked example: a changed value of 2 gives 2 and 3 = 2, so the group is skipped
                // if composer.skipping is true; values 0, 1 or 3 never match, so the text is
                // always emitted.
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Shares its string with id 15, so both instances show the same delete-note
                    // title.
                    compose(composer) { Text(stringResource(StringIds.feature_notes_dialog_delete_note)) }
                }
            }
            2 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    compose(composer) { Text(stringResource(StringIds.feature_notes_input_note_title)) }
                }
            }
            3 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    compose(composer) { Text(stringResource(StringIds.feature_notes_input_note_details)) }
                }
            }
            4 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Unlike the menu-item icons, the share icon carries a content description
                    // read from resources.
                    compose(composer) { Icon(Icons.Filled.Share, stringResource(StringIds.action_share)) }
                }
            }
            5 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    compose(composer) { Text(stringResource(StringIds.feature_notes_item_event)) }
                }
            }
            6 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val icon = Icons.Filled.CalendarToday
                    // A null content description leaves the icon unlabelled for accessibility,
                    // presumably because the matching text item (id 5) already names the action.
                    compose(composer) { Icon(icon, null) }
                }
            }
            7 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    compose(composer) { Text(stringResource(StringIds.feature_notes_item_print)) }
                }
            }
            8 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val icon = Icons.Filled.Print
                    // Pairs with id 7's text, in the same way the calendar icon pairs with id 5.
                    compose(composer) { Icon(icon, null) }
                }
            }
            9 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    compose(composer) { Text(stringResource(StringIds.feature_notes_item_delete)) }
                }
            }
            10 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val icon = Icons.Filled.Delete
                    // Pairs with id 9's text; like the other menu icons it has no content
                    // description.
                    compose(composer) { Icon(icon, null) }
                }
            }
            11 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    compose(composer) { Text(stringResource(StringIds.feature_notes_activity_label)) }
                }
            }
            12 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // A box around the empty-list message
                    compose(composer) { Box { NotesComposables.EmptyListMessage() } }
                }
            }
            13 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    compose(composer) { Text(stringResource(StringIds.feature_notes_new_note)) }
                }
            }
            14 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Reuses the new-note string from id 13 as the icon's content description, so
                    // both stay in sync when that resource changes.
                    compose(composer) { Icon(Icons.Filled.Add, stringResource(StringIds.feature_notes_new_note)) }
                }
            }
            15 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Renders the same resource as id 1, so editing that string changes both
                    // titles.
                    compose(composer) { Text(stringResource(StringIds.feature_notes_dialog_delete_note)) }
                }
            }
            else -> {
                // Also catches any id outside 0 to 15, such as 42, so an unknown id renders the
                // section header and does not fail.
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The title here is a fixed literal, not a string resource, so it is not
                    // translated.
                    compose(composer) { NotesComposables.SectionHeader(title = "Section Title") }
                }
            }
        }
        // Unit is returned on every path, matching the Unit result that composable content is
        // expected to produce.
        return Unit
    }

    /** Runs [content] as this lambda's composable body. */
    private fun compose(composer: Composer, content: @Composable () -> Unit) {
        // The cast relies on the Compose runtime representing a composable lambda as a function of
        // a Composer and an Int. The 0 is passed as that lambda's changed argument.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
