package com.ralvolia.kmp.games.foundation.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.ralvolia.kmp.games.foundation.domain.models.ThemeLabel
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource

/**
 * The theme settings card's rows (ThemeSettingsContent lays them out; their restart lambdas are
 * ThemeSelectorInvoker and ColorToggleInvoker, hence the JvmName and JvmStatic on each).
 */
object ThemeSettingsComponents {

    /**
     * The dark and the light choice side by side, each its [darkIcon]/[lightIcon] on its
     * [darkColor]/[lightColor] tile; the [selected] one is framed. While the card follows the
     * system theme ([followsSystem]), neither is framed and both are dimmed, but a tap still
     * picks one and hands it to [onSelect].
     */
    @JvmStatic
    @JvmName("ThemeLabelSelector")
    @Composable
    fun ThemeLabelSelector(
        darkColor: Color,
        lightColor: Color,
        darkIcon: DrawableResource,
        lightIcon: DrawableResource,
        selected: ThemeLabel,
        followsSystem: Boolean,
        onSelect: (ThemeLabel) -> Unit,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
        ) {
            for ((label, tile, icon) in listOf(
                Triple(ThemeLabel.Dark, darkColor, darkIcon),
                Triple(ThemeLabel.Light, lightColor, lightIcon),
            )) {
                val shape = RoundedCornerShape(12.dp)
                val framed = !followsSystem && label == selected
                Column(
                    modifier = Modifier
                        .alpha(if (followsSystem) 0.5f else 1f)
                        .border(BorderStroke(2.dp, if (framed) MaterialTheme.colorScheme.primary else Color.Transparent), shape)
                        .background(tile, shape)
                        .clickable { onSelect(label) }
                        .padding(12.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Image(painterResource(icon), contentDescription = label.displayName, modifier = Modifier.size(72.dp))
                    Text(label.displayName, modifier = Modifier.padding(top = 8.dp))
                }
            }
        }
    }

    /**
     * The "System" row: a switch, [checked] while the games follow the system theme, its thumb in
     * [thumbColor] and track in [trackColor] when on; a flip hands the new state to
     * [onCheckedChange].
     */
    @JvmStatic
    @JvmName("SystemThemeSwitch")
    @Composable
    fun SystemThemeSwitch(
        checked: Boolean,
        thumbColor: Color,
        trackColor: Color,
        onCheckedChange: (Boolean) -> Unit,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(ThemeLabel.System.displayName)
            Switch(
                checked = checked,
                onCheckedChange = onCheckedChange,
                colors = SwitchDefaults.colors(checkedThumbColor = thumbColor, checkedTrackColor = trackColor),
            )
        }
    }
}
