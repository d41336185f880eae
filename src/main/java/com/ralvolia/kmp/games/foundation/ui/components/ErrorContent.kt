package com.ralvolia.kmp.games.foundation.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.resources3.StringResources
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/**
 * The games' error card, shown when a game's data could not be loaded: a title and a message
 * (the games' connection_lost and internet_acting_up texts), a retry button in [confirmBtnColor]
 * that runs [onConfirm], and a back-to-home button that runs [onCancel]. It is drawn in
 * [lightColorScheme] or [darkColorScheme] as the system is, on [containerColor], outlined in
 * [outlineColor] when there is one. ButtonColorLambda replays it; branolin's home and game
 * screens show it for an error result.
 */
@Composable
@JvmName("ErrorContent")
fun ErrorContent(
    typography: Typography = MaterialTheme.typography,
    containerColor: Color = MaterialTheme.colorScheme.surface,
    confirmBtnColor: Color,
    outlineColor: Color? = null,
    titleColor: Color = MaterialTheme.colorScheme.onSurface,
    messageColor: Color = MaterialTheme.colorScheme.onSurfaceVariant,
    lightColorScheme: ColorScheme,
    darkColorScheme: ColorScheme,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
) {
    MaterialTheme(
        colorScheme = if (isSystemInDarkTheme()) darkColorScheme else lightColorScheme,
        typography = typography,
    ) {
        Card(
            modifier = Modifier.padding(24.dp),
            colors = CardDefaults.cardColors(containerColor = containerColor),
            border = outlineColor?.let { BorderStroke(1.dp, it) },
        ) {
            Column(
                modifier = Modifier.padding(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                Text(
                    stringResource(StringResources.indexedResource27.value as StringResource),
                    color = titleColor,
                    style = typography.titleLarge,
                    textAlign = TextAlign.Center,
                )
                Text(
                    stringResource(StringResources.indexedResource19.value as StringResource),
                    color = messageColor,
                    style = typography.bodyMedium,
                    textAlign = TextAlign.Center,
                )
                Button(
                    onClick = onConfirm,
                    colors = ButtonDefaults.buttonColors(containerColor = confirmBtnColor),
                ) {
                    Text(stringResource(StringResources.retry.value as StringResource))
                }
                TextButton(onClick = onCancel) {
                    Text(stringResource(StringResources.indexedResource9.value as StringResource))
                }
            }
        }
    }
}
