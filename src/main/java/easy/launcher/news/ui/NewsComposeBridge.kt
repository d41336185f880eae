@file:JvmName("NewsComposeBridge")

package easy.launcher.news.ui

// Java can't name the mangled JVM functions of the Material 3 composables that the news list
// screen's Java layers call (ModalNavigationDrawer-FHprtrg), nor read a Color: each function here
// calls one the plain way, with the same parameters in the same order; a colour is its packed Long.

import androidx.compose.material3.DrawerDefaults
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.input.TextFieldValue

/** Material 3's ModalNavigationDrawer. */
@Composable
fun modalNavigationDrawer(
    drawerContent: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    drawerState: DrawerState = rememberDrawerState(DrawerValue.Closed),
    gesturesEnabled: Boolean = true,
    scrimColor: Long = DrawerDefaults.scrimColor.value.toLong(),
    content: @Composable () -> Unit,
) {
    ModalNavigationDrawer(drawerContent, modifier, drawerState, gesturesEnabled, Color(scrimColor.toULong()), content)
}

/** The colour scheme's surfaceVariant as its packed value, which Java can't read from Color. */
@Composable
fun surfaceVariantColor(): Long = MaterialTheme.colorScheme.surfaceVariant.value.toLong()

/** Color.Unspecified packed: the bar colours' "Material's own". */
fun unspecifiedColor(): Long = Color.Unspecified.value.toLong()

/** An empty TextFieldValue (Java can't call its constructors: their TextRange is a value class). */
fun emptyTextFieldValue(): TextFieldValue = TextFieldValue()

/** Material 3's Icon of an image vector with a tint (Icon-ww6aTOc). */
@Composable
fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Long) {
    Icon(imageVector, contentDescription, modifier, Color(tint.toULong()))
}
