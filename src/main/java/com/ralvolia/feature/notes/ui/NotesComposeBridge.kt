@file:JvmName("NotesComposeBridge")

package com.ralvolia.feature.notes.ui

// This file exists because Java can't name the mangled JVM functions of the Material 3 composables
// that the notes screens' Java lambdas call (Scaffold-TvnljyQ, TopAppBar-GHTll3U,
// topAppBarColors-zjMxDiM): each function here calls one of them the plain way, with the same
// parameters in the same order, and Java calls it with its composer and $changed/$default ints.
// Colour parameters are taken as the Color's packed value (a Long) and wrapped; value classes
// that have no public constructor (FabPosition, Dp) are taken as their Int or Float.

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

private fun color(packed: Long) = Color(packed.toULong())

private fun packed(color: Color) = color.value.toLong()

private val UNSPECIFIED = packed(Color.Unspecified)

/** FabPosition's values in the order of its companion: Start, Center, End, EndOverlay. */
private fun fabPosition(value: Int) = when (value) {
    0 -> FabPosition.Start
    1 -> FabPosition.Center
    3 -> FabPosition.EndOverlay
    else -> FabPosition.End
}

/** Material 3's Scaffold. */
@Composable
fun scaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    snackbarHost: @Composable () -> Unit = {},
    floatingActionButton: @Composable () -> Unit = {},
    floatingActionButtonPosition: Int = 2,
    containerColor: Long = packed(MaterialTheme.colorScheme.background),
    contentColor: Long = packed(contentColorFor(color(containerColor))),
    contentWindowInsets: WindowInsets = ScaffoldDefaults.contentWindowInsets,
    content: @Composable (PaddingValues) -> Unit,
) {
    Scaffold(
        modifier,
        topBar,
        bottomBar,
        snackbarHost,
        floatingActionButton,
        fabPosition(floatingActionButtonPosition),
        color(containerColor),
        color(contentColor),
        contentWindowInsets,
        content,
    )
}

/** Material 3's TopAppBar; [expandedHeight] in dp. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun topAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    expandedHeight: Float = TopAppBarDefaults.TopAppBarExpandedHeight.value,
    windowInsets: WindowInsets = TopAppBarDefaults.windowInsets,
    colors: TopAppBarColors = TopAppBarDefaults.topAppBarColors(),
    scrollBehavior: TopAppBarScrollBehavior? = null,
) {
    TopAppBar(title, modifier, navigationIcon, actions, expandedHeight.dp, windowInsets, colors, scrollBehavior)
}

/** TopAppBarDefaults.topAppBarColors. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun topAppBarColors(
    containerColor: Long = UNSPECIFIED,
    scrolledContainerColor: Long = UNSPECIFIED,
    navigationIconContentColor: Long = UNSPECIFIED,
    titleContentColor: Long = UNSPECIFIED,
    actionIconContentColor: Long = UNSPECIFIED,
): TopAppBarColors = TopAppBarDefaults.topAppBarColors(
    color(containerColor),
    color(scrolledContainerColor),
    color(navigationIconContentColor),
    color(titleContentColor),
    color(actionIconContentColor),
)

/** Material 3's ExtendedFloatingActionButton with a text and an icon, expanded (ExtendedFloatingActionButton-ElI5-7k). */
@Composable
fun extendedFloatingActionButton(
    text: @Composable () -> Unit,
    icon: @Composable () -> Unit,
    onClick: () -> Unit,
    containerColor: Long,
    contentColor: Long,
) {
    ExtendedFloatingActionButton(text, icon, onClick, containerColor = color(containerColor), contentColor = color(contentColor))
}

/** The colour scheme's primary and onPrimary as packed values, which Java can't read from Color. */
@Composable
fun primaryColor(): Long = packed(MaterialTheme.colorScheme.primary)

@Composable
fun onPrimaryColor(): Long = packed(MaterialTheme.colorScheme.onPrimary)

/** Material 3's Text with all its defaults. */
@Composable
fun text(text: String) {
    Text(text)
}
