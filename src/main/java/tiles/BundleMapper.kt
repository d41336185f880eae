package tiles

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/** The +1 page's quick-setting tiles. */
object BundleMapper {

    /**
     * One tile: the setting's current icon over its label (QuickSetting's iconOn and iconOff, the
     * label's string id); either may still be null before its LiveData emits. A tap runs onClick.
     */
    @Composable
    fun tile(modifier: Modifier, icon: Int?, label: Int?, onClick: () -> Unit) {
        Column(
            modifier.clickable(onClick = onClick).padding(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            if (icon != null) Icon(painterResource(icon), contentDescription = null)
            if (label != null) {
                Text(stringResource(label), style = MaterialTheme.typography.labelMedium, textAlign = TextAlign.Center)
            }
        }
    }
}
