/*
 * Shows the body of the authentication dialog in one of two layouts, picked on each recomposition
 * from the selected device's isEnterPin flag. In the PIN layout the typed digits live in
 * remembered local state. Confirm hands that text to AuthRegistry.callbackHandler, then clears
 * AuthRegistry and resets RemoteRegistry's selected service, in that order. Both layouts have a
 * Cancel button that runs observeHaptics, calls onCancel and then does the same clearing. The
 * device and service are read through lambdas, so each read gets the current value, not one
 * captured when the dialog opened.
 */
package com.ralvolia.feature.remote.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.ralvolia.feature.remote.domain.models.Device
import com.ralvolia.feature.remote.generated.resources.Res
import com.ralvolia.feature.remote.generated.resources.feature_remote_cancel
import com.ralvolia.feature.remote.generated.resources.feature_remote_click_allow
import com.ralvolia.feature.remote.generated.resources.feature_remote_confirm
import com.ralvolia.feature.remote.generated.resources.feature_remote_enter_pin_on_tv

import kotlin.reflect.KClass

import org.jetbrains.compose.resources.stringResource

/**
 * Receives the keyboard controller and haptic feedback from AuthDialog rather than reading the
 * composition locals itself; a null keyboardController just means the Done action skips hiding.
 */
@Composable
internal fun AuthDialogContent(
    getSelectedDevice: () -> Device?,
    keyboardController: SoftwareKeyboardController?,
    getSelectedService: () -> KClass<*>?,
    getIsHapticsEnabled: () -> Boolean,
    hapticFeedback: HapticFeedback,
    onCancel: () -> Unit,
) {
    // Height follows the layout: for example, a device with isEnterPin true gets 260 dp for the
    // prompt, field and two buttons, while false or a null device gets 140 dp for the prompt and
    // one button.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(24))
            .fillMaxWidth()
            .height((if (getSelectedDevice()?.isEnterPin == true) 260 else 140).dp)
            .background(Color(0xFF1A1A1A))
            .padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The device shows a PIN on the TV that has to be typed in here
        if (getSelectedDevice()?.isEnterPin == true) {
            // The state is remembered only inside this branch, so it starts as an empty
            // TextFieldValue each time the PIN layout enters composition. It holds selection as
            // well as text, and none of it survives leaving the branch.
            val PIN = remember {
                mutableStateOf(TextFieldValue())
            }
            // The requester must be attached to the TextField through its modifier before
            // requestFocus runs.
            val pinFocusRequester = remember { FocusRequester() }
            val focusManager = LocalFocusManager.current

            // Keyed on Unit, so it runs once per entry into the PIN layout, after composition has
            // attached the requester, and focuses the field without a tap.
            LaunchedEffect(Unit) {
                pinFocusRequester.requestFocus()
            }

            Text(
                text = stringResource(Res.string.feature_remote_enter_pin_on_tv),
                style = MaterialTheme.typography.bodyLarge.copy(
                    color = Color.White,
                    textAlign = TextAlign.Center
                )
            )

            Spacer(modifier = Modifier.height(12.dp))

            // onValueChange stores every edit as it comes, with no length or digit check. The
            // NumberPassword keyboard only shapes input and masks it, and the Done action hides
            // the keyboard and clears focus without submitting.
            TextField(
                value = PIN.value,
                onValueChange = { value ->
                    PIN.value = value
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color(0xFF1A1A1A))
                    .focusRequester(pinFocusRequester),
                placeholder = {
                    Text("PIN")
                },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.NumberPassword,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        keyboardController?.hide()
                        focusManager.clearFocus()
                    }
                ),
                singleLine = true,
                colors = TextFieldDefaults.colors(
                    focusedTextColor = Color(0xFF9EA2A6),
                    unfocusedTextColor = Color(0xFF9EA2A6),
                    focusedContainerColor = Color(0xFF1A1A1A),
                    unfocusedContainerColor = Color(0xFF1A1A1A),
                    disabledContainerColor = Color(0xFF1A1A1A),
                    cursorColor = Color(0xFF0178FA),
                    focusedIndicatorColor = Color(0xFF4B4B4B),
                    unfocusedIndicatorColor = Color(0xFF4B4B4B),
                )
            )

            Spacer(modifier = Modifier.height(12.dp))

            // Confirm button
            Button(
                onClick = {
                    if (getSelectedService() != null) {
                        // Runs only when a service is selected; with none, the click does nothing
                        // and the dialog stays open. The handler gets the raw text, which may be
                        // empty, before the registry is cleared.
                        AuthRegistry.callbackHandler.invoke(PIN.value.text)

                        // The confirm path does not call onCancel; it resets the registries
                        // directly after the callback.
                        AuthRegistry.clear()

                        RemoteRegistry.setSelectedService(null)
                    }
                },
                modifier = Modifier
                    .fillMaxWidth(),
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors().copy(
                    containerColor = Color(0xFF8A35B5),
                )
            ) {
                // The confirm button gives no haptic feedback, unlike the cancel button below.
                Text(
                    text = stringResource(Res.string.feature_remote_confirm),
                    color = Color.Black
                )
            }

            // Cancel button
            Button(
                onClick = {
                    observeHaptics(getIsHapticsEnabled, hapticFeedback)

                    onCancel()

                    // Clear auth registry when cancelled
                    AuthRegistry.clear()
                    RemoteRegistry.setSelectedService(null)
                },
                modifier = Modifier
                    .fillMaxWidth(),
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors().copy(
                    containerColor = Color(0xFF8A35B5),
                )
            ) {
                // The cancel handler above calls onCancel before clearing AuthRegistry and the
                // selected service, so onCancel runs while the selection is still set.
                Text(
                    text = stringResource(Res.string.feature_remote_cancel),
                    color = Color.Black
                )
            }
        }
        else {
            // This branch covers both isEnterPin false and a null device, where acceptance happens
            // on the TV and the dialog offers only a way to cancel.
            Text(
                text = stringResource(Res.string.feature_remote_click_allow),
                style = MaterialTheme.typography.bodyLarge.copy(
                    color = Color.White,
                    textAlign = TextAlign.Center
                )
            )

            Spacer(modifier = Modifier.height(12.dp))

            // Cancel button
            Button(
                onClick = {
                    observeHaptics(getIsHapticsEnabled, hapticFeedback)

                    onCancel()

                    // Clear auth registry when cancelled
                    AuthRegistry.clear()
                    RemoteRegistry.setSelectedService(null)
                },
                modifier = Modifier
                    .fillMaxWidth(),
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors().copy(
                    containerColor = Color(0xFF8A35B5),
                )
            ) {
                // Same cancel sequence as the PIN layout: haptics, onCancel, then clearing both
                // registries.
                Text(
                    text = stringResource(Res.string.feature_remote_cancel),
                    color = Color.Black
                )
            }
        }
    }
}
