/*
 * Checks NetworkUtils column lookups on an empty MatrixCursor with three columns, one of them
 * named with backticks.
 */
package com.ralvolia.core.ui.recyclerview.loop.layout

import android.database.MatrixCursor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NetworkUtilsTest {

    private val cursor = MatrixCursor(arrayOf("locationId", "`pos`", "dt"))

    @Test
    fun columnIsFoundByNameAlsoWhenQuotedAndMissingGivesMinusOne() {
        assertEquals(2, NetworkUtils.getColumnIndex("dt", cursor))
        // The name "pos" matches the column "`pos`", at index 1.
        assertEquals(1, NetworkUtils.getColumnIndex("pos", cursor))
        assertEquals(-1, NetworkUtils.getColumnIndex("aqi", cursor))
    }

    @Test(expected = IllegalArgumentException::class)
    fun missingColumnThrowsWhenRequired() {
        // Where getColumnIndex gives −1, this throws IllegalArgumentException instead.
        NetworkUtils.getColumnIndexOrThrow("aqi", cursor)
    }
}
