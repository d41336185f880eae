package com.ralvolia.kmp.games.foundation.ui.components

import android.os.Looper
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.ralvolia.kmp.games.foundation.domain.models.ThemeLabel
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.find
import testsupport.freshUiDispatcher
import testsupport.showCompose

@RunWith(RobolectricTestRunner::class)
class ThemeSelectorInvokerTest {

    @OptIn(InternalResourceApi::class)
    private val image = DrawableResource(
        "drawable:theme", setOf(ResourceItem(emptySet(), "composeResources/gamesfoundation/theme.png", -1, -1)),
    )

    @Before
    fun setUp() = freshUiDispatcher()

    @Test
    fun pickingDarkStoresItBeforeTheCallerHearsOfIt() {
        val state = mutableStateOf(ThemeLabel.Light)
        val heard = mutableListOf<Pair<ThemeLabel, ThemeLabel>>()
        val onSelect = ThemeLabelSelectionHandler({ heard += it to state.value }, state, 0)
        val restart = ThemeSelectorInvoker(Color.Black.value.toLong(), Color.White.value.toLong(), image, image, ThemeLabel.Light, false, onSelect, 0)
        val root = showCompose { restart.invoke(currentComposer, 0) }

        val dark = find(root) { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                find(node) { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Dark") } != null
        }!!
        dark.config[SemanticsActions.OnClick].action!!.invoke()

        assertEquals(listOf(ThemeLabel.Dark to ThemeLabel.Dark), heard)
    }

    @Test
    fun theSystemSwitchTurnedOffFallsBackToLight() {
        val state = mutableStateOf(ThemeLabel.System)
        val heard = mutableListOf<ThemeLabel>()
        val onToggle = ThemeLabelSelectionHandler({ heard += it }, state, 1)
        val restart = ColorToggleInvoker(true, Color.Green.value.toLong(), Color.Blue.value.toLong(), onToggle, 0)
        val root = showCompose { restart.invoke(currentComposer, 0) }

        val switch = find(root) { it.config.getOrNull(SemanticsActions.OnClick) != null }!!
        switch.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(ThemeLabel.Light), heard)
        assertEquals(ThemeLabel.Light, state.value)
    }
}
