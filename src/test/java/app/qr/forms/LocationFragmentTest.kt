package app.qr.forms

import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LocationFragmentTest {

    private fun show(): LocationFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = LocationFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    @Test
    fun latitudeAndLongitudeMakeAGeoUri() {
        val fragment = show()
        fragment.binding.latInput.text = "48.85"
        fragment.binding.lonInput.text = "2.35"

        assertEquals("geo:48.85,2.35", fragment.buildContent())
    }

    @Test
    fun aMissingLongitudeGivesNoContent() {
        val fragment = show()
        fragment.binding.latInput.text = "48.85"

        assertNull(fragment.buildContent())
        assertEquals("Longitude is required", fragment.binding.lonInput.error)
    }
}
