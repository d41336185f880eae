package androidx.camera.core

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ralvolia.feature.remote.presentation.screens.settings.SettingsCallbackInvoker
import easy.launcher.DrawableIds

/**
 * The plain form of MiscUtils' lowered RemoteDirectionPad (MiscComposables, out), which its restart
 * lambda, ContentModeLambda's id 0, calls again: the remote's direction pad, 70% of the screen's
 * width, its art with five tap targets on it. The centre sends SettingsCallbackInvoker's kind 24
 * (select), the end and start bars 25 and 26 (right, left), the top and bottom bars 27 and 28 (up,
 * down), each to sendKeyPress.
 */
object DirectionPad {

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @Composable
    fun RemoteDirectionPad(sendKeyPress: Function1<*, *>) {
        val padSize = LocalConfiguration.current.screenWidthDp * 0.7f
        val bar = RoundedCornerShape(50)
        @Composable
        fun Target(modifier: Modifier, kind: Int) {
            val onClick = remember(sendKeyPress) { SettingsCallbackInvoker(sendKeyPress, kind) as () -> Unit }
            Box(modifier.clickable(onClick = onClick))
        }
        Box(Modifier.size(padSize.dp), contentAlignment = Alignment.Center) {
            Image(painterResource(DrawableIds.feature_remote_controller), null, Modifier.size(padSize.dp))
            Target(Modifier.size((padSize * 0.35f).dp).clip(CircleShape), 24)
            Target(Modifier.align(Alignment.CenterEnd).size((padSize * 0.3f).dp, (padSize * 0.5f).dp).clip(bar), 25)
            Target(Modifier.align(Alignment.CenterStart).size((padSize * 0.3f).dp, (padSize * 0.5f).dp).clip(bar), 26)
            Target(Modifier.align(Alignment.TopCenter).size((padSize * 0.6f).dp, (padSize * 0.3f).dp).clip(bar), 27)
            Target(Modifier.align(Alignment.BottomCenter).size((padSize * 0.6f).dp, (padSize * 0.3f).dp).clip(bar), 28)
        }
    }
}
