package widgets

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/**
 * The remote keyboard screen's icon button (its exit and back buttons, KeyboardScreenLambda): the
 * drawable [icon] in an icon button that runs [onClick]. Its restart lambda is
 * ParamForwardingLambda's default id.
 */
object AppDispatchers {

    @JvmStatic
    @Composable
    fun IconButton(modifier: Modifier = Modifier, icon: Int, onClick: () -> Unit) {
        IconButton(onClick, modifier) { Icon(painterResource(icon), null) }
    }
}
