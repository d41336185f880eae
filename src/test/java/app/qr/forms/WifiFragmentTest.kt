/*
 * Checks the Wi-Fi code WifiFragment builds from its two inputs.
 */
package app.qr.forms

import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WifiFragmentTest {

    @Test
    fun networkAndPassphraseMakeAWifiCode() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = WifiFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // secondInput supplies the S field and firstInput the P field; the test sets no T, so that
        // value comes from the fragment. The code ends with a double semicolon.
        fragment.binding.secondInput.text = "HomeNet"
        fragment.binding.firstInput.text = "s3cret"

        assertEquals("WIFI:S:HomeNet;T:2;P:s3cret;;", fragment.buildContent())
    }
}
