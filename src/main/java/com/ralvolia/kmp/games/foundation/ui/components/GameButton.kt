package com.ralvolia.kmp.games.foundation.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource

/**
 * The games' button: [text] in [textStyle] on a [color] fill, or, [inverted], on a clear fill
 * inside a [color] border with the text in [color]. [textColor], when given, wins over both. An
 * [image] is drawn before the text. Its restart lambda is IconTextLambda (hence the JvmName).
 */
@JvmName("GameButton")
@Composable
fun GameButton(
    modifier: Modifier = Modifier,
    text: String,
    textColor: Color = Color.Unspecified,
    textStyle: TextStyle = MaterialTheme.typography.titleMedium,
    inverted: Boolean = false,
    enabled: Boolean = true,
    image: DrawableResource? = null,
    color: Color = MaterialTheme.colorScheme.primary,
    onClick: () -> Unit,
) {
    val labelColor = when {
        textColor != Color.Unspecified -> textColor
        inverted -> color
        else -> contentColorFor(color)
    }
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(
            containerColor = if (inverted) Color.Transparent else color,
            contentColor = labelColor,
        ),
        border = if (inverted) BorderStroke(2.dp, color) else null,
    ) {
        if (image != null) {
            Image(painterResource(image), contentDescription = null, modifier = Modifier.size(24.dp))
            Spacer(Modifier.width(8.dp))
        }
        Text(text, style = textStyle, color = labelColor)
    }
}
