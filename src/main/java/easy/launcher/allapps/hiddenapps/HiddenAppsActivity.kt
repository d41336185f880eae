/*
 * Lists the apps the user has hidden and lets them add more through a picker activity whose result
 * returns to HiddenAppsResultCallback. Hidden apps flow from the repository through the view model
 * and a mapping step into an observer that updates this screen. When a 4-character custom password
 * is enabled, onStart hides the content and onResume shows a password dialog. onPause dismisses
 * that dialog, so each return to the screen asks again. While the window is unfocused it is marked
 * secure.
 */
package easy.launcher.allapps.hiddenapps

import app.adapter.alt.LoopingPagerAdapter
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.res2.BaseLocaleActivity
import app.binding.HiddenAppsBinding
import com.ralvolia.core.theme.ThemeAttrs
import com.ralvolia.feature.search2_alt.ui.main.DispatchLambda
import androidx.core.content.ContextCompat
import easy.launcher.DrawableIds
import easy.launcher.IdRes
import easy.launcher.LayoutRes
import easy.launcher.LayoutRes2
import app.util3.performHapticTick
import navigation.ActivityLauncher
import org.koin.androidx.viewmodel.ext.android.viewModel
import prefs.getLauncherSettings

class HiddenAppsActivity : BaseLocaleActivity(), HiddenAppsViewMarker {

    /**
     * Obtained through Koin and scoped to this activity.
     */
    val viewModel: HiddenAppsViewModel by viewModel()

    /**
     * Set only by onResume and cleared in onPause, so no dialog survives a pause.
     */
    private var passwordDialog: HiddenAppsPasswordDialogFragment? = null

    val adapter = LoopingPagerAdapter(this, 8)

    /**
     * Null until the end of onCreate; onStart reads it with safe calls.
     */
    var binding: HiddenAppsBinding? = null

    /**
     * The picker's result is delivered to HiddenAppsResultCallback.
     */
    private val selectLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), HiddenAppsResultCallback(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding =
            DataBindingUtil.setContentView<HiddenAppsBinding>(this, LayoutRes.activity_hidden_apps)
        binding.setLifecycleOwner(this)
        binding.setActivity(this)
        binding.setAdapter(adapter)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.run {
            val drawable = ContextCompat.getDrawable(
                this@HiddenAppsActivity,
                DrawableIds.ic_baseline_close_24
            )
            drawable?.setTint(ThemeAttrs.getColorOnSurfaceVariant(this@HiddenAppsActivity))
            setHomeAsUpIndicator(drawable)
        }
        // The FAB starts at scale 0 and INVISIBLE: it keeps its layout space but is neither drawn
        // nor clickable.
        binding.fab.apply {
            scaleX = 0F
            scaleY = 0F
            visibility = View.INVISIBLE
        }
        this.binding = binding
        // switchMap swaps in a new view-model source on each repository emission and drops the
        // previous one; map then reshapes each list before the lifecycle-bound observer sees it.
        val apps = viewModel.repository.observeHiddenApps()
            .switchMap { HiddenAppsCallback(viewModel, 0)(it) as LiveData<List<HiddenAppUiModel>> }
            .map { DispatchLambda(20)(it) }
        apps.observe(this, Observer { HiddenAppsCallback(this, 1)(it) })
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(LayoutRes2.activity_hidden_apps, menu)
        return true
    }

    fun onHideAppsClicked(v: View?) {
        // The haptic tick is skipped when no view is passed.
        v?.performHapticTick()
        selectLauncher.launch(Intent(this, HiddenAppsSelectActivity::class.java))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }

            IdRes.item_settings -> {
                // Opens the hidden-apps settings screen.
                ActivityLauncher.launch(HiddenAppsSettingsActivity::class, this)
                true
            }

            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    // Keeps the hidden apps out of screenshots and the recents preview while unfocused.
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Gaining focus lifts the secure flag; losing it sets the flag again.
        if (hasFocus) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        } else {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // Dismissed on pause so a fresh dialog is built on the next resume.
        passwordDialog?.dismiss()
        passwordDialog = null
    }

    override fun onResume() {
        super.onResume()
        val useCustomPassword =
            getLauncherSettings().get("pref_hidden_apps_use_password", false)
        if (useCustomPassword) {
            val pass = getLauncherSettings().get("pref_hidden_apps_password", "")
            // A missing password, or one whose length is not exactly 4, leaves the screen ungated
            // even when the setting is on.
            if (pass == null || pass.length != 4) return
            // Any earlier dialog is removed first, so only one dialog is shown at a time.
            passwordDialog?.dismiss()
            passwordDialog = null
            passwordDialog =
                HiddenAppsPasswordDialogFragment()
                    .apply {
                        arguments = bundleOf(Pair("mode", 1))
                        submitCallback = PasswordDialogCallback(this@HiddenAppsActivity, 0)
                        cancelCallback = HiddenAppsActionFunction(this@HiddenAppsActivity, 0)
                        // Shown with a fixed tag in this activity's fragment manager.
                        show(supportFragmentManager, "HiddenAppsPasswordDialog")
                    }
        }
    }

    override fun onStart() {
        super.onStart()
        val useCustomPassword =
            getLauncherSettings().get("pref_hidden_apps_use_password", false)
        if (useCustomPassword) {
            val pass = getLauncherSettings().get("pref_hidden_apps_password", "")
            if (pass == null || pass.length != 4) return
            // onStart runs before onResume, so the list is hidden before the password dialog
            // appears; the check matches onResume's.
            binding?.root?.visibility = View.GONE
        }
    }
}
