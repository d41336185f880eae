/*
 * Hosts the main screen: a view pager driven by a bottom navigation bar, with an optional settings
 * page. The include_settings flag is read before the adapter and menu are built, and both use it.
 * Back presses return to the first page before finishing. Premium state is collected while
 * resumed, and the options menu shows the premium entry only when that state is DENIED.
 */
package easy.launcher.qrscanner

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuItem
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.pager2.PageChangeForwarder
import app.resources14.LayoutIds
import app.resources14.MenuIds
import app.resources14.ViewIds
import app.util3.ToastUtils
import com.ralvolia.core.iap.ui.PremiumActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import qrscanner.databinding.MainBinding

class ScannerMainActivity : PremiumActivity() {
    /**
     * Starts as UNAVAILABLE, so the premium menu item stays hidden until the state becomes DENIED.
     */
    var premiumState: PremiumState = PremiumState.UNAVAILABLE
    private var includeSettings: Boolean = false

    lateinit var binding: MainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The callback reads binding only when back is pressed, which happens after onCreate has
        // assigned it. From any page other than the first, a press selects the first navigation
        // item, and a press on the first page finishes.
        onBackPressedDispatcher.addCallback {
            if (binding.viewPager.currentItem != 0) {
                binding.bottomNavigation.selectedItemId = binding.bottomNavigation.menu.getItem(0).itemId
                return@addCallback
            }

            finish()
        }

        // When the intent is present, its extra is used with the current value false as the
        // default, and the saved bundle is read only if there is no intent.
        includeSettings = intent?.getBooleanExtra("include_settings", includeSettings)
            ?: savedInstanceState?.getBoolean("include_settings") ?: includeSettings

        binding = DataBindingUtil.setContentView(this, LayoutIds.qr_activity_scanner_main)
        binding.lifecycleOwner = this

        setSupportActionBar(binding.toolbar)

        // The same flag goes to the adapter and decides whether the settings item is removed
        // below, so pages and navigation items are built from one value.
        val adapter = ScannerPagerAdapter(supportFragmentManager, lifecycle, includeSettings)
        binding.viewPager.adapter = adapter
        binding.viewPager.registerOnPageChangeCallback(
            PageChangeForwarder(binding, 3)
        )

        binding.bottomNavigation.apply {
            if (!includeSettings) {
                menu.removeItem(ViewIds.item_settings)
            }

            // A null tint list leaves the navigation icons in their own drawable colors.
            itemIconTintList = null
            setOnItemSelectedListener(
                ScannerNavigationListener(binding)
            )
        }

        lifecycleScope.launch(Dispatchers.IO) {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                premiumStateFlow.collect(MainPremiumStateCollector(this@ScannerMainActivity))
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(MenuIds.qr_activity_scanner_main, menu)

        if (ToastUtils.isEnabled(this)) {
            // Posting defers the setter until after onCreateOptionsMenu has returned and the
            // inflated items exist.
            Handler(Looper.getMainLooper()).post(PremiumLongClickSetter(this))
        }

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            ViewIds.item_premium -> {
                onShowPremiumBottomSheetDialog(null, "menu_main")
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // Visibility is recomputed only when the menu is prepared again, so a change to
        // premiumState shows up only after the options menu is invalidated.
        menu?.findItem(ViewIds.item_premium)?.apply {
            isVisible = premiumState == PremiumState.DENIED
        }

        return true
    }

    companion object{
        const val defaultValue = 0
    }
}
