package typography

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/**
 * The label of the games' buttons: the theme's large label, semi-bold.
 */
val Typography.labelSub: TextStyle
    get() = labelLarge.copy(fontWeight = FontWeight.SemiBold)

/** The month on the date badge: the theme's small label, bold. */
fun Typography.dateBadgeMonthStyle(): TextStyle = labelSmall.copy(fontWeight = FontWeight.Bold)

/** The day on the date badge: the theme's large title, extra bold. */
fun Typography.dateBadgeDayStyle(): TextStyle = titleLarge.copy(fontWeight = FontWeight.ExtraBold)
