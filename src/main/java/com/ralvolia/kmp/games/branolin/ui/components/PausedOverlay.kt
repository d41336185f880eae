/*
 * Draws a paused game as a dimmed full-screen layer showing a title, three labelled values and a
 * resume button. A caller that holds a raw Composer enters through content, which hands its
 * composer and changed mask to the private composable Overlay.
 */
package com.ralvolia.kmp.games.branolin.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.resources3.StringResources
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource
import timeformat.formatGameTimer

/**
 * BranoLin's pause overlay (NoteScreenContentLambda kind 4, while the game is paused and not won):
 * over the board, the game_paused title, the words found and the wrong attempts, the time played
 * ([elapsedSeconds], the screen's timer) and a resume button that runs [onResume].
 */
object PausedOverlay {

    /** Draws the overlay in the caller's [composer]. */
    @Suppress("UNCHECKED_CAST")
    fun content(
        correctGuesses: List<String>,
        wrongAttempts: List<String>,
        elapsedSeconds: Int,
        onResume: () -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        // The cast depends on a composable lambda also being a (Composer, Int) -> Unit at runtime.
        // If the lambda has any other runtime form, the cast throws ClassCastException.
        val body: @Composable () -> Unit = { Overlay(correctGuesses, wrongAttempts, elapsedSeconds, onResume) }
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    @Composable
    private fun Overlay(correctGuesses: List<String>, wrongAttempts: List<String>, elapsedSeconds: Int, onResume: () -> Unit) {
        // The Box fills the screen and centres the column. Because the scrim is only 60% opaque,
        // the board stays faintly visible beneath it.
        Box(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.scrim.copy(alpha = 0.6f)), contentAlignment = Alignment.Center) {
            Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(stringResource(StringResources.indexedResource10.value as StringResource), style = MaterialTheme.typography.titleLarge)
                // Only the list sizes are shown, not the words: with 3 correct guesses this reads
                // "<label>: 3".
                Text(stringResource(StringResources.progress.value as StringResource) + ": " + correctGuesses.size)
                Text(stringResource(StringResources.tertiaryResource6.value as StringResource) + ": " + wrongAttempts.size)
                // elapsedSeconds is shown as formatted by formatGameTimer.
                Text(stringResource(StringResources.tertiaryResource2.value as StringResource) + ": " + elapsedSeconds.formatGameTimer())
                // The button only calls onResume. The overlay stays visible until the caller stops
                // calling content.
                Button(onClick = onResume) { Text(stringResource(StringResources.resume.value as StringResource)) }
            }
        }
    }
}
