/*
 * Draws a left chevron icon, tinted with the given colour, inside a fixed square from the theme's
 * large size.
 */
package app.games.challenge

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.theme2.DimensDefaults.LocalDimens
import com.ralvolia.core.ui.recyclerview.loop.layout.ChevronIcons

/**
 * Only the tint can be set. The size and the icon come from the theme and ChevronIcons.
 */
class LeftChevronIcon(
    private val tint: Color,
) {
    /**
     * Padding is applied after size, so the box stays sizeLarge square. The top 8dp is taken out
     * of the icon's space, which moves the chevron down and makes it shorter.
     */
    val view: @Composable () -> Unit = {
            Box(
                modifier = Modifier.size(
                    LocalDimens.current.sizeLarge.dp,
                ).padding(top = 8.dp),
            ) {
                // fillMaxSize fills the padded area, not the whole box.
                Icon(
                    imageVector = ChevronIcons.leftChevron(),
                    contentDescription = "left_chevron",
                    modifier = Modifier.fillMaxSize(),
                    tint = tint,
                )
            }
        }
}
