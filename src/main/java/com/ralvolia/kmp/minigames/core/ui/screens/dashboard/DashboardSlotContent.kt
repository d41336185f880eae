package com.ralvolia.kmp.minigames.core.ui.screens.dashboard

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import icons.AppIcons
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource
import app.resources3.ResourceSet
import theme.ColorTokens

/**
 * One class serves five slot bodies, chosen by kind. The companion instances are shared, so each
 * instance keeps one fixed kind.
 */
class DashboardSlotContent(@JvmField val kind: Int) : Function2<Any?, Any?, Unit> {

    /**
     * p1 must be a Composer and p2 a Number, or the casts here throw. Kinds 0 to 3 each have their
     * own body; every other value, not only 4, falls through to the extra-spin body.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        // The body runs unless the low two bits of changed equal 2 and the composer is skipping;
        // in that case it only skips to the group's end. Every body in these files uses the same
        // test.
        if (((p2 as Number).toInt() and 3) != 2 || !composer.skipping) {
            val body: @Composable () -> Unit = { Content() }
            @Suppress("UNCHECKED_CAST")
            (body as (Composer, Int) -> Unit).invoke(composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }

    @Composable
    private fun Content() {
        when (kind) {
            0 -> IconContent(AppIcons.primaryIcon())
            1 ->
                Image(painterResource(ResourceSet.dashboardImage.value as DrawableResource), null, Modifier.size(100.dp))
            2 -> IconContent(ResourceSet.dashboardIcon.value as DrawableResource)
            // Both labels use highlightColor and weight 800, with "No" placed above "Prize Today".
            3 -> TwoLineLabel("No", "Prize Today", ColorTokens.highlightColor, 25.sp)
            // The layout matches the prize body, but uses accentColor and keeps the style's line
            // height.
            else -> TwoLineLabel("1", "Extra Spin", ColorTokens.accentColor, null)
        }
    }

    companion object {
        @JvmField
        val iconContent = DashboardSlotContent(0)
        @JvmField
        val imageContent = DashboardSlotContent(1)
        @JvmField
        val textContent = DashboardSlotContent(2)
        @JvmField
        val prizeContent = DashboardSlotContent(3)
        @JvmField
        val extraSpinContent = DashboardSlotContent(4)
    }
}

/**
 * The tint is read from the color scheme on every run rather than kept, so it follows the current
 * theme.
 */
@Composable
private fun IconContent(icon: DrawableResource) {
    Icon(painterResource(icon), null, Modifier, MaterialTheme.colorScheme.onBackground)
}

@Composable
private fun TwoLineLabel(first: String, second: String, color: Color, lineHeight: TextUnit?) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(first, style = MaterialTheme.typography.headlineMedium.weighted(color))
        Text(second, style = MaterialTheme.typography.labelMedium.weighted(color).let { if (lineHeight != null) it.copy(lineHeight = lineHeight) else it })
    }
}

private fun TextStyle.weighted(color: Color): TextStyle = copy(color = color, fontWeight = FontWeight(800))
