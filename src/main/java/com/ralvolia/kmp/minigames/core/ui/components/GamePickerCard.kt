/*
 * Draws a "daily challenge" block: a title, then one row with an entry for each game pair, each
 * drawn by SectionTitle with a flag for whether its id is in playedGames. GamePickerCard is a
 * callable object that takes a ColumnScope, a Composer and an Int of flags. invoke either skips
 * the whole group or runs Content through compose, which calls the composable lambda with that
 * same Composer. The ColumnScope argument is never read, so Content lays itself out in its own
 * Column.
 */
package com.ralvolia.kmp.minigames.core.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ralvolia.kmp.games.foundation.data.models.Game

import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

import app.minigames.strings.StringResources
import theme.LocalDimens

class GamePickerCard(
    val games: List<Pair<Game.ID, StringResource>>,
    val playedGames: Set<Game.ID>
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(
        p1: ColumnScope,
        compose: Composer,
        flags: Int
    ) {
        // Only flags whose 0x11 bits equal 16 can skip; any other value rebuilds the whole
        // layout.
        if ((flags and 0x11) == 16 && compose.skipping) {
            // When this branch is taken, Content does not run at all, so neither games nor
            // playedGames is read on this pass.
            compose.skipToGroupEnd()
        } else {
            compose(compose) { Content() }
        }
    }

    @Composable
    private fun Content() {
        val dimens = LocalDimens.current
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = dimens.sectionPadding, vertical = dimens.verticalPadding),
            verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.Top),
            horizontalAlignment = Alignment.Start,
        ) {
            // The resource value is cast to StringResource, and any other type throws
            // ClassCastException before the title is drawn.
            Text(
                stringResource(StringResources.dailyChallenge.value as StringResource),
                Modifier.wrapContentHeight(Alignment.CenterVertically),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.titleSmall,
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(dimens.itemSpacing, Alignment.Start),
                verticalAlignment = Alignment.Top,
            ) {
                // Entries follow list order and all get the same 0.33f weight. An empty list
                // leaves the row with no children under the title.
                for ((id, label) in games) {
                    // Row weights are relative, so 0.33f only counts against the other entries.
                    // With the three pairs from GamesPlayedSection, each entry gets one third of
                    // the width left after two itemSpacing gaps; with two entries, each would get
                    // half.
                    SectionTitle(Modifier.weight(0.33f, true), stringResource(label), playedGames.contains(id))
                }
            }
        }
    }

    /** Runs [content] as this lambda's composable body. */
    private fun compose(composer: Composer, content: @Composable () -> Unit) {
        // This unchecked cast lets the composable lambda be called with an explicit Composer, and
        // 0 is passed as its flags.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
