/*
 * Shows the localized send label in white; the text style comes from a_2.v, given the theme
 * typography and the current composer, and copy replaces only its colour.
 */
package com.ralvolia.feature.remote.presentation.screens.keyboard

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.ralvolia.feature.remote.R
import org.bouncycastle.i18n.a_2

@Composable
internal fun SendButtonContent() = Text(
    text = stringResource(R.string.feature_remote_send),
    style = a_2.v(MaterialTheme.typography, currentComposer).copy(color = Color.White),
)
