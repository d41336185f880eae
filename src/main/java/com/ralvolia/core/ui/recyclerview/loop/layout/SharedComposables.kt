package com.ralvolia.core.ui.recyclerview.loop.layout

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import com.ralvolia.feature.mru.appwidget.ScreenLambda

/** Composables that several screens share. */
object SharedComposables {

    /**
     * A button with [icon] (described by [label]) that opens a menu of [options], each named by the
     * string resource that [labelProvider] gives and marked by a radio icon (ScreenLambda kind 9)
     * when it is [selected]; choosing one closes the menu and hands the option to [onSelect].
     */
    @Composable
    fun <T> sortOptionMenu(
        label: String,
        icon: ImageVector,
        options: List<T>,
        selected: T,
        labelProvider: (T) -> Int,
        onSelect: (T) -> Unit,
        containerColor: Color,
    ) {
        var expanded by remember { mutableStateOf(false) }
        Box {
            IconButton(onClick = { expanded = true }) {
                Icon(icon, label)
            }
            DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }, containerColor = containerColor) {
                for (option in options) {
                    DropdownMenuItem(
                        text = { Text(stringResource(labelProvider(option))) },
                        onClick = {
                            expanded = false
                            onSelect(option)
                        },
                        leadingIcon = { ScreenLambda(9, option, selected).invoke(currentComposer, 0) },
                    )
                }
            }
        }
    }
}
