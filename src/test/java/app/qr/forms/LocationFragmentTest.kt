/*
 * Checks that LocationFragment builds a geo URI from its latitude and longitude inputs, rejects a
 * missing longitude, and fills both inputs from the map picker's result. Each test shows the
 * fragment in a fresh activity through show.
 */
package app.qr.forms

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.resources14.ViewIds
import easy.launcher.qrscanner.util.ChooseOnMapActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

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

        // Latitude comes first, then longitude, joined by a comma after the geo: scheme.
        assertEquals("geo:48.85,2.35", fragment.buildContent())
    }

    @Test
    fun aMissingLongitudeGivesNoContent() {
        val fragment = show()
        fragment.binding.latInput.text = "48.85"

        assertNull(fragment.buildContent())
        // buildContent returns null and leaves its message on lonInput's error.
        assertEquals("Longitude is required", fragment.binding.lonInput.error)
    }

    @Test
    fun theMapButtonOpensTheMapAndItsPointFillsTheInputs() {
        val fragment = show()
        // chooseOnMap holds the button as a child, so the click goes to the view found by
        // ViewIds.button.
        fragment.binding.chooseOnMap.findViewById<View>(ViewIds.button)!!.performClick()

        val activity = fragment.requireActivity()
        // Robolectric's shadow records the intent instead of starting the activity; the test
        // checks its target and then feeds back a result.
        val map = shadowOf(activity).nextStartedActivity
        assertEquals(ChooseOnMapActivity::class.java.name, map.component!!.className)
        // The result carries latitude and longitude as double extras; once delivered, buildContent
        // gives the same URI as typed input does.
        shadowOf(activity).receiveResult(map, Activity.RESULT_OK, Intent().putExtra("latitude", 48.85).putExtra("longitude", 2.35))
        assertEquals("geo:48.85,2.35", fragment.buildContent())
    }
}
