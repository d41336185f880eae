/*
 * Sets a theme label from user input and reports it. Kind 0 takes the chosen ThemeLabel directly,
 * and any other kind maps a Boolean to a label. Both update labelState before calling
 * onLabelSelected.
 */
package com.ralvolia.kmp.games.foundation.ui.components

import androidx.compose.runtime.MutableState
import com.ralvolia.kmp.games.foundation.domain.models.ThemeLabel

class ThemeLabelSelectionHandler(
    private val onLabelSelected: (ThemeLabel) -> Unit,
    private val labelState: MutableState<ThemeLabel>,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                labelState.value = p1 as ThemeLabel
                onLabelSelected(p1)
            }
            else -> {
                // true gives System and false gives Light. An argument that is not a Boolean fails
                // the cast.
                val newLabel = if (p1 as Boolean) ThemeLabel.System else ThemeLabel.Light
                labelState.value = newLabel
                onLabelSelected(newLabel)
            }
        }
    }
}
