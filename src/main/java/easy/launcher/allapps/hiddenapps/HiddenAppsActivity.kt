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
import androidx.fragment.app.b0_2
import androidx.lifecycle.c0_2
import app.res2.BaseLocaleActivity
import app.binding.HiddenAppsBinding
import com.ralvolia.core.theme.ThemeAttrs
import com.ralvolia.feature.search2_alt.ui.main.DispatchLambda
import content.ContextCompat
import easy.launcher.DrawableIds
import easy.launcher.IdRes
import easy.launcher.LayoutRes
import easy.launcher.LayoutRes2
import haptics.performHapticTick
import id.ActivityLauncher
import app.ui.binding2.ObserverFunctionWrapper
import producers.ViewModelProducer
import prefs.getLauncherSettings

/**
 * Lists the hidden apps. When a 4-character password is configured, the content stays hidden
 * behind a password dialog.
 */
class HiddenAppsActivity : BaseLocaleActivity(), HiddenAppsViewMarker {

    private val viewModel: HiddenAppsViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelProducer(this, 10)
    )

    private var passwordDialog: HiddenAppsPasswordDialogFragment? = null

    private val listener = LoopingPagerAdapter(this, 8)

    private var binding: HiddenAppsBinding? = null

    /**
     * The picker's result is delivered to SelectedAppsResultCallback.
     */
    private val selectLauncher =
        registerForActivityResult(b0_2(3), SelectedAppsResultCallback(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding =
            DataBindingUtil.setContentView<HiddenAppsBinding>(this, LayoutRes.activity_hidden_apps)
        binding.setLifecycleOwner(this)
        binding.setActivity(this)
        binding.setAdapter(listener)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.n(true)
        supportActionBar?.run {
            val drawable = ContextCompat.getDrawable(
                this@HiddenAppsActivity,
                DrawableIds.ic_baseline_close_24
            )
            drawable?.setTint(ThemeAttrs.getColorOnSurfaceVariant(this@HiddenAppsActivity))
            r(drawable)
        }
        // The FAB starts at zero scale and invisible. Showing it requires resetting both scale and
        // visibility.
        binding.fab.apply {
            scaleX = 0F
            scaleY = 0F
            visibility = View.INVISIBLE
        }
        this.binding = binding
        val apps = c0_2.b(
            c0_2.c(viewModel.repository.observeAll(), HiddenAppsDataFunction(viewModel, 0)),
            DispatchLambda(20)
        )
        apps.observe(this, ObserverFunctionWrapper(HiddenAppsDataFunction(this, 1)))
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(LayoutRes2.activity_hidden_apps, menu)
        return true
    }

    fun onHideAppsClicked(v: View?) {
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
                ActivityLauncher.launchActivity(HiddenAppsSettingsActivity::class, this)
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
        // FLAG_SECURE is set only while unfocused, so screenshots remain possible while the window
        // has focus.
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
        // The dialog is dropped on pause and rebuilt in onResume, so every return to the
        // foreground asks for the password again.
        passwordDialog?.dismiss()
        passwordDialog = null
    }

    override fun onResume() {
        super.onResume()
        val useCustomPassword =
            getLauncherSettings().get("pref_hidden_apps_use_password", false)
        if (useCustomPassword) {
            val pass = getLauncherSettings().get("pref_hidden_apps_password", "")
            // Only a stored password of exactly 4 characters turns the lock on. Null, empty or any
            // other length skips the prompt.
            if (pass == null || pass.length != 4) return
            // Any existing dialog is dismissed first, so two dialogs never stack.
            passwordDialog?.dismiss()
            passwordDialog = null
            passwordDialog =
                HiddenAppsPasswordDialogFragment()
                    .apply {
                        arguments = bundleOf(Pair("mode", 1))
                        submitCallback = PasswordSubmitCallback(this@HiddenAppsActivity, 0)
                        cancelCallback = PasswordCancelCallback(this@HiddenAppsActivity, 0)
                        show(supportFragmentManager, "HiddenAppsPasswordDialog")
                    }
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs before onResume, so the content is gone before the dialog appears.
        val useCustomPassword =
            getLauncherSettings().get("pref_hidden_apps_use_password", false)
        if (useCustomPassword) {
            val pass = getLauncherSettings().get("pref_hidden_apps_password", "")
            // This rule must match the one in onResume. Otherwise the content is hidden with no
            // prompt to reveal it.
            if (pass == null || pass.length != 4) return
            binding?.root?.visibility = View.GONE
        }
    }
}
