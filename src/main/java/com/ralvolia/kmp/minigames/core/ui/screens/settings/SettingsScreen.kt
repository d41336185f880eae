/*
 * Shows a debug settings screen with a back button, two cheat switches and a randomly picked image
 * along the bottom. The switches read their values from DebugModeStore's debug mode state. When a
 * switch is flipped, the screen launches a coroutine that runs the matching toggle action to save
 * the new value in the debug repository. The screen keeps no copy of its own, so what it shows
 * depends only on that store state.
 */
package com.ralvolia.kmp.minigames.core.ui.screens.settings

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.navigator.LocalNavigator
import com.ralvolia.kmp.core.ui.components.BaseKmpScreen
import debugmode.DebugModeStore
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable
import org.jetbrains.compose.resources.painterResource
import resources.QA_meme_1
import resources.QA_meme_2
import resources.QA_meme_3
import resources.Res
import app.ui.theme2.DimensDefaults

@Serializable(with = SettingsScreenSerializer::class)
class SettingsScreen : BaseKmpScreen() {
    /**
     * Puts the label and the switch in one row. The label takes the leftover width through weight
     * 1, so long labels wrap and the switch stays at the right end. The switch reports changes
     * only through the callback.
     */
    @Composable
    fun CheatSwitch(
        label: String,
        checked: Boolean,
        onCheckedChange: (Boolean) -> Unit
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = DimensDefaults.LocalDimens.current.largerSpacing.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                label,
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight(700))
            )

            Switch(
                checked = checked,
                onCheckedChange = onCheckedChange
            )
        }
    }

    @Composable
    override fun ScreenContent() {
        val list = listOf(
            Res.drawable.QA_meme_1,
            Res.drawable.QA_meme_2,
            Res.drawable.QA_meme_3,
        )
        // remember keeps one pick across recompositions, so toggling a switch does not swap the
        // image. A new pick happens only when this content enters composition again.
        val randomDrawable = remember { list.random() }

        // Because checked comes from this collected state, a flipped switch shows its new position
        // only once the store emits the updated value.
        val debugState = DebugModeStore.debugModeState.collectAsState().value

        // This may be null when no navigator is provided, and then the back button does nothing.
        val rootNavigator = LocalNavigator.current
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                TextButton(onClick = { rootNavigator?.pop() }) {
                    Text("Back")
                }
            },
            bottomBar = {
                Image(painter = painterResource(randomDrawable), contentDescription = null)
            },
            containerColor = MaterialTheme.colorScheme.background
        ) { paddingValues ->
            val coroutineScope = rememberCoroutineScope()
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
            ) {
                // Each change starts its own coroutine in a scope tied to this composition, so
                // leaving the screen cancels any save still running in it.
                CheatSwitch(
                    label = "Infinite Power",
                    checked = debugState.infinitePower,
                ) { isChecked ->
                    coroutineScope.launch { InfinitePowerToggleAction(isChecked).invoke(this) }
                }

                CheatSwitch(
                    label = "Reset All",
                    checked = debugState.resetAll,
                ) { isChecked ->
                    coroutineScope.launch { ResetAllToggleAction(isChecked).invoke(this) }
                }
            }
        }
    }

    override fun getScreenName(): String {
        return NAME
    }



    companion object {
        const val NAME = "minigames_settings"
    }
}
