/*
 * Builds header pieces for the keyboard screen: two bars that differ only in title and icon, and a
 * clickable row that shows the current device name. Both bars pass the same dark colour and ignore
 * back presses while loading. The row opens its menu only by setting the shared expanded state.
 */
package com.ralvolia.feature.remote.presentation.screens.keyboard

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.R3
import androidx.compose.material3.S3
import androidx.compose.material3.Text
import androidx.compose.material3.j_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.graphics.x_2
import androidx.compose.ui.res.stringResource
import com.ralvolia.feature.remote.R
import com.ralvolia.feature.remote.domain.models.Device
import icons.trailingIcon
import io.ktor.util.pipeline.i
import topbar.SecondaryTopBarIcon
import topbar.SecondaryTopBarTitle

/**
 * Back is guarded twice: enabled turns the button off while loading, and onClick checks the
 * current value again when it fires.
 */
@Composable
internal fun KeyboardTopBar(
    onBack: () -> Unit,
    loading: State<Boolean>,
) = j_2.c(
    title = { KeyboardTopBarTitle() },
    navigationIcon = {
        IconButton(
            onClick = { if (!loading.value) onBack() },
            enabled = !loading.value,
            content = { KeyboardTopBarIcon() },
        )
    },
    colors = R3.b(S3.a(), Color(0xFF1A1A1A)),
)

@Composable
internal fun SecondaryTopBar(
    onBack: () -> Unit,
    loading: State<Boolean>,
) = j_2.c(
    title = { SecondaryTopBarTitle() },
    navigationIcon = {
        IconButton(
            onClick = { if (!loading.value) onBack() },
            enabled = !loading.value,
            content = { SecondaryTopBarIcon() },
        )
    },
    colors = R3.b(S3.a(), Color(0xFF1A1A1A)),
)

/**
 * A tap anywhere on the row sets expanded to true; nothing here sets it back to false.
 */
@Composable
internal fun DeviceSelectorTitle(
    expanded: MutableState<Boolean>,
    device: () -> Device?,
) = Row(
    modifier = Modifier.clickable(onClick = { expanded.value = true }),
    horizontalArrangement = androidx.compose.foundation.layout.k_2.e,
    verticalAlignment = androidx.compose.ui.b_2.k,
) {
    // A null content description marks the icon as decorative for accessibility services.
    Image(
        painter = rememberVectorPainter(i.U(R.drawable.feature_remote_ic_tv)),
        contentDescription = null,
        modifier = Modifier,
        alignment = androidx.compose.ui.b_2.e,
        contentScale = androidx.compose.ui.layout.m_2.b,
        alpha = 1.0f,
    )
    Spacer(modifier = androidx.compose.foundation.layout.G0_2.s(Modifier, 1))

    // device() is called up to three times and is read fresh on each call. The name falls back
    // from nickname to friendlyName to the n/a string, and no device gives the connect prompt. For
    // example, a 20-character friendlyName shows as its first 16 characters plus "...", 19 in all,
    // while a 16-character name shows whole.
    val name = if (device() != null) {
        device()?.nickname ?: device()?.friendlyName ?: stringResource(R.string.feature_remote_n_a)
    } else {
        stringResource(R.string.feature_remote_connect_a_device)
    }
    // Long names are cut to 16 characters
    Text(
        text = if (name.length > 16) name.take(16) + "..." else name,
        style = MaterialTheme.typography.h.copy(color = x_2.f),
    )
    Icon(trailingIcon(), null, tint = x_2.f)
}
