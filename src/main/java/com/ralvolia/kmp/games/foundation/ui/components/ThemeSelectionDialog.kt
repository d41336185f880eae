/*
 * Shows two tappable theme tiles side by side in a dialog card. One loop over a Light and a Dark
 * triple builds both, so they share the same layout and differ only in label, scheme and image.
 * Selection state is not kept here: the highlight comes entirely from currentTheme, and a tap only
 * reports the label. The caller must update currentTheme, and close the dialog if wanted, for
 * anything to change.
 */
package com.ralvolia.kmp.games.foundation.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.ralvolia.kmp.games.foundation.domain.models.ThemeLabel
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource

/**
 * The games' theme picker: a light and a dark choice, each shown with its image on its own
 * scheme's surface. The current theme is drawn on [selectedColor] inside a [borderColor] frame. A
 * choice is passed to [onThemeSelected]; a back press or an outside tap calls [onDismiss].
 */
@Composable
fun ThemeSelectionDialog(
    modifier: Modifier = Modifier,
    lightColorScheme: ColorScheme,
    darkColorScheme: ColorScheme,
    currentTheme: ThemeLabel,
    containerColor: Color = MaterialTheme.colorScheme.surface,
    contentColor: Color = MaterialTheme.colorScheme.onSurface,
    selectedColor: Color = MaterialTheme.colorScheme.primaryContainer,
    borderColor: Color = MaterialTheme.colorScheme.primary,
    lightThemeImage: DrawableResource,
    darkThemeImage: DrawableResource,
    onThemeSelected: (ThemeLabel) -> Unit,
    onDismiss: () -> Unit,
) {
    // Picking a theme does not call onDismiss, so the dialog stays open until the caller removes
    // it.
    Dialog(onDismissRequest = onDismiss) {
        Card(
            modifier = modifier,
            colors = CardDefaults.cardColors(containerColor = containerColor, contentColor = contentColor),
        ) {
            Row(
                modifier = Modifier.padding(16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // Light comes first, so it is the start-side tile.
                for ((label, scheme, image) in listOf(
                    Triple(ThemeLabel.Light, lightColorScheme, lightThemeImage),
                    Triple(ThemeLabel.Dark, darkColorScheme, darkThemeImage),
                )) {
                    // Only exact matches are highlighted, so a current theme that is neither Light
                    // nor Dark, such as ThemeLabel.System, frames neither tile.
                    val selected = label == currentTheme
                    val shape = RoundedCornerShape(12.dp)
                    // Border and background use the same 12 dp shape, so the frame and the fill
                    // line up. Padding comes after clickable, so the whole tile, including its 12
                    // dp inset, takes taps.
                    Column(
                        modifier = Modifier
                            .border(BorderStroke(2.dp, if (selected) borderColor else Color.Transparent), shape)
                            .background(if (selected) selectedColor else Color.Transparent, shape)
                            .clickable { onThemeSelected(label) }
                            .padding(12.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        // Each image sits on its own scheme's surface colour, so the dark preview
                        // shows a dark backing even inside a light dialog.
                        Image(
                            painter = painterResource(image),
                            contentDescription = label.displayName,
                            modifier = Modifier
                                .size(96.dp)
                                .background(scheme.surface, shape),
                        )
                        // The label takes the dialog's contentColor rather than a colour from the
                        // tile's scheme.
                        Text(text = label.displayName, color = contentColor)
                    }
                }
            }
        }
    }
}
