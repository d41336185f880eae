package O7

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import easy.launcher.data.weather.WeatherConditionsUiModel

/**
 * Kind 12 of a merged content lambda (no other kind is in the tree): the -1 page's weather card
 * content that executor.g_2's weatherDialog puts in its ElevatedCard. It shows the condition icon
 * (when there is one), the temperature with its unit, the place and the conditions line, and an
 * action button that runs onAction (the caller's retry).
 */
class i(private val kind: Int, private val onAction: Function0<*>, private val weather: WeatherConditionsUiModel) :
    (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    private val content: @Composable () -> Unit = {
        Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            if (weather.iconResId != 0) {
                Image(painterResource(weather.iconResId), null, Modifier.size(48.dp))
            }
            Column(Modifier.weight(1f).padding(horizontal = 12.dp)) {
                Text(weather.temperature + weather.temperatureUnit, style = MaterialTheme.typography.headlineMedium)
                Text(weather.location, style = MaterialTheme.typography.bodyMedium)
                Text(weather.conditions, style = MaterialTheme.typography.bodySmall)
            }
            IconButton(onClick = { onAction() }) {
                Icon(Icons.Filled.Refresh, null)
            }
        }
    }
}
