/*
 * Lets the user pick one spot by tapping a Google map and returns its coordinates to the activity
 * that launched this one. onCreate inflates the layout, sets up the toolbar with an up arrow and
 * asks the map fragment for its map asynchronously. onMapReady then installs a tap listener that
 * keeps at most one marker and calls invalidateOptionsMenu. That call makes onPrepareOptionsMenu
 * enable the done item only while a marker exists. Choosing done writes the marker's latitude and
 * longitude into the launching intent, sets it as an OK result and finishes.
 */
package easy.launcher.qrscanner.util

import app.resources14.LayoutIds
import app.resources14.MenuIds
import app.resources14.ViewIds
import android.app.Activity
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

class ChooseOnMapActivity : AppCompatActivity(), OnMapReadyCallback {
    var selectedMarker: Marker? = null
    companion object {
        const val noMarkerValue = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.qr_activity_choose_on_map)
        setSupportActionBar(findViewById(ViewIds.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // If the fragment is missing or is not a SupportMapFragment, onMapReady is never called,
        // so no marker can be placed and done stays disabled.
        supportFragmentManager.findFragmentById(ViewIds.map_container)?.let { fragment ->
            (fragment as? SupportMapFragment)?.getMapAsync(this)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(MenuIds.qr_activity_choose_on_map, menu)
        return true
    }

    override fun onMapReady(map: GoogleMap) {
        // Each tap removes the previous marker before adding the new one, so selectedMarker always
        // refers to the single marker on the map.
        map.setOnMapClickListener { latLng ->
            selectedMarker?.let { oldMarker ->
                oldMarker.remove()
            }
            selectedMarker = map.addMarker(MarkerOptions().position(latLng))
            // Forces the menu to be prepared again, so the done item becomes enabled after the
            // first tap.
            invalidateOptionsMenu()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            ViewIds.item_done -> {
                selectedMarker?.let { marker ->
                    intent.apply {
                        putExtra("latitude", marker.position.latitude)
                        putExtra("longitude", marker.position.longitude)
                        // The result reuses the intent that started this activity, so any extras
                        // it already carried are returned alongside the two coordinates.
                        setResult(Activity.RESULT_OK, this)
                    }
                }
                // If no marker exists, no result is set and the activity finishes with the default
                // cancelled result.
                finish()
            }
            android.R.id.home ->
                finish()
            else ->
                return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // Runs on every menu preparation; before any tap selectedMarker is null and done is
        // disabled.
        menu?.findItem(ViewIds.item_done)?.isEnabled = selectedMarker != null
        return true
    }
}
