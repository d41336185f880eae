package com.ralvolia.core.analytics.service.rudderstack

import org.junit.Assert.assertEquals
import org.junit.Test

/** The first-open event carries its time and how setting the anonymous id ended. */
class RudderstackEventMapperTest {

    @Test
    fun theFirstOpenParametersHoldTheTimeAndTheErrorMessage() {
        val params = LinkedHashMap<String, Any?>()
        RudderstackEventMapper(1_700_000_000_000L, "No error").invoke(params)
        assertEquals(mapOf("timestamp" to 1_700_000_000_000L, "error_message" to "No error"), params)
    }
}
