package textstyles

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/** The games' challenge cards: their button label and stats line, from the theme's label style. */
fun gameCardStatStyle(typography: Typography): TextStyle =
    typography.labelLarge.copy(fontWeight = FontWeight.SemiBold)
