package easy.launcher.allapps.hiddenapps

import app.adapter.alt.LoopingPagerAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.K_2
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.c0_2
import app.res2.BaseLocaleActivity
import app.binding.ProgressListBinding
import easy.launcher.IdRes
import easy.launcher.LayoutRes
import easy.launcher.LayoutRes2
import easy.launcher.allapps.vm.AllAppsViewModel
import livedata.mergeLiveData
import app.ui.binding2.ObserverFunctionWrapper

/**
 * Lets the user pick apps and returns their package names under "selected_packages".
 */
class HiddenAppsSelectActivity : BaseLocaleActivity(), HiddenAppsItemMarker {

    private val viewModel: HiddenAppsViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        SelectViewModelProducer(this, 0)
    )

    private val appsViewModel: AllAppsViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        SelectViewModelProducer(this, 1)
    )

    private val listener = LoopingPagerAdapter(this, 7)

    private var binding: ProgressListBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        onBackPressedDispatcher.addCallback(this, K_2(this, 3))
        super.onCreate(savedInstanceState)
        // Defaults to cancelled, so back, up or any exit other than Done reports no selection.
        setResult(Activity.RESULT_CANCELED)
        val binding =
            DataBindingUtil.setContentView<ProgressListBinding>(
                this,
                LayoutRes.activity_hidden_apps_select
            )
        binding.setLifecycleOwner(this)
        binding.setAdapter(listener)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.n(true)
        this.binding = binding
        // Combines all apps with the current hidden apps, so the list refreshes when either
        // changes.
        mergeLiveData(
            appsViewModel.apps,
            c0_2.c(viewModel.repository.observeAll(), HiddenAppsDataFunction(viewModel, 0)),
            AppListCombiner(0)
        ).observe(this, ObserverFunctionWrapper(HiddenAppsDataFunction(this, 2)))
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(LayoutRes2.activity_hidden_apps_select, menu)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        if (menu != null) {
            // Done is shown only when at least one app is selected. This runs only when the menu
            // is invalidated, so selection changes must invalidate it to update.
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
     * Only HiddenAppSelectItem entries count. Names are not deduplicated, so one package can
     * appear once per selected activity.
     */
    fun getSelectedPackages(): ArrayList<String> {
        return listener.items
            .filterIsInstance(HiddenAppSelectItem::class.java)
            .filter { it.selected }
            .map { it.launcherApp.activityInfo.componentName.packageName }
            .toCollection(ArrayList())
    }
}
