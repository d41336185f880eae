/*
 * Works either as a bottom-navigation handler or as a keyboard-settings click handler, depending
 * on which public constructor built it; both constructors store their argument in the same untyped
 * target. In the navigation role it forwards the item to NavigationUI with useNav. In the
 * preference role useNav instead chooses between opening the input method settings and showing the
 * picker.
 */
package easy.launcher.settings

import android.content.Intent
import android.provider.Settings
import android.view.MenuItem
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import androidx.preference.Preference
import com.google.android.material.navigation.NavigationBarView
import easy.launcher.settings.SettingsActivity.LauncherSettingsFragment
import app.util3.ToastUtils

class NavigationOrInputMethodListener private constructor(
    private val target: Any,
    private val useNav: Boolean
) : Preference.OnPreferenceClickListener, NavigationBarView.OnItemSelectedListener {

    constructor(navController: NavController, useNav: Boolean) : this(navController as Any, useNav)

    constructor(useNav: Boolean, fragment: LauncherSettingsFragment) : this(fragment, useNav)

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // This cast holds only for an instance built by the NavController constructor; one built
        // from a fragment throws ClassCastException here, and the reverse applies at the fragment
        // cast below.
        val navController = target as NavController
        return NavigationUI.onNavDestinationSelected(item, navController, useNav)
    }

    override fun onPreferenceClick(preference: Preference): Boolean {
        val fragment = target as LauncherSettingsFragment
        if (!useNav) {
            // Open the input method settings
            val activity = fragment.settingsActivity()
            activity.startActivity(
                Intent(Settings.ACTION_INPUT_METHOD_SETTINGS).addCategory(Intent.CATEGORY_DEFAULT)
            )
            activity.secondaryLazy.value.also {
                // A what-0 message reaches the activity's secondaryLazy handler 200 ms after the
                // settings open. Both branches set pendingResume.
                it.sendMessageDelayed(it.obtainMessage(0), 200)
            }
            activity.pendingResume = true
        } else {
            // Show the input method picker
            val activity = fragment.settingsActivity()
            ToastUtils.getInputMethodManager(activity).showInputMethodPicker()
            activity.pendingResume = true
        }

        return true
    }
}
