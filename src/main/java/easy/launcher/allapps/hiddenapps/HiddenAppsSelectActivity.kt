/*
 * Picker where the user marks apps to hide. The latest all-apps list and hidden-apps list are
 * merged into a pair, and its observer fills the list adapter. The result defaults to canceled.
 * Only the done item returns RESULT_OK with the selected package names under "selected_packages".
 * The done item is visible only while at least one item is selected.
 */
package easy.launcher.allapps.hiddenapps

import app.adapter.alt.LoopingPagerAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.switchMap
import app.res2.BaseLocaleActivity
import app.binding.ProgressListBinding
import easy.launcher.IdRes
import easy.launcher.LayoutRes
import easy.launcher.LayoutRes2
import easy.launcher.allapps.vm.AllAppsViewModel
import livedata.mergeLiveData

class HiddenAppsSelectActivity : BaseLocaleActivity(), HiddenAppsItemMarker {

    /**
     * NONE mode skips locking, so both view models must be first read on the main thread.
     */
    private val viewModel: HiddenAppsViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        HiddenAppsSelectViewModelFactory(this, 0) as () -> HiddenAppsViewModel
    )

    private val appsViewModel: AllAppsViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        HiddenAppsSelectViewModelFactory(this, 1) as () -> AllAppsViewModel
    )

    /**
     * The list adapter; getSelectedPackages reads the selection from its items.
     */
    val listener = LoopingPagerAdapter(this, 7)

    var binding: ProgressListBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The back callback is tied to this activity's lifecycle and is registered before
        // super.onCreate.
        onBackPressedDispatcher.addCallback(this, HiddenAppsSelectBackCallback(this))
        super.onCreate(savedInstanceState)
        // Back, up or any exit other than the done item returns a canceled result.
        setResult(Activity.RESULT_CANCELED)
        val binding =
            DataBindingUtil.setContentView<ProgressListBinding>(
                this,
                LayoutRes.activity_hidden_apps_select
            )
        binding.setLifecycleOwner(this)
        binding.setAdapter(listener)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        this.binding = binding
        // Each pair holds the latest values of both sources and goes to the lifecycle-bound
        // observer.
        mergeLiveData(
            appsViewModel.allApps,
            viewModel.repository.observeHiddenApps()
                .switchMap { HiddenAppsCallback(viewModel, 0)(it) as LiveData<List<HiddenAppUiModel>> },
            { apps, hidden -> apps to hidden }
        ).observe(this, Observer { HiddenAppsCallback(this, 2)(it) })
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(LayoutRes2.activity_hidden_apps_select, menu)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        if (menu != null) {
            // Recomputed each time the menu is prepared, from the adapter's current selection.
            menu.findItem(IdRes.item_done)?.isVisible = getSelectedPackages().isNotEmpty()
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }

            IdRes.item_done -> {
                val list = getSelectedPackages()
                val result = Intent()
                // Copies the selection into a new ArrayList for the intent.
                result.putStringArrayListExtra("selected_packages", ArrayList(list))
                setResult(Activity.RESULT_OK, result)
                finish()
                true
            }

            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * Only HiddenAppSelectItem entries count. With items [A selected, a header, B unselected] the
     * result is [A's package]. Two selected activities of one package put that package in the list
     * twice.
     */
    fun getSelectedPackages(): ArrayList<String> {
        return listener.items
            .filterIsInstance(HiddenAppSelectItem::class.java)
            .filter { it.selected }
            .map { it.launcherApp.activityInfo.componentName.packageName }
            .toCollection(ArrayList())
    }
}
