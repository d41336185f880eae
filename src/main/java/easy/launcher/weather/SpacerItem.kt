/*
 * A themed divider: the on-surface color at alpha 64 of 255, with 1dp and 16dp passed to the
 * divider.
 */
package easy.launcher.weather

import android.content.Context
import android.graphics.drawable.ColorDrawable
import androidx.core.graphics.ColorUtils
import com.ralvolia.core.theme.ThemeAttrs
import util.dp

class SpacerItem(context: Context) : DividerItem(
    ColorDrawable(ColorUtils.setAlphaComponent(ThemeAttrs.getColorOnSurface(context), 64)),
    1.dp,
    16.dp
)
