/*
 * Round-trips DashboardScreenState through kotlinx JSON. An empty object must decode to the
 * default state, and a state with every field moved away from its default must read back field by
 * field. The streak is compared only by its start date, which is created from one fixed day.
 */
package com.ralvolia.kmp.minigames.core.ui.screens.dashboard

import com.ralvolia.kmp.minigames.core.data.model.DashboardStreak
import kotlinx.datetime.LocalDate
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class DashboardScreenStateSerializerTest {

    @Test
    fun missingFieldsKeepTheirDefaultsAndWrittenFieldsReadBack() {
        // A state saved before any field was set reads back as the defaults (games count as picked).
        assertEquals(DashboardScreenState(), Json.decodeFromString(DashboardScreenState.serializer(), "{}"))

        val day = LocalDate(2026, 12, 16)
        // Each value differs from its default: games not picked, a new streak from day, the
        // completion dialog flag set, and a game order mapping sudoku to 1.
        val state = DashboardScreenState(false, DashboardStreak.createNewStreak(day), true, mapOf("sudoku" to 1))
        val back = Json.decodeFromString(DashboardScreenState.serializer(), Json.encodeToString(DashboardScreenState.serializer(), state))

        assertEquals(false, back.hasPickedGames)
        assertEquals(day, back.dashboardStreak!!.streak.startDate)
        assertEquals(true, back.showDailyChallengeCompleteDialog)
        assertEquals(mapOf("sudoku" to 1), back.gameListOrder)
    }
}
