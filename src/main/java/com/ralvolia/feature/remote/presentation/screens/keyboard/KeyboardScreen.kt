/*
 * Sends text from the phone to the selected TV. KeyboardScreen only gets its view model from Koin,
 * collects the haptics flow as state and passes a getter for it to KeyboardScreenContent.
 * KeyboardScreenContent keeps the typed text, a flag and the focus in remembered state, and
 * reaches the device only through getSelectedService(), calling it anew for each key or press.
 * Roku keystrokes are sent from onValueChange as the text changes; for every other device nothing
 * is sent until the button is pressed.
 */
package com.ralvolia.feature.remote.presentation.screens.keyboard

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.drawable.StringResources
import com.ralvolia.feature.remote.domain.models.Device
import com.ralvolia.feature.remote.network.utils.DeviceType
import org.koin.androidx.compose.koinViewModel
import remote.api.RequestService

/**
 * The keyboard screen in plain form (KeyboardScreenKt.kt, left out of the build, holds its
 * lowered form): its view model gives the haptics setting, the rest is KeyboardScreenContent.
 */
@Composable
fun KeyboardScreen(getSelectedDevice: () -> Device?, getSelectedService: () -> RequestService?, navigateBack: () -> Unit) {
    // koinViewModel resolves the view model through Koin for the current ViewModelStoreOwner, so
    // the same instance is kept across recompositions.
    val viewModel: KeyboardViewModel = koinViewModel()
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED.
    val hapticsState = viewModel.isHapticsEnabled.collectAsStateWithLifecycle()
    // A getter rather than the Boolean is passed, so the haptics setting is read at the moment the
    // button is pressed.
    KeyboardScreenContent(getSelectedDevice, getSelectedService, navigateBack, { hapticsState.value as Boolean })
}

/**
 * A text field that has the focus when the screen opens, and the send button under it. On a Roku
 * each typed character goes to the TV as it is typed (a space as "lit_%20", a shorter text as
 * Backspace: ui.actions.SwitchLambda kind 4, written here); the send button sends the whole text,
 * or for a Roku its Search key (KeyboardActions mode 0), with a long-press haptic when haptics are
 * on. A tap beside the field clears the focus; back is ignored while the flag state is set.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun KeyboardScreenContent(
    getSelectedDevice: () -> Device?,
    getSelectedService: () -> RequestService?,
    navigateBack: () -> Unit,
    getIsHapticsEnabled: () -> Boolean,
) {
    // remember, not rememberSaveable: the typed text is lost whenever this composable leaves the
    // composition or the activity is recreated.
    val textState = remember { mutableStateOf(TextFieldValue("")) }
    val flagState = remember { mutableStateOf(false) }
    // One remembered FocusRequester is both attached to the field through focusRequester and
    // handed to FocusRequestEffect, so the two refer to the same field.
    val focusRequester = remember { FocusRequester() }
    // Both composition locals are read here, during composition, because the click lambdas below
    // run outside composition and could not read them there.
    val focusManager = LocalFocusManager.current
    val hapticFeedback = LocalHapticFeedback.current
    FocusRequestEffect(focusRequester)
    // Scaffold's inner padding is applied only as the column's top inset under the app bar; the
    // sides get a fixed 16.dp and the bottom gets none. The column's clickable has its own
    // interaction source and no indication, so a tap on empty space clears the focus without a
    // ripple.
    Scaffold(
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = { if (!flagState.value) navigateBack() }, enabled = !flagState.value) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = Color.White)
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = Color(0xFF1A1A1A)),
            )
        },
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFF1A1A1A))
                .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) { focusManager.clearFocus() }
                .padding(start = 16.dp, top = padding.calculateTopPadding(), end = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // onValueChange also fires for selection or composition changes with the same text,
            // which is why the Roku branch compares lengths instead of sending on every call.
            TextField(
                value = textState.value,
                onValueChange = { newText ->
                    if (getSelectedDevice()?.deviceType == DeviceType.Roku) {
                        // oldValue must be read before textState is replaced at the end of this
                        // lambda, so the assignment has to stay after this block.
                        val oldValue = textState.value.text
                        val newValue = newText.text
                        // Only lengths and the final character are compared. "ab" to "abc" sends
                        // "Lit_c"; "abc" to "ab" sends "Backspace". Pasting "xyz" after "ab" sends
                        // only "Lit_z", typing "b" into "ac" to give "abc" sends "Lit_c", and
                        // replacing a selection with text of the same length sends nothing.
                        if (newValue.length > oldValue.length) {
                            val last = newValue.last()
                            // A null service drops the key, but the field's text is still updated
                            // below.
                            getSelectedService()?.sendKeyboardText(if (last == ' ') "lit_%20" else "Lit_$last")
                        } else if (newValue.length < oldValue.length || newValue.isEmpty()) {
                            getSelectedService()?.sendKeyboardText("Backspace")
                        }
                    }
                    textState.value = newText
                },
                placeholder = { Text(stringResource(StringResources.feature_remote_keyboard_placeholder), color = Color(0xFF9EA2A6)) },
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(focusRequester)
                    .onKeyEvent(keyEventHandler(getSelectedDevice, getSelectedService)),
            )
            // When getSelectedDevice() returns null, the whole text is sent, as for a device that
            // is not a Roku, even when that text is empty. The field is not cleared after sending.
            Button(
                onClick = {
                    val text = if (getSelectedDevice()?.deviceType == DeviceType.Roku) "Search" else textState.value.text
                    getSelectedService()?.sendKeyboardText(text)
                    if (getIsHapticsEnabled()) hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                },
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF8A35B5)),
            ) {
                SendButtonContent()
            }
        }
    }
}
