package net.jalvovia

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import timber.log.Timber

/** The remote's plain HTTP calls, with the log tree a debuggable build plants. */
@RunWith(RobolectricTestRunner::class)
class HttpHelperTest {
    private val tree = Timber.DebugTree()

    @After
    fun uproot() = Timber.uproot(tree)

    @Test
    fun aFailedSpaceKeyPressReturnsMinusOne() {
        Timber.plant(tree)
        // The remote keyboard sends a space as "lit_%20"; nothing listens on port 1.
        assertEquals(-1, HttpHelper.httpPost("http://127.0.0.1:1/keypress/lit_%20"))
    }
}
