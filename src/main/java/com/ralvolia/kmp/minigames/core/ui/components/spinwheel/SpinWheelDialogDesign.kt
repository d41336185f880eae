package com.ralvolia.kmp.minigames.core.ui.components.spinwheel

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import dimens.Dimensions

/*
 * The design pieces that SpinWheelDialog names without an import: a rounded dialog card, a
 * vertical spacer, the dialog text styles and colours, and the three medium buttons. The buttons
 * take the dialog's params as eventParam, the same map that TrackedDialog logs.
 */

/** The games' base size; SpinWheelDialog's images are 4 and 5 of it high (100dp at 4). */
internal val Dimensions.baseSize: Dp get() = 25.dp

internal object PrimaryText {
    val White = Color.White
}

internal val body3 = TextStyle(fontSize = 14.sp)

internal val header3 = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold)

@Composable
internal fun DialogDefaults(onDismissRequest: () -> Unit, content: @Composable ColumnScope.() -> Unit) {
    Dialog(onDismissRequest = onDismissRequest) {
        Surface(shape = RoundedCornerShape(24.dp), color = MaterialTheme.colorScheme.surface) {
            Column(content = content)
        }
    }
}

@Composable
internal fun VerticalSpace(height: Dp) {
    Spacer(Modifier.height(height))
}

@Composable
internal fun PrimaryMediumButton(
    buttonText: String,
    onButtonClick: () -> Unit,
    enabled: Boolean = true,
    modifier: Modifier = Modifier,
    eventParam: Map<String, Any>? = null,
) {
    Button(onClick = onButtonClick, enabled = enabled, modifier = modifier) { Text(buttonText) }
}

@Composable
internal fun SecondaryMediumButton(
    buttonText: String,
    onButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
    eventParam: Map<String, Any>? = null,
) {
    OutlinedButton(onClick = onButtonClick, modifier = modifier) { Text(buttonText) }
}

@Composable
internal fun DangerMediumButton(
    buttonText: String,
    onButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
    eventParam: Map<String, Any>? = null,
) {
    Button(
        onClick = onButtonClick,
        modifier = modifier,
        colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.error),
    ) { Text(buttonText) }
}
