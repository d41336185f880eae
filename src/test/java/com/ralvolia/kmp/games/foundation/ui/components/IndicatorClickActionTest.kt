package com.ralvolia.kmp.games.foundation.ui.components

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.text.TextStyle
import com.ralvolia.kmp.games.foundation.data.models.IndicatorButton
import org.junit.Assert.assertEquals
import org.junit.Test

class IndicatorClickActionTest {

    @Test
    fun aTapOnAnIndicatorButtonBuzzesFirstWhenAskedAndThenRunsTheButton() {
        val events = mutableListOf<String>()
        val haptics = object : HapticFeedback {
            override fun performHapticFeedback(hapticFeedbackType: HapticFeedbackType) {
                events += "haptic $hapticFeedbackType"
            }
        }
        val button = IndicatorButton(text = "Hint", textStyle = TextStyle(), color = Color.Black, onClick = { events += "click" })

        IndicatorClickAction(true, haptics, button, 0).invoke()
        IndicatorClickAction(false, haptics, button, 1).invoke()

        assertEquals(listOf("haptic ${HapticFeedbackType.LongPress}", "click", "click"), events)
    }

    @Test
    fun theTimerKindReportsTheElapsedSecondsAndTheNegatedFlag() {
        val reported = mutableListOf<Pair<Any?, Any?>>()
        val report: (Any?, Any?) -> Unit = { seconds, flag -> reported += seconds to flag }

        IndicatorClickAction(report, false, mutableStateOf(42)).invoke()

        assertEquals(listOf<Pair<Any?, Any?>>(42 to true), reported)
    }
}
