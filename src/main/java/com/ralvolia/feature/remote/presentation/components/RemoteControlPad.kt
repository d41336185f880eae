/*
 * Draws the remote's keys from the caller's state. showRemoteScreen and selectedDevice are only
 * read here, and every press leaves through a callback. Key draws one square text button of
 * iconSize. Keys lays a centred row of them and turns each command into RemoteAction.Key for
 * onRemoteAction. The toggle key does nothing by itself: the caller must flip showRemoteScreen in
 * onToggleScreen.
 */
package com.ralvolia.feature.remote.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ralvolia.feature.remote.R
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.TextUnit
import com.ralvolia.feature.remote.domain.models.Device
import com.ralvolia.feature.remote.domain.models.RemoteAction
import com.ralvolia.feature.remote.domain.utils.BackCommand
import com.ralvolia.feature.remote.domain.utils.ChannelDownCommand
import com.ralvolia.feature.remote.domain.utils.ChannelUpCommand
import com.ralvolia.feature.remote.domain.utils.ClearCacheAction
import com.ralvolia.feature.remote.domain.utils.DownCommand
import com.ralvolia.feature.remote.domain.utils.FastForwardCommand
import com.ralvolia.feature.remote.domain.utils.HomeCommand
import com.ralvolia.feature.remote.domain.utils.LeftCommand
import com.ralvolia.feature.remote.domain.utils.NumberCommand
import com.ralvolia.feature.remote.domain.utils.PauseCommand
import com.ralvolia.feature.remote.domain.utils.PlayCommand
import com.ralvolia.feature.remote.domain.utils.PowerCommand
import com.ralvolia.feature.remote.domain.utils.RemoteCommand
import com.ralvolia.feature.remote.domain.utils.RewindCommand
import com.ralvolia.feature.remote.domain.utils.RightCommand
import com.ralvolia.feature.remote.domain.utils.SelectCommand
import com.ralvolia.feature.remote.domain.utils.UpCommand
import com.ralvolia.feature.remote.domain.utils.VolumeDownCommand
import com.ralvolia.feature.remote.domain.utils.VolumeUpCommand

/**
 * The remote's keys, labelled with their commands' names: the pad (power, home, back, the
 * direction pad, volume, mute, channels and playback), or the number keys once toggled. Without a
 * chosen TV it shows only the button that opens the device list.
 */
@Composable
fun RemoteControlPad(
    modifier: Modifier,
    selectedDevice: Device?,
    iconSize: Dp,
    fontSize: TextUnit,
    showRemoteScreen: Boolean,
    onRemoteAction: (RemoteAction) -> Unit,
    onKeyboardClick: () -> Unit,
    onSelectDevice: () -> Unit,
    onToggleScreen: () -> Unit,
) {
    // A label wider than its key is drawn smaller, by the ratio of the key's width to the label's, until it fits on one line.
    @Composable
    fun Key(label: String, onClick: () -> Unit) {
        // Starts at fontSize and is remembered per label and fontSize, so a new label or a new
        // base size starts again from full size instead of keeping an earlier shrink.
        var labelSize by remember(label, fontSize) { mutableStateOf(fontSize) }
        TextButton(onClick = onClick, modifier = Modifier.size(iconSize), contentPadding = PaddingValues(4.dp)) {
            // maxLines 1 and softWrap false make a long label overflow sideways rather than wrap,
            // which is what didOverflowWidth detects. Example: a key leaving 40 px for text and a
            // label measuring 80 px give a factor of 0.5, so 16 sp becomes 8 sp; the state change
            // lays the text out again and the check repeats.
            Text(label, fontSize = labelSize, maxLines = 1, softWrap = false, onTextLayout = { if (it.didOverflowWidth) labelSize *= it.size.width / it.multiParagraph.width })
        }
    }

    @Composable
    fun Keys(vararg commands: RemoteCommand) = Row(horizontalArrangement = Arrangement.Center) {
        // Number keys show their digit and every other command shows its toString(). A press wraps
        // the command in RemoteAction.Key and hands it to onRemoteAction; nothing is sent from
        // here.
        commands.forEach { command -> Key(if (command is NumberCommand) "${command.number}" else command.toString()) { onRemoteAction(RemoteAction.Key(command)) } }
    }

    Column(modifier.fillMaxSize(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        if (selectedDevice == null) {
            Key(stringResource(R.string.feature_remote_connect_a_device), onSelectDevice)
            // Returning from the Column also skips the keyboard and toggle row, so with no device
            // this one key is all that is drawn.
            return@Column
        }
        if (showRemoteScreen) {
            Keys(PowerCommand.INSTANCE, HomeCommand.INSTANCE, BackCommand.INSTANCE)
            Keys(UpCommand.INSTANCE)
            Keys(LeftCommand.INSTANCE, SelectCommand.INSTANCE, RightCommand.INSTANCE)
            Keys(DownCommand.INSTANCE)
            Keys(VolumeDownCommand.INSTANCE, ClearCacheAction.INSTANCE, VolumeUpCommand.INSTANCE)
            Keys(ChannelDownCommand.INSTANCE, ChannelUpCommand.INSTANCE)
            Keys(RewindCommand.INSTANCE, PlayCommand.INSTANCE, PauseCommand.INSTANCE, FastForwardCommand.INSTANCE)
        } else {
            (0..2).forEach { row -> Keys(*Array(3) { NumberCommand(row * 3 + it + 1) }) }
            Keys(NumberCommand(0))
        }
        Row {
            Key("Keyboard", onKeyboardClick)
            // The toggle's label names the layout it switches to, not the one shown.
            Key(if (showRemoteScreen) "123" else "Pad", onToggleScreen)
        }
    }
}
