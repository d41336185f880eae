/*
 * Four composables each take a primary and a secondary click callback and draw one piece of the
 * remote-control flow: a connect header, an apps screen, a service-selection dialog and a power
 * confirmation. They share no state. Each one only passes the callbacks on to clickable elements,
 * buttons or child composables. The connect header's info icon is the one place where both
 * callbacks fire together, primary first and then secondary.
 */
package com.ralvolia.feature.remote.presentation.components

import androidx.camera.core.impl.utils.m_2
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil3.disk.j_2
import com.ralvolia.feature.remote.presentation.screens.apps.AppsScreenHost
import com.ralvolia.kmp.games.foundation.data.models.IndicatorButton
import com.ralvolia.kmp.games.foundation.ui.components.ButtonArrangement
import com.ralvolia.kmp.games.foundation.ui.components.ComposeComponents
import com.ralvolia.kmp.games.sudoku.ui.components.ComponentComposableSingleton
import gameicons.connectButtonIcon
import gameres.Res as GameRes
import gameres.feature_remote_connect_button
import gameres.feature_remote_scan_state_cancel_button
import gameres.select_service_image
import gametheme.DarkGameColorScheme
import gametheme.LightGameColorScheme
import org.bouncycastle.i18n.a_2
import org.jetbrains.compose.resources.stringResource
import remotebuttons.RemotePowerButtons
import remoteres.R
import selectres.Res as SelectRes
import selectres.feature_remote_select_a_service

/**
 * Lays out a header row with icons at either edge and the title centred. The start icon fires both
 * callbacks and the end icon fires only the primary one.
 */
@Composable
fun RemoteConnectContent(
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
) {
    // Box stacks its children, so the three elements are placed only by their own align modifiers.
    // Padding is set on the start, end and bottom only, leaving the top flush.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
    ) {
        // Keying remember on both callbacks rebuilds the combined lambda whenever either one
        // changes. Without the keys, the first-composition lambda would keep calling stale
        // callbacks.
        val onInfoClick = remember(onPrimaryClick, onSecondaryClick) {
            {
                onPrimaryClick()
                onSecondaryClick()
            }
        }

        Icon(
            imageVector = Icons.Filled.Info,
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterStart)
                .clickable(onClick = onInfoClick),
            tint = Color(0xFFA2A2A2),
        )

        Text(
            stringResource(R.string.feature_remote_connect_a_device),
            modifier = Modifier.align(Alignment.Center),
            style = MaterialTheme.typography.titleMedium.copy(color = Color(0xFFFEFEFE)),
        )

        // This end icon is wired to onPrimaryClick alone, so a tap here skips the secondary
        // callback that the info icon also triggers.
        Icon(
            imageVector = m_2.z(),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .clickable(onClick = onPrimaryClick),
            tint = Color(0xFFBFBFBF),
        )
    }
}

/**
 * The callbacks are passed by position, so AppsScreenHost receives them in the order primary,
 * secondary.
 */
@Composable
fun RemoteAppsContent(
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
) {
    AppsScreenHost(onPrimaryClick, onSecondaryClick)
}

/**
 * Builds a service-selection dialog with two stacked buttons. Connect is wired to the primary
 * callback and cancel to the secondary one.
 */
@Composable
fun RemoteSelectServiceContent(
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
) {
    val title = stringResource(SelectRes.string.feature_remote_select_a_service)
    val image = GameRes.drawable.select_service_image
    // The title colour and the card container colour are read from the current MaterialTheme, so
    // both follow whichever theme wraps this call.
    val titleTextStyle = MaterialTheme.typography.titleLarge.copy(color = MaterialTheme.colorScheme.primary)
    val colors = CardDefaults.cardColors().copy(containerColor = MaterialTheme.colorScheme.surface)

    // The first button is marked highlighted and given an icon, and the second is marked cancel.
    // Both fill the width at a fixed 44 dp height and use the primary colour.
    val buttons = listOf(
        IndicatorButton(
            modifier = Modifier
                .fillMaxWidth()
                .height(44.dp),
            title = stringResource(GameRes.string.feature_remote_connect_button),
            textStyle = a_2.u(MaterialTheme.typography),
            highlighted = true,
            color = MaterialTheme.colorScheme.primary,
            icon = connectButtonIcon(),
            onClick = onPrimaryClick,
        ),
        IndicatorButton(
            modifier = Modifier
                .fillMaxWidth()
                .height(44.dp),
            title = stringResource(GameRes.string.feature_remote_scan_state_cancel_button),
            textStyle = a_2.u(MaterialTheme.typography),
            cancel = true,
            color = MaterialTheme.colorScheme.primary,
            onClick = onSecondaryClick,
        ),
    )

    // remember with no keys keeps the same instance across recompositions instead of creating a
    // new one on each pass.
    val onDismissRequest = remember { j_2(20) }

    // Gets a fixed 280 dp width and vertical button arrangement, so the two buttons stack. Both
    // the light and dark game colour schemes are passed alongside the body content.
    ComposeComponents.DeviceServiceSelector(
        title = title,
        titleTextStyle = titleTextStyle,
        colors = colors,
        width = 280.dp,
        image = image,
        selectedValueStyle = Pair((-12).dp, (-142).dp),
        onDismissRequest = onDismissRequest,
        buttons = buttons,
        buttonArrangement = ButtonArrangement.VERTICAL,
        lightColorScheme = LightGameColorScheme,
        darkColorScheme = DarkGameColorScheme,
        content = ComponentComposableSingleton.dialogContent,
    )
}

/**
 * Shows a fixed-height card with a prompt and two full-width buttons, confirm then dismiss. Each
 * button calls one callback.
 */
@Composable
fun RemoteConfirmPowerContent(
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
) {
    // Modifier order matters here. clip comes before background so the fill takes the 24 dp
    // rounded corners, and padding comes after background so the 16 dp inset sits inside the
    // filled area.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(24.dp))
            .fillMaxWidth()
            .height(180.dp)
            .background(Color(0xFF1A1A1A))
            .padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            stringResource(R.string.feature_remote_confirm_tv_power),
            style = MaterialTheme.typography.bodyLarge.copy(
                color = Color.White,
                textAlign = TextAlign.Center,
            ),
        )

        // The 12 dp spacer separates the prompt from the buttons. The two buttons themselves have
        // no gap between them.
        Spacer(Modifier.height(12.dp))

        // Both buttons share the same shape and container colour. They differ only in their
        // callback and their content slot.
        Button(
            onClick = onPrimaryClick,
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(12.dp),
            colors = ButtonDefaults.buttonColors().copy(containerColor = Color(0xFF8A35B5)),
            content = RemotePowerButtons.confirmContent,
        )

        Button(
            onClick = onSecondaryClick,
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(12.dp),
            colors = ButtonDefaults.buttonColors().copy(containerColor = Color(0xFF8A35B5)),
            content = RemotePowerButtons.dismissContent,
        )
    }
}
