/*
 * Hosts the keyboard settings screen under a toolbar that serves as the action bar. The up arrow
 * appears only when another activity started this one for a result, and pressing it goes through
 * the back dispatcher. A back-stack listener receives this activity and the collapsing toolbar.
 * When a preference opens a sub-screen, that preference is recorded in preferences at the current
 * back-stack depth.
 */
package com.ralvolia.inputmethod.settings

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import app.settings.BackStackTitleListener
import easy.launcher.R
import com.google.android.material.appbar.CollapsingToolbarLayout

class KeyboardSettingsActivity : AppCompatActivity(), PreferenceFragmentCompat.OnPreferenceStartFragmentCallback {

    companion object {
        const val DEFAULT_MODE = 0
    }

    @JvmField
    val preferences = ArrayList<Preference?>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_keyboard_settings)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        // callingActivity is non-null only when launched with startActivityForResult.
        if (callingActivity != null) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }

        val collapsingToolbar = findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar)
        supportFragmentManager.addOnBackStackChangedListener(BackStackTitleListener(this, collapsingToolbar))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home){
            onBackPressedDispatcher.onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onPreferenceStartFragment(caller: PreferenceFragmentCompat, pref: Preference): Boolean {
        // The depth is read before the new fragment is pushed. At the root it is 0, so the first
        // opened preference goes to index 0. add inserts rather than replaces, so entries already
        // at that index shift right.
        val index = supportFragmentManager.backStackEntryCount
        preferences.add(index, pref)
        // false: the fragment still opens the preference's screen itself.
        return false
    }

    class SettingsFragment : PreferenceFragmentCompat() {
        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            // The whole hierarchy is loaded and rootKey is not used.
            addPreferencesFromResource(R.xml.prefs)
        }
    }

}
