/*
 * Shows BarcodeFragment in a real activity and checks that the type passed in its arguments
 * decides which inputs it adds and how buildContent turns them into content.
 */
package app.qr.forms

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.ralvolia.core.barcode.data.BarcodeType
import com.rudderstack.android.sdk.core.H_2
import easy.launcher.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BarcodeFragmentTest {

    @Test
    fun theTypesInputsAreShownAndReadBack() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            .apply { setTheme(R.style.Theme_EasyLauncher) }
        val fragment = BarcodeFragment().apply {
            arguments = bundleOf("type" to BarcodeType.SOCIAL_TELEGRAM)
            contentHelper = H_2(6)
        }
        // commitNow runs the fragment's view creation at once, so binding and scannedLayouts are
        // ready on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        assertEquals(1, fragment.binding.container.childCount)
        fragment.scannedLayouts[0].text = "someone"
        // The typed user name is appended to the profile address of the social type given in the
        // arguments.
        assertEquals("https://t.me/someone", fragment.buildContent())
    }
}
