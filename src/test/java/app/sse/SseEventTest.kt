package app.sse

import org.junit.Assert.assertEquals
import org.junit.Test

class SseEventTest {

    @Test
    fun eachLineOfAFieldBecomesItsOwnEntryAndNullFieldsAreLeftOut() {
        val event = SseEvent(data = "a\nb", event = null, id = "7", comment = "hi", retry = 3000L)
        assertEquals("data: a\r\ndata: b\r\nid: 7\r\nretry: 3000\r\n: hi\r\n", event.toString())
    }
}
