package controls

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/**
 * The remote pad's icon button (the volume section's mute, source, home and settings buttons,
 * VolumeControlsItem): the drawable [icon] in an icon button that runs [onClick]. Its restart
 * lambda is ParamForwardingLambda's id 0.
 */
object AppDispatchers {

    @JvmStatic
    @Composable
    fun RemoteIconButton(modifier: Modifier = Modifier, icon: Int, onClick: () -> Unit) {
        IconButton(onClick, modifier) { Icon(painterResource(icon), null) }
    }
}
