package com.ralvolia.inputmethod.settings

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.y_2
import app.settings.BackStackTitleListener
import com.android.inputmethod.latin.R
import com.google.android.material.appbar.CollapsingToolbarLayout

class KeyboardSettingsActivity : AppCompatActivity(), y_2 {

    companion object {
        const val DEFAULT_MODE = 0
    }

    val preferences = ArrayList<Preference?>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_keyboard_settings)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        // callingActivity is non-null only when this activity was started for a result.
        if (callingActivity != null) {
            supportActionBar?.n(true)
        }

        val collapsingToolbar = findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar)
        supportFragmentManager.o.add(BackStackTitleListener(this, collapsingToolbar))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning true here stops the toolbar's home item from also getting default handling.
        return if (item.itemId == android.R.id.home){
            onBackPressedDispatcher.d()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun r(caller: PreferenceFragmentCompat, pref: Preference) {
        val index = supportFragmentManager.J()
        // add(index, ...) throws IndexOutOfBoundsException when index is greater than the current
        // list size.
        preferences.add(index, pref)
    }

    class SettingsFragment : PreferenceFragmentCompat() {
        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            addPreferencesFromResource(R.xml.prefs)
        }
    }

}
